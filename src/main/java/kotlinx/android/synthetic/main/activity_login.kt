// Stands in for the kotlinx.android.synthetic properties (the Kotlin Android Extensions plugin, gone
// from Kotlin 2) of layout activity_login that LoginActivity uses: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.View
import android.widget.TextView
import ir.ralvevel.app.R
import ir.ralvevel.app.view.widget.ImageButton

val Activity.btnAbout: TextView get() = findViewById<TextView>(R.id.btnAbout)!!
val Activity.btnBack: ImageButton get() = findViewById<ImageButton>(R.id.btnBack)!!
val Activity.btnLoginAction: TextView get() = findViewById<TextView>(R.id.btnLoginAction)!!
val Activity.btnLoginClose: ImageButton get() = findViewById<ImageButton>(R.id.btnLoginClose)!!
val Activity.btnPrivacy: TextView get() = findViewById<TextView>(R.id.btnPrivacy)!!
val Activity.usageTimerLockView: View get() = findViewById<View>(R.id.usageTimerLockView)!!
