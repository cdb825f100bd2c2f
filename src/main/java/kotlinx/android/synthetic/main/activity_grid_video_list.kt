// Stands in for the kotlinx.android.synthetic properties (the Kotlin Android Extensions plugin, gone
// from Kotlin 2) of layout activity_grid_video_list that GridVideoListActivity uses: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_grid_video_list

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.app.view.widget.NoData

val Activity.btnBack: ImageButton get() = findViewById<ImageButton>(R.id.btnBack)!!
val Activity.pageTitle: TextView get() = findViewById<TextView>(R.id.pageTitle)!!
val Activity.usageTimerLockView: View get() = findViewById<View>(R.id.usageTimerLockView)!!
val Activity.videosList: RecyclerView get() = findViewById<RecyclerView>(R.id.videosList)!!
val Activity.videosNoData: NoData get() = findViewById<NoData>(R.id.videosNoData)!!
