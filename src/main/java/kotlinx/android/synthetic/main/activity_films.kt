// Stands in for the kotlinx.android.synthetic properties (the Kotlin Android Extensions plugin, gone
// from Kotlin 2) of layout activity_films that FilmsActivity uses: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_films

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.view.widget.FullScreenNoData
import ir.ralvevel.app.view.widget.ImageButton

val Activity.bannersList: RecyclerView get() = findViewById<RecyclerView>(R.id.bannersList)!!
val Activity.btnBack: ImageButton get() = findViewById<ImageButton>(R.id.btnBack)!!
val Activity.filmsList: RecyclerView get() = findViewById<RecyclerView>(R.id.filmsList)!!
val Activity.filmsNoData: FullScreenNoData get() = findViewById<FullScreenNoData>(R.id.filmsNoData)!!
val Activity.noVideosFound: View get() = findViewById<View>(R.id.noVideosFound)!!
val Activity.usageTimerLockView: View get() = findViewById<View>(R.id.usageTimerLockView)!!
