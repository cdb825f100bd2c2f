/*
 * Toggles the 2-to-5 age filter on the activity's collection list. A click while 2-5 is already
 * selected resets the selection to NONE, restores every item, drops the list's top margin and
 * clears this banner's highlight. Any other click logs a banner event, shows only items aged 2 to
 * 5, adds the top margin and highlights just this banner and its triangle. The state lives on the
 * activity (selectedAgeRange, collectionItems, collectionAdapter) and is shared with the 6-9
 * filter action.
 */
package ir.ralvevel.app.view.activity

import android.widget.FrameLayout
import android.widget.ImageView

import ir.ralvevel.app.R
import ir.ralvevel.app.model.SerialModel
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show

class CollectionActivityAge2To5BannerFilterClickAction(private val activity: CollectionActivity) : () -> Unit {
    override fun invoke() {
        val selectedRang = activity.selectedAgeRange
        // Comparing against the stored range makes the banner a toggle: the same range clears the
        // filter, while NONE or another range switches to 2-5.
        if (selectedRang == CollectionActivity.AgeRange.AGE_2_5) {
            activity.changeCollectionListTopMargin(false)
            activity.selectedAgeRange = CollectionActivity.AgeRange.NONE
            activity.collectionAdapter.clear()
            // collectionItems is only read here, so it stays the full source list, and clearing
            // first keeps addAll from duplicating rows.
            activity.collectionAdapter.addAll(activity.collectionItems)

            activity.findViewById<FrameLayout>(R.id.imageAgaRange_2_5).background =
                activity.getDrawable(R.color.transparent)

            activity.findViewById<ImageView>(R.id.triangle_2).gone()
        } else {
            activity.viewModel.clickCollectionAgeRangeBannerEvent("AGE_2_5")
            val filteredList = arrayListOf<SerialModel>()
            activity.collectionItems.forEach { item ->
                if (item.ageRange in 2..5) {
                    filteredList.add(item)
                }
            }
            activity.collectionAdapter.clear()
            activity.collectionAdapter.addAll(filteredList)
            activity.selectedAgeRange = CollectionActivity.AgeRange.AGE_2_5
            activity.changeCollectionListTopMargin(true)

            // Only this banner is highlighted; the 10-plus and 6-9 banners and their triangles are
            // reset so that one banner at a time looks selected.
            activity.findViewById<FrameLayout>(R.id.imageAgaRange_2_5).background =
                activity.getDrawable(R.drawable.bg_banner_age_range)
            activity.findViewById<FrameLayout>(R.id.imageAgaRange_10_plus).background =
                activity.getDrawable(R.color.transparent)
            activity.findViewById<FrameLayout>(R.id.imageAgaRange_6_9).background =
                activity.getDrawable(R.color.transparent)

            activity.findViewById<ImageView>(R.id.triangle_10).gone()
            activity.findViewById<ImageView>(R.id.triangle_2).show()
            activity.findViewById<ImageView>(R.id.triangle_6).gone()
        }
    }
}
