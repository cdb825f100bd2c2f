/*
 * Presents an update prompt from the dialog_update_app layout, with an optional title and
 * description plus a vertical list of feature strings. setValues stores the texts, the list and
 * two callbacks. It must run before the view is created, because onViewCreated reads those fields
 * only once. The positive button runs onPositive and then closeDialog, and the negative button
 * runs only closeDialog. No button calls onDismiss directly; it runs from the dismiss override.
 */
package ir.ralvevel.app.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.adapter.UpdateFeaturesAdapter
import ir.ralvevel.app.view.widget.ImageButton

class UpdateAppDialog : BaseDialog() {

    private lateinit var onPositive: () -> Unit
    private lateinit var onDismiss: () -> Unit

    private var title: String? = null
    private var description: String? = null
    private var features: List<String> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_update_app, container)
    }

    /**
     * onDismiss is invoked without an isInitialized check, so setValues must have been called
     * before this dialog is dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TextUtils.isEmpty treats null and empty alike, so a null or empty title or description
        // leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            requireView().findViewById<TextView>(R.id.updateTitle).text = title
        }
        if (!TextUtils.isEmpty(description)) {
            requireView().findViewById<TextView>(R.id.updateDescription).text = description
        }
        // toMutableList gives the adapter its own copy of the list. With the default empty list,
        // the RecyclerView shows no rows.
        val adapter = UpdateFeaturesAdapter(features.toMutableList())
        requireView().findViewById<RecyclerView>(R.id.updateFeatureList).layoutManager =
            LinearLayoutManager(
                requireView().findViewById<RecyclerView>(R.id.updateFeatureList).context,
                LinearLayoutManager.VERTICAL,
                false
            )
        requireView().findViewById<RecyclerView>(R.id.updateFeatureList).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.updateFeatureList).adapter = adapter
        // As in TryAgainDialog, the bounce starts 500 ms after layout and runs for 700 ms. Errors
        // at either stage are passed to Logger.e.
        try {
            requireView().findViewById<ConstraintLayout>(R.id.dialogParent).postDelayed({
                try {
                    YoYo.with(Techniques.BounceInUp)
                        .duration(700)
                        .playOn(requireView().findViewById(R.id.dialogParent))
                } catch (ex: Exception) {
                    Logger.e(ex)
                }
            }, 500)
        } catch (ex: Exception) {
            Logger.e(ex)
        }
        // onPositive is guarded by isInitialized here, unlike onDismiss in the override above.
        requireView().findViewById<ImageButton>(R.id.btnPositive).setRalvevelClickListener {
            if (::onPositive.isInitialized) onPositive.invoke()
            closeDialog(requireView().findViewById<ConstraintLayout>(R.id.dialogParent))
        }
        requireView().findViewById<ImageButton>(R.id.btnNegative).setRalvevelClickListener {
            closeDialog(requireView().findViewById<ConstraintLayout>(R.id.dialogParent))
        }
    }

    fun setValues(
        title: String?,
        description: String?,
        features: List<String>,
        onPositive: () -> Unit,
        onDismiss: () -> Unit
    ): UpdateAppDialog {
        this.title = title
        this.description = description
        this.features = features
        this.onPositive = onPositive
        this.onDismiss = onDismiss
        return this
    }
}
