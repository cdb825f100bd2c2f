/*
 * Opens the grid video list for the character name passed in from a clicked group title.
 */
package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.view.activity.GridVideoListActivity

class HomeFragmentGroupTitleClickListener(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(characterName: String) {
        GridVideoListActivity.Companion.showCharacterVideosActivity(
            fragment.requireActivity(),
            characterName
        )
    }
}
