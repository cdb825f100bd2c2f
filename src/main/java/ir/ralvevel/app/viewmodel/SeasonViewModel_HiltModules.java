/*
 * Registers SeasonViewModel with Hilt's view model lookup in two halves that share one string key.
 * BindsModule maps the key to the view model inside ViewModelComponent, and KeyModule adds the
 * same key to a set held by ActivityRetainedComponent.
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
    topLevelClass = SeasonViewModel.class
)
public final class SeasonViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.ralvevel.app.viewmodel.SeasonViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SeasonViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must match the StringKey on BindsModule exactly, or the key set advertises a
      // view model the map cannot resolve.
      return "ir.ralvevel.app.viewmodel.SeasonViewModel";
    }
  }
}
