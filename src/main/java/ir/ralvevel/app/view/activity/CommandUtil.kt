package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.SerialModel

object CommandUtil {
    /**
     * The items of the given age range, bounds inclusive (2 to 5, 6 to 9, 10 and over); NONE keeps
     * every item.
     */
    fun fetchVideosByAgeRanges(
        items: List<SerialModel>,
        ageRange: CollectionActivity.AgeRange
    ): List<SerialModel> = items.filter {
        when (ageRange) {
            CollectionActivity.AgeRange.AGE_2_5 -> it.ageRange in 2..5
            CollectionActivity.AgeRange.AGE_6_9 -> it.ageRange in 6..9
            CollectionActivity.AgeRange.AGE_10_PLUS -> it.ageRange >= 10
            CollectionActivity.AgeRange.NONE -> true
        }
    }
}
