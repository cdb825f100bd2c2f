/*
 * Dispatches clicks on classId rather than on the actual type of target, casting target to
 * whatever class the chosen branch expects.
 */
package ir.ralvevel.app.view.dialog

import android.view.View
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.view.activity.GridVideoListActivity
import ir.ralvevel.app.view.widget.FullScreenNoData

// Shared click listener: id 0 confirms an InformationDialog, any other id retries loading in a GridVideoListActivity.
class InformationDialogClickListener(val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
            when(classId){
                0->{
                    (target as InformationDialog).run {
                        onPositive()
                        dismiss()
                    }
                }
                else->{
                    (target as GridVideoListActivity).run {
                        findViewById<FullScreenNoData>(R.id.videoFullScreenNoData).hide()
                        viewModel.getVideoList()
                    }
                }
            }
    }
}
