/*
 * Shows the dependent users held by the activity-scoped LoginViewModel in a horizontal list and
 * logs in whichever user is tapped. The view model is fetched in onCreateView, so that call must
 * run before onViewCreated and onResume, which both use it.
 */
package ir.ralvevel.app.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.view.adapter.DependentUsersAdapter
import ir.ralvevel.app.viewmodel.LoginViewModel

class LoginDependentUsersFragment : BaseFragment() {

    lateinit var viewModel: LoginViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {


        // Scoping to the activity gives every login fragment the same LoginViewModel instance, so
        // username and dependentUsers carry over between screens.
        viewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]
        return inflater.inflate(R.layout.fragment_login_dependent_users, container, false)

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen drops the username left by an
        // earlier tap.
        viewModel.username = ""

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.dependentUsersList).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        requireView().findViewById<RecyclerView>(R.id.dependentUsersList).itemAnimator = null

        // The adapter is built once from the current value and is not observed. If dependentUsers
        // has no value, the adapter is null and the list stays empty.
        val adapter = viewModel.dependentUsers.value?.let { users ->
            DependentUsersAdapter(users) { user ->
                viewModel.username = user.username
                // username is set before the two calls below, so both see the tapped user's name
                // in the view model.
                viewModel.selectUserFromList()
                viewModel.loginTheChild(user)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.dependentUsersList).adapter = adapter

    }


    override fun fragmentTag(): String = "LoginDependentUsersFragment"


}
