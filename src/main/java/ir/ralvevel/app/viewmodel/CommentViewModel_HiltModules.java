/*
 * Registers CommentViewModel with Hilt's view-model lookup in two parts: BindsModule puts the
 * injected instance into a String-keyed ViewModel map in ViewModelComponent, and KeyModule adds
 * the same key to a String set in ActivityRetainedComponent.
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
    topLevelClass = CommentViewModel.class
)
public final class CommentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.ralvevel.app.viewmodel.CommentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.ralvevel.app.viewmodel.CommentViewModel";
    }
  }
}
