/*
 * Declares the entry point Hilt's ActivityComponent uses to inject dependencies into a
 * FavouritesActivity; OriginatingElement ties this interface back to that activity class.
 */
package ir.ralvevel.app.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavouritesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FavouritesActivity_GeneratedInjector {
  void injectFavouritesActivity(FavouritesActivity favouritesActivity);
}
