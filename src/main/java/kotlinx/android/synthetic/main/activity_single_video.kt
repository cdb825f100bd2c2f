// Stands in for the kotlinx.android.synthetic properties (the Kotlin Android Extensions plugin, gone
// from Kotlin 2) of layout activity_single_video that SingleVideoActivity uses: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_single_video

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import ir.ralvevel.app.R
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.app.view.widget.NoData

/**
 * Each getter calls findViewById on every read and caches nothing, so a view used inside a loop is
 * better kept in a local. The !! throws NullPointerException when the current content view has no
 * such id, for example before setContentView. A different view class under the id fails the cast.
 * Other layout files declare btnBack too, and the import decides which one is used.
 */
val Activity.btnBack: ImageButton get() = findViewById<ImageButton>(R.id.btnBack)!!
val Activity.btnFav: ImageButton get() = findViewById<ImageButton>(R.id.btnFav)!!
val Activity.btnFullScreenToggle: ImageButton get() = findViewById<ImageButton>(R.id.btnFullScreenToggle)!!
val Activity.btnInnerDownload: ImageButton get() = findViewById<ImageButton>(R.id.btnInnerDownload)!!
val Activity.btnShare: ImageButton get() = findViewById<ImageButton>(R.id.btnShare)!!
val Activity.btnVideoAction: ImageButton get() = findViewById<ImageButton>(R.id.btnVideoAction)!!
val Activity.downloadBtn: ImageButton get() = findViewById<ImageButton>(R.id.downloadBtn)!!
/**
 * downloadLoading and videoLoading look up different ids, so each read finds only its own
 * animation view.
 */
val Activity.downloadLoading: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.downloadLoading)!!
val Activity.playVideoButton: ImageButton get() = findViewById<ImageButton>(R.id.playVideoButton)!!
val Activity.playerParent: RelativeLayout get() = findViewById<RelativeLayout>(R.id.playerParent)!!
val Activity.playerViewHolder: FrameLayout get() = findViewById<FrameLayout>(R.id.playerViewHolder)!!
val Activity.registerBtn: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.registerBtn)!!
val Activity.registerView: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.registerView)!!
val Activity.relativeNoData: NoData get() = findViewById<NoData>(R.id.relativeNoData)!!
val Activity.relativeVideoList: RecyclerView get() = findViewById<RecyclerView>(R.id.relativeVideoList)!!
val Activity.root: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.root)!!
/**
 * Typed as plain View, so only View members are reachable without a cast; usageTimerLockView is
 * the same.
 */
val Activity.transparentHolder: View get() = findViewById<View>(R.id.transparentHolder)!!
val Activity.usageTimerLockView: View get() = findViewById<View>(R.id.usageTimerLockView)!!
val Activity.videoImage: ImageView get() = findViewById<ImageView>(R.id.videoImage)!!
val Activity.videoLoading: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.videoLoading)!!
val Activity.videoTitle: TextView get() = findViewById<TextView>(R.id.videoTitle)!!
