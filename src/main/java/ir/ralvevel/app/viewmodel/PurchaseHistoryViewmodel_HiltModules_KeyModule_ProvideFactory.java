/*
 * Hands Dagger the PurchaseHistoryViewmodel key string; get(), provide() and create() lead back
 * either to KeyModule.provide() or to one shared factory object.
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
public final class PurchaseHistoryViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchaseHistoryViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail here, because the module returns a literal.
    return Preconditions.checkNotNullFromProvides(PurchaseHistoryViewmodel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The factory is stateless, so sharing this single instance changes no result.
     */
    public static final PurchaseHistoryViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseHistoryViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
