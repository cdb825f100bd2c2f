/*
 * Dispatches LiveData values by id: 0 resets MainActivity after logout, 1 sets the season title,
 * and other ids update the ad skip countdown in the player fragment.
 */
package ir.ralvevel.app.view.activity

import android.widget.TextView
import androidx.lifecycle.Observer
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.view.fragment.HlsPlayerFragment

class MainActivityObserver17(
  private val target: Any,
  private val id: Int
) : Observer<Any?> {
  override fun onChanged(t: Any?) {
    when(id) {
      0->{
        val it = target as MainActivity
        val loggedOut = t as Boolean
        if (loggedOut) {
          it.resetApp()
        }
      }
      1-> {
        val it = target as SeasonActivity
        // A null title is appended as the text "null" after the ". " prefix.
        val title = t as String?
        it.findViewById<TextView>(R.id.txtTitle).setText(". ".plus(title))
      }
      else-> {
        val it = target as HlsPlayerFragment
        val remainedSkippTime = t as Int?
        Logger.d("setSkippTimer_robin", "remainedSkippTime ".plus(remainedSkippTime))
        // The !! makes a null time throw; 0 or below enables ad clicks and shows the fixed skip
        // label.
        if (remainedSkippTime!! < 1) {
          it.binding.run {
              it.changeAdsClickableState(true)
              skipTextView.setText("\u0631\u062f \u06a9\u0631\u062f\u0646 \u062a\u0628\u0644\u06cc\u063a")
          }
        } else {
          it.binding.run {
            // For example, 5 shows "5" followed by a fixed suffix, and ad clicks stay disabled.
            skipTextView.setText(remainedSkippTime.toString().plus(" \u062b\u0627\u0646\u06cc\u0647 "))
              it.changeAdsClickableState(false)
          }
        }
      }
    }
  }
}
