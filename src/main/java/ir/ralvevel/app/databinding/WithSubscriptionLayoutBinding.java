/*
 * Binds the views of with_subscription_layout: a ConstraintLayout root, a separator View, an image
 * button, three TextViews, an AppCompatTextView and an embedded timer. inflate creates the layout
 * and passes the root to bind. bind looks up each view in a fixed order. For the timer it
 * delegates to WidgetTimerBinding.bind, so the timer's clock is reached through a nested holder.
 * If any required view is missing, bind stops at that view and throws a NullPointerException
 * naming its ID.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class WithSubscriptionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View historySeparator;

  @NonNull
  public final AppCompatImageView moreSubscriptionItemsButton;

  @NonNull
  public final TextView moreSubscriptionTextView;

  @NonNull
  public final AppCompatTextView purchaseHistoryTextView;

  @NonNull
  public final TextView purchaseState;

  @NonNull
  public final TextView subscriptionName;

  /**
   * Not a view but the holder for the embedded timer layout; its root is the view found under
   * R.id.timerWidget.
   */
  @NonNull
  public final WidgetTimerBinding timerWidget;

  public WithSubscriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View historySeparator, @NonNull AppCompatImageView moreSubscriptionItemsButton,
      @NonNull TextView moreSubscriptionTextView,
      @NonNull AppCompatTextView purchaseHistoryTextView, @NonNull TextView purchaseState,
      @NonNull TextView subscriptionName, @NonNull WidgetTimerBinding timerWidget) {
    this.rootView = rootView;
    this.historySeparator = historySeparator;
    this.moreSubscriptionItemsButton = moreSubscriptionItemsButton;
    this.moreSubscriptionTextView = moreSubscriptionTextView;
    this.purchaseHistoryTextView = purchaseHistoryTextView;
    this.purchaseState = purchaseState;
    this.subscriptionName = subscriptionName;
    this.timerWidget = timerWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.with_subscription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithSubscriptionLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup so the error after the block names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.historySeparator;
      View historySeparator = ViewBindings.findChildViewById(rootView, id);
      if (historySeparator == null) {
        break missingId;
      }

      id = R.id.moreSubscriptionItemsButton;
      AppCompatImageView moreSubscriptionItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreSubscriptionItemsButton == null) {
        break missingId;
      }

      id = R.id.moreSubscriptionTextView;
      TextView moreSubscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreSubscriptionTextView == null) {
        break missingId;
      }

      id = R.id.purchaseHistoryTextView;
      AppCompatTextView purchaseHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryTextView == null) {
        break missingId;
      }

      id = R.id.purchaseState;
      TextView purchaseState = ViewBindings.findChildViewById(rootView, id);
      if (purchaseState == null) {
        break missingId;
      }

      id = R.id.subscriptionName;
      TextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      id = R.id.timerWidget;
      // Looked up as a plain View because this method only checks that the ID is present; the
      // nested bind checks what is inside.
      View timerWidget = ViewBindings.findChildViewById(rootView, id);
      if (timerWidget == null) {
        break missingId;
      }
      // The nested bind runs its own checks: if this view holds no timerProgramCountdown, or is
      // not a ConstraintLayout, it throws from there and this method's message is never built.
      WidgetTimerBinding binding_timerWidget = WidgetTimerBinding.bind(timerWidget);

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new WithSubscriptionLayoutBinding((ConstraintLayout) rootView, historySeparator,
          moreSubscriptionItemsButton, moreSubscriptionTextView, purchaseHistoryTextView,
          purchaseState, subscriptionName, binding_timerWidget);
    }
    // Reached only by break, with id set to the first missing view; if only purchaseState is
    // missing, for example, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
