/*
 * Focus listener whose behaviour is chosen by type. With type 0, target is cast to SearchActivity,
 * and gaining focus opens the keyboard for its search field. With any other type, target is cast
 * to a View that grows while focused and returns to normal size when focus leaves. The casts do
 * not check target against type, so the caller must pair each type with the matching kind of
 * target, or the first focus change fails at the cast.
 */
package ir.ralvevel.app.view.activity

import android.view.View
import android.widget.EditText
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.showKeyboard

class SearchFocusChangeListener(private val target: Any, private val type: Int) : View.OnFocusChangeListener {

          override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                    when (type) {
                              0 -> {
                                        // The view passed in as p0 is ignored; the field is looked
                                        // up again in the activity, and losing focus does nothing
                                        // here.
                                        val activity = target as SearchActivity
                                        if (hasFocus) {
                                                  activity.showKeyboard(activity.findViewById<EditText>(R.id.edtSearchFor))
                                        }
                              }
                              else -> {
                                        // scales the focused view up while it has TV focus
                                        val view = target as View
                                        if (hasFocus) {
                                                  // The view grows by 8 percent on both axes.
                                                  view.scaleX = 1.08f
                                                  view.scaleY = 1.08f
                                        } else {
                                                  // Both scales are set back to exactly 1.0 rather
                                                  // than undoing the enlargement, so the view always
                                                  // returns to its natural size.
                                                  view.scaleX = 1.0f
                                                  view.scaleY = 1.0f
                                        }
                              }
                    }
          }
}
