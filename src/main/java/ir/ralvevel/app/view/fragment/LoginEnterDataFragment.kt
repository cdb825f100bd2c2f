/*
 * Collects the user's profile data with the shared LoginViewModel bound to the layout, and lets
 * the user pick an avatar from a horizontal list. The choice is stored in viewModel.userAvatar,
 * and the list scrolls back to it whenever the view is rebuilt. Avatars can arrive after the view
 * exists. If none are present at start, a loading animation runs until the avatars observer pushes
 * the list into the adapter and stops it. Two arrow buttons scroll the list one item at a time,
 * and an observer on usernameError re-runs validation.
 */
package ir.ralvevel.app.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.FragmentLoginEnterDataBinding
import ir.ralvevel.app.util.extension.stop
import ir.ralvevel.app.util.extension.start
import ir.ralvevel.app.view.adapter.HorizontalAvatarsAdapter
import ir.ralvevel.app.viewmodel.LoginViewModel

class LoginEnterDataFragment : BaseFragment() {

    lateinit var viewModel: LoginViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        viewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]

        val binding = DataBindingUtil.inflate<FragmentLoginEnterDataBinding>(
            inflater,
            R.layout.fragment_login_enter_data,
            container,
            false
        )
        // The layout's binding expressions read this same activity-scoped instance, so what they
        // touch is shared with the other login fragments.
        binding.viewModel = this.viewModel
        val view = binding.root
        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.avatarList).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.avatarList).itemAnimator =
            DefaultItemAnimator()
        // This tells RecyclerView that its own size does not change with adapter contents, so
        // updates can skip a full relayout.
        requireView().findViewById<RecyclerView>(R.id.avatarList).setHasFixedSize(true)

        // The click handler only records the tapped avatar. It is read back below when the view is
        // recreated.
        val avatarsAdapter = HorizontalAvatarsAdapter(viewModel.getAvatars(), onClick = {
            viewModel.userAvatar = it
        })

        requireView().findViewById<RecyclerView>(R.id.avatarList).adapter = avatarsAdapter

        // setCurrentAvatar returns the position of the stored avatar, and scrolling there keeps a
        // restored choice visible.
        val position = avatarsAdapter.setCurrentAvatar(viewModel.userAvatar)
        requireView().findViewById<RecyclerView>(R.id.avatarList).scrollToPosition(position)


        // isNullOrEmpty covers both a null and an empty list, so either case starts the loading
        // animation.
        if (viewModel.getAvatars().isNullOrEmpty()) {
            requireView().findViewById<LottieAnimationView>(R.id.avatarsLoading).start()
        }

        requireView().findViewById<AppCompatImageView>(R.id.avatarsRightArrow).setOnClickListener {

            val layoutManager =
                requireView().findViewById<RecyclerView>(R.id.avatarList).layoutManager as LinearLayoutManager

            // Example: with 10 items and item 6 the last fully visible, this scrolls to 7,
            // bringing the next item in at the edge. When item 9 is already fully visible, nothing
            // happens.
            if (layoutManager.findLastCompletelyVisibleItemPosition() < avatarsAdapter.itemCount - 1) {
                layoutManager.scrollToPosition(layoutManager.findLastCompletelyVisibleItemPosition() + 1)
            }

        }


        requireView().findViewById<AppCompatImageView>(R.id.avatarsLeftArrow).setOnClickListener {
            val layoutManager =
                requireView().findViewById<RecyclerView>(R.id.avatarList).layoutManager as LinearLayoutManager

            // Example: if item 3 is the first fully visible, this scrolls to 2. At item 0 the
            // click does nothing.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                layoutManager.scrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition() - 1)
            }
        }


        // The cast holds because the adapter was set to a HorizontalAvatarsAdapter above. The
        // loading animation is stopped on every emission, whether or not it was started.
        viewModel.avatars.observe(viewLifecycleOwner) {

            (requireView().findViewById<RecyclerView>(R.id.avatarList).adapter as HorizontalAvatarsAdapter)
                .setAvatars(it)

            requireView().findViewById<LottieAnimationView>(R.id.avatarsLoading).stop()
        }

        viewModel.usernameError.observe(viewLifecycleOwner) {

            // Only a true value triggers validation. A false emission is ignored.
            if (it) {
                viewModel.validateUserName()
            }

        }


    }


    override fun fragmentTag(): String = "EnterDataFragment"


}
