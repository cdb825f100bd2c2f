/*
 * Supplies the DownloadVideoViewModel key string to Dagger. get and provide both call
 * KeyModule.provide and reject a null result via checkNotNullFromProvides, and create always
 * returns one shared instance.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DownloadVideoViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is initialised on first access, so the single instance is built when create first
  // runs.
  public static final class InstanceHolder {
    public static final DownloadVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
