/*
 * Dispatches LiveData values by id: 0 shows a promotion dialog, 1 replaces the season list, 2
 * locks the video screen with the premium dialog or hides its action button, and other ids toggle
 * the player's quality control. Target and t are cast per branch, so they must match the id.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.model.PromotionModel
import ir.ralvevel.app.model.SeasonModel
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.SerialsSeasonAdapter
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.HlsPlayerFragment
import ir.ralvevel.app.view.widget.ImageButton

class MainActivityObserver16(
  private val target: Any,
  private val id: Int
) : Observer<Any?> {
  override fun onChanged(t: Any?) {
      when(id) {
        0-> {
          val it = target as MainActivity
          val promotionModel = t as PromotionModel
          // Once the dialog is dismissed the flag becomes false, so later promotions are not shown
          // while it stays false.
          if (it.allowToShowPromotionDialog) {
            // The String passed to onAgree is ignored; agreeing always opens the promotion link.
            val onAgree: (String) -> Unit = { _ ->
              it.openPromotionLink()
            }
            val onDismiss: () -> Unit = {
              it.allowToShowPromotionDialog = false
            }
            DialogManager.showPromotionDialog(it, promotionModel, onAgree, onDismiss)
          }
        }
          1-> {
              val it = target as SeasonActivity
              val newData = t as List<*>
            it.findViewById<RecyclerView>(R.id.seasonList).adapter?.let { adapter ->
              (adapter as SerialsSeasonAdapter).clear()
              adapter.addAll(newData as List<SeasonModel>)
            }
          }
          2->{
              val it = target as SingleVideoActivity
              val flag = t as Boolean
              if (flag) {
                  it.setLockedState()
                  // Same as the locked path in MainActivityObserver15, except that the premium
                  // dialog gets false.
                  it.showVideoPremiumDialog(false)
              } else {
                  it.findViewById<ImageButton>(R.id.btnVideoAction).hide()
              }
          }
          else-> {
              val it = target as HlsPlayerFragment
              val isDownloaded = t as Boolean
              // Downloaded videos hide the quality control with gone; otherwise it is shown, and a
              // null exoQuality is skipped.
              if (isDownloaded) {
                  it.exoQuality?.let { exoQuality ->
                      exoQuality.gone()
                  }
              } else {
                  it.exoQuality?.let { exoQuality ->
                      exoQuality.show()
                  }
              }
          }
      }
  }
}
