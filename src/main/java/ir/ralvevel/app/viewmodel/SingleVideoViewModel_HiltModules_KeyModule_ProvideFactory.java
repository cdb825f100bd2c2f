/*
 * Wraps KeyModule.provide for the SingleVideoViewModel key as a factory, and one shared instance
 * serves every caller because the factory carries no state.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SingleVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingleVideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it, and the JVM's class
   * initialization makes that one-time creation thread safe.
   */
  public static final class InstanceHolder {
    public static final SingleVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
