/*
 * Exposes the row_update_feature layout as a typed binding with one text view and one bindable
 * string. Every inflate overload ends in ViewDataBinding.inflateInternal with the row's layout id.
 * The overloads without a component first fetch DataBindingUtil's default component, and the ones
 * without a parent pass null and false. bind wraps a view already inflated from that layout.
 * setFeature is abstract, so the subclass decides how storing the string leads to the text being
 * refreshed, while getFeature only reads the stored field.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;

public abstract class RowUpdateFeatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtNewFeatures;

  @Bindable
  public String mFeature;

  public RowUpdateFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtNewFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNewFeatures = txtNewFeatures;
  }

  public abstract void setFeature(@Nullable String feature);

  @Nullable
  public String getFeature() {
    return mFeature;
  }

  @NonNull
  public static RowUpdateFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the caller's parent and attach flag reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowUpdateFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUpdateFeatureBinding>inflateInternal(inflater, R.layout.row_update_feature, root, attachToRoot, component);
  }

  @NonNull
  public static RowUpdateFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowUpdateFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached and gets no layout params
    // from any container.
    return ViewDataBinding.<RowUpdateFeatureBinding>inflateInternal(inflater, R.layout.row_update_feature, null, false, component);
  }

  public static RowUpdateFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUpdateFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowUpdateFeatureBinding)bind(component, view, R.layout.row_update_feature);
  }
}
