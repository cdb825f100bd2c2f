/*
 * Declares the typed holder for the fragment_login_validate_code layout: final references to a
 * resend control, a countdown text, an OtpView, their LinearLayout container and a prompt
 * TextView, plus the LoginViewModel slot that a subclass sets. The inflate overloads build the
 * tree from that layout id through ViewDataBinding.inflateInternal. The bind overloads attach to a
 * tree that already exists. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.viewmodel.LoginViewModel;

public abstract class FragmentLoginValidateCodeBinding extends ViewDataBinding {
  /**
   * A TextView used as the resend control; the implementation attaches its click listener.
   */
  @NonNull
  public final TextView btnSendCodeAgain;

  @NonNull
  public final TextView optCodeTimer;

  @NonNull
  public final OtpView otpCodeView;

  @NonNull
  public final LinearLayout otpParent;

  @NonNull
  public final TextView txtViewEnterCode;

  /**
   * Null until setViewModel runs; every reader in the implementation checks for null before using
   * it.
   */
  @Bindable
  public LoginViewModel mViewModel;

  public FragmentLoginValidateCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSendCodeAgain, TextView optCodeTimer, OtpView otpCodeView,
      LinearLayout otpParent, TextView txtViewEnterCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCodeAgain = btnSendCodeAgain;
    this.optCodeTimer = optCodeTimer;
    this.otpCodeView = otpCodeView;
    this.otpParent = otpParent;
    this.txtViewEnterCode = txtViewEnterCode;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<FragmentLoginValidateCodeBinding>inflateInternal(inflater, R.layout.fragment_login_validate_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentLoginValidateCodeBinding>inflateInternal(inflater, R.layout.fragment_login_validate_code, null, false, component);
  }

  public static FragmentLoginValidateCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginValidateCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginValidateCodeBinding)bind(component, view, R.layout.fragment_login_validate_code);
  }
}
