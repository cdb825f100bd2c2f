/*
 * Binds the keyboard card item layout, whose root ConstraintLayout doubles as keyboardHolder, so
 * rootView and keyboardHolder refer to the same view. bind looks up the image child and then the
 * text child, and throws a NullPointerException naming the first missing id. inflate inflates
 * detached, optionally adds the view to the parent, then calls bind.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class ItemCardviewKeyboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout keyboardHolder;

  @NonNull
  public final AppCompatImageView numberImageView;

  @NonNull
  public final TextView numberTextView;

  public ItemCardviewKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout keyboardHolder, @NonNull AppCompatImageView numberImageView,
      @NonNull TextView numberTextView) {
    this.rootView = rootView;
    this.keyboardHolder = keyboardHolder;
    this.numberImageView = numberImageView;
    this.numberTextView = numberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardview_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewKeyboardBinding bind(@NonNull View rootView) {
    // The root itself is the keyboardHolder view, so no lookup is needed. This cast runs before
    // any child check, so a root that is not a ConstraintLayout fails with ClassCastException even
    // if both children exist.
    ConstraintLayout keyboardHolder = (ConstraintLayout) rootView;

    int id;
    // Only numberImageView and numberTextView are searched for; a break leaves id set to the one
    // that was not found.
    missingId: {
      id = R.id.numberImageView;
      AppCompatImageView numberImageView = ViewBindings.findChildViewById(rootView, id);
      if (numberImageView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      return new ItemCardviewKeyboardBinding((ConstraintLayout) rootView, keyboardHolder,
          numberImageView, numberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
