/*
 * Handles LiveData changes by casting the stored activity and each value to the types that the
 * classId branch expects. Each instance must therefore be built with the matching activity and
 * observe matching data, or a ClassCastException is thrown. For the films screen it shows or hides
 * the full-screen empty state. For settings it switches fragments or finishes the dialog flow. For
 * subscriptions it starts purchase verification.
 */
package ir.ralvevel.app.view.activity

import android.content.Intent
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.showFragment
import ir.ralvevel.app.util.removeSystemUi
import ir.ralvevel.app.view.fragment.SettingBaseFragment
import ir.ralvevel.app.view.fragment.SettingEnterPasswordFragment
import ir.ralvevel.app.view.widget.FullScreenNoData
import ir.ralvevel.app.viewmodel.SettingViewModel

/**
 * Observer shared by [FilmsActivity] (id 0), [SettingActivity] (id 1) and [SubscriptionActivity] (any other id).
 */
class FilmsActivityExternalSyntheticLambda3(
    private val activity: AppCompatActivity,
    private val classId: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                val filmsActivity = activity as FilmsActivity
                val filmsNoData = filmsActivity.findViewById<FullScreenNoData>(R.id.filmsNoData)
                // A null cause falls to the else branch and shows the server-timeout state. This
                // handling matches FilmsActivity's own filmEmptyState observer.
                when (value as EmptyStateCause?) {
                    EmptyStateCause.Internet -> {
                        // Retry hides the overlay before reloading, and the second button opens
                        // the system wireless settings.
                        filmsNoData.setData(
                            icon = R.drawable.bg_connection_error_fullscreen,
                            title = R.string.error_no_network,
                            buttonText = R.string.retry,
                            buttonClickListener = {
                                filmsActivity.hideEmptyState()
                                filmsActivity.viewModel.getAllFilms("")
                            },
                            backClickListener = {
                                filmsActivity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                            }
                        )
                        filmsNoData.show()
                    }
                    EmptyStateCause.None -> filmsActivity.hideEmptyState()
                    else -> {
                        filmsNoData.setData(
                            icon = R.drawable.bg_server_error_fullscreen,
                            title = R.string.error_server_timeout,
                            buttonText = R.string.retry,
                            buttonClickListener = {
                                filmsActivity.hideEmptyState()
                                filmsActivity.viewModel.getAllFilms("")
                            },
                            backClickListener = { filmsActivity.finish() }
                        )
                        filmsNoData.show()
                    }
                }
            }
            1 -> {
                val settingActivity = activity as SettingActivity
                // The cast is not nullable, so this branch needs a non-null dialog state.
                val state = value as SettingViewModel.SettingDialogState
                Logger.d("SettingDialogState", "SettingDialogState : $state")
                when (state) {
                    // BASE calls showEnterPasswordDialog with "multiple" before showing
                    // SettingBaseFragment. ENTER_PASSWORD does the same with "custom" and
                    // SettingEnterPasswordFragment.
                    SettingViewModel.SettingDialogState.BASE -> {
                        settingActivity.settingViewModel.showEnterPasswordDialog("multiple")
                        settingActivity.showFragment(SettingBaseFragment(), R.id.settingFragmentContainer, true)
                    }
                    SettingViewModel.SettingDialogState.ENTER_PASSWORD -> {
                        settingActivity.settingViewModel.showEnterPasswordDialog("custom")
                        settingActivity.showFragment(SettingEnterPasswordFragment(), R.id.settingFragmentContainer, true)
                    }
                    // FINISH hides the promotion content and the transparent view, calls
                    // removeSystemUi on the window, and then reloads the user settings; other
                    // states do nothing.
                    SettingViewModel.SettingDialogState.FINISH -> {
                        settingActivity.binding.promotionContent.gone()
                        settingActivity.binding.transparentView.gone()
                        settingActivity.window.removeSystemUi()
                        settingActivity.settingViewModel.getUserSettings()
                    }
                    else -> {}
                }
            }
            else -> {
                // A null or empty purchase result is ignored. Otherwise getMarketSelectedModel
                // runs first, and then the result and the activity go to
                // handleMarketPurchaseVerification.
                val subscriptionActivity = activity as SubscriptionActivity
                val purchaseResult = value as String?
                if (!purchaseResult.isNullOrEmpty()) {
                    subscriptionActivity.viewModel.getMarketSelectedModel()
                    subscriptionActivity.viewModel.handleMarketPurchaseVerification(subscriptionActivity, purchaseResult)
                }
            }
        }
    }
}
