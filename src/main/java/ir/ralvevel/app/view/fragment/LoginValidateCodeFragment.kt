/*
 * Drives the one-time-code entry screen of the login flow. It binds the activity-scoped
 * LoginViewModel to the layout, wires the OtpView's focus and Done-key behaviour, and reacts to
 * view-model events that clear the field or fill it with a retrieved code. Both the Done key and a
 * retrieved code lead to confirmOtp.
 */
package ir.ralvevel.app.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mukesh.OtpView
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.FragmentLoginValidateCodeBinding
import ir.ralvevel.app.util.extension.hideKeyboard
import ir.ralvevel.app.util.showSoftKey
import ir.ralvevel.app.viewmodel.LoginViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class LoginValidateCodeFragment : BaseFragment() {
    lateinit var viewModel: LoginViewModel
    override fun fragmentTag(): String = "ValidateCodeFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]
        // Fields are reset each time the view is created, so input from a previous attempt does
        // not carry over into this screen.
        viewModel.clearFields()
        return DataBindingUtil.inflate<FragmentLoginValidateCodeBinding>(
            inflater, R.layout.fragment_login_validate_code,
            container, false
        ).apply {
            // The binding shares the fragment's view model, so layout expressions work on the same
            // state as the listeners and observers below.
            this.viewModel = this@LoginValidateCodeFragment.viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<OtpView>(R.id.otpCodeView).setOtpCompletionListener {
        }
        requireView().findViewById<OtpView>(R.id.otpCodeView)
            .setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    // Show the keyboard after a short delay
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Waits one second before raising the keyboard. The coroutine runs in the
                        // view lifecycle scope, so it is cancelled if the view is destroyed first.
                        delay(1000)
                        requireView().findViewById<OtpView>(R.id.otpCodeView).showSoftKey(requireActivity())
                    }
                }
            }
        requireView().findViewById<OtpView>(R.id.otpCodeView).setOnEditorActionListener { view, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // On Done, the keyboard is hidden and focus moves to the label, so the OTP field
                // no longer holds it; then the entered code is submitted.
                activity?.hideKeyboard(requireView())
                view.clearFocus()
                requireView().findViewById<TextView>(R.id.txtViewEnterCode).requestFocus()
                viewModel.confirmOtp(requireContext())
            }
            // Returning false reports the action as unhandled, so the default editor handling
            // still runs.
            false
        }
        initObservers()
    }

    fun initObservers() {
        viewModel.timerUpdated.observe(viewLifecycleOwner) {

        }
        viewModel.clearOtpView.observe(viewLifecycleOwner) {
            // Only a true event clears the field; false is ignored.
            if (it) {
                requireView().findViewById<OtpView>(R.id.otpCodeView).text = null
            }
        }
        viewModel.retrivedOtpCode.observe(viewLifecycleOwner) {
            requireView().findViewById<OtpView>(R.id.otpCodeView).setText(it)
            // A retrieved code is submitted at once, without waiting for the user to press Done.
            viewModel.confirmOtp(requireContext())
        }
    }

}
