/*
 * Shows the About text during login. It takes the LoginViewModel from the host activity, so it
 * shares the same instance with any other fragment of that activity that asks for it. If the text
 * is already loaded when the view is created, it is rendered from HTML at once and the loading
 * animation is stopped. Otherwise the animation runs until aboutUsText delivers the text. The
 * observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is set up
 * again on each new view.
 */
package ir.ralvevel.app.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.htmlToString
import ir.ralvevel.app.util.extension.start
import ir.ralvevel.app.util.extension.stop
import ir.ralvevel.app.viewmodel.LoginViewModel

class LoginAboutFragment : BaseFragment() {

    lateinit var viewModel: LoginViewModel

    override fun fragmentTag() = "AboutFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Scoping to requireActivity() keeps any text already loaded across recreations of this
        // fragment within the same activity.
        viewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]
        return inflater.inflate(R.layout.fragment_login_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // The animation is stopped in this branch too, because the observer below may not fire
            // again for text that is already loaded.
            if (!isAboutTextEmpty) {
                requireView().findViewById<TextView>(R.id.description).text = getAboutText()?.htmlToString()
                requireView().findViewById<LottieAnimationView>(R.id.textLoading).stop()
            } else
                requireView().findViewById<LottieAnimationView>(R.id.textLoading).start()

            // Later updates replace the text and stop the loading animation.
            aboutUsText.observe(viewLifecycleOwner) {
                requireView().findViewById<TextView>(R.id.description).text = it.htmlToString()
                requireView().findViewById<LottieAnimationView>(R.id.textLoading).stop()
            }
        }
    }

}
