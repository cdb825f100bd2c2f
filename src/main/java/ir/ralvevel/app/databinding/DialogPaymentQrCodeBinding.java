/*
 * Inflates or binds the payment QR-code dialog layout and exposes its views, including the QR
 * image and the plan name and price texts. inflate creates the view tree and passes its root to
 * bind. bind looks up ten child ids in alphabetical order of field name and builds the binding
 * only if none is missing. The first gap ends the search, and its resource name goes into the
 * exception.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;

public final class DialogPaymentQrCodeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; dialogParent holds the same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Filled in bind by casting the root, not by searching the children.
   */
  @NonNull
  public final ConstraintLayout dialogParent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * The image view for the QR code; this class only holds the reference and draws nothing into it.
   */
  @NonNull
  public final AppCompatImageView paymentQrCode;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final ConstraintLayout promotionContent;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Takes the views as given, with no null or type checks.
   */
  public DialogPaymentQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ImageButton btnClose,
      @NonNull ConstraintLayout dialogParent, @NonNull TextView dialogTitle,
      @NonNull Guideline leftGuideline, @NonNull AppCompatImageView paymentQrCode,
      @NonNull TextView planName, @NonNull TextView planPrice,
      @NonNull ConstraintLayout promotionContent, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnClose = btnClose;
    this.dialogParent = dialogParent;
    this.dialogTitle = dialogTitle;
    this.leftGuideline = leftGuideline;
    this.paymentQrCode = paymentQrCode;
    this.planName = planName;
    this.planPrice = planPrice;
    this.promotionContent = promotionContent;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a container are dropped.
   */
  @NonNull
  public static DialogPaymentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here, so the returned view
    // is the layout root and not the parent. Attaching, if requested, follows, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup first records its id in id, so a break carries out exactly the missing one. For
    // example, if bottomGuideline and btnClose are found but dialogTitle is not, id is
    // R.id.dialogTitle and the remaining ids are never checked.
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

      // The root is taken as the dialog parent; this cast throws ClassCastException after the
      // first two lookups if the root is not a ConstraintLayout.
      ConstraintLayout dialogParent = (ConstraintLayout) rootView;

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.paymentQrCode;
      AppCompatImageView paymentQrCode = ViewBindings.findChildViewById(rootView, id);
      if (paymentQrCode == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.planPrice;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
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

      // Runs only when all ten child lookups found their view.
      return new DialogPaymentQrCodeBinding((ConstraintLayout) rootView, bottomGuideline, btnClose,
          dialogParent, dialogTitle, leftGuideline, paymentQrCode, planName, planPrice,
          promotionContent, rightGuideline, topGuideline);
    }
    // Resolves the missing id to its resource name so that the exception message identifies the
    // view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
