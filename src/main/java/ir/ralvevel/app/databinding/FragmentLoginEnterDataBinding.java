/*
 * Declares the typed holder for the fragment_login_enter_data layout: seven final view references
 * fixed at construction, plus a LoginViewModel slot that a subclass fills through setViewModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, so a fresh
 * view tree and its binding are created together. The bind overloads wrap a view tree that already
 * exists. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.viewmodel.LoginViewModel;

public abstract class FragmentLoginEnterDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final TextView avatarTitle;

  @NonNull
  public final AppCompatImageView avatarsLeftArrow;

  @NonNull
  public final LottieAnimationView avatarsLoading;

  @NonNull
  public final AppCompatImageView avatarsRightArrow;

  @NonNull
  public final EditText edtUsernameLogin;

  @NonNull
  public final TextView usernameTitle;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Each view argument must already be resolved from the inflated layout; the references are final
   * and are never reassigned after this.
   */
  public FragmentLoginEnterDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView avatarList, TextView avatarTitle, AppCompatImageView avatarsLeftArrow,
      LottieAnimationView avatarsLoading, AppCompatImageView avatarsRightArrow,
      EditText edtUsernameLogin, TextView usernameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarList = avatarList;
    this.avatarTitle = avatarTitle;
    this.avatarsLeftArrow = avatarsLeftArrow;
    this.avatarsLoading = avatarsLoading;
    this.avatarsRightArrow = avatarsRightArrow;
    this.edtUsernameLogin = edtUsernameLogin;
    this.usernameTitle = usernameTitle;
  }

  /**
   * Null is accepted; in the implementations shown it clears the model, and the next rebind then
   * writes null text into the bound views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginEnterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginEnterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id keeps the inflated tree and this binding type matched; a non-null root
    // supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<FragmentLoginEnterDataBinding>inflateInternal(inflater, R.layout.fragment_login_enter_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginEnterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginEnterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // container until it is added to one.
    return ViewDataBinding.<FragmentLoginEnterDataBinding>inflateInternal(inflater, R.layout.fragment_login_enter_data, null, false, component);
  }

  public static FragmentLoginEnterDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginEnterDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginEnterDataBinding)bind(component, view, R.layout.fragment_login_enter_data);
  }
}
