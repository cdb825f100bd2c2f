/*
 * Application base class that owns the app-wide dependency component and injects the application
 * from it. componentManager holds a supplier that builds the singleton component with this
 * application as its context module, and generatedComponent delegates to it. onCreate casts that
 * component to the injector interface and injects before the platform onCreate runs.
 */
package ir.ralvevel.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RalvevelApp extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerRalvevelApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_RalvevelApp.this))
          .build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * Subclasses that override onCreate must call super, since injection happens here; fields are
   * set before Application.onCreate runs.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((RalvevelApp_GeneratedInjector) generatedComponent()).injectRalvevelApp(UnsafeCasts.<RalvevelApp>unsafeCast(this));
    super.onCreate();
  }
}
