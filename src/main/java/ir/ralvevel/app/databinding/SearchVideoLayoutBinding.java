/*
 * Wraps the search_video_layout view tree. inflate builds the tree and hands it to bind, which
 * looks up the clear icon, separator, edit text, search icon and voice icon by id under the root.
 * bind either returns a binding with all five views present or throws, naming the first view it
 * could not find.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ir.ralvevel.app.R;

public final class SearchVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearTextIcon;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final TextInputEditText searchVideoEditText;

  @NonNull
  public final AppCompatImageView searchVideoIcon;

  @NonNull
  public final AppCompatImageView voiceSearchIcon;

  /**
   * The views are held exactly as given, with no lookup or null check here.
   */
  public SearchVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearTextIcon, @NonNull View horizontalSeparator,
      @NonNull TextInputEditText searchVideoEditText,
      @NonNull AppCompatImageView searchVideoIcon,
      @NonNull AppCompatImageView voiceSearchIcon) {
    this.rootView = rootView;
    this.clearTextIcon = clearTextIcon;
    this.horizontalSeparator = horizontalSeparator;
    this.searchVideoEditText = searchVideoEditText;
    this.searchVideoIcon = searchVideoIcon;
    this.voiceSearchIcon = voiceSearchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent supplies layout
    // params even when attachToParent is false. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.search_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVideoLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Each lookup breaks out of this labeled block at the first absent view, in the order listed,
    // and later views are not checked. For example, if the edit text is missing, id is
    // R.id.searchVideoEditText when the block ends.
    missingId: {
      id = R.id.clearTextIcon;
      AppCompatImageView clearTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearTextIcon == null) {
        break missingId;
      }

      id = R.id.horizontalSeparator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.searchVideoEditText;
      TextInputEditText searchVideoEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchVideoEditText == null) {
        break missingId;
      }

      id = R.id.searchVideoIcon;
      AppCompatImageView searchVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchVideoIcon == null) {
        break missingId;
      }

      id = R.id.voiceSearchIcon;
      AppCompatImageView voiceSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchIcon == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, and any other type throws ClassCastException
      // here.
      return new SearchVideoLayoutBinding((ConstraintLayout) rootView, clearTextIcon,
          horizontalSeparator, searchVideoEditText, searchVideoIcon, voiceSearchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
