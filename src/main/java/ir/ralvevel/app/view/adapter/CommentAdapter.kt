/*
 * Shows a list of comments with like and dislike controls, driven by an AsyncListDiffer that holds
 * the current list. submitList replaces the whole list and updateList appends to it; each change
 * is diffed off the main thread and then applied. getItemCount and onBindViewHolder read the
 * differ's currentList, so an item shows only once its diff has been applied. Each row fills its
 * text and icons from one CommentModel and sends taps on its like and dislike areas to the
 * callbacks given to the constructor.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.RowCommentItemBinding
import ir.ralvevel.app.model.CommentModel
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class CommentAdapter(objects: MutableList<CommentModel>, val onClick: (CommentModel) -> Unit, val onLikeClicked: (CommentModel) -> Unit, val onDisLikeClicked: (CommentModel) -> Unit) :
    RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
    inner class CommentViewHolder(val binding: RowCommentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills one row. The like and dislike listeners are set again on every bind, so a recycled
         * holder reports the comment it shows now.
         */
        fun bind(comment: CommentModel) {
            binding.comment = comment
            // Runs the layout's bindings right away, so the values set directly below are written
            // last and win on these views.
            binding.executePendingBindings()
            binding.descriptionTextView.text = comment.text
            binding.likeCommentTextView.text = "${comment.numOfLikes}"
            binding.disLikeCommentTextView.text = "${comment.numOfDislikes}"
            // A null or empty user name falls back to a fixed label.
            if (comment.user.name.isNullOrEmpty().not()) {
                binding.nameTextView.text = comment.user.name
            } else {
                binding.nameTextView.text = "کاربر جدید"
            }
            if (comment.liked) {
                binding.likeIcon.setImageResource(R.drawable.ic_like_selected)
            } else {
                binding.likeIcon.setImageResource(R.drawable.ic_like_unselected)
            }
            if (comment.disliked) {
                binding.disLikeIcon.setImageResource(R.drawable.ic_dislike_selected)
            } else {
                binding.disLikeIcon.setImageResource(R.drawable.ic_dislike_unselected)
            }
            binding.likeHolder.setRalvevelClickListener {
                onLikeClicked(comment)
            }
            binding.disLikeHolder.setRalvevelClickListener {
                onDisLikeClicked(comment)
            }
        }
    }

    lateinit var inflater: LayoutInflater

    /**
     * Items match by id. Contents count as the same when both counts are equal, so a change only
     * in text or liked flags with the same counts does not rebind the row.
     */
    class CommentCallback : DiffUtil.ItemCallback<CommentModel>() {
        override fun areItemsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
            return oldItem.numOfLikes == newItem.numOfLikes && oldItem.numOfDislikes == newItem.numOfDislikes
        }
    }

    val differ = AsyncListDiffer(this, CommentCallback())

    fun submitList(list: List<CommentModel>) {
        differ.submitList(list)
    }

    /**
     * Appends to the list being shown. With 10 items shown and 5 new ones, the differ gets 15
     * items and, matching by id, reports 5 inserted at the end.
     */
    fun updateList(newList: List<CommentModel>) {
        val updatedList = differ.currentList + newList
        differ.submitList(updatedList)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        // Created once from the first parent's context and reused for every later row.
        if (!::inflater.isInitialized) inflater = LayoutInflater.from(parent.context)
        return CommentViewHolder(RowCommentItemBinding.inflate(inflater, parent, false))
    }
}
