/*
 * Lets the user pick an avatar from pages of categories and hand the choice back to the caller.
 * The caller calls setValues before the view exists, then calls setAvatars once the list is ready.
 * onViewCreated builds the pager adapter. Its click handler updates currentAvatar, the preview and
 * the adapter's highlight, and the update button passes currentAvatar to the stored callback.
 * initTabPager ties one tab to each pager page and moves the selected-tab marker with a page
 * callback; it detaches the previous mediator and callback, so it can run more than once.
 */
package ir.ralvevel.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.tabs.TabLayoutMediator
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.model.AvatarsModel
import ir.ralvevel.app.util.extension.fade
import ir.ralvevel.app.util.extension.getAvatarGridSize
import ir.ralvevel.app.util.extension.loadAvatar
import ir.ralvevel.app.util.extension.loadCircleImage
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.start
import ir.ralvevel.app.util.extension.stop
import ir.ralvevel.app.util.extension.unFade
import ir.ralvevel.app.view.adapter.AvatarPagerAdapter
import kotlinx.android.synthetic.main.dialog_avatars.view.*

class AvatarsDialog : BaseDialog() {

    // Set through setValues; a dialog recreated without it ignores the update button.
    private lateinit var onNewAvatar: (String?) -> Unit
    // Starts as the value given to setValues, changes on every grid click, and is what the update
    // button reports.
    private var currentAvatar: String? = null
    // Stays empty until setAvatars receives a non-empty list; initTabPager reads entry i as the
    // category of page i.
    private var avatarsList: List<AvatarsModel> = arrayListOf()
    // The mediator and the callback are kept so the next initTabPager call can detach and
    // unregister them before making new ones.
    private var tabMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_avatars, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The preview shows the avatar passed to setValues before any list arrives.
        requireView().userAvatar.loadAvatar(currentAvatar)

        // The grid falls back to 4 columns when the fragment has no activity.
        val adapter = AvatarPagerAdapter(
            objects = avatarsList,
            currentAvatar = currentAvatar,
            columnNum = activity?.getAvatarGridSize() ?: 4,
            onClick = { selectedAvatar ->
                currentAvatar = selectedAvatar
                requireView().userAvatar.loadAvatar(selectedAvatar)
                requireView().avatarsPager?.adapter?.apply {
                    (this as AvatarPagerAdapter).setCurrentAvatar(selectedAvatar)
                    // Every page is redrawn, so the highlight on the previously chosen avatar is
                    // cleared too.
                    notifyDataSetChanged()
                }
            }
        )
        requireView().avatarsPager.adapter = adapter
        // When the list is still empty, this builds no tabs; setAvatars runs it again later.
        initTabPager()

        if (avatarsList.isNotEmpty())
            requireView().avatarsPager.show()

        if (avatarsList.isEmpty())
            // The loading indicator marks the wait for setAvatars, which stops it.
            requireView().avatarsLoading.start()

        try {
            // The entry animation starts 500 ms later. The inner try handles requireView throwing
            // if the view is gone by then.
            requireView().dialogParent.postDelayed({
                try {
                    YoYo.with(Techniques.BounceInUp)
                        .duration(700)
                        .playOn(requireView().dialogParent)
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }, 500)
        } catch (e: Exception) {
            Logger.e(e)
        }

        requireView().btnUpdateProfile.setRalvevelClickListener {
            // With no callback set, the button does nothing and the dialog stays open.
            if (::onNewAvatar.isInitialized) onNewAvatar(currentAvatar)
        }

        requireView().btnCloseDialog.setRalvevelClickListener {
            dismiss()
        }
    }

    // Must run after onViewCreated, because requireView outside the first try throws without a
    // view. An empty list only stops the loader and leaves the pager as it was.
    fun setAvatars(avatars: List<AvatarsModel>) {

        try {
            requireView().avatarsLoading.stop()
        } catch (e: Exception) {
            Logger.e(e)
        }

        if (avatars.isNotEmpty()) {
            avatarsList = avatars
            // Without an adapter, nothing below runs, including the tab rebuild.
            requireView().avatarsPager?.adapter?.apply {
                (this as AvatarPagerAdapter).addAll(avatarsList)
                // The tabs are rebuilt so one tab exists per category; each call replaces the
                // previous mediator and page callback.
                initTabPager()

                requireView().avatarsPager.show()
            }
        }
    }

    fun initTabPager() {
        tabMediator?.detach()
        pageChangeCallback?.let { requireView().avatarsPager.unregisterOnPageChangeCallback(it) }
        tabMediator = TabLayoutMediator(requireView().avatarPagerTabLayout, requireView().avatarsPager) { tab, position ->
            val v = LayoutInflater.from(requireActivity()).inflate(R.layout.row_avatar_pager_tab, null)
            try {
                val categoryImage = v.findViewById<ImageView>(R.id.avatar)
                // If position is outside avatarsList, the catch logs the error and the tab keeps
                // its view without an icon.
                categoryImage.loadCircleImage(avatarsList[position].categoryIcon)
                // At creation, the marker is shown only on the tab of the page already selected.
                if (position == requireView().avatarsPager.currentItem)
                    v.findViewById<View>(R.id.selectedTab).unFade()
                else
                    v.findViewById<View>(R.id.selectedTab).fade()
                v.findViewById<FrameLayout>(R.id.avatarTabParent).setOnClickListener {
                    // Passing false jumps straight to the page instead of scrolling through the
                    // pages between.
                    requireView().avatarsPager.setCurrentItem(position, false)
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
            // The custom view is set even when the block above failed.
            tab.customView = v
        }.also { it.attach() }

        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Show the marker only on the tab of the selected page
                try {
                    val tabCount = requireView().avatarPagerTabLayout.tabCount
                    for (page in 0 until tabCount) {
                        if (page == position) {
                            // A tab without a custom view makes this cast throw, and the catch
                            // below then ends the loop for the remaining tabs.
                            val tab = requireView().avatarPagerTabLayout.getTabAt(page)?.customView as ViewGroup
                            tab.findViewById<View>(R.id.selectedTab).unFade()
                        } else {
                            val tab = requireView().avatarPagerTabLayout.getTabAt(page)?.customView as ViewGroup
                            tab.findViewById<View>(R.id.selectedTab).fade()
                        }
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }
        }
        pageChangeCallback = callback
        requireView().avatarsPager.registerOnPageChangeCallback(callback)
    }

    // Returns the dialog so calls can be chained. It must run before the view is created, because
    // currentAvatar is read in onViewCreated.
    fun setValues(currentAvatar: String? = null, onNewAvatar: (String?) -> Unit): AvatarsDialog {
        this.currentAvatar = currentAvatar
        this.onNewAvatar = onNewAvatar
        return this
    }
}
