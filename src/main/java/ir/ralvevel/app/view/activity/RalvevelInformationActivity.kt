/*
 * Shows either an about-us page or a privacy page on one screen, chosen by a string extra in the
 * launching intent. onCreate maps that extra to a page type on the view model. It then observes
 * the page type to set the toolbar title, and observes two text streams to fill the description
 * with the HTML converted for display. The companion's two launchers build the intent with the
 * matching extra.
 */
package ir.ralvevel.app.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.ActivityRalvevelInformationBinding
import ir.ralvevel.app.util.extension.htmlToString
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.removeSystemUi
import ir.ralvevel.app.viewmodel.RalvevelInformationViewModel
import ir.ralvevel.app.viewmodel.RalvevelInformationViewModel.RalvevelInformationPageType

@AndroidEntryPoint
class RalvevelInformationActivity : Hilt_RalvevelInformationActivity() {
    lateinit var binding: ActivityRalvevelInformationBinding
    val viewModel: RalvevelInformationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRalvevelInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activityType = intent.extras?.getString(ACTIVITY_TYPE_KEY)
        // If the extra is absent or has any other value, changePageType is not called and the view
        // model's page type stays as it was.
        activityType?.let {
            if (it == ABOUT_US_TYPE) {
                viewModel.changePageType(RalvevelInformationPageType.ABOUT_US)
            } else if (it == PRIVACY_TYPE) {
                viewModel.changePageType(RalvevelInformationPageType.PRIVACY)
            }
        }
        binding.toolBar.backButton.setRalvevelClickListener {
            onBackPressed()
        }
        viewModel.pageType.observe(this) {
            if (it == RalvevelInformationPageType.PRIVACY) {
                binding.toolBar.titleTextView.text = resources.getString(R.string.login_privacy)
            } else if (it == RalvevelInformationPageType.ABOUT_US) {
                binding.toolBar.titleTextView.text = resources.getString(R.string.login_about_page)
            }
        }

        viewModel.aboutUsText.observe(this) {
            // Empty strings are skipped so they do not clear text already shown. Both observers
            // write the same view, so the last non-empty value from either one is what appears.
            if (it.isNotEmpty()) binding.description.text = (it.htmlToString())
        }
        viewModel.privacyText.observe(this) {
            if (it.isNotEmpty()) binding.description.text = (it.htmlToString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only once in onCreate, so it is applied again each time the
        // activity returns to the foreground.
        window.removeSystemUi()
    }

    companion object {
        /**
         * These strings must match the comparisons in onCreate, or the page type is never set.
         */
        const val ACTIVITY_TYPE_KEY = "activity_type_key"
        const val ABOUT_US_TYPE = "about_us_type"
        const val PRIVACY_TYPE = "privacy_type"

        fun showAboutUsActivity(context: Context) {
            val intent = Intent(context, RalvevelInformationActivity::class.java)
            intent.putExtra(ACTIVITY_TYPE_KEY, ABOUT_US_TYPE)
            context.startActivity(intent)
        }

        fun showPrivacyActivity(context: Context) {
            val intent = Intent(context, RalvevelInformationActivity::class.java)
            intent.putExtra(ACTIVITY_TYPE_KEY, PRIVACY_TYPE)
            context.startActivity(intent)
        }
    }
}
