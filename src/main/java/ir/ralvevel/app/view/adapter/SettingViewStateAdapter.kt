/*
 * Backs a ViewPager2 with exactly two pages. Position 0 creates the report settings fragment, and
 * any other position creates the change-password fragment. FragmentStateAdapter manages these
 * fragments through the given manager and lifecycle.
 */
package ir.ralvevel.app.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ir.ralvevel.app.view.fragment.SettingChangePasswordFragment
import ir.ralvevel.app.view.fragment.SettingReportFragment

class SettingViewStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) SettingReportFragment() else SettingChangePasswordFragment()
    }
}
