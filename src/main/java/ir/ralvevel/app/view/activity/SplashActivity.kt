package ir.ralvevel.app.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.util.MusicManager
import ir.ralvevel.app.viewmodel.SplashViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val version = findViewById<TextView>(R.id.txtVersions)
        version.text = getString(R.string.splash_version, "Ralvevel_3.6.0.playstore")

        // Tied to the activity lifecycle, so the delays and navigation are cancelled if the splash
        // is destroyed first.
        lifecycleScope.launch {

            // play sound
            MusicManager.getInstance().playSplashSound(this@SplashActivity)
            try {

            // Total wait is 300 ms plus 4000 ms, so the main screen opens about 4.3 seconds after
            // launch.
            val splashDuration = 4000L // مدت نمایش splash

            // Short delay before animating the version text
            delay(300)
            // Animate the version text
            YoYo.with(Techniques.FadeInUp).duration(500).playOn(findViewById(R.id.txtVersions))

            // صبر برای مدت مشخص
            delay(splashDuration)

            // متوقف کردن صدای splash قبل از رفتن به بعد
            } finally {
                MusicManager.getInstance().stopSplashSound()
            }

            // START MAIN ACTIVITY AND FINISH SPLASH SO USER CANNOT RETURN
            startMainActivity()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reset the update check flag
        viewModel.resetUpdateCheckFlag()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing the splash removes it from the back stack, so Back from the main screen does
        // not return here.
        finish()
    }


}
