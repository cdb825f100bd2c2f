/*
 * Declares the Hilt entry point, installed in the activity component, through which the dependency
 * graph fills the injected members of a SingleVideoActivity.
 */
package ir.ralvevel.app.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleVideoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SingleVideoActivity_GeneratedInjector {
  void injectSingleVideoActivity(SingleVideoActivity singleVideoActivity);
}
