/*
 * Declares the five views of a subscription-plan row and a bindable SubscriptionModel, plus static
 * inflate and bind helpers fixed to R.layout.row_subscription. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() along, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass fills the view fields
 * through the constructor and implements setPlan.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.SubscriptionModel;

public abstract class RowSubscriptionBinding extends ViewDataBinding {
  /**
   * Shows the formatted pre-discount price. This view and planPrice are formatted from the same
   * string resource.
   */
  @NonNull
  public final TextView beforeDiscountPrice;

  @NonNull
  public final AppCompatImageView planImage;

  @NonNull
  public final TextView planName;

  @NonNull
  public final ConstraintLayout planParent;

  @NonNull
  public final TextView planPrice;

  /**
   * The current plan, possibly null. getPlan reads it back, and the subclass's setPlan assigns it.
   */
  @Bindable
  public SubscriptionModel mPlan;

  /**
   * The order of these view parameters is fixed. The subclass casts each one from a numbered
   * bindings slot, so reordering them here means reordering the casts there too.
   */
  public RowSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beforeDiscountPrice, AppCompatImageView planImage, TextView planName,
      ConstraintLayout planParent, TextView planPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeDiscountPrice = beforeDiscountPrice;
    this.planImage = planImage;
    this.planName = planName;
    this.planParent = planParent;
    this.planPrice = planPrice;
  }

  public abstract void setPlan(@Nullable SubscriptionModel plan);

  @Nullable
  public SubscriptionModel getPlan() {
    return mPlan;
  }

  @NonNull
  public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSubscriptionBinding>inflateInternal(inflater, R.layout.row_subscription, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the one-argument inflate, this overload attaches the row to root at once when
    // attachToRoot is true.
    return ViewDataBinding.<RowSubscriptionBinding>inflateInternal(inflater, R.layout.row_subscription, root, attachToRoot, component);
  }

  public static RowSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSubscriptionBinding) ViewDataBinding.bind(component, view, R.layout.row_subscription);
  }
}
