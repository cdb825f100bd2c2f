/*
 * Shows a list of ages as selectable rows and highlights one at a time. The adapter keeps the
 * highlighted row in selectedPosition. setCurrentAge sets it from a value, and a row click sets it
 * from that row's position. Both then redraw the old and new rows so the highlight moves. Each
 * click also reports the row's age to onClick.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.RowAgeRangeBinding
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.adapter.AdapterHelper.inflaterFromParent

class AgeRangeAdapter(
    objects: List<@JvmSuppressWildcards Int>,
    val onClick: (Int) -> Unit
) : BaseRecyclerAdapter<Int, AgeRangeAdapter.AgeRangeViewHolder>(objects) {
    // Other vals & vars
    lateinit var inflater: LayoutInflater
    /**
     * A value of -1 means no row is highlighted, which is the state before any selection.
     */
    var selectedPosition = -1

    // Other fun
    fun setCurrentAge(currentAge: Int): Int =
        getAllItems().indexOfFirst {
            // Returns the index of the first matching age, or -1 when the list lacks it, and
            // storing -1 leaves no row highlighted.
            it == currentAge
        }.also {
            val previousPosition = selectedPosition
            selectedPosition = it
            // Rebinding the previous row drops its selected background, and rebinding the new one
            // adds it.
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
        }

    private fun changeSelectedPosition(selectedPosition: Int) {
        val previousPosition = this.selectedPosition
        this.selectedPosition = selectedPosition
        notifyItemChanged(previousPosition)
        notifyItemChanged(this.selectedPosition)
    }

    // Override funs
    override fun onBindViewHolder(holder: AgeRangeViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeRangeViewHolder {
        // The inflater is taken from the first parent and reused for later rows.
        if (!::inflater.isInitialized) inflater = parent.inflaterFromParent
        return AgeRangeViewHolder(RowAgeRangeBinding.inflate(inflater, parent, false))
    }

    // View holder
    inner class AgeRangeViewHolder(val binding: RowAgeRangeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(age: Int, position: Int) {
            binding.apply {
                setAge(age)
                executePendingBindings()

                if (position == selectedPosition)
                    txtAge.setBackgroundResource(R.drawable.bg_edit_profile_age_selected)
                else
                    txtAge.setBackgroundResource(R.drawable.bg_row_age_range_hover)

                txtAge.setTvFocusableChange()
                txtAge.setRalvevelClickListener {
                    changeSelectedPosition(position)
                    onClick(age)
                }
            }
        }
    }
}
