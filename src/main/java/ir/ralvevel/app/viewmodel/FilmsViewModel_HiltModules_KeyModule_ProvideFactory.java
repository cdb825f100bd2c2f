/*
 * Exposes the FilmsViewModel key string as a Dagger Factory through one shared instance. Its
 * provide method wraps KeyModule.provide with a check that throws if the module returns null.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FilmsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilmsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilmsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM creates INSTANCE the first time create touches this class, so no lock is
   * needed.
   */
  public static final class InstanceHolder {
    public static final FilmsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilmsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
