/*
 * Makes PlayVideoViewModel available through Hilt. KeyModule adds its class name to the ViewModel
 * key set held by the activity-retained component. BindsModule puts the PlayVideoViewModel that
 * Dagger builds into the ViewModel map of the ViewModel component under the same name.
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
    topLevelClass = PlayVideoViewModel.class
)
public final class PlayVideoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // A typo here or a renamed class leaves the key set and the map key out of step.
      return "ir.ralvevel.app.viewmodel.PlayVideoViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.ralvevel.app.viewmodel.PlayVideoViewModel")
    public abstract ViewModel binds(PlayVideoViewModel vm);
  }
}
