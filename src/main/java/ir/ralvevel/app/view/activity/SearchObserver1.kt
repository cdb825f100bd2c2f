/*
 * Shared LiveData observer whose type picks both the screen and the kind of value. With type 0, a
 * Boolean drives the SearchActivity loading animation. With type 1, a Boolean opens the offline
 * dialog on CollectionActivity. Any other type passes a VideoModel to SingleVideoActivity. Neither
 * the activity nor the value is checked before it is cast, so the caller must pair type, activity
 * and LiveData value correctly, or the update fails at the cast.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import ir.ralvevel.app.R
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.changeState
import ir.ralvevel.app.view.dialog.DialogManager

class SearchObserver1(private val activity: BaseActivity, val type: Int) : Observer<Any> {

          override fun onChanged(it: Any?) {
                    when(type) {
                              0->{
                                        // The cast turns it into a Boolean for the following line;
                                        // a null value fails here.
                                        it as Boolean
                                        (activity as SearchActivity).findViewById<LottieAnimationView>(R.id.searchLoading).changeState(it)
                              }
                              // Only true opens the offline dialog; false does nothing and does
                              // not dismiss a dialog that is already open.
                              1->{
                                        it as Boolean
                                        (activity as CollectionActivity).let { ac->
                                                  if(it)
                                                            // Both the offline-mode action and the reload action
                                                            // are bound to the same CollectionActivity.
                                                            DialogManager.showOfflineDialog(
                                                                      ac,
                                                                      CollectionActivityOfflineModeAction(ac),
                                                                      CollectionActivityReloadSerialsAction(ac)
                                                            )
                                        }

                              }
                              else->{
                                        // Any type other than 0 or 1 lands here, so this branch
                                        // also receives unexpected type values.
                                        it as VideoModel
                                        (activity as SingleVideoActivity).setVideo(it)
                              }
                    }
          }
}
