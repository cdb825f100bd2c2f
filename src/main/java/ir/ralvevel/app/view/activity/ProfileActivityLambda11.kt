/*
 * Routes one LiveData observer to one of four screen updates, picked by the classId given at
 * construction, and casts the stored target to the screen type that branch expects. Branch 0 fills
 * ProfileActivity's username, avatar and age-range list from its viewModel and ignores the emitted
 * value. Branch 1 turns an EmptyStateCause into one of the video grid's empty or error views, and
 * branch 2 drives SingleVideoActivity's loading animation. Any other id writes a String into a
 * LoginValidateCodeFragment's OtpView. Both fields are set once in init, so each instance always
 * runs the same branch.
 */
package ir.ralvevel.app.view.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.mukesh.OtpView

import ir.ralvevel.app.R
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.util.extension.changeState
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.util.extension.loadAvatar
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.unFade
import ir.ralvevel.app.view.adapter.AgeRangeAdapter
import ir.ralvevel.app.view.dialog.InformationDialogClickListener
import ir.ralvevel.app.view.fragment.LoginValidateCodeFragment
import ir.ralvevel.app.view.widget.FullScreenNoData
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.app.view.widget.NoData

internal class ProfileActivityLambda11(target: Any?, classId: Int) : Observer<Any?> {

    /**
     * Screen the branch acts on, held as Any? so one class can serve activities and a fragment;
     * its real type must match classId or the cast in onChanged throws ClassCastException.
     */
    private val target: Any?
    private val classId: Int

    /**
     * This method is called when the LiveData object's data changes.
     *
     * @param t The new data
     */
    override fun onChanged(t: Any?) {
        // Branches 1, 2 and the last read the emitted value t; branch 0 ignores it and re-reads
        // its data from the viewModel.
        when (classId) {
            0 -> {
                val activity = target as ProfileActivity
                // The username is fetched twice, and setText is skipped when it is null or empty,
                // so the field keeps whatever text it already has.
                if (!TextUtils.isEmpty(activity.viewModel.getUserName(activity))) {
                    activity.findViewById<EditText>(R.id.edtUsername)
                        .setText(activity.viewModel.getUserName(activity))
                }
                activity.findViewById<ImageView>(R.id.userAvatar).loadAvatar(activity.viewModel.userAvatar)
                // An age of 0 or less skips the list entirely, and a list with no adapter yet is
                // also left untouched.
                if (activity.viewModel.userAge > 0) {
                    val adapter = activity.findViewById<RecyclerView>(R.id.ageRangeList).adapter
                    if (adapter != null) {
                        // setCurrentAge returns a row position, and only a non-negative one is
                        // scrolled to: a returned 2 brings row 2 into view, while -1 leaves the
                        // scroll where it is.
                        val agePosition = (adapter as AgeRangeAdapter).setCurrentAge(activity.viewModel.userAge)
                        if (agePosition >= 0) {
                            activity.findViewById<RecyclerView>(R.id.ageRangeList).layoutManager
                                ?.scrollToPosition(agePosition)
                        }
                    }
                }
            }
            1 -> {
                val activity = target as GridVideoListActivity
                // Nullable cast, so a null emission reaches the else branch instead of throwing.
                val cause = t as EmptyStateCause?
                when (cause) {
                    EmptyStateCause.None -> {
                        activity.findViewById<FullScreenNoData>(R.id.videoFullScreenNoData).hide()
                    }
                    EmptyStateCause.Data -> {
                        activity.findViewById<NoData>(R.id.videosNoData).unFade()
                    }
                    // Any other cause, including null, is shown as a server error
                    else -> {
                        val noData = activity.findViewById<FullScreenNoData>(R.id.videoFullScreenNoData)
                        val retryListener = GridVideoListActivityNoDataBackClickListener(activity)
                        val infoListener = InformationDialogClickListener(activity, 1)
                        // setData receives the server-error drawable, the timeout text, the retry
                        // label and then the two listeners, the InformationDialogClickListener
                        // built with id 1 before the back-click listener.
                        noData.setData(
                            R.drawable.bg_server_error_fullscreen,
                            R.string.error_server_timeout,
                            R.string.retry,
                            infoListener,
                            retryListener
                        )
                        // show() runs only after setData, so the view is made visible with its new
                        // content already in place.
                        activity.findViewById<FullScreenNoData>(R.id.videoFullScreenNoData).show()
                    }
                }
            }
            2 -> {
                val activity = target as SingleVideoActivity
                // Non-null cast, so a null emission makes this cast throw.
                val isLoading = t as Boolean
                activity.findViewById<LottieAnimationView>(R.id.videoLoading).changeState(isLoading)
                // Only true changes the other controls; false updates the animation alone and
                // leaves the action button, register view, holder and play button as they were.
                if (isLoading) {
                    activity.findViewById<ImageButton>(R.id.btnVideoAction).hide()
                    activity.findViewById<ConstraintLayout>(R.id.registerView).gone()
                    activity.findViewById<View>(R.id.transparentHolder).gone()
                    activity.findViewById<ImageButton>(R.id.playVideoButton).gone()
                }
            }
            else -> {
                val fragment = target as LoginValidateCodeFragment
                // A null code is passed to setText as it is, while fragment.view!! requires the
                // fragment to still have its view when this fires.
                val code = t as String?
                fragment.view!!.findViewById<OtpView>(R.id.otpCodeView).setText(code)
            }
        }
    }

    /**
     * Stores the constructor arguments; neither field is reassigned afterwards.
     */
    init {
        this.target = target
        this.classId = classId
    }
}
