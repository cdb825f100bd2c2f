/*
 * Gives Dagger the SerialViewModel key string through one shared factory with no fields, whose
 * get() simply forwards to the static provide().
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SerialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SerialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null-checks the module's result, which is a literal and so is never null.
    return Preconditions.checkNotNullFromProvides(SerialViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder and reused by every create() call.
     */
    public static final SerialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SerialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
