// Stands in for the kotlinx.android.synthetic properties (the Kotlin Android Extensions plugin, gone
// from Kotlin 2) of layout dialog_avatars that AvatarsDialog uses: each looks its view up by id.
package kotlinx.android.synthetic.main.dialog_avatars.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import ir.ralvevel.app.R
import ir.ralvevel.app.view.widget.ImageButton

val View.avatarPagerTabLayout: TabLayout get() = findViewById<TabLayout>(R.id.avatarPagerTabLayout)!!
val View.avatarsLoading: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.avatarsLoading)!!
val View.avatarsPager: ViewPager2 get() = findViewById<ViewPager2>(R.id.avatarsPager)!!
val View.btnCloseDialog: ImageButton get() = findViewById<ImageButton>(R.id.btnCloseDialog)!!
val View.btnUpdateProfile: TextView get() = findViewById<TextView>(R.id.btnUpdateProfile)!!
val View.dialogParent: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.dialogParent)!!
val View.userAvatar: ImageView get() = findViewById<ImageView>(R.id.userAvatar)!!
