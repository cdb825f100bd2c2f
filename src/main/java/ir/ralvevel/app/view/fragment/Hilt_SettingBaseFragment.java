/*
 * Injects SettingBaseFragment through a component manager that is created once and shared by every
 * later call. Each onAttach overload first builds the component context and then calls inject,
 * which casts the component to the fragment's injector and runs it a single time, guarded by the
 * injected flag. generatedComponent always goes through componentManager, so the first injection
 * also creates the manager. getContext hands out the cached wrapper, while onGetLayoutInflater
 * wraps a fresh one on each call.
 */
package ir.ralvevel.app.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SettingBaseFragment: injects it on attach, wraps its context and inflater so that
 * views see the fragment component, and gives its view models the Hilt factory.
 */
public abstract class Hilt_SettingBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and never reset, so every later getContext call
   * returns this same wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked locking in componentManager makes a manager created on one
   * thread visible to the others.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and super.onAttach(Context) can forward to
   * onAttach(Activity), so this flag keeps injection to one run.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach componentContext is still null and the check passes; later, the
    // wrapper's activity must be the one being attached, because the cached wrapper is never
    // rebuilt.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext because this class's getContext override calls back into this
      // method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Null while detached, like Fragment's own getContext.
   */
  @Override
  public Context getContext() {
    // While detached the base context is null, and null is returned instead of the cached wrapper.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Not cached: each inflater request gets a new wrapper around the inflater.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The unlocked check skips the lock once the manager exists, and the second check inside the
      // lock stops two racing threads from each creating one.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SettingBaseFragment_GeneratedInjector) generatedComponent()).injectSettingBaseFragment(UnsafeCasts.<SettingBaseFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that the Hilt factory falls back to.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
