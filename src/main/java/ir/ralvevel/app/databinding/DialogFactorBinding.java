/*
 * Binds the views of the dialog_factor layout to typed final fields: guidelines, a close button, a
 * voucher button, a set of text views and four separator views. The inflate overloads inflate the
 * layout and pass its root to bind, and callers that already hold the root call bind directly.
 * bind looks up 18 ids one after another under the root and, at the first one missing, throws a
 * NullPointerException naming it. Only after every lookup succeeds does it call the constructor,
 * which just stores the views. The root doubles as dialogParent, so the layout's root must be a
 * ConstraintLayout.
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

public final class DialogFactorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnSetVoucher;

  /**
   * Same object as rootView: bind assigns the cast root here instead of finding a child view.
   */
  @NonNull
  public final ConstraintLayout dialogParent;

  @NonNull
  public final TextView lastPriceHolder;

  @NonNull
  public final TextView lastPriceTextView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView planNameTextView;

  @NonNull
  public final TextView planPriceTextView;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Typed as plain View, so any view carrying this id passes the lookup; only the id's presence is
   * required. The same holds for the other three separator fields.
   */
  @NonNull
  public final View separatorViewLast;

  @NonNull
  public final View separatorViewMiddle;

  @NonNull
  public final View separatorViewMiddle2;

  @NonNull
  public final View separatorViewTop;

  @NonNull
  public final TextView taxPriceHolder;

  @NonNull
  public final TextView taxTextView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView voucherPriceHolder;

  @NonNull
  public final TextView voucherTextView;

  /**
   * Takes the views in field order and stores them without checks, so building a binding directly
   * skips the missing-view check that bind does.
   */
  public DialogFactorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ImageButton btnClose,
      @NonNull TextView btnSetVoucher, @NonNull ConstraintLayout dialogParent,
      @NonNull TextView lastPriceHolder, @NonNull TextView lastPriceTextView,
      @NonNull Guideline leftGuideline, @NonNull TextView planNameTextView,
      @NonNull TextView planPriceTextView, @NonNull Guideline rightGuideline,
      @NonNull View separatorViewLast, @NonNull View separatorViewMiddle,
      @NonNull View separatorViewMiddle2, @NonNull View separatorViewTop,
      @NonNull TextView taxPriceHolder, @NonNull TextView taxTextView,
      @NonNull Guideline topGuideline, @NonNull TextView voucherPriceHolder,
      @NonNull TextView voucherTextView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnClose = btnClose;
    this.btnSetVoucher = btnSetVoucher;
    this.dialogParent = dialogParent;
    this.lastPriceHolder = lastPriceHolder;
    this.lastPriceTextView = lastPriceTextView;
    this.leftGuideline = leftGuideline;
    this.planNameTextView = planNameTextView;
    this.planPriceTextView = planPriceTextView;
    this.rightGuideline = rightGuideline;
    this.separatorViewLast = separatorViewLast;
    this.separatorViewMiddle = separatorViewMiddle;
    this.separatorViewMiddle2 = separatorViewMiddle2;
    this.separatorViewTop = separatorViewTop;
    this.taxPriceHolder = taxPriceHolder;
    this.taxTextView = taxTextView;
    this.topGuideline = topGuideline;
    this.voucherPriceHolder = voucherPriceHolder;
    this.voucherTextView = voucherTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a parent and nothing is
   * attached.
   */
  @NonNull
  public static DialogFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params are resolved against it; attach stays
    // false so that inflate returns the layout root rather than the parent, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.dialog_factor, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFactorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id in lookup
    // order; e.g. if separatorViewTop is absent but everything before it exists, id is
    // R.id.separatorViewTop when the block exits.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSetVoucher;
      TextView btnSetVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnSetVoucher == null) {
        break missingId;
      }

      // The cast happens after btnSetVoucher is checked, so a missing earlier view is reported
      // before a ClassCastException from a root of the wrong type.
      ConstraintLayout dialogParent = (ConstraintLayout) rootView;

      id = R.id.lastPriceHolder;
      TextView lastPriceHolder = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceHolder == null) {
        break missingId;
      }

      id = R.id.lastPriceTextView;
      TextView lastPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceTextView == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.planNameTextView;
      TextView planNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (planNameTextView == null) {
        break missingId;
      }

      id = R.id.planPriceTextView;
      TextView planPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (planPriceTextView == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The four separator lookups run in the order Last, Middle, Middle2, Top, which decides
      // which separator is named when more than one is missing.
      id = R.id.separatorViewLast;
      View separatorViewLast = ViewBindings.findChildViewById(rootView, id);
      if (separatorViewLast == null) {
        break missingId;
      }

      id = R.id.separatorViewMiddle;
      View separatorViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (separatorViewMiddle == null) {
        break missingId;
      }

      id = R.id.separatorViewMiddle2;
      View separatorViewMiddle2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorViewMiddle2 == null) {
        break missingId;
      }

      id = R.id.separatorViewTop;
      View separatorViewTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorViewTop == null) {
        break missingId;
      }

      id = R.id.taxPriceHolder;
      TextView taxPriceHolder = ViewBindings.findChildViewById(rootView, id);
      if (taxPriceHolder == null) {
        break missingId;
      }

      id = R.id.taxTextView;
      TextView taxTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxTextView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.voucherPriceHolder;
      TextView voucherPriceHolder = ViewBindings.findChildViewById(rootView, id);
      if (voucherPriceHolder == null) {
        break missingId;
      }

      id = R.id.voucherTextView;
      TextView voucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherTextView == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned views, so no field of the new binding is null.
      return new DialogFactorBinding((ConstraintLayout) rootView, bottomGuideline, btnClose,
          btnSetVoucher, dialogParent, lastPriceHolder, lastPriceTextView, leftGuideline,
          planNameTextView, planPriceTextView, rightGuideline, separatorViewLast,
          separatorViewMiddle, separatorViewMiddle2, separatorViewTop, taxPriceHolder, taxTextView,
          topGuideline, voucherPriceHolder, voucherTextView);
    }
    // getResourceName converts the saved numeric id into its package:id/entry name, so the message
    // reads like "Missing required view with ID: ...:id/taxTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
