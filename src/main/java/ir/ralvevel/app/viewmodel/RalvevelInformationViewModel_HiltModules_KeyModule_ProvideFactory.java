/*
 * Serves the RalvevelInformationViewModel key-set string to Dagger; the instance get() and the
 * static provide() both return the same value via KeyModule.provide().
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
public final class RalvevelInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RalvevelInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module ever returns null, which keeps nulls out of the
    // key set.
    return Preconditions.checkNotNullFromProvides(RalvevelInformationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * A single instance, created lazily on first access and then reused.
     */
    public static final RalvevelInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RalvevelInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
