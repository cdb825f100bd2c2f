/*
 * Binds the views of the dialog_has_subscription layout to typed final fields, including a nested
 * binding for an included timer layout. The inflate overloads inflate the layout and delegate to
 * bind, which looks up 10 ids under the root in field order. At the first missing id it throws a
 * NullPointerException with that id's resource name. The timerWidget view is not stored directly
 * but wrapped by WidgetTimerBinding.bind before the last lookup runs. The root is cast to
 * ConstraintLayout for both rootView and dialogParent.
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

public final class DialogHasSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries the btnAction id is accepted.
   */
  @NonNull
  public final View btnAction;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final ConstraintLayout dialogParent;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout promotionContent;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView subscriptionDes;

  @NonNull
  public final TextView subscriptionName;

  /**
   * Holds a WidgetTimerBinding built from the view found by the timerWidget id, not the view
   * itself.
   */
  @NonNull
  public final WidgetTimerBinding timerWidget;

  @NonNull
  public final Guideline topGuideline;

  public DialogHasSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull View btnAction,
      @NonNull TextView dialogDescription, @NonNull ConstraintLayout dialogParent,
      @NonNull TextView downloadTextView, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout promotionContent, @NonNull Guideline rightGuideline,
      @NonNull TextView subscriptionDes, @NonNull TextView subscriptionName,
      @NonNull WidgetTimerBinding timerWidget, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.dialogDescription = dialogDescription;
    this.dialogParent = dialogParent;
    this.downloadTextView = downloadTextView;
    this.leftGuideline = leftGuideline;
    this.promotionContent = promotionContent;
    this.rightGuideline = rightGuideline;
    this.subscriptionDes = subscriptionDes;
    this.subscriptionName = subscriptionName;
    this.timerWidget = timerWidget;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static DialogHasSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHasSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate returns the layout root for bind; when attachToParent is
    // true, the root is added to parent below, and parent must be non-null for that.
    View root = inflater.inflate(R.layout.dialog_has_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHasSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before looking up its view, so when the block is left early, id names the
    // first view found missing.
    missingId: {
      id = R.id.btnAction;
      View btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.dialogDescription;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      // The root itself, cast; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout dialogParent = (ConstraintLayout) rootView;

      id = R.id.downloadTextView;
      TextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextView == null) {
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

      id = R.id.subscriptionDes;
      TextView subscriptionDes = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDes == null) {
        break missingId;
      }

      id = R.id.subscriptionName;
      TextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      id = R.id.timerWidget;
      View timerWidget = ViewBindings.findChildViewById(rootView, id);
      if (timerWidget == null) {
        break missingId;
      }
      // Built before topGuideline is checked, so if topGuideline is missing this nested binding is
      // discarded when the exception is thrown, and any exception from WidgetTimerBinding.bind
      // propagates from here ahead of that check.
      WidgetTimerBinding binding_timerWidget = WidgetTimerBinding.bind(timerWidget);

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all 10 lookups succeeded.
      return new DialogHasSubscriptionBinding((ConstraintLayout) rootView, btnAction,
          dialogDescription, dialogParent, downloadTextView, leftGuideline, promotionContent,
          rightGuideline, subscriptionDes, subscriptionName, binding_timerWidget, topGuideline);
    }
    // Turns the numeric id left by the break into a name such as one ending in id/timerWidget for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
