/*
 * Exposes KeyModule.provide for the SeasonViewModel key string as a stateless factory, shared
 * through one lazily created instance.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SeasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SeasonViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SeasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeasonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
