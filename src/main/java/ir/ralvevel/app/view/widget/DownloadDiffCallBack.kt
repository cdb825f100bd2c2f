/*
 * Compares old and new Video lists for DiffUtil, so a RecyclerView adapter updates only the rows
 * that changed.
 */
package ir.ralvevel.app.view.widget

import androidx.recyclerview.widget.DiffUtil

import ir.ralvevel.domain.model.Video

class DownloadDiffCallBack(
    val oldEmployeeList: List<Video>,
    val newEmployeeList: List<Video>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldEmployeeList.size

    override fun getNewListSize(): Int = newEmployeeList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        // Identity is entityId alone, so an edited video stays the same row and is then checked by
        // areContentsTheSame.
        return oldEmployeeList[oldItemPosition].entityId == newEmployeeList[newItemPosition].entityId
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        return oldEmployeeList[oldItemPosition] == newEmployeeList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // DiffUtil's default returns null, so changed rows get a full rebind.
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
