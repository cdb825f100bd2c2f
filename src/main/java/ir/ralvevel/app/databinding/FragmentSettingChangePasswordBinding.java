/*
 * Gives the change-password settings screen typed access to its seven views: three EditText fields
 * (previousPasswordEditText, passwordEditText, confirmPasswordEditText), a confirm button, a
 * description text, a header image and a guideline. Both inflate overloads end in bind. bind
 * resolves each id below the root in alphabetical field order and builds the holder only once
 * every view is found. Otherwise it throws with the resource name of the first id it could not
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class FragmentSettingChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Only the EditText reference is held. Reading, comparing or clearing the typed text is left to
   * the code that owns the binding.
   */
  @NonNull
  public final EditText confirmPasswordEditText;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * An invisible ConstraintLayout helper, exposed so code can shift the constraints that depend on
   * it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView headerBullet;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText previousPasswordEditText;

  public FragmentSettingChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText confirmPasswordEditText,
      @NonNull TextView descriptionTextView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView headerBullet, @NonNull EditText passwordEditText,
      @NonNull EditText previousPasswordEditText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.descriptionTextView = descriptionTextView;
    this.guideline = guideline;
    this.headerBullet = headerBullet;
    this.passwordEditText = passwordEditText;
    this.previousPasswordEditText = previousPasswordEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says. The manual addView below avoids
    // attaching twice, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // A view nested several levels deep is still found by its id.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      EditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerBullet;
      AppCompatImageView headerBullet = ViewBindings.findChildViewById(rootView, id);
      if (headerBullet == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.previousPasswordEditText;
      EditText previousPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (previousPasswordEditText == null) {
        break missingId;
      }

      // By this point every local is non-null, which is what the @NonNull fields promise. The cast
      // fails with ClassCastException if the root is another layout type.
      return new FragmentSettingChangePasswordBinding((ConstraintLayout) rootView, btnConfirm,
          confirmPasswordEditText, descriptionTextView, guideline, headerBullet, passwordEditText,
          previousPasswordEditText);
    }
    // id is whatever was last assigned before the break. For example, a missing guideline leaves
    // id at R.id.guideline, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
