/*
 * Holds typed references to the eleven views of the row_purchase_history_item layout, plus a
 * bindable PurchaseHistory for one history row. Each static inflate and bind method passes
 * R.layout.row_purchase_history_item to the library, and uses the default component when none is
 * given. A concrete subclass finds the views and passes them to the constructor, which fills the
 * final fields exactly once. setHistory is left to that subclass, and getHistory reads the shared
 * mHistory field.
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
import ir.ralvevel.domain.model.PurchaseHistory;

/**
 * Abstract so that the subclass controls what happens when a history entry is set. This type only
 * fixes the views and the factory methods.
 */
public abstract class RowPurchaseHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fromDate;

  @NonNull
  public final AppCompatImageView giftImageView;

  @NonNull
  public final ConstraintLayout itemHolder;

  @NonNull
  public final TextView parentSsoIdTextView;

  @NonNull
  public final TextView paymentNumberTextView;

  @NonNull
  public final TextView priceAfterDiscountTextView;

  @NonNull
  public final TextView purchaseState;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final TextView voucherHashTextView;

  /**
   * Null until the subclass's setHistory stores a value, and getHistory returns it as stored.
   */
  @Bindable
  public PurchaseHistory mHistory;

  /**
   * The view arguments must come from row_purchase_history_item in this parameter order.
   * itemHolder is the layout's root container.
   */
  public RowPurchaseHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fromDate, AppCompatImageView giftImageView,
      ConstraintLayout itemHolder, TextView parentSsoIdTextView, TextView paymentNumberTextView,
      TextView priceAfterDiscountTextView, TextView purchaseState, TextView purchaseTitle,
      TextView toDate, View viewSeparator, TextView voucherHashTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromDate = fromDate;
    this.giftImageView = giftImageView;
    this.itemHolder = itemHolder;
    this.parentSsoIdTextView = parentSsoIdTextView;
    this.paymentNumberTextView = paymentNumberTextView;
    this.priceAfterDiscountTextView = priceAfterDiscountTextView;
    this.purchaseState = purchaseState;
    this.purchaseTitle = purchaseTitle;
    this.toDate = toDate;
    this.viewSeparator = viewSeparator;
    this.voucherHashTextView = voucherHashTextView;
  }

  public abstract void setHistory(@Nullable PurchaseHistory history);

  @Nullable
  public PurchaseHistory getHistory() {
    return mHistory;
  }

  @NonNull
  public static RowPurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<RowPurchaseHistoryItemBinding>inflateInternal(inflater, R.layout.row_purchase_history_item, null, false, component);
  }

  /**
   * Expects a view already inflated from row_purchase_history_item, and uses the default
   * component.
   */
  public static RowPurchaseHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent to attach to. Otherwise it only supplies
    // layout parameters.
    return ViewDataBinding.<RowPurchaseHistoryItemBinding>inflateInternal(inflater, R.layout.row_purchase_history_item, root, attachToRoot, component);
  }

  @Deprecated
  public static RowPurchaseHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view must come from
    // row_purchase_history_item.
    return (RowPurchaseHistoryItemBinding)bind(component, view, R.layout.row_purchase_history_item);
  }
}
