/*
 * Declares the entry point Hilt's ActivityComponent uses to inject dependencies into a
 * SerialActivity, tied back to that class by OriginatingElement.
 */
package ir.ralvevel.app.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SerialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SerialActivity_GeneratedInjector {
  void injectSerialActivity(SerialActivity serialActivity);
}
