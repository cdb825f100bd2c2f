/*
 * Empty class whose only content is the BindingBuildInfo annotation.
 */
package ir.ralvevel.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
