/*
 * Two modules in different components work together. KeyModule, in the activity-retained
 * component, adds the class name to the ViewModel key set. BindsModule, in the ViewModel
 * component, puts the RalvevelInformationViewModel instance into the ViewModel map.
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

/**
 * Registers RalvevelInformationViewModel with Hilt; the key set entry and the map key must carry the
 * same name.
 */
@OriginatingElement(
    topLevelClass = RalvevelInformationViewModel.class
)
public final class RalvevelInformationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The fully qualified name of RalvevelInformationViewModel; moving the class to another
      // package means this string must be updated too.
      return "ir.ralvevel.app.viewmodel.RalvevelInformationViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.ralvevel.app.viewmodel.RalvevelInformationViewModel")
    public abstract ViewModel binds(RalvevelInformationViewModel vm);
  }
}
