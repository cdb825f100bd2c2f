/*
 * Ties PurchaseHistoryViewmodel into Hilt's ViewModel lookup. The string from KeyModule marks the
 * class as injectable in the activity-retained component. BindsModule maps that string to the
 * PurchaseHistoryViewmodel instance inside the ViewModel component.
 */
package ir.ralvevel.app.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PurchaseHistoryViewmodel.class
)
public final class PurchaseHistoryViewmodel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Spelled with the lowercase "model" of the class name itself; it must stay identical to the
      // @StringKey below and to the real class name.
      return "ir.ralvevel.app.viewmodel.PurchaseHistoryViewmodel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.ralvevel.app.viewmodel.PurchaseHistoryViewmodel")
    public abstract ViewModel binds(PurchaseHistoryViewmodel vm);
  }
}
