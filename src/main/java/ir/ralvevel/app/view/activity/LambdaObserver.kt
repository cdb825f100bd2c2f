/*
 * Routes LiveData values to screen-specific UI updates through one Observer class, picking the
 * branch by the LambdaObserverType given at construction. The caller must pass a target whose
 * class matches that type and a value of the type the branch casts to. Otherwise the unchecked
 * `as` casts throw ClassCastException.
 */
package ir.ralvevel.app.view.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mukesh.OtpView
import ir.ralvevel.app.R
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.app.view.adapter.GridVideoListAdapter
import ir.ralvevel.app.view.fragment.LoginValidateCodeFragment

/*
 * Screens whose observer is handled by [LambdaObserver]; the number is the
 * class id used to pick the handler.
 */
enum class LambdaObserverType {
    /*0*/ PROFILE,
    /*1*/ GRID_VIDEO_LIST_ACTIVITY,
    /*2*/ SINGLE_VIDEO_ACTIVITY,
    /*3*/ TV_LOGIN_FRAGMENT,
}

/**
 * The target is held as Any and only cast when a value arrives, so a mismatch between target and
 * classId shows up on the first onChanged, not at construction.
 */
class LambdaObserver(
    private val target: Any,
    private val classId: LambdaObserverType
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (classId) {
            // The value is a loading flag: true shows the activity's loading dialog and false
            // hides it.
            LambdaObserverType.PROFILE -> {
                (target as ProfileActivity).let { activity ->
                    val loading = value as Boolean
                    if (loading)
                        activity.showLoadingDialog()
                    else activity.hideLoadingDialog()
                }
            }

            LambdaObserverType.TV_LOGIN_FRAGMENT -> {
                (target as LoginValidateCodeFragment).let { fragment ->
                    val shouldClearOtp = value as Boolean
                    // Only true clears the OTP field, and false leaves the typed code in place.
                    // requireView throws if the fragment has no view at that moment.
                    if (shouldClearOtp) {
                        fragment.requireView()
                            .findViewById<OtpView>(R.id.otpCodeView)
                            .setText("")
                    }
                }
            }

            LambdaObserverType.SINGLE_VIDEO_ACTIVITY -> {
                (target as SingleVideoActivity).let { activity ->
                    val messageEvent = value as MessageEvent
                    // Focus is cleared from commentToast one second (1000 ms) later on the main
                    // looper, not immediately.
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.findViewById<View>(R.id.commentToast)
                            .clearFocus()
                    }, 1000)
                }
            }

            // The list is cast per element only by the unchecked cast, so non-VideoModel items are
            // not caught here.
            LambdaObserverType.GRID_VIDEO_LIST_ACTIVITY -> {
                (target as GridVideoListActivity).let { activity ->
                    val v = value as List<*>
                    val adapter = activity.findViewById<RecyclerView>(R.id.videosList).adapter
                    // With no adapter attached yet, the received list is dropped rather than
                    // queued. With an adapter, each delivery is appended through addAll, not
                    // replaced.
                    if (adapter != null)
                        @Suppress("UNCHECKED_CAST")
                        (adapter as GridVideoListAdapter).addAll(v as List<VideoModel>)
                }
            }
        }
    }
}
