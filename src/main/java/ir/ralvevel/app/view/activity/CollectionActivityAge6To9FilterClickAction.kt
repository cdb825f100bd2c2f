/*
 * Toggles the 6-to-9 age filter on the collection list, sharing selectedAgeRange, collectionItems
 * and collectionAdapter with the banner filter. A click while 6-9 is active resets the selection
 * to NONE, restores the full list and whitens this icon holder. Otherwise it logs a non-banner
 * click event, keeps only items aged 6 to 9 and gives this holder its coloured background while
 * whitening the other two. The list's top margin is left as it is.
 */
package ir.ralvevel.app.view.activity

import androidx.constraintlayout.widget.ConstraintLayout

import ir.ralvevel.app.R
import ir.ralvevel.app.model.SerialModel

class CollectionActivityAge6To9FilterClickAction(private val activity: CollectionActivity) : () -> Unit {
    override fun invoke() {
        val selectedRang = activity.selectedAgeRange
        if (selectedRang == CollectionActivity.AgeRange.AGE_6_9) {
            activity.selectedAgeRange = CollectionActivity.AgeRange.NONE
            activity.collectionAdapter.clear()
            activity.collectionAdapter.addAll(activity.collectionItems)

            activity.findViewById<ConstraintLayout>(R.id.ageRangeHolder_6_9).background =
                activity.getDrawable(R.drawable.bg_age_range_icon_white)
        } else {
            activity.viewModel.clickCollectionAgeRangeNotBannerEvent("AGE_6_9")
            val filteredList = arrayListOf<SerialModel>()
            activity.collectionItems.forEach { item ->
                if (item.ageRange in 6..9) {
                    filteredList.add(item)
                }
            }
            activity.collectionAdapter.clear()
            activity.collectionAdapter.addAll(filteredList)
            // Once this is stored, the next click on this holder takes the reset branch.
            activity.selectedAgeRange = CollectionActivity.AgeRange.AGE_6_9

            activity.findViewById<ConstraintLayout>(R.id.ageRangeHolder_6_9).background =
                activity.getDrawable(R.drawable.bg_age_range_6_9)

            activity.findViewById<ConstraintLayout>(R.id.ageRangeHolder_10_plus).background =
                activity.getDrawable(R.drawable.bg_age_range_icon_white)
            activity.findViewById<ConstraintLayout>(R.id.ageRangeHolder_2_5).background =
                activity.getDrawable(R.drawable.bg_age_range_icon_white)
        }
    }
}
