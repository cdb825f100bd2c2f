/*
 * Sends the code typed in the code view to the activity-scoped SettingViewModel for checking. On
 * the forget link it records the click, then asks the view model to send the password. State
 * changes and error events come back through two observers built with this fragment, and both are
 * tied to the view's lifecycle, so they stop when the view is destroyed.
 */
package ir.ralvevel.app.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.databinding.FragmentSettingEnterPasswordBinding
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.activity.LoginActivityObserver4
import ir.ralvevel.app.view.activity.LoginActivityObserver5
import ir.ralvevel.app.viewmodel.SettingViewModel

/**
 * Asks for the settings password before the settings open; the password can be sent by SMS when
 * forgotten.
 */
@AndroidEntryPoint
class SettingEnterPasswordFragment : Hilt_SettingEnterPasswordFragment() {
    lateinit var binding: FragmentSettingEnterPasswordBinding
    lateinit var viewModel: SettingViewModel

    override fun fragmentTag(): String {
        return "SettingEnterPasswordFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Shares the activity's SettingViewModel, whose state the activity follows.
        viewModel = ViewModelProvider(requireActivity())[SettingViewModel::class.java]
        binding = FragmentSettingEnterPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnConfirm.setRalvevelClickListener {
            // The text is sent as it stands, including when empty; the view model decides whether
            // it matches.
            viewModel.checkSettingPassword(binding.passwordCodeView.text.toString())
        }
        binding.setPasswordTextView.setRalvevelClickListener {
            viewModel.clickOnForgetPassword()
            // The click is reported before the password request starts.
            viewModel.forgetSettingPassword()
        }
        viewModel.currentState.observe(viewLifecycleOwner, LoginActivityObserver4(this, 2))
        viewModel.errorEvent.observe(viewLifecycleOwner, LoginActivityObserver5(this, 2))
    }
}
