/*
 * Declares the data-binding class for the age row layout. It exposes the single txtAge button and
 * a bindable Age value, while the abstract setAge leaves it to the concrete subclass to carry a
 * change through to the view. The static inflate and bind methods resolve the layout through
 * ViewDataBinding. They use DataBindingUtil's default component unless a component is passed to
 * one of the deprecated overloads.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;

public abstract class RowAgeRangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton txtAge;

  /**
   * Holds the last value given to setAge. getAge reads it directly, so it is null until a value is
   * set.
   */
  @Bindable
  public Integer mAge;

  public RowAgeRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton txtAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAge = txtAge;
  }

  public abstract void setAge(@Nullable Integer Age);

  @Nullable
  public Integer getAge() {
    return mAge;
  }

  @NonNull
  public static RowAgeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAgeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached; the result is cast to the binding type the framework
    // maps to row_age_range.
    return ViewDataBinding.<RowAgeRangeBinding>inflateInternal(inflater, R.layout.row_age_range, null, false, component);
  }

  @NonNull
  public static RowAgeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAgeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAgeRangeBinding>inflateInternal(inflater, R.layout.row_age_range, root, attachToRoot, component);
  }

  public static RowAgeRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAgeRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_age_range, the layout id passed to bind.
    return (RowAgeRangeBinding)ViewDataBinding.bind(component, view, R.layout.row_age_range);
  }
}
