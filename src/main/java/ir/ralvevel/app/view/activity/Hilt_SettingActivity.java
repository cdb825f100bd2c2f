/*
 * Performs one injection of the activity when its context becomes available, using a listener
 * added in the constructor. A component manager, created on first request under a lock, supplies
 * the component. View models come from the Hilt activity factory, which wraps the inherited
 * default.
 */
package ir.ralvevel.app.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SettingActivity: injects it as soon as its context is available and gives its view models
 * the Hilt factory.
 */
public abstract class Hilt_SettingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked read publishes a fully initialised manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection, so later inject calls, including retries after a throwing injector,
   * leave the activity untouched.
   */
  public boolean injected = false;

  public Hilt_SettingActivity() {
    super();
    _initHiltInternal();
  }

  public void _initHiltInternal() {
    // Added in the constructor so it exists before ComponentActivity.onCreate fires the event;
    // injection is complete once super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking after the first call, and the inner check under the lock keeps
    // the manager a single instance.
    if (componentManager == null) {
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
      ((SettingActivity_GeneratedInjector) generatedComponent()).injectSettingActivity(UnsafeCasts.<SettingActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
