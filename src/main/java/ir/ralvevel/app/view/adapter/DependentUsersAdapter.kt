/*
 * Lists dependent users with avatars and keeps at most one of them marked as selected. Tapping a
 * row first calls onClick with its user and then selectDependentUser with the position captured
 * when the row was bound. That call resets every item's selected flag, sets the chosen one and
 * redraws the whole list.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.selsatec.logger.Logger
import ir.ralvevel.app.databinding.RowDependentUserBinding
import ir.ralvevel.app.model.DependentUserModel
import ir.ralvevel.app.util.extension.loadAvatar
import ir.ralvevel.app.util.extension.setTvFocusableChange

class DependentUsersAdapter(
    objects: List<DependentUserModel>,
    val onClick: (item: DependentUserModel) -> Unit
) : BaseRecyclerAdapter<DependentUserModel, DependentUsersAdapter.DependentUsersViewHolder>(
    objects
) {

    private var inflater: LayoutInflater? = null

    /**
     * If position is out of range, the index throws after all flags are already cleared, so the
     * error is logged and no item stays selected.
     */
    fun selectDependentUser(position: Int) {
        try {
            allItems.forEach {
                it.selected = false
            }
            allItems[position].selected = true
            // Redraws every row, since any earlier selection may be on a row other than the new
            // one.
            notifyDataSetChanged()
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    override fun onBindViewHolder(
        holder: DependentUsersViewHolder,
        position: Int
    ) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DependentUsersViewHolder {

        if (inflater == null) inflater = LayoutInflater.from(parent.context)
        val binding =
            RowDependentUserBinding.inflate(inflater!!, parent, false)

        return DependentUsersViewHolder(binding)
    }

    inner class DependentUsersViewHolder(
        val binding: RowDependentUserBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Gets the position instead of the item so that the click handler can pass that same
         * position on to selectDependentUser.
         */
        fun bind(position: Int) {

            val dependentUser = getItem(position)

            binding.dependentUser = dependentUser
            binding.executePendingBindings()

            binding.dependentUserAvatar.loadAvatar(dependentUser.avatar)
            // onClick runs before the selection changes, so at that point the callback still sees
            // the previous selected flags.
            binding.root.setOnClickListener {
                onClick(dependentUser)
                selectDependentUser(position)
            }

            // Focus styling goes on the holder view, while clicks are handled on the root.
            binding.dependentUserHolder.setTvFocusableChange()
        }
    }
}
