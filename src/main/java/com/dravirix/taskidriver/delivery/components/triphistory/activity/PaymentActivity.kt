/*
 * PaymentActivity shows a driver's payment history as a paged list with the current balance above
 * it. ini registers an observer on PaymentViewModel's LiveData before issuing the first page
 * request, so every response lands in one handler. That handler either builds the adapter on the
 * first non-empty page or appends later pages to the shared payment list. The scroll listener
 * requests further pages using the page number returned by the server. The isLoading flag, set
 * before a request and cleared in the handler, keeps at most one page request in flight.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.PaymentHistoryBinding
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.delivery.components.triphistory.adapter.PaymentListAdapter
import com.dravirix.taskidriver.delivery.components.triphistory.model.PaymentItem
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.PaymentViewModel
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.PaymentViewModelFactory
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import javax.inject.Inject

class PaymentActivity : BaseActivity() {

    /**
     * This is read from the launching intent. It decides both the toolbar setup and whether back
     * press rebuilds the dashboard task.
     */
    private var from_notification:Boolean=false
    @Inject
    lateinit var paymentViewModelFactory: PaymentViewModelFactory
    private var payment:ArrayList<PaymentItem>?=null
    private lateinit var binding: PaymentHistoryBinding
    private lateinit var paymentViewModel: PaymentViewModel

    private var mAdapter: PaymentListAdapter?=null
    private var mLayoutManager: LinearLayoutManager?=null
    /**
     * This holds the page to request next; each successful response overwrites it with the
     * server's page value. A value of -1 stops the scroll listener from requesting more.
     */
    private var page=1
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = PaymentHistoryBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        if (intent.hasExtra("from_notification")) from_notification = intent.getBooleanExtra("from_notification", false)


        setToolBar("Payment History",from_notification)


        ini()
    }
    override fun getLayoutResource(): Int
        = R.layout.payment_history

    override fun onBackPressed() {


        // When opened from a notification, back press clears the task and starts DashboardDelivery
        // as a fresh task instead of returning to the previous screen.
        if (from_notification){

            if (SharedPrefsUtils.getServiceId(getContext()) == 1) {
                val intent = Intent(this, DashboardDelivery::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {

                val intent = Intent(this, DashboardDelivery::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }else{
            super.onBackPressed()

        }




    }

    private fun ini() {
        paymentViewModel = ViewModelProviders.of(this, paymentViewModelFactory)
            .get(PaymentViewModel::class.java)


        // The observer is attached before the first request below, so the response to page one is
        // not missed.
        paymentViewModel.getPaymentList().observe(this) {
            when (it.statusCodes) {
                StatusCodes.ERROR -> {
                    isLoading = false
                    ShowDialog(false)
                    // A null list means no page has loaded yet, so an error on the first request
                    // shows the empty view. An error on a later page leaves the rows already shown
                    // in place.
                    if (payment == null) {
                        binding.myRecyclerView.visibility = View.GONE
                        binding.noHistory.visibility = View.VISIBLE
                    }

                }
                StatusCodes.SUCCESS -> {

                    isLoading = false
                    ShowDialog(false)

                    if (it.data?.responsestatus == 200){

                        // The `!!` throws if a 200 response omits page.
                        page = it.data.page!!


                        // A null list means this is the first successful page. An empty first page
                        // shows the no-history view and leaves payment null, so no adapter or
                        // scroll listener is created.
                        if (payment==null){

                            if (it.data.payment.isNullOrEmpty()){
                                binding.myRecyclerView.visibility = View.GONE
                                binding.noHistory.visibility = View.VISIBLE

                            }else{
                                binding.myRecyclerView.visibility = View.VISIBLE
                                binding.noHistory.visibility = View.GONE

                                payment=it.data.payment
                                setAdapter()

                            }

                        }else{
                            // Later pages are appended to the same list the adapter was built
                            // with, and the whole list is then passed to addItems.
                            payment?.addAll(it.data.payment!!)
                            mAdapter?.addItems(payment)
                        }

                        binding.paymentTv.text=it.data.balance

                    }else{

                        binding.myRecyclerView.visibility = View.GONE
                        binding.noHistory.visibility = View.VISIBLE

                    }


                }

                else -> {}
            }
        }

        // This requests the page in the field, which starts at 1.
        paymentViewModel.getPaymentList(TripHistoryReq(page))
        ShowDialog(true)
    }

    private fun setAdapter() {

        mAdapter = PaymentListAdapter(getContext(), payment)
        mLayoutManager = LinearLayoutManager(getContext())

        val recyclerView = binding.myRecyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = mAdapter


        // Requests the next page once the last item is visible
        binding.myRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){

            // The check runs only when the scroll state changes, not on every scrolled pixel.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This holds the last visible position, not a count. With 10 items, position 9
                // equals itemCount - 1, which triggers the next page request.
                val totalItemCount = mLayoutManager!!.findLastVisibleItemPosition()


                if (totalItemCount == mAdapter!!.itemCount-1) {

                    // The -1 value comes from the server response in the handler and marks that
                    // there are no more pages.
                    if (page != -1) {

                        if (!isLoading) {

                            isLoading = true

                            paymentViewModel.getPaymentList(TripHistoryReq(page))

                        }


                    }


                }

            }

        })





    }
}
