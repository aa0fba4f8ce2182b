/*
 * Shows a driver's trip overview screen, with shimmer placeholders running until the figures
 * arrive. onCreate builds the view binding first, then wires the click handlers, then creates the
 * view model and subscribes to its trip_overview LiveData, and only then requests the data, so the
 * observer is in place before any result is posted. A SUCCESS result whose responsestatus is 200
 * swaps the shimmer for the real content through refreshView. The info rows open explanatory
 * dialogs, and the trip and payment rows open other activities. getNetworkStatus asks for the data
 * again when connectivity returns.
 */
package com.dravirix.taskidriver.cab.components.triphistory.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.triphistory.model.Overview
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.TripDateListViewModel
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDateListViewModelFactory
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.TripOverviewBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class TripHistoryOverview : BaseActivity() {

    @Inject
    lateinit var tripDateListViewModelFactory: TripDateListViewModelFactory

    private lateinit var binding: TripOverviewBinding

    private lateinit var tripDateListViewModel: TripDateListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before ini, which reads tripDateListViewModelFactory to build
        // the view model.
        AndroidInjection.inject(this)
        binding = TripOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListener()
        ini()
        // Called only after ini, because tripDateListViewModel is lateinit and is assigned there.
        tripDateListViewModel.getTripOverview()
    }

    override fun getLayoutResource(): Int {
        return R.layout.trip_overview
    }

    private fun ini() {
        startShimmer()
        tripDateListViewModel = ViewModelProviders.of(this, tripDateListViewModelFactory).get(TripDateListViewModel::class.java)
        // Any status other than SUCCESS, or a body whose responsestatus is not 200, leaves the
        // shimmer running and the content hidden.
        tripDateListViewModel.trip_overview.observe(this) {
            when(it.statusCodes){
                StatusCodes.SUCCESS ->{
                    if (it.data?.responsestatus==200) {
                        refreshView(it.data.overview)
                    }
                }
                else -> {}
            }
        }
    }
    /**
     * Hides the real content and animates the six placeholder layouts while loading.
     */
    private fun startShimmer(){
        binding.shimmerContainer.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
        binding.shimmer1.startShimmer()
        binding.shimmer2.startShimmer()
        binding.shimmer3.startShimmer()
        binding.shimmer4.startShimmer()
        binding.shimmer5.startShimmer()
        binding.shimmer6.startShimmer()
    }
    /**
     * Reverses startShimmer, so the content container becomes visible only once data is shown.
     */
    private fun stopShimmer(){
        binding.shimmerContainer.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        binding.shimmer1.stopShimmer()
        binding.shimmer2.stopShimmer()
        binding.shimmer3.stopShimmer()
        binding.shimmer4.stopShimmer()
        binding.shimmer5.stopShimmer()
        binding.shimmer6.stopShimmer()
    }

    /**
     * Every field is read through a safe call, so a null overview still stops the shimmer. In that
     * case tripsTv shows the text "null", because toString on a null value yields that string.
     */
    private fun refreshView(overview: Overview?) {
        stopShimmer()
        binding.todaysPaymentTv.text = overview?.todaysearning
        binding.paymentTv.text = overview?.driverpayment
        binding.earningsTv.text = overview?.earnings
        binding.totalamountTv.text = overview?.total
        binding.tripsTv.text = overview?.completedtrips.toString()
    }

    private fun initListener() {
        binding.earningsLyt.setOnClickListener {
            CustomDialog1(context,true,"Earnings", "The amount you earned through trips and incentives.",
                object : Interfaces.CustomDialog1Listener {
                    override fun onOk() {}
                }).show()
        }
        binding.totalamountLyt.setOnClickListener {
            CustomDialog1(context,true,"Total Amount", "The amount indicates the total sum of all trips fare including tax, commission, toll etc...",
                object : Interfaces.CustomDialog1Listener {
                    override fun onOk() {}
                }).show()
        }
        // Both the trip history row and the trips count row open the same history screen.
        binding.tripHistoryLyt.setOnClickListener {
            startActivity(Intent(this,TripHistoryActivity::class.java))
        }
        binding.tripsLyt.setOnClickListener {
            startActivity(Intent(this,TripHistoryActivity::class.java))
        }
        binding.paymentHistoryLyt.setOnClickListener {
            startActivity(Intent(this,PaymentActivity::class.java))
        }
        binding.backBt.setOnClickListener { onBackPressed() }
    }

    /**
     * Refetches only on a connected event. The existing observer from ini delivers the new result
     * to refreshView.
     */
    fun getNetworkStatus(isConnected: Boolean) {
        if (isConnected) {
            tripDateListViewModel.getTripOverview()
        }
    }
}
