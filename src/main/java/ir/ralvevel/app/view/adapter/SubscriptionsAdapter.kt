/*
 * Lists subscription plans and colours each row with one of three backgrounds chosen by position.
 * A discounted plan also shows its original price struck through. Tapping a row records the chosen
 * id, requests a redraw of the whole list, and reports both the plan and its colour index (0, 1 or
 * 2) to the two callbacks. The context used for price text is captured in onCreateViewHolder.
 */
package ir.ralvevel.app.view.adapter

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.RowSubscriptionBinding
import ir.ralvevel.app.model.SubscriptionModel
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class SubscriptionsAdapter(
    items: MutableList<SubscriptionModel>,
    selectedId: Long? = null,
    val onItemSelected: (SubscriptionModel) -> Unit,
    val onItemSelectedBackground: (itemPosition: Int) -> Unit,

    ) :
    BaseRecyclerAdapter<SubscriptionModel, SubscriptionsAdapter.SubscriptionVieHolder>(items) {
    lateinit var inflater: LayoutInflater
    private var selectedId: Long? = selectedId
    /**
     * Holds the context of the most recent parent. While it is null, bind skips the whole
     * original-price block.
     */
    var context: Context? = null
    override fun onBindViewHolder(holder: SubscriptionVieHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionVieHolder {
        if (!::inflater.isInitialized) inflater = LayoutInflater.from(parent.context)
        context = parent.context
        return SubscriptionVieHolder(RowSubscriptionBinding.inflate(inflater, parent, false))
    }

    inner class SubscriptionVieHolder(val binding: RowSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SubscriptionModel, position: Int) {

            binding.plan = item
            binding.executePendingBindings()
            context?.let { contextNotNull ->

                if (item.beforeDiscountPrice > item.price) {
                    binding.beforeDiscountPrice.visibility = View.VISIBLE

                    // BufferType.SPANNABLE makes the TextView keep its text as a Spannable, which
                    // the cast in the next step depends on. The plan's string resource is filled
                    // with the original price through format.
                    binding.beforeDiscountPrice.setText(
                        contextNotNull.resources.getString(R.string.subscription_plan_price)
                            .format(item.beforeDiscountPrice),
                        TextView.BufferType.SPANNABLE
                    )
                    // The span runs from index 0 to the full text length, so the whole formatted
                    // price is struck through.
                    val styleSpan = StrikethroughSpan()
                    (binding.beforeDiscountPrice.text as Spannable).setSpan(
                        styleSpan,
                        0,
                        binding.beforeDiscountPrice.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    binding.beforeDiscountPrice.text =
                        binding.beforeDiscountPrice.text as Spannable?
                    binding.beforeDiscountPrice.paintFlags =
                        Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    // The discounted branch makes the view visible again, so a recycled row that
                    // hid it shows it for a discounted plan.
                    binding.beforeDiscountPrice.gone()

                }
            }
            // The colour cycles through the list by position. For example, position 4 gives 4 % 3
            // = 1, which is blue, and position 5 gives 2, which is yellow.
            when (position % 3) {
                0 -> {

                    binding.planParent.setBackgroundResource(R.drawable.bg_subscription_plan_pink)
                }
                1 -> {

                    binding.planParent.setBackgroundResource(R.drawable.bg_subscription_plan_blue)
                }
                2 -> {

                    binding.planParent.setBackgroundResource(R.drawable.bg_subscription_yellow)
                }
            }

            // The position is captured when the row is bound. The index passed to
            // onItemSelectedBackground is therefore the same position % 3 that picked this row's
            // background.
            binding.root.setRalvevelClickListener {
                selectedId = item.id
                notifyDataSetChanged()
                onItemSelected(item)
                onItemSelectedBackground(position % 3)
            }
        }

    }
}
