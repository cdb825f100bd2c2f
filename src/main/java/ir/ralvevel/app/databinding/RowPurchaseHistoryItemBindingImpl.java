/*
 * Concrete purchase-history row binding. Its constructor maps the inflated tree into a twelve-slot
 * array and passes eleven of those slots to the parent class as typed views. It binds slot 1
 * separately as a BgDialogLayoutBinding when a view is there. setHistory only stores the model,
 * and executeBindings only clears mDirtyFlags, so no history data is written into the views here.
 * The flags are accessed under synchronized(this).
 */
package ir.ralvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.domain.model.PurchaseHistory;

public class RowPurchaseHistoryItemBindingImpl extends RowPurchaseHistoryItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and slot 1 is filled outside this id table. The ten ids here take slots 2
    // to 11.
    sViewsWithIds.put(R.id.purchaseTitle, 2);
    sViewsWithIds.put(R.id.purchaseState, 3);
    sViewsWithIds.put(R.id.fromDate, 4);
    sViewsWithIds.put(R.id.toDate, 5);
    sViewsWithIds.put(R.id.priceAfterDiscountTextView, 6);
    sViewsWithIds.put(R.id.voucherHashTextView, 7);
    sViewsWithIds.put(R.id.paymentNumberTextView, 8);
    sViewsWithIds.put(R.id.parentSsoIdTextView, 9);
    sViewsWithIds.put(R.id.viewSeparator, 10);
    sViewsWithIds.put(R.id.giftImageView, 11);
  }

  public RowPurchaseHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 12: the root, slot 1 and the ten ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private RowPurchaseHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (AppCompatImageView) bindings[11]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (View) bindings[10]
        , (TextView) bindings[7]
        );
    this.itemHolder.setTag(null);
    // Slot 1 can be null. When a view is present there it is bound as BgDialogLayoutBinding, and
    // the returned binding is not stored.
    if (bindings[1] != null) {
      BgDialogLayoutBinding.bind((View) bindings[1]);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings sets the
        // flags back to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 9 is the only one accepted. Any other id returns false and leaves mHistory
    // unchanged.
    if (9 == variableId) {
      setHistory((PurchaseHistory) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setHistory(@Nullable PurchaseHistory History) {
    this.mHistory = History;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public   long mDirtyFlags = 0xffffffffffffffffL;
}
