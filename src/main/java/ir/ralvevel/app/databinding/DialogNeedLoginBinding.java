/*
 * Inflates or binds the login-required dialog layout and holds its views in final typed fields.
 * Both inflate overloads pass the new root to bind. bind checks eight child ids in alphabetical
 * order of field name and stops at the first one that is absent. It either returns a binding whose
 * fields are all set or throws with that id's resource name.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;

public final class DialogNeedLoginBinding implements ViewBinding {
  /**
   * Root of the layout; dialogParent refers to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Unlike the log-out binding, btnAction here is bound as a TextView, so a view with this id must
   * be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView dialogDescription;

  /**
   * Assigned from the root in bind, not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout dialogParent;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout promotionContent;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Assigns the fields only; the checks live in bind.
   */
  public DialogNeedLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView btnAction,
      @NonNull ImageButton btnClose, @NonNull TextView dialogDescription,
      @NonNull ConstraintLayout dialogParent, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout promotionContent, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.dialogDescription = dialogDescription;
    this.dialogParent = dialogParent;
    this.leftGuideline = leftGuideline;
    this.promotionContent = promotionContent;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself; when asked, the root is added to parent afterwards,
   * and a null parent then fails at addView.
   */
  @NonNull
  public static DialogNeedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_need_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves id naming the view that is absent. For
    // example, if bottomGuideline, btnAction and btnClose are found but dialogDescription is not,
    // id is R.id.dialogDescription when the block exits.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialogDescription;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      // The cast runs after four lookups; a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout dialogParent = (ConstraintLayout) rootView;

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.promotionContent;
      ConstraintLayout promotionContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionContent == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point, so every constructor argument is non-null.
      return new DialogNeedLoginBinding((ConstraintLayout) rootView, bottomGuideline, btnAction,
          btnClose, dialogDescription, dialogParent, leftGuideline, promotionContent,
          rightGuideline, topGuideline);
    }
    // Looks up the id's resource name for the message; the failure is always reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
