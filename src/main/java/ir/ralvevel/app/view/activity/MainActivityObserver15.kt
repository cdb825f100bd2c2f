/*
 * Dispatches LiveData values by id in the same way, casting target and t for each branch. Id 0
 * resets MainActivity when true. Id 1 adds one season to the season list. Id 2 locks the video
 * screen or hides its action button, and other ids pass subscription plans to the select-plan
 * fragment.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.model.SeasonModel
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.view.adapter.SerialsSeasonAdapter
import ir.ralvevel.app.view.fragment.SubscriptionSelectPlanFragment
import ir.ralvevel.app.view.widget.ImageButton

class MainActivityObserver15(
  private val target: Any,
  private val id: Int
) : Observer<Any?> {
  override fun onChanged(t: Any?) {
    when(id) {
      0-> {
        val it = target as MainActivity
        val restart = t as Boolean
        if (restart) {
          it.resetApp()
        }
      }
      1->{
        val it = target as SeasonActivity
        val newData = t as SeasonModel
        it.findViewById<RecyclerView>(R.id.seasonList).adapter?.let { adapter ->
          (adapter as SerialsSeasonAdapter).add(newData)
          // Subscription status is refreshed after each added season, and only while the
          // subscription is active.
          if (it.viewModel.isSubscriptionActivated())
            adapter.updateSubscriptionStatus()
        }
      }
      2->{
        val it = target as SingleVideoActivity
        val flag = t as Boolean
          if (flag) {
            it.setLockedState()
            it.showVideoPremiumDialog(true)
          } else {
            it.findViewById<ImageButton>(R.id.btnVideoAction).hide()
          }
      }
      else-> {
        val it = target as SubscriptionSelectPlanFragment
        val plans = t as List<*>
        if(plans.isNotEmpty()){
          // An empty list is skipped so existing plans stay; others are copied into a new
          // ArrayList.
          it.initSubscriptionList(ArrayList(plans))
        }
      }
    }
  }
}
