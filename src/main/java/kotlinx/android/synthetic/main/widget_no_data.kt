// Stands in for the kotlinx.android.synthetic properties (the Kotlin Android Extensions plugin, gone
// from Kotlin 2) of layout widget_no_data that NoData uses: each looks its view up by id.
package kotlinx.android.synthetic.main.widget_no_data.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import ir.ralvevel.app.R

val View.btnNoDataAction: TextView get() = findViewById<TextView>(R.id.btnNoDataAction)!!
val View.iconImageView: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.iconImageView)!!
val View.txtTitle: TextView get() = findViewById<TextView>(R.id.txtTitle)!!
