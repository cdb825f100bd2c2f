/*
 * Declares the season row's header text and nested RecyclerView together with a bindable
 * SeasonModel. Every static inflate or bind call is routed to R.layout.row_season through
 * ViewDataBinding. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.SeasonModel;

public abstract class RowSeasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtListHeader;

  /**
   * Exposed for callers. Nothing in the season binding writes to this list, so its adapter and
   * items must come from elsewhere.
   */
  @NonNull
  public final RecyclerView videoList;

  @Bindable
  public SeasonModel mSeason;

  public RowSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtListHeader, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtListHeader = txtListHeader;
    this.videoList = videoList;
  }

  /**
   * The subclass implements this by storing the model and scheduling a rebind; getSeason simply
   * returns the stored field.
   */
  public abstract void setSeason(@Nullable SeasonModel season);

  @Nullable
  public SeasonModel getSeason() {
    return mSeason;
  }

  @NonNull
  public static RowSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row for the caller to add.
    return ViewDataBinding.<RowSeasonBinding>inflateInternal(inflater, R.layout.row_season, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSeasonBinding>inflateInternal(inflater, R.layout.row_season, root, attachToRoot, component);
  }

  public static RowSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSeasonBinding) ViewDataBinding.bind(component, view, R.layout.row_season);
  }
}
