/*
 * Binds the views of the dialog_end_watch_time_freemium layout to typed final fields, so callers
 * reach each view without further lookups. Callers either inflate the layout through an inflate
 * overload, which then hands the new root to bind, or pass a root they already inflated straight
 * to bind. bind looks up the 11 required views by id and stops at the first one that is absent,
 * throwing with that id's resource name. The constructor runs only when every lookup succeeds, and
 * the root must be a ConstraintLayout because bind casts it.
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

public final class DialogEndWatchTimeFreemiumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView btnBuySubscription;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView dialogDescription;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout dialogParent;

  @NonNull
  public final Guideline leftCloseGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout promotionContent;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topCloseGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtTittle;

  /**
   * Stores the views exactly as given and checks nothing itself, so the fields' non-null promise
   * holds for bindings built through bind.
   */
  public DialogEndWatchTimeFreemiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView btnBuySubscription,
      @NonNull ImageButton btnClose, @NonNull TextView dialogDescription,
      @NonNull ConstraintLayout dialogParent, @NonNull Guideline leftCloseGuideline,
      @NonNull Guideline leftGuideline, @NonNull ConstraintLayout promotionContent,
      @NonNull Guideline rightGuideline, @NonNull Guideline topCloseGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView txtTittle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnBuySubscription = btnBuySubscription;
    this.btnClose = btnClose;
    this.dialogDescription = dialogDescription;
    this.dialogParent = dialogParent;
    this.leftCloseGuideline = leftCloseGuideline;
    this.leftGuideline = leftGuideline;
    this.promotionContent = promotionContent;
    this.rightGuideline = rightGuideline;
    this.topCloseGuideline = topCloseGuideline;
    this.topGuideline = topGuideline;
    this.txtTittle = txtTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent's layout params are applied to the
   * root.
   */
  @NonNull
  public static DialogEndWatchTimeFreemiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndWatchTimeFreemiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attaching is wanted, because inflate would then return
    // the parent, not the layout root that bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_end_watch_time_freemium, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndWatchTimeFreemiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so after a break id still names the view that was
    // missing; with both btnClose and txtTittle absent, btnClose is reported because it is checked
    // first.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnBuySubscription;
      TextView btnBuySubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySubscription == null) {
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

      // Cast instead of looked up; a root that is not a ConstraintLayout throws ClassCastException
      // here, before the later ids are checked.
      ConstraintLayout dialogParent = (ConstraintLayout) rootView;

      id = R.id.leftCloseGuideline;
      Guideline leftCloseGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftCloseGuideline == null) {
        break missingId;
      }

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

      id = R.id.topCloseGuideline;
      Guideline topCloseGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topCloseGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.txtTittle;
      TextView txtTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtTittle == null) {
        break missingId;
      }

      // Reached only when all 11 lookups found their views.
      return new DialogEndWatchTimeFreemiumBinding((ConstraintLayout) rootView, bottomGuideline,
          btnBuySubscription, btnClose, dialogDescription, dialogParent, leftCloseGuideline,
          leftGuideline, promotionContent, rightGuideline, topCloseGuideline, topGuideline,
          txtTittle);
    }
    // getResourceName turns the numeric id into a readable name for the message, in the form
    // package:id/entry, e.g. ending in id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
