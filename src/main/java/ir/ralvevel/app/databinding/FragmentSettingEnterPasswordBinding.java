/*
 * Exposes the enter-password settings layout as eight typed view fields: a confirm button, title
 * and subtitle texts, the password EditText, an image, a set-password text and left and right
 * guidelines. inflate turns the layout resource into views and delegates to bind. bind looks each
 * one up by id under the root and either returns a complete holder or throws a
 * NullPointerException naming the first absent id. All fields are final, so a binding stays tied
 * to the view tree it was built from.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class FragmentSettingEnterPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Together with rightGuideline this marks a horizontal band in the ConstraintLayout. Both are
   * exposed so code can reposition them, and the views constrained to them move with them.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView pageTittle;

  /**
   * An EditText despite the CodeView name. Input filtering, masking or length limits come from the
   * layout or the owning code, not from this class.
   */
  @NonNull
  public final EditText passwordCodeView;

  @NonNull
  public final AppCompatImageView passwordImageView;

  @NonNull
  public final TextView passwordSubTittle;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Typed as AppCompatTextView, so callers can use the AppCompat text features as well as plain
   * TextView ones.
   */
  @NonNull
  public final AppCompatTextView setPasswordTextView;

  public FragmentSettingEnterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull Guideline leftGuideline,
      @NonNull TextView pageTittle, @NonNull EditText passwordCodeView,
      @NonNull AppCompatImageView passwordImageView, @NonNull TextView passwordSubTittle,
      @NonNull Guideline rightGuideline, @NonNull AppCompatTextView setPasswordTextView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.leftGuideline = leftGuideline;
    this.pageTittle = pageTittle;
    this.passwordCodeView = passwordCodeView;
    this.passwordImageView = passwordImageView;
    this.passwordSubTittle = passwordSubTittle;
    this.rightGuideline = rightGuideline;
    this.setPasswordTextView = setPasswordTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflate with no parent and no attaching. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the inflater can build matching layout parameters.
    // Actually attaching is decided by attachToParent in the next step.
    View root = inflater.inflate(R.layout.fragment_setting_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingEnterPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, so btnConfirm is checked first. When several
      // views are missing, only the earliest in this order is reported.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.pageTittle;
      TextView pageTittle = ViewBindings.findChildViewById(rootView, id);
      if (pageTittle == null) {
        break missingId;
      }

      // A null here breaks out with id set to R.id.passwordCodeView. The three later lookups are
      // then skipped.
      id = R.id.passwordCodeView;
      EditText passwordCodeView = ViewBindings.findChildViewById(rootView, id);
      if (passwordCodeView == null) {
        break missingId;
      }

      id = R.id.passwordImageView;
      AppCompatImageView passwordImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordImageView == null) {
        break missingId;
      }

      id = R.id.passwordSubTittle;
      TextView passwordSubTittle = ViewBindings.findChildViewById(rootView, id);
      if (passwordSubTittle == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.setPasswordTextView;
      AppCompatTextView setPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSettingEnterPasswordBinding((ConstraintLayout) rootView, btnConfirm,
          leftGuideline, pageTittle, passwordCodeView, passwordImageView, passwordSubTittle,
          rightGuideline, setPasswordTextView);
    }
    // Converts the numeric id into its package-qualified resource name, so the error identifies
    // the view by the same name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
