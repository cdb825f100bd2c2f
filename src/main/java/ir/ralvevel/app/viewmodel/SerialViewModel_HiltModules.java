/*
 * Registers SerialViewModel for Hilt-created ViewModels. Its class name enters the key set of the
 * activity-retained component through KeyModule. BindsModule binds the SerialViewModel instance
 * into the ViewModel map of the ViewModel component under that name.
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
    topLevelClass = SerialViewModel.class
)
public final class SerialViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must read exactly as the class's fully qualified name, since Hilt's ViewModel lookup keys
      // on that name.
      return "ir.ralvevel.app.viewmodel.SerialViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.ralvevel.app.viewmodel.SerialViewModel")
    public abstract ViewModel binds(SerialViewModel vm);
  }
}
