/*
 * Shows the paged payment history and balance, fetching pages through PaymentViewModel and
 * appending each page to one list shown in a RecyclerView. onCreate injects dependencies, reads
 * the from_notification extra, then ini() subscribes to paymentList and requests page 1. Each
 * successful response replaces page with the server's value. The scroll listener added in
 * setAdapter asks for that page once the last row is visible, unless page is -1 or a request is
 * pending. Pressing back after opening from a notification starts Dashboard in a fresh task.
 */
package com.dravirix.taskidriver.cab.components.triphistory.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.triphistory.adapter.PaymentListAdapter
import com.dravirix.taskidriver.cab.components.triphistory.model.PaymentItem
import com.dravirix.taskidriver.cab.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.PaymentViewModel
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.PaymentViewModelFactory
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.PaymentHistoryBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class PaymentActivity : BaseActivity() {
    private lateinit var paymentHistoryBinding: PaymentHistoryBinding
    /**
     * Decides both the toolbar setup and whether back goes to Dashboard; stays false when the
     * extra is absent.
     */
    private var from_notification = false
    /**
     * Page sent in the next request; taken from each successful response, and -1 stops further
     * scroll loads.
     */
    private var page = 1
    /**
     * Blocks duplicate scroll requests; only the scroll listener sets it true, and SUCCESS or
     * ERROR reset it.
     */
    private var isLoading = false
    private var mAdapter: PaymentListAdapter? = null
    /**
     * Stays null until the first non-empty page arrives; the observer treats null as "first batch"
     * and non-null as "append".
     */
    private var payment: ArrayList<PaymentItem>? = null
    private var mLayoutManager: LinearLayoutManager? = null

    @Inject
    lateinit var paymentViewModelFactory:PaymentViewModelFactory

    private lateinit var paymentViewModel: PaymentViewModel

    override fun getLayoutResource(): Int {
        return R.layout.payment_history
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before ini(), which reads the lateinit paymentViewModelFactory.
        AndroidInjection.inject(this)
        paymentHistoryBinding = PaymentHistoryBinding.inflate(
            layoutInflater
        )
        setContentView(paymentHistoryBinding.root)
        if (intent.hasExtra("from_notification")) from_notification =
            intent.getBooleanExtra("from_notification", false)
        setToolBar("Payment History", from_notification)
        ini()
    }

    override fun onBackPressed() {
        if (from_notification) {
            val i = Intent(
                this@PaymentActivity,
                Dashboard::class.java
            )
            // CLEAR_TASK together with NEW_TASK clears the current task, so Dashboard becomes its
            // only activity.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
        } else {
            super.onBackPressed()
        }
    }

    private fun ini() {
        paymentViewModel= ViewModelProviders.of(this,paymentViewModelFactory).get(PaymentViewModel::class.java)
        paymentViewModel.paymentList.observe(this, Observer {
            when(it.statusCodes){
                StatusCodes.SUCCESS ->{
                    isLoading = false
                    ShowDialog(false)

                    // Only responsestatus 200 with a body counts as data; any other response shows
                    // the no-history view and hides the list, even if rows are already loaded.
                    if (it.data != null && it.data.responsestatus == 200) {
                        // Throws if the response has no page. For example, a response with page 3
                        // makes the next scroll request ask for page 3, and -1 ends paging.
                        page = it.data.page!!
                        // First batch: if it is empty, show the no-history view; otherwise keep
                        // the list and build the adapter once.
                        if (payment == null) {
                            if (it.data.payment.isNullOrEmpty()) {
                                paymentHistoryBinding.myRecyclerView.visibility = View.GONE
                                paymentHistoryBinding.noHistory.visibility = View.VISIBLE
                            } else {
                                paymentHistoryBinding.myRecyclerView.visibility = View.VISIBLE
                                paymentHistoryBinding.noHistory.visibility = View.GONE
                                payment = it.data.payment
                                setAdapter()
                            }
                        } else {
                            if (payment != null) {
                                // Later batches are appended to the same list, and the adapter is
                                // handed the whole list; a null payment field here throws.
                                payment!!.addAll(it.data.payment!!)
                            }
                            if (mAdapter != null) mAdapter!!.addItems(
                                payment
                            )
                        }
                        // Balance is refreshed on every 200 response, including appended pages.
                        paymentHistoryBinding.paymentTv.text = it.data.balance
                    } else {
                        paymentHistoryBinding.myRecyclerView.visibility = View.GONE
                        paymentHistoryBinding.noHistory.visibility = View.VISIBLE
                    }
                }
                StatusCodes.ERROR ->{
                    isLoading = false
                    ShowDialog(false)
                    // An error shows the empty view only if nothing has loaded yet; rows already
                    // shown stay visible.
                    if (payment == null) {
                        paymentHistoryBinding.myRecyclerView.visibility = View.GONE
                        paymentHistoryBinding.noHistory.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }

        })
        // The first request always asks for page 1 and shows the progress dialog, which the next
        // SUCCESS or ERROR hides; scroll requests show no dialog.
        var tripHistoryReq=TripHistoryReq(page)
        paymentViewModel.getPaymentList(tripHistoryReq)
        ShowDialog(true)

    }

    private fun setAdapter() {
        mAdapter = PaymentListAdapter(context, payment)
        mLayoutManager = LinearLayoutManager(context)
        paymentHistoryBinding.myRecyclerView.setHasFixedSize(true)
        paymentHistoryBinding.myRecyclerView.layoutManager = mLayoutManager
        paymentHistoryBinding.myRecyclerView.adapter = mAdapter

        // Load the next page once the last item is visible
        paymentHistoryBinding.myRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked on scroll state changes, not on every scrolled pixel. For example, with
                // 10 rows, the check passes once position 9 is the last one visible.
                if (mLayoutManager!!.findLastVisibleItemPosition() == mAdapter!!.itemCount - 1) {
                    if (page != -1 && !isLoading) {
                        isLoading = true
                        var tripHistoryReq=TripHistoryReq(page)
                        paymentViewModel.getPaymentList(tripHistoryReq)
                    }
                }
            }
        })
    }
}
