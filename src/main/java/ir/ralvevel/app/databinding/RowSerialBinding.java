/*
 * Declares the row_serial binding, which holds the arrow image, the two text views and the
 * bindable season, and leaves setSeason to the implementing class. Every inflate overload ends in
 * inflateInternal with R.layout.row_serial, while the bind overloads wrap a view that is already
 * inflated. The variants that take no component pass DataBindingUtil's default component.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.SeasonModel;

public abstract class RowSerialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final TextView seasonNameTextView;

  @NonNull
  public final TextView serialNameTextView;

  /**
   * This stays null until setSeason runs, and getSeason returns whatever was last set.
   */
  @Bindable
  public SeasonModel mSeason;

  /**
   * The view references are final and are set only here.
   */
  public RowSerialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImageView, TextView seasonNameTextView, TextView serialNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.seasonNameTextView = seasonNameTextView;
    this.serialNameTextView = serialNameTextView;
  }

  public abstract void setSeason(@Nullable SeasonModel season);

  @Nullable
  public SeasonModel getSeason() {
    return mSeason;
  }

  @NonNull
  public static RowSerialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSerialBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent and no attachment, so no layout params from a parent are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSerialBinding>inflateInternal(inflater, R.layout.row_serial, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowSerialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated row to root.
    return ViewDataBinding.<RowSerialBinding>inflateInternal(inflater, R.layout.row_serial, root, attachToRoot, component);
  }

  public static RowSerialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSerialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_serial.
    return (RowSerialBinding)bind(component, view, R.layout.row_serial);
  }
}
