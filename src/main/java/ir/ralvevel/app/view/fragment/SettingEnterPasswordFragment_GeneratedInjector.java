/*
 * Declares the Hilt entry point, installed in the fragment component rather than an activity one,
 * through which the dependency graph injects the members of a SettingEnterPasswordFragment.
 */
package ir.ralvevel.app.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingEnterPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingEnterPasswordFragment_GeneratedInjector {
  void injectSettingEnterPasswordFragment(
      SettingEnterPasswordFragment settingEnterPasswordFragment);
}
