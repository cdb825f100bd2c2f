/*
 * Handles the mobile number step of login. Each new view starts from cleared view model fields,
 * and the LoginViewModel is bound to the layout. Focusing the number field opens the keyboard
 * after a one-second delay, and a true mobileError re-runs validation. Pressing Done hides the
 * keyboard, moves focus to the parent layout and asks the view model for an OTP code for
 * viewModel.mobileNumber.
 */
package ir.ralvevel.app.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.FragmentLoginEnterPhoneBinding
import ir.ralvevel.app.util.extension.hideKeyboard
import ir.ralvevel.app.util.showSoftKey
import ir.ralvevel.app.viewmodel.LoginViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class LoginEnterMobileFragment : BaseFragment() {

    lateinit var viewModel: LoginViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        viewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]

        // This runs before the binding is created, so the layout first binds to already cleared
        // fields whenever this view is built.
        viewModel.clearFields()

        val binding = DataBindingUtil.inflate<FragmentLoginEnterPhoneBinding>(
            inflater,
            R.layout.fragment_login_enter_phone,
            container,
            false
        )
        binding.viewModel = this.viewModel
        val view = binding.root
        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<EditText>(R.id.edtLoginMobileNum).setOnFocusChangeListener { v, hasFocus ->

            if (hasFocus) {
                // Give the screen a moment before opening the keyboard
                viewLifecycleOwner.lifecycleScope.launch {
                    // The coroutine is tied to the view lifecycle, so it is cancelled if the
                    // view is destroyed during the wait.
                    delay(1000)
                    // The field is looked up again through requireView. That is valid here because
                    // the coroutine cannot outlive the view.
                    requireView().findViewById<EditText>(R.id.edtLoginMobileNum).showSoftKey(requireActivity())
                }
            }

        }

        viewModel.mobileError.observe(viewLifecycleOwner) {

            if (it) {
                // Only a true value triggers validateMobile. A false emission is ignored.
                viewModel.validateMobile()
            }
        }


        requireView().findViewById<EditText>(R.id.edtLoginMobileNum).setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {

                activity?.let { context ->
                    context.hideKeyboard(requireView())
                }
                // Focus is cleared and handed to the parent layout so it stays off the number
                // field. Otherwise the focus listener above could schedule the keyboard to open
                // again.
                v.clearFocus()
                requireView().findViewById<LinearLayout>(R.id.parent).requestFocus()
                // The number comes from the view model rather than from the EditText, so it relies
                // on the bound layout having written it there.
                viewModel.requestForOtpCode(viewModel.mobileNumber)

            }

            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after this code.
            return@setOnEditorActionListener false
        }


    }

    override fun fragmentTag(): String = " EnterMobileFragment"

}
