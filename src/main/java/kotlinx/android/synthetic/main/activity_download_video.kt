// Stands in for the kotlinx.android.synthetic properties (the Kotlin Android Extensions plugin, gone
// from Kotlin 2) of layout activity_download_video that DownloadVideoActivity uses: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_download_video

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.view.widget.FullScreenNoData
import ir.ralvevel.app.view.widget.ImageButton

val Activity.btnBack: ImageButton get() = findViewById<ImageButton>(R.id.btnBack)!!
val Activity.downloadsList: RecyclerView get() = findViewById<RecyclerView>(R.id.downloadsList)!!
val Activity.usageTimerLockView: View get() = findViewById<View>(R.id.usageTimerLockView)!!
val Activity.videoFullScreenNoData: FullScreenNoData get() = findViewById<FullScreenNoData>(R.id.videoFullScreenNoData)!!
