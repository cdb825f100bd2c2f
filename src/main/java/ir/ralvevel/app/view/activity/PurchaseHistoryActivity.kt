/*
 * Shows the user's purchase history as a one-column, right-to-left list filled from the view
 * model's purchase list. When that list arrives empty, a not-found view is shown instead. A
 * loading dialog follows the view model's loading flag. onCreate inflates the binding before any
 * view is touched, then sets up the observers and the list. The companion helper opens this screen
 * from any context.
 */
package ir.ralvevel.app.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.ActivityPurchaseHistoryBinding
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.PurchaseHistoryAdapter
import ir.ralvevel.app.view.widget.RtlGridLayoutManager
import ir.ralvevel.app.viewmodel.PurchaseHistoryViewmodel

@AndroidEntryPoint
class PurchaseHistoryActivity : Hilt_PurchaseHistoryActivity() {

    /**
     * Created lazily on first access and kept for the activity's lifetime, so it survives
     * configuration changes.
     */
    private val viewmodel by viewModels<PurchaseHistoryViewmodel>()

    lateinit var binding: ActivityPurchaseHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPurchaseHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //first setup page
        binding.toolBar.titleTextView.text =
            resources.getString(R.string.activity_purchase_history_title_simple)

        binding.toolBar.backButton.setRalvevelClickListener {
            onBackPressed()
        }

        // The cast to PurchaseHistoryAdapter depends on the adapter assigned further down;
        // LiveData only delivers values once the activity is started, which is after onCreate has
        // finished.
        viewmodel.userPurchaseHistoryList.observe(this) {
            if (it.size > 0) {
                val adapter = binding.historyRecyclerView.adapter as PurchaseHistoryAdapter
                adapter.addAll(it)
            } else {
                binding.purchaseHistoryNotFound.root.show()
            }
        }

        // A span count of 1 makes the grid behave as a plain vertical list.
        binding.historyRecyclerView.layoutManager =
            RtlGridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        binding.historyRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.historyRecyclerView.setHasFixedSize(true)
        val adapter = PurchaseHistoryAdapter(mutableListOf())
        binding.historyRecyclerView.adapter = adapter

        // True shows the loading dialog and false hides it.
        viewmodel.loading.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {

        fun openPurchaseHistoryActivity(context: Context) {
            val intent = Intent(context, PurchaseHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }
}
