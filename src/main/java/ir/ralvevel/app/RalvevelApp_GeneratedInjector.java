package ir.ralvevel.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the singleton component. The component implements it, which is what
 * makes the cast in Hilt_RalvevelApp.onCreate valid.
 */
@OriginatingElement(
    topLevelClass = RalvevelApp.class
)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface RalvevelApp_GeneratedInjector {
  // Fills the injectable members of the given application instance.
  void injectRalvevelApp(RalvevelApp ralvevelApp);
}
