/*
 * Binds the subscription layout and gives direct access to the back button, the frame
 * subscriptionContentFrame, and a nested binding for the sub-layout handled by
 * ActivityBaseTimerIsFinishedBinding. The inflate methods build the tree from
 * activity_subscription and pass it to bind. bind looks up each child in turn and throws with the
 * name of the first one not found.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout subscriptionContentFrame;

  /**
   * This is a nested binding rather than a view, so its own fields reach into the included
   * sub-layout.
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  public ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FrameLayout subscriptionContentFrame,
      @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.subscriptionContentFrame = subscriptionContentFrame;
    this.usageTimerLockView = usageTimerLockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. The view joins parent solely through the addView
    // below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.subscriptionContentFrame;
      FrameLayout subscriptionContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContentFrame == null) {
        break missingId;
      }

      id = R.id.usageTimerLockView;
      // Located as a plain View, the top of the included layout, before it is bound.
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // If a view is missing inside the sub-layout, this nested bind throws its own error before
      // the holder is created.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnBack,
          subscriptionContentFrame, binding_usageTimerLockView);
    }
    // Runs only after a break, when id names the child that was not found. For example, if only
    // the frame is absent, btnBack has already been found, so id holds
    // R.id.subscriptionContentFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
