/*
 * Shared LiveData observer that dispatches on type, in the same way as SearchObserver1. With type
 * 0, a list of VideoModel is appended to the SearchActivity grid adapter. With type 1, a Boolean
 * drives the CollectionActivity loading animation. Any other type toggles the download button icon
 * on SingleVideoActivity. The activity and the value are cast without checks, so type, activity
 * and value must be paired correctly.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import ir.ralvevel.app.R
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.changeState
import ir.ralvevel.app.view.adapter.GridVideoListAdapter
import ir.ralvevel.app.view.widget.ImageButton

class SearchObserver2(private val activity: BaseActivity, val type: Int) : Observer<Any> {

          override fun onChanged(it: Any?) {
                    when(type) {
                              0-> {
                                        // The cast to a generic list cannot check the element type
                                        // at runtime; a wrong element type only fails later, when
                                        // the adapter reads the items.
                                        it as List<VideoModel>
                                        val adapter = (activity as SearchActivity).findViewById<RecyclerView>(R.id.searchList).adapter
                                        // If the list has no adapter yet, the update is dropped
                                        // silently.
                                        adapter?.let{ action->
                                                  (action as GridVideoListAdapter).addAll(it)
                                        }
                              }
                              1 -> {
                                        it as Boolean
                                        (activity as CollectionActivity).findViewById<LottieAnimationView>(R.id.collectionLoading).changeState(it)
                              }
                              else -> {
                                        it as Boolean
                                        (activity as SingleVideoActivity).let{ ac->
                                                  if (ac.currentActivityType == "online_player_type")
                                                            // True shows the download-off icon and false shows
                                                            // the normal download icon.
                                                            if (it)
                                                                      ac.findViewById<ImageButton>(R.id.downloadBtn).setIcon(R.drawable.ic_download_off)
                                                            else
                                                                      ac.findViewById<ImageButton>(R.id.downloadBtn).setIcon(R.drawable.ic_download)
                                        }

                              }
                    }
          }
}
