/*
 * Shows a crash screen that receives a crash title and stack trace through the intent built by
 * createIntent, hands both to CrashViewModel when present, and then asks the user whether to
 * restart. Choosing yes relaunches SplashActivity and closes this screen; choosing no only closes
 * it.
 */
package ir.ralvevel.app.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.viewmodel.CrashViewModel

@AndroidEntryPoint
class CrashActivity : Hilt_CrashActivity() {
    private val viewModel: CrashViewModel by viewModels()

    /**Create Intent for passing to another activity*/
    companion object{
        // The extra keys written here must match the ones read back in onCreate, or the crash data
        // is silently dropped.
        fun createIntent(context: Context, title:String, stacktrace:String):Intent{
            val intent = Intent(context, CrashActivity::class.java)
            intent.putExtra("crashTitleExtra", title)
            intent.putExtra("crashStacktraceExtra", stacktrace)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crash)
        val extras = intent.extras
        if (extras != null) {
            val title = extras.getString("crashTitleExtra")
            val stacktrace = extras.getString("crashStacktraceExtra")
            // TextUtils.isEmpty treats null as empty, so passing this check means the non-null
            // assertions below hold; if either value is missing, the view model gets nothing.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(stacktrace)) {
                viewModel.setCrashData(title = title!!, stacktrace = stacktrace!!)
            }
        }
        val message = getString(R.string.exception_catch_detail)
        // The dialog appears even when no crash data arrived. Its yes action starts SplashActivity
        // with clear-top and new-task flags before finishing this activity.
        DialogManager.showConfirmationDialog(
            context = this,
            message = message,
            onPositive = {
                val intent = Intent(this, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            },
            onNegative = {
                finish()
            }
        )
    }
}
