/*
 * Runs the search screen: the user types or speaks a query, the activity hands it to
 * SearchViewModel, and the view model's LiveData results are shown in a paged grid. Text changes
 * set searchButtonMode. Its observer swaps the search button icon, and the button click reads the
 * same mode to choose between starting speech input, searching, or clearing the field. Speech
 * results come back through onActivityResult under RQ_SPEECH_REC and are searched as "voice"
 * requests. Further pages load from the scroll listener, and clearAdapter or noVideosFound empty
 * the grid, since new results are only ever appended.
 */
package ir.ralvevel.app.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.util.EndlessRecyclerViewScrollListener
import ir.ralvevel.app.util.extension.changeFadeState
import ir.ralvevel.app.util.extension.changeState
import ir.ralvevel.app.util.extension.getListsGridSize
import ir.ralvevel.app.util.extension.hideKeyboard
import ir.ralvevel.app.util.extension.initializeUsageTimerLocker
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.adapter.GridVideoListAdapter
import ir.ralvevel.app.view.widget.RtlGridLayoutManager
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.app.viewmodel.SearchViewModel
import kotlinx.android.synthetic.main.activity_search.*

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

          companion object {
                    /**
                     * Starts the search screen with a plain explicit intent that carries no
                     * extras.
                     */
                    fun showSearch(context: Context) {
                              with(context) {
                                        val intent = Intent(this, SearchActivity::class.java)
                                        startActivity(intent)
                              }
                    }

          }

          val viewModel: SearchViewModel by viewModels()
          // Request code passed to startActivityForResult and matched again in onActivityResult to
          // pick out the speech recognizer's reply.
          val RQ_SPEECH_REC = 102

          // Opens the system speech recognizer for free-form input in "fa", or only shows a toast
          // when no recognition service exists; the recognized text arrives later in
          // onActivityResult.
          private fun askSpeechInput() {
                    if (!SpeechRecognizer.isRecognitionAvailable(this)) {
                              Toaster.message(this, "تشخیص صدا فعال نیست")
                    } else {
                              val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                                        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                                        putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa")
                                        putExtra(RecognizerIntent.EXTRA_PROMPT, "اسم ویدیو رو بگو")
                              }
                              startActivityForResult(intent, RQ_SPEECH_REC)
                    }
          }

          // Searches whatever is in the field now; requestType defaults to "keyboard", while voice
          // searches pass "voice" directly from onActivityResult instead of calling this.
          fun searchForTheWord(requestType: String = "keyboard") {
                    viewModel.searchTheWord(edtSearchFor.text.toString(), requestType)
          }

          override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    super.onActivityResult(requestCode, resultCode, data)
                    // Only a successful reply to the speech request is handled; cancelled replies
                    // and other request codes fall through untouched.
                    if (requestCode == RQ_SPEECH_REC && resultCode == Activity.RESULT_OK) {
                              // Takes the first recognized candidate; a null intent or a missing
                              // results list leaves result null, and nothing is searched.
                              val result = data
                                        ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                                        ?.get(0)
                              result?.let {
                                        // Setting the text also fires the text watcher, so a
                                        // non-empty result switches the button to SEARCH_READY.
                                        edtSearchFor.setText(it)
                                        viewModel.searchTheWord(it, "voice")
                              }
                    }
          }

          // Back navigation goes through showMainActivity instead of the default back behaviour,
          // and so does the usage-timer observer below.
          override fun onBackPressed() {
                    showMainActivity()
          }

          override fun onCreate(savedInstanceState: Bundle?) {
                    super.onCreate(savedInstanceState)
                    setContentView(R.layout.activity_search)
                    // Wires the renewal and exit buttons inside usageTimerLockView to the matching
                    // usageTimerViewModel calls.
                    initializeUsageTimerLocker(usageTimerLockView.findViewById<TextView>(R.id.renewalButton),
                              usageTimerLockView.findViewById<TextView>(R.id.exitButton),
                              onRenewalClick = { usageTimerViewModel.clickOnRenewalTimerDialog() },
                              onExitClick = { usageTimerViewModel.clickOnExitTimerDialog() })
                    searchNoData.setData(R.drawable.ic_no_video, R.string.search_not_found_error)
                    // Called before any observer below is attached.
                    viewModel.enterSearchActivity()

                    val gridSize = getListsGridSize()
                    val layoutManager = RtlGridLayoutManager(this, gridSize)
                    searchList.layoutManager = layoutManager
                    searchList.itemAnimator = DefaultItemAnimator()
                    searchList.setHasFixedSize(true)
                    // Item width is the display width minus one normal margin per column, split
                    // evenly. For example, 1080 px wide, a 16 px margin and gridSize 4 give (1080
                    // - 64) / 4 = 254 px per item.
                    val width = windowManager.defaultDisplay.width - (resources.getDimensionPixelSize(R.dimen.margin_padding_normal) * gridSize)
                    val itemWidth = width / gridSize

                    // The adapter starts empty and is filled by videosUpdated. Only video clicks
                    // are reported through clickOnVideoSearchPage. Seasons and serials open
                    // SeasonActivity, and an item that is none of the three does nothing.
                    searchList.adapter = GridVideoListAdapter(itemWidth, arrayListOf(), onClick = {
                              if (it.isVideo) {
                                        viewModel.clickOnVideoSearchPage(it.title, it.type)
                                        SingleVideoActivity.showVideo(this, it)
                              } else if (it.isSeason)
                                        SeasonActivity.showSeason(this, it.entityId, it.title)
                              else if (it.isSerial)
                                        SeasonActivity.showSerial(this, it.entityId, it.title)
                    })
                    // The listener uses the same layout manager to tell when the list nears its
                    // end, and then asks the view model for the next page.
                    searchList.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                              override fun onLoadMore() {
                                        viewModel.loadNextPage()
                              }
                    })

                    btnBack.setTvFocusableChange()
                    btnBack.setRalvevelClickListener { onBackPressed() }

                    btnSearch.setTvFocusableChange()
                    // The keyboard is hidden first, and the mode is read at click time.
                    // VOICE_READY starts speech input, SEARCH_READY searches, and any other value,
                    // null included, clears the field, which the text watcher then turns back into
                    // VOICE_READY.
                    btnSearch.setRalvevelClickListener {
                              hideKeyboard(edtSearchFor)
                              when (viewModel.searchButtonMode.value) {
                                        SearchViewModel.SearchButtonMode.VOICE_READY -> {
                                                  askSpeechInput()
                                        }
                                        SearchViewModel.SearchButtonMode.SEARCH_READY -> {
                                                  searchForTheWord()
                                        }
                                        else -> edtSearchFor.text.clear()
                              }
                    }
                    // Type 0 makes the listener open the keyboard whenever the search field gains
                    // focus.
                    edtSearchFor.onFocusChangeListener = SearchFocusChangeListener(this, 0)
                    // The keyboard's search action runs a search and returns true to consume the
                    // event; any other action returns false and is left to the system.
                    edtSearchFor.setOnEditorActionListener { _, actionId, _ ->
                              if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        hideKeyboard(edtSearchFor)
                                        searchForTheWord()
                                        return@setOnEditorActionListener true
                              }
                              false
                    }
                    // Keeps the mode in step with the field: non-empty text gives SEARCH_READY and
                    // empty text gives VOICE_READY, so deleting the last character brings the
                    // microphone back.
                    edtSearchFor.addTextChangedListener(afterTextChanged = {
                              if (it.toString().isNotEmpty())
                                        viewModel.searchButtonMode.value = SearchViewModel.SearchButtonMode.SEARCH_READY
                              else
                                        viewModel.searchButtonMode.value = SearchViewModel.SearchButtonMode.VOICE_READY
                    })

                    // The icon mirrors the mode: microphone, magnifier, or a close icon for any
                    // other value.
                    viewModel.searchButtonMode.observe(this, {
                              when (it) {
                                        SearchViewModel.SearchButtonMode.VOICE_READY -> {
                                                  btnSearch.setImageResource(R.drawable.ic_micro)
                                        }
                                        SearchViewModel.SearchButtonMode.SEARCH_READY -> {
                                                  btnSearch.setImageResource(R.drawable.ic_search_magnifier)
                                        }
                                        else -> {
                                                  btnSearch.setImageResource(R.drawable.ic_close)
                                        }
                              }
                    })
                    // When the usage timer finishes, the screen leaves through onBackPressed, the
                    // same path as the back button.
                    usageTimerViewModel.usageTimerIsFinished.observe(this, {
                              this.onBackPressed()
                    })
                    // Any notLoggedIn emission closes the screen outright with finish, not through
                    // showMainActivity.
                    viewModel.notLoggedIn.observe(this, {
                              this.finish()
                    })
                    viewModel.loading.observe(this, { state ->
                              searchLoading.changeState(state)
                    })
                    // Results are appended to what the adapter already holds, so a fresh search
                    // relies on clearAdapter or noVideosFound to drop the old ones.
                    viewModel.videosUpdated.observe(this, { list ->
                              (searchList.adapter as? GridVideoListAdapter)?.addAll(list)
                    })
                    // The emitted value is ignored; every emission empties the grid.
                    viewModel.clearAdapter.observe(this, { clear ->
                              (searchList.adapter as GridVideoListAdapter).clear()
                    })
                    viewModel.errorEvent.observe(this, { error ->
                              error.showToast(this)
                    })
                    // True means the search returned nothing, so old results are dropped before
                    // the empty-state view is shown.
                    viewModel.noVideosFound.observe(this, { result ->
                              if (result == true) {
                                        (searchList.adapter as GridVideoListAdapter).clear()
                                        searchNoData.changeFadeState(true)
                              } else {
                                        // Any value other than true, null included, hides the
                                        // empty-state view.
                                        searchNoData.changeFadeState(false)
                              }
                    })
          }


}
