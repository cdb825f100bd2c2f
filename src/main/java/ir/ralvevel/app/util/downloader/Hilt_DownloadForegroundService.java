/*
 * Base service that ties Hilt injection to the service lifecycle. onCreate() injects the fields
 * before super.onCreate() runs. The component manager is created lazily with double-checked
 * locking on a volatile field. The injected flag turns repeated inject() calls into no-ops.
 */
package ir.ralvevel.app.util.downloader;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DownloadForegroundService extends Service implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so that two threads passing the first check do not each
        // build a manager.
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
      ((DownloadForegroundService_GeneratedInjector) generatedComponent()).injectDownloadForegroundService(UnsafeCasts.<DownloadForegroundService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection must come first so the fields are set before the framework's onCreate work runs.
    inject();
    super.onCreate();
  }
}
