// Stands in for the kotlinx.android.synthetic properties (the Kotlin Android Extensions plugin, gone
// from Kotlin 2) of layout activity_collection that CollectionActivity uses: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_collection

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import ir.ralvevel.app.R
import ir.ralvevel.app.view.widget.FullScreenNoData
import ir.ralvevel.app.view.widget.ImageButton

/**
 * Each property calls findViewById on every read, with no caching; the !! throws
 * NullPointerException when the id is absent from the current content view, for example before
 * setContentView.
 */
val Activity.ageRangeHolder_2_5: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.ageRangeHolder_2_5)!!
val Activity.ageRangeHolder_6_9: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.ageRangeHolder_6_9)!!
val Activity.ageRangeHolder_10_plus: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.ageRangeHolder_10_plus)!!
/**
 * The banner holders, pictures and age range holders all use the suffixes _2_5, _6_9 and _10_plus,
 * one view per R.id of the same name.
 */
val Activity.bannerAgeRangeHolder_2_5: FrameLayout get() = findViewById<FrameLayout>(R.id.bannerAgeRangeHolder_2_5)!!
val Activity.bannerAgeRangeHolder_6_9: FrameLayout get() = findViewById<FrameLayout>(R.id.bannerAgeRangeHolder_6_9)!!
val Activity.bannerAgeRangeHolder_10_plus: FrameLayout get() = findViewById<FrameLayout>(R.id.bannerAgeRangeHolder_10_plus)!!
val Activity.bannerPic_2_5: ImageView get() = findViewById<ImageView>(R.id.bannerPic_2_5)!!
val Activity.bannerPic_6_9: ImageView get() = findViewById<ImageView>(R.id.bannerPic_6_9)!!
val Activity.bannerPic_10_plus: ImageView get() = findViewById<ImageView>(R.id.bannerPic_10_plus)!!
/**
 * The type is the app's own ImageButton widget, not android.widget.ImageButton; a view of another
 * class under this id fails with ClassCastException when read.
 */
val Activity.btnBack: ImageButton get() = findViewById<ImageButton>(R.id.btnBack)!!
val Activity.charactersList: RecyclerView get() = findViewById<RecyclerView>(R.id.charactersList)!!
val Activity.collectionList: RecyclerView get() = findViewById<RecyclerView>(R.id.collectionList)!!
val Activity.collectionLoading: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.collectionLoading)!!
val Activity.collectionNoData: FullScreenNoData get() = findViewById<FullScreenNoData>(R.id.collectionNoData)!!
/**
 * The imageAgaRange spelling is kept because the property names match the R.id names.
 */
val Activity.imageAgaRange_2_5: FrameLayout get() = findViewById<FrameLayout>(R.id.imageAgaRange_2_5)!!
val Activity.imageAgaRange_6_9: FrameLayout get() = findViewById<FrameLayout>(R.id.imageAgaRange_6_9)!!
val Activity.imageAgaRange_10_plus: FrameLayout get() = findViewById<FrameLayout>(R.id.imageAgaRange_10_plus)!!
/**
 * Only this property is nullable and skips !!, so a layout without loadingView yields null instead
 * of throwing.
 */
val Activity.loadingView: View? get() = findViewById(R.id.loadingView)
/**
 * The triangle ids use only the first number of each suffix used by the holders above.
 */
val Activity.triangle_2: ImageView get() = findViewById<ImageView>(R.id.triangle_2)!!
val Activity.triangle_6: ImageView get() = findViewById<ImageView>(R.id.triangle_6)!!
val Activity.triangle_10: ImageView get() = findViewById<ImageView>(R.id.triangle_10)!!
