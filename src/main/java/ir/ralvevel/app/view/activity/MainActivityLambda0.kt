/*
 * One click listener class serves three screens, and classId chooses the behaviour. Case 0 hides
 * MainActivity's no-data view and reloads the home data, case 1 finishes a FilmsActivity, and any
 * other value scrolls the LoginEnterDataFragment avatar list back by one row. target must be of
 * the type that matches classId, or the cast throws ClassCastException.
 */
package ir.ralvevel.app.view.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.view.fragment.LoginEnterDataFragment

class MainActivityLambda0 : View.OnClickListener {

    private val target: Any

    private val classId: Int

    constructor(target: Any, classId: Int) : super() {
        this.target = target
        this.classId = classId
    }

    override fun onClick(view: View) {
        when (this.classId) {
            0 -> {
                val mainActivity = (this.target as MainActivity)
                mainActivity.findViewById<View>(R.id.homeNoData).hide()
                mainActivity.viewModel.loadHomeData()
            }

            1 -> {
                val filmsActivity = this.target as FilmsActivity
                filmsActivity.finish()
            }

            else -> {
                val loginEnterDataFragment = (this.target as LoginEnterDataFragment)
                val lm =
                    loginEnterDataFragment.view!!.findViewById<RecyclerView>(R.id.avatarList).getLayoutManager() as LinearLayoutManager
                // The list moves back only when the first fully visible item is past index 0: 3
                // scrolls to 2, while 0, or -1 when no item is fully visible, leaves the list
                // alone.
                if (lm.findFirstCompletelyVisibleItemPosition() > 0) {
                    lm.scrollToPosition(lm.findFirstCompletelyVisibleItemPosition() - 1)
                }
            }
        }
    }
}
