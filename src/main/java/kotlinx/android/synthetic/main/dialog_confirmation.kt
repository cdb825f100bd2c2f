// Stands in for the kotlinx.android.synthetic properties (the Kotlin Android Extensions plugin, gone
// from Kotlin 2) of layout dialog_confirmation that ConfirmationDialog uses: each looks its view up by id.
package kotlinx.android.synthetic.main.dialog_confirmation.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ir.ralvevel.app.R
import ir.ralvevel.app.view.widget.ImageButton

val View.btnNegative: ImageButton get() = findViewById<ImageButton>(R.id.btnNegative)!!
val View.btnPositive: ImageButton get() = findViewById<ImageButton>(R.id.btnPositive)!!
val View.dialogDescription: TextView get() = findViewById<TextView>(R.id.dialogDescription)!!
val View.dialogParent: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.dialogParent)!!
