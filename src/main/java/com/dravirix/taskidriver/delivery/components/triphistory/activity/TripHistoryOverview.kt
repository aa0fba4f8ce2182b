/*
 * Shows a driver's earnings overview. On creation it inflates the view binding, shows shimmer
 * placeholders and asks the view model to fetch the overview. Its observer fills the text fields
 * and swaps the placeholders for the content. Tapping a tile opens either an explanation dialog or
 * the trip or payment history screen. The order of calls matters: injection must run before the
 * view model is built, and the view model must exist before the first fetch.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.TripOverviewBinding
import com.dravirix.taskidriver.delivery.components.triphistory.model.Overview
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory
import dagger.android.AndroidInjection
import javax.inject.Inject

class TripHistoryOverview : BaseActivity() {

    private lateinit var binding: TripOverviewBinding
    //View Model and ViewModel factory
    private lateinit var tripDateListViewModel: TripDateListViewModel
    @Inject
    lateinit var tripDateListViewModelFactory: TripDateListViewModelFactory


    /**
     * The steps run in a fixed order. Injection fills the factory, the binding must be set before
     * ini() starts the shimmer, and ini() must assign the lateinit view model before
     * getTripOverview() is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        binding= TripOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListener()
        ini()
        tripDateListViewModel.getTripOverview()


    }

    private fun ini() {
        startShimmer()
        // The view model is obtained from ViewModelProviders, so the one scoped to this activity
        // is returned again when this runs a second time.
        tripDateListViewModel = ViewModelProviders.of(this, tripDateListViewModelFactory).get(TripDateListViewModel::class.java)
        //Responsible for retrieving the driver overview
        tripDateListViewModel.getTrip_overview().observe(this, { resource ->
            when (resource.statusCodes) {
                // Only a SUCCESS status whose payload has responsestatus 200 calls refreshView.
                // Any other status, or a code such as 401, leaves the shimmer running and the
                // content hidden.
                StatusCodes.SUCCESS -> {
                    resource.data?.let {
                        if (it.responsestatus == 200) {
                            refreshView(it.overview)
                        }
                    }
                }
                else -> {}
            }
        })
    }
    /**
     * Hides the real content and animates all six placeholder shimmers while the data loads.
     */
    private fun startShimmer(){
        binding.shimmerContainer.visibility= View.VISIBLE
        binding.container.visibility=View.GONE
        binding.shimmer1.startShimmer()
        binding.shimmer2.startShimmer()
        binding.shimmer3.startShimmer()
        binding.shimmer4.startShimmer()
        binding.shimmer5.startShimmer()
        binding.shimmer6.startShimmer()
    }
    /**
     * Undoes startShimmer: it hides and stops the placeholders and shows the content container.
     */
    private fun stopShimmer(){
        binding.shimmerContainer.visibility= View.GONE
        binding.container.visibility=View.VISIBLE
        binding.shimmer1.stopShimmer()
        binding.shimmer2.stopShimmer()
        binding.shimmer3.stopShimmer()
        binding.shimmer4.stopShimmer()
        binding.shimmer5.stopShimmer()
        binding.shimmer6.stopShimmer()

    }

    /**
     * Stops the shimmer first, so the content becomes visible even when overview is null and the
     * fields are left empty.
     */
    private fun refreshView(overview: Overview?) {
        stopShimmer()
        binding.todaysPaymentTv.text=overview?.todaysearning
        binding.paymentTv.text=overview?.driverpayment
        binding.earningsTv.text=overview?.earnings
        binding.totalamountTv.text=overview?.total
        binding.tripsTv.text=overview?.completedtrips.toString()

    }

    private fun initListener() {
        // To view the earnings explanation
        binding.earningsLyt.setOnClickListener {
            // Shows a dialog with a fixed title and text; its OK callback does nothing.
            CustomDialog1(
                    getContext(), true,
                    "Earnings",
                    "The amount you earned through trips and incentives.",
                    object : Interfaces.CustomDialog1Listener {
                        override fun onOk() { } }).show()
        }
        // To view the total amount explanation
        binding.totalamountLyt.setOnClickListener {
            CustomDialog1(
                    getContext(), true,
                    "Total Amount",
                    "The amount indicates the total sum of all trips fare including tax, commission, toll etc...",
                    object : Interfaces.CustomDialog1Listener {
                        override fun onOk() { } }).show()
        }
        // To view the trip history
        binding.tripHistoryLyt.setOnClickListener {
            // Both the trip history tile and the trips count tile open the same
            // TripHistoryActivity.
            startActivity(Intent(this, TripHistoryActivity::class.java))
        }
        // To view the trip history
        binding.tripsLyt.setOnClickListener {
            startActivity(Intent(this, TripHistoryActivity::class.java))
        }
        // To view the payment history
        binding.paymentHistoryLyt.setOnClickListener {
            startActivity(Intent(this, PaymentActivity::class.java))
        }

        binding.backBt.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Fetches the overview again when connectivity returns, and the observer set up in ini() shows
     * the result. It relies on onCreate having already assigned tripDateListViewModel.
     */
    fun getNetworkStatus(isConnected: Boolean) {
        if (isConnected) {
            tripDateListViewModel.getTripOverview()
        }
    }

    /**
     * Supplies the trip_overview layout id to BaseActivity, while onCreate sets the content from
     * the binding root.
     */
    override fun getLayoutResource(): Int {
        return R.layout.trip_overview
    }
}
