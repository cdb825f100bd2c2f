/*
 * Declares the typed holder for the fragment_login_enter_phone layout: final references to the
 * mobile-number field, its LinearLayout container and a title TextView, plus a LoginViewModel slot
 * that a subclass sets through setViewModel. Inflating a new tree and binding an existing one both
 * route through ViewDataBinding with this layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.app.viewmodel.LoginViewModel;

public abstract class FragmentLoginEnterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtLoginMobileNum;

  /**
   * The implementation fills this from slot 0 of its mapped views.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView txtPhoneTitle;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  public LoginViewModel mViewModel;

  public FragmentLoginEnterPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtLoginMobileNum, LinearLayout parent, TextView txtPhoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLoginMobileNum = edtLoginMobileNum;
    this.parent = parent;
    this.txtPhoneTitle = txtPhoneTitle;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params unless attachToRoot is true, in which case the
    // tree is added to it.
    return ViewDataBinding.<FragmentLoginEnterPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_enter_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view carries no container layout params until it is attached
    // somewhere.
    return ViewDataBinding.<FragmentLoginEnterPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_enter_phone, null, false, component);
  }

  public static FragmentLoginEnterPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginEnterPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginEnterPhoneBinding)bind(component, view, R.layout.fragment_login_enter_phone);
  }
}
