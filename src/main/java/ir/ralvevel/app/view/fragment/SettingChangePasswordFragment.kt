/*
 * On confirm, copies the previous, new and confirmed passwords from three edit texts into the
 * activity-scoped SettingViewModel and asks it to check and save them. It then reacts to the
 * wrong-password signal through an observer built with this fragment.
 */
package ir.ralvevel.app.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.ralvevel.app.databinding.FragmentSettingChangePasswordBinding
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.activity.LoginActivityObserver6
import ir.ralvevel.app.viewmodel.SettingViewModel

/**
 * Sets or changes the settings password; the previous password is checked when one is set.
 */
class SettingChangePasswordFragment : BaseFragment() {
    lateinit var binding: FragmentSettingChangePasswordBinding
    lateinit var viewModel: SettingViewModel

    override fun fragmentTag(): String {
        return "SettingChangePasswordFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewModel = ViewModelProvider(requireActivity())[SettingViewModel::class.java]
        binding = FragmentSettingChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click event is reported first, and all three fields are assigned before
        // checkAndSaveSettingChanges runs, so the check sees the text typed at that moment.
        binding.btnConfirm.setRalvevelClickListener {
            viewModel.clickOnSavePasswordButton()
            viewModel.enteredPreviousPassword = binding.previousPasswordEditText.text.toString()
            viewModel.newPassword = binding.passwordEditText.text.toString()
            viewModel.confirmNewPassword = binding.confirmPasswordEditText.text.toString()
            viewModel.checkAndSaveSettingChanges(requireContext())
        }
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so
        // no update reaches a dead binding.
        viewModel.passwordIsWrong.observe(viewLifecycleOwner, LoginActivityObserver6(this, 2))
    }
}
