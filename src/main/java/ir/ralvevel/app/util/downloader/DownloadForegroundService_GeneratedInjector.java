/*
 * Hilt entry point installed in the service component. Hilt_DownloadForegroundService casts its
 * generated component to this interface and calls the method to inject the service's fields.
 */
package ir.ralvevel.app.util.downloader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DownloadForegroundService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface DownloadForegroundService_GeneratedInjector {
  void injectDownloadForegroundService(DownloadForegroundService downloadForegroundService);
}
