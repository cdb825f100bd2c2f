/*
 * Declares the Hilt entry point, installed in the fragment component rather than an activity one,
 * through which the graph injects a SettingBaseFragment.
 */
package ir.ralvevel.app.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingBaseFragment_GeneratedInjector {
  void injectSettingBaseFragment(SettingBaseFragment settingBaseFragment);
}
