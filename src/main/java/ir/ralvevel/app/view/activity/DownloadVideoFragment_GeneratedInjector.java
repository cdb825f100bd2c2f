/*
 * Declares the entry point Hilt's FragmentComponent uses to inject dependencies into a
 * DownloadVideoFragment; OriginatingElement ties this interface back to that fragment class.
 */
package ir.ralvevel.app.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DownloadVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadVideoFragment_GeneratedInjector {
  void injectDownloadVideoFragment(DownloadVideoFragment downloadVideoFragment);
}
