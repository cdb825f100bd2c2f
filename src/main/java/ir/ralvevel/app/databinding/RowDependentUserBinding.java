/*
 * Declares the typed holder for the row_dependent_user layout. It exposes a nickname text view, an
 * avatar image view and their holder ConstraintLayout, plus a bindable DependentUserModel kept in
 * mDependentUser. A concrete subclass must implement setDependentUser to store and apply the
 * model. The static inflate and bind overloads pass this layout's id to the ViewDataBinding
 * helpers, and the shorter forms fill in DataBindingUtil's default component before delegating.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.DependentUserModel;

public abstract class RowDependentUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dependentNickname;

  @NonNull
  public final AppCompatImageView dependentUserAvatar;

  @NonNull
  public final ConstraintLayout dependentUserHolder;

  /**
   * Holds whatever the concrete setDependentUser stores; getDependentUser returns it directly, so
   * it reads null until one is set.
   */
  @Bindable
  public DependentUserModel mDependentUser;

  /**
   * Receives the three views in the order the layout maps them and keeps them as final fields, so
   * they cannot be swapped after construction.
   */
  public RowDependentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dependentNickname, AppCompatImageView dependentUserAvatar,
      ConstraintLayout dependentUserHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dependentNickname = dependentNickname;
    this.dependentUserAvatar = dependentUserAvatar;
    this.dependentUserHolder = dependentUserHolder;
  }

  public abstract void setDependentUser(@Nullable DependentUserModel dependentUser);

  @Nullable
  public DependentUserModel getDependentUser() {
    return mDependentUser;
  }

  /**
   * When attachToRoot is true the new row is added to root, so root must then be non-null.
   */
  @NonNull
  public static RowDependentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDependentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form, with the layout id fixed to
   * row_dependent_user.
   */
  @NonNull
  @Deprecated
  public static RowDependentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDependentUserBinding>inflateInternal(inflater, R.layout.row_dependent_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowDependentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDependentUserBinding>inflateInternal(inflater, R.layout.row_dependent_user, null, false, component);
  }

  /**
   * Reuses an already inflated row view instead of creating one, with the default component.
   */
  public static RowDependentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDependentUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDependentUserBinding)bind(component, view, R.layout.row_dependent_user);
  }
}
