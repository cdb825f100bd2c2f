/*
 * Copies the bound feature string into the row's text view through a dirty bitmask guarded by
 * synchronized(this). setFeature sets bit 0x1 and invalidateAll resets the mask to 0x2, which
 * forces a full rebind, before each schedules a rebind. executeBindings takes and clears the mask
 * in one step, then writes the text. The constructor maps two views and ends with invalidateAll,
 * so the first pass writes text even when no feature was ever set.
 */
package ir.ralvevel.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowUpdateFeatureBindingImpl extends RowUpdateFeatureBinding {

  // flag 0x1L: feature, flag 0x2L: initial binding
  public long mDirtyFlags = -1L;

  public RowUpdateFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 2-slot array from the tagged layout: slot 0 holds the root linear layout
    // and slot 1 holds the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private RowUpdateFeatureBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.txtNewFeatures.setTag(null);
    // Stores this binding on the root, so a later lookup on that view returns this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 6, the same id notified by setFeature, is accepted. Any other id returns
    // false so the caller knows nothing was set.
    if (6 == variableId) {
      setFeature((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFeature(@Nullable String Feature) {
    this.mFeature = Feature;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear about property 6 first, and requestRebind then schedules the text update
    // rather than performing it inside this call.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed under the lock, so a setFeature that arrives while the text
      // is being written marks bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String feature = mFeature;

    // 0x3 covers both the feature bit and the initial bit. Right after construction the mask is
    // 0x2, 0x2 & 0x3 = 2 is non-zero, and setText runs even with a null feature.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.txtNewFeatures, feature);
    }
  }
}
