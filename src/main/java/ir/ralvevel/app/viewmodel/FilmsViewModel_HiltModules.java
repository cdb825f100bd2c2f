/*
 * Registers FilmsViewModel with Hilt's view model lookup. KeyModule adds its class name to the key
 * set in the activity-retained component. BindsModule puts the view model into a map in the view
 * model component under the same string.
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

@OriginatingElement(topLevelClass = FilmsViewModel.class)
public final class FilmsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal and the map key below must match each other and the class's full name. A
      // rename or move of the class does not update them.
      return "ir.ralvevel.app.viewmodel.FilmsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.ralvevel.app.viewmodel.FilmsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FilmsViewModel vm);
  }
}
