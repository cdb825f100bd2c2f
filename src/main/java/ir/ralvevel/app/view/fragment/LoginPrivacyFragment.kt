/*
 * Shows the login privacy text, converted from HTML, in the description view, or plays a loading
 * animation while that text is empty. The same check runs once when the view is created and again
 * on each privacyText update.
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
import ir.ralvevel.app.viewmodel.LoginViewModel

class LoginPrivacyFragment : BaseFragment() {
    lateinit var viewModel: LoginViewModel
    override fun fragmentTag(): String = " PrivacyFragment"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Scoped to the activity, so this fragment reads the same LoginViewModel instance as the
        // other login screens. It is assigned here because onViewCreated reads it.
        viewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_login_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Renders whatever the view model already holds right away, before any observer callback
        // arrives.
        if (!viewModel.isPrivacyTextEmpty) {
            requireView().findViewById<TextView>(R.id.description).text =
                viewModel.getPrivacyText()?.htmlToString()

        } else {
            requireView().findViewById<LottieAnimationView>(R.id.textLoading).start()
        }
        // The emitted value is ignored. Each update re-reads isPrivacyTextEmpty and
        // getPrivacyText, so the description and the animation follow the view model's current
        // state.
        viewModel.privacyText.observe(viewLifecycleOwner) {
            if (!viewModel.isPrivacyTextEmpty) {
                requireView().findViewById<TextView>(R.id.description).text =
                    viewModel.getPrivacyText()?.htmlToString()

            } else {
                requireView().findViewById<LottieAnimationView>(R.id.textLoading).start()
            }
        }
    }

}
