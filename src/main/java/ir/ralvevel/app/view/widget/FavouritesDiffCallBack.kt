/*
 * Compares an old and new list of Video for DiffUtil, which calls the size methods, pairs items by
 * entityId, then checks paired items for content changes.
 */
package ir.ralvevel.app.view.widget

import androidx.recyclerview.widget.DiffUtil
import ir.ralvevel.domain.model.Video

class FavouritesDiffCallBack(private val oldEmployeeList: List<Video>, private val newEmployeeList: List<Video>) :
    DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldEmployeeList[oldItemPosition]
        val new = newEmployeeList[newItemPosition]
        // Equal entityId means the same row, so a moved video is reported as a move.
        return old.entityId == new.entityId
    }

    override fun getOldListSize(): Int {
        return oldEmployeeList.size
    }

    override fun getNewListSize(): Int {
        return newEmployeeList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldEmployeeList[oldItemPosition]
        val new = newEmployeeList[newItemPosition]
        // Only isFaved is compared, so other field changes leave the row unchanged.
        return old.isFaved == new.isFaved
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

}
