// Stands in for the kotlinx.android.synthetic properties (the Kotlin Android Extensions plugin, gone
// from Kotlin 2) of layout activity_search that SearchActivity uses: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import ir.ralvevel.app.R
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.app.view.widget.NoData

val Activity.btnBack: ImageButton get() = findViewById<ImageButton>(R.id.btnBack)!!
val Activity.btnSearch: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.btnSearch)!!
val Activity.edtSearchFor: EditText get() = findViewById<EditText>(R.id.edtSearchFor)!!
val Activity.searchList: RecyclerView get() = findViewById<RecyclerView>(R.id.searchList)!!
val Activity.searchLoading: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.searchLoading)!!
val Activity.searchNoData: NoData get() = findViewById<NoData>(R.id.searchNoData)!!
val Activity.usageTimerLockView: View get() = findViewById<View>(R.id.usageTimerLockView)!!
