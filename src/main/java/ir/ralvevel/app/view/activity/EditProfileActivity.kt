/*
 * Lets the user change a display name, age and avatar, keeping the pending values in
 * EditProfileViewModel. onCreate sets up the horizontal age list and its arrow buttons, and sends
 * each keystroke, age pick and avatar pick to the view model. It then observes the view model's
 * LiveData: avatars rebuilds the avatar pager and tabs, profile fills in the current values,
 * messageEvent shows a toast, and profileIsUpdated closes the screen. Saving is handed to
 * EditProfileActivitySaveClickAction, which receives this activity. Binding is inflated before any
 * observer is registered, so the observers can use it.
 */
package ir.ralvevel.app.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.ActivityEditProfileBinding
import ir.ralvevel.app.databinding.RowAvatarPagerTabBinding
import ir.ralvevel.app.util.removeSystemUi
import ir.ralvevel.app.util.extension.getAvatarGridSize
import ir.ralvevel.app.util.extension.loadAvatar
import ir.ralvevel.app.util.extension.loadCircleImage
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.AgeRangeAdapter
import ir.ralvevel.app.view.adapter.AvatarPagerAdapter
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.app.viewmodel.EditProfileViewModel

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {

    lateinit var binding: ActivityEditProfileBinding
    val viewModel: EditProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.titleTextView.text = getString(R.string.activity_edit_profile_title)

        binding.ageRangeList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.ageRangeList.itemAnimator = null
        val ages = resources.getIntArray(R.array.ages)

        // The list is filled from the R.array.ages integer array, and the adapter's callback value
        // goes straight to setNewAge.
        val adapter = AgeRangeAdapter(ages.toMutableList()) {
            viewModel.setNewAge(it)
        }
        binding.ageRangeList.adapter = adapter

        binding.rightArrow.setOnClickListener {
            (binding.ageRangeList.layoutManager as LinearLayoutManager).run {
                // Steps one row past the last fully visible row. For example, with rows 0 to 3
                // fully shown out of 10, it scrolls to row 4. It does nothing once the final row
                // is fully visible.
                if (findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1) {
                    scrollToPosition(findLastCompletelyVisibleItemPosition() + 1)
                }
            }
        }

        binding.leftArrow.setOnClickListener {
            (binding.ageRangeList.layoutManager as LinearLayoutManager).run {
                // This mirrors the right arrow. If row 3 is the first fully visible row, it
                // scrolls to row 2. At row 0, or when no row is fully visible (-1), the check
                // fails and nothing happens.
                if (findFirstCompletelyVisibleItemPosition() > 0) {
                    scrollToPosition(findFirstCompletelyVisibleItemPosition() + -1)
                }
            }
        }

        binding.toolBar.backButton.setRalvevelClickListener { onBackPressed() }

        binding.edtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The whole current text is sent on every change. This also fires when setUserData
                // calls setText, so the loaded name reaches setNewName too.
                viewModel.setNewName(s.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.saveChangeButton.setRalvevelClickListener(EditProfileActivitySaveClickAction(this))

        viewModel.profileIsUpdated.observe(this) {
            // Only a true value acts here; null and false are ignored. The view model is told
            // through confirmEditProfileEvent before the activity finishes.
            if (it == true) {
                viewModel.confirmEditProfileEvent()
                finish()
            }
        }

        viewModel.messageEvent.observe(this) {
            Toaster.message(this, it.text)
        }

        viewModel.avatars.observe(this) {
            initAvatarsList()
        }

        viewModel.profile.observe(this) {
            setUserData()
        }
    }

    internal fun initAvatarsList() {
        // When avatars is null, the adapter is null and the pager stays empty. On a pick, the
        // preview image, the view model and the adapter's current avatar are all updated, then
        // every page is redrawn.
        val avatarsPagerAdapter = viewModel.avatars.value?.let {
            AvatarPagerAdapter(
                it,
                viewModel.userAvatar,
                getAvatarGridSize()
            ) { avatarsModel ->
                binding.userAvatar.loadAvatar(avatarsModel)
                viewModel.setNewAvatar(avatarsModel)
                binding.avatarsPager?.adapter?.run {
                    (this as AvatarPagerAdapter).setCurrentAvatar(avatarsModel)
                    this.notifyDataSetChanged()
                }
            }
        }

        binding.avatarsPager.adapter = avatarsPagerAdapter


        // Each pager page gets a tab with a custom view showing the category icon of the avatar at
        // the same index. Tapping a tab jumps to its page without smooth scrolling. Errors are
        // logged, and the tab still gets its view.
        TabLayoutMediator(
            binding.avatarPagerTabLayout,
            binding.avatarsPager
        ) { tab, position ->
            val tabView: RowAvatarPagerTabBinding =
                RowAvatarPagerTabBinding.inflate(LayoutInflater.from(this@EditProfileActivity))
            try {
                viewModel.avatars.value?.let {
                    tabView.avatar.loadCircleImage(it[position].categoryIcon)
                }

                tabView.avatarTabParent.setOnClickListener {
                    binding.avatarsPager.setCurrentItem(position, false)
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
            tab.customView = tabView.root
        }.attach()

        val pagerScrollCallback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    try {
                        for (i in 0 until binding.avatarPagerTabLayout.tabCount) {

                        }
                    } catch (e: Exception) {
                        Logger.e(e)
                    }
                }
            }
        binding.avatarsPager.registerOnPageChangeCallback(pagerScrollCallback)
        // The pager is only shown here, once at least one avatar exists.
        if (!viewModel.avatars.value.isNullOrEmpty()) {
            binding.avatarsPager.show()
        }
    }

    internal fun setUserData() {
        // The field is written only for a non-empty name, so an empty stored name leaves the typed
        // text alone.
        if (!TextUtils.isEmpty(viewModel.getUserName(this))) {
            binding.edtUsername.setText(viewModel.getUserName(this))
        }
        binding.userAvatar.loadAvatar(viewModel.userAvatar)
        // An age of 0 or less counts as unset. setCurrentAge returns the matching row, or a
        // negative value if the age is not in the list. For example, if the age sits at index 3,
        // the list scrolls to row 3.
        if (viewModel.getUserAge() > 0) {
            (binding.ageRangeList.adapter as AgeRangeAdapter?)?.run {
                val position = this.setCurrentAge(viewModel.getUserAge())
                if (position >= 0) {
                    binding.ageRangeList.layoutManager?.scrollToPosition(position)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first.
        window.removeSystemUi()
    }

    companion object {
        fun showEditProfileActivity(context: Context) {
            // No extras are passed; the screen loads its data from the view model.
            val intent = Intent(context, EditProfileActivity::class.java)
            context.startActivity(intent)
        }
    }
}
