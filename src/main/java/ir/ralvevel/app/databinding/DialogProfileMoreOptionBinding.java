/*
 * Inflates or binds the profile "more options" dialog layout and exposes its icons, labels, close
 * and more-option buttons and guidelines as final typed fields. inflate creates the view tree and
 * hands the root to bind. bind looks up fourteen child ids in alphabetical order of field name and
 * builds the binding only when every one resolves. If any is absent, it throws with the resource
 * name of the first one. The constructor assigns only, so a complete binding comes from bind.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;

public final class DialogProfileMoreOptionBinding implements ViewBinding {
  /**
   * Layout root; getRoot returns it, and dialogParent holds the identical object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aboutUsIcon;

  @NonNull
  public final AppCompatTextView aboutUsTextView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Declared as plain View, so a view of any type with this id binds here, and callers get only
   * View methods.
   */
  @NonNull
  public final View bottomVerticalGuideLine;

  /**
   * Typed as the app's own ImageButton widget, so a view with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton btnClose;

  /**
   * Filled from the root in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout dialogParent;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final AppCompatImageView logOutIcon;

  @NonNull
  public final AppCompatTextView logOutTextView;

  /**
   * Also the app's ImageButton, as btnClose is; both lookups depend on the layout using that
   * widget class.
   */
  @NonNull
  public final ImageButton moreOptionIcon;

  @NonNull
  public final AppCompatImageView parentSettingIcon;

  @NonNull
  public final AppCompatTextView parentSettingTextView;

  @NonNull
  public final AppCompatImageView privacyIcon;

  @NonNull
  public final AppCompatTextView privacyTextView;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Stores the sixteen views as passed; nothing here checks for null or that dialogParent is the
   * root.
   */
  public DialogProfileMoreOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aboutUsIcon, @NonNull AppCompatTextView aboutUsTextView,
      @NonNull Guideline bottomGuideline, @NonNull View bottomVerticalGuideLine,
      @NonNull ImageButton btnClose, @NonNull ConstraintLayout dialogParent,
      @NonNull Guideline leftGuideline, @NonNull AppCompatImageView logOutIcon,
      @NonNull AppCompatTextView logOutTextView, @NonNull ImageButton moreOptionIcon,
      @NonNull AppCompatImageView parentSettingIcon,
      @NonNull AppCompatTextView parentSettingTextView, @NonNull AppCompatImageView privacyIcon,
      @NonNull AppCompatTextView privacyTextView, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.aboutUsIcon = aboutUsIcon;
    this.aboutUsTextView = aboutUsTextView;
    this.bottomGuideline = bottomGuideline;
    this.bottomVerticalGuideLine = bottomVerticalGuideLine;
    this.btnClose = btnClose;
    this.dialogParent = dialogParent;
    this.leftGuideline = leftGuideline;
    this.logOutIcon = logOutIcon;
    this.logOutTextView = logOutTextView;
    this.moreOptionIcon = moreOptionIcon;
    this.parentSettingIcon = parentSettingIcon;
    this.parentSettingTextView = parentSettingTextView;
    this.privacyIcon = privacyIcon;
    this.privacyTextView = privacyTextView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, any layout attributes on the root that need a container's LayoutParams are
   * ignored.
   */
  @NonNull
  public static DialogProfileMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater a source for root layout params, while attachToParent
    // stays false in this call, so root is the inflated layout itself. The optional attach below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_profile_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileMoreOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup, its id is written to id, so breaking out leaves id naming the first view
    // not found. For example, if the two aboutUs views and bottomGuideline are present but
    // bottomVerticalGuideLine is not, the block exits with id equal to
    // R.id.bottomVerticalGuideLine.
    missingId: {
      id = R.id.aboutUsIcon;
      AppCompatImageView aboutUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsIcon == null) {
        break missingId;
      }

      id = R.id.aboutUsTextView;
      AppCompatTextView aboutUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTextView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottomVerticalGuideLine;
      View bottomVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomVerticalGuideLine == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root doubles as the dialog parent; after five successful lookups, a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout dialogParent = (ConstraintLayout) rootView;

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.logOutIcon;
      AppCompatImageView logOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logOutIcon == null) {
        break missingId;
      }

      id = R.id.logOutTextView;
      AppCompatTextView logOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logOutTextView == null) {
        break missingId;
      }

      id = R.id.moreOptionIcon;
      ImageButton moreOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionIcon == null) {
        break missingId;
      }

      id = R.id.parentSettingIcon;
      AppCompatImageView parentSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (parentSettingIcon == null) {
        break missingId;
      }

      id = R.id.parentSettingTextView;
      AppCompatTextView parentSettingTextView = ViewBindings.findChildViewById(rootView, id);
      if (parentSettingTextView == null) {
        break missingId;
      }

      id = R.id.privacyIcon;
      AppCompatImageView privacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      AppCompatTextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Only reached once all fourteen child lookups have returned a view.
      return new DialogProfileMoreOptionBinding((ConstraintLayout) rootView, aboutUsIcon,
          aboutUsTextView, bottomGuideline, bottomVerticalGuideLine, btnClose, dialogParent,
          leftGuideline, logOutIcon, logOutTextView, moreOptionIcon, parentSettingIcon,
          parentSettingTextView, privacyIcon, privacyTextView, topGuideline);
    }
    // Maps the missing id to its resource name and throws a NullPointerException that names it, so
    // a layout that lacks a view fails at bind time and not at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
