/*
 * Passes each non-null ActivityInfoModel to SerialActivity.initializeActivityInfo; a null emission
 * is dropped without touching the activity.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.ActivityInfoModel

class SerialActivityActivityInfoObserver(
    private val activity: SerialActivity
) : (ActivityInfoModel?) -> Unit {

    override fun invoke(it: ActivityInfoModel?) {
        if (it == null) return
        activity.initializeActivityInfo(it)
    }
}
