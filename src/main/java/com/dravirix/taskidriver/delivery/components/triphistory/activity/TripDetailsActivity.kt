/*
 * Shows one finished delivery order. onCreate injects fields, inflates the binding and reads the
 * order id. ini then builds the view model, observes getTripdetails and sends a TripDetailsReq for
 * that id after calling ShowDialog(true). A successful response fills result, and refreshView
 * copies result into the views and rebuilds both lists.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.DeliveryHistoryDetailsBinding
import com.dravirix.taskidriver.delivery.components.triphistory.adapter.DeliveryPointAdapter
import com.dravirix.taskidriver.delivery.components.triphistory.adapter.HistoryKeyValueAdapter
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripDetails
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripDetailsReq
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDetailsViewModel
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDetailsViewModelFactory
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Summary of one delivery order, opened with the "orderid" extra (trip date list) or the "tripid"
 * extra (payment details): map image, pickup, fare rows and the delivery points.
 */
class TripDetailsActivity : BaseActivity() {
    private lateinit var binding: DeliveryHistoryDetailsBinding
    /**
     * Stays 0 when the intent carries neither extra, and 0 is then sent as the order id.
     */
    private var orderid: Long = 0

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var tripDetailsViewModelFactory: TripDetailsViewModelFactory
    private lateinit var tripDetailsViewModel: TripDetailsViewModel

    private var result: TripDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before ini, which reads the injected tripDetailsViewModelFactory; an unset
        // lateinit would throw.
        AndroidInjection.inject(this)
        binding = DeliveryHistoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolBar("Trip Summary")

        // "orderid" wins when both extras are present. getLongExtra also falls back to 0 if the
        // extra holds a non-long value.
        if (intent.hasExtra("orderid")) {
            orderid = intent.getLongExtra("orderid", 0)
        } else if (intent.hasExtra("tripid")) {
            orderid = intent.getLongExtra("tripid", 0)
        }
        ini()
    }

    override fun getLayoutResource(): Int {
        return R.layout.delivery_history_details
    }

    private fun ini() {
        tripDetailsViewModel = ViewModelProviders.of(this, tripDetailsViewModelFactory).get(TripDetailsViewModel::class.java)
        tripDetailsViewModel.getTripdetails().observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // Both checks must pass. A SUCCESS with responsestatus 404, or with null
                    // trips, hides the dialog but leaves the screen unchanged; other status codes
                    // leave the dialog showing.
                    if (it.data?.responsestatus == 200 && it.data.trips != null) {
                        result = it.data.trips
                        refreshView()
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }
        }
        tripDetailsViewModel.getTripDetails(TripDetailsReq(orderid))
        ShowDialog(true)
    }

    private fun refreshView() {
        // This runs only once result is set, but a null orderid inside it still prints as the text
        // "null".
        binding.orderidTv.text = result?.orderid.toString()
        binding.sourceTv.text = result?.source?.address
        // The millis are formatted day-first on a 12-hour clock, so a 14:05 pickup shows its time
        // as 02:05 with the locale's PM marker. A null date sets null text.
        binding.sourceTime.text = result?.source?.date?.let { TimeUtils.millis2String(it, "dd/MM/yyyy, hh:mm a") }
        binding.distanceTv.text = result?.km
        binding.durationTv.text = result?.duration
        binding.tripStatusTv.text = result?.status?.name
        binding.typeTv.text = result?.itemType
        // Skipped for a null or empty URL, leaving whatever the map view already shows.
        if (!result?.mapurl.isNullOrEmpty()) {
            picasso.load(result?.mapurl).into(binding.map)
        }

        binding.fareRview.isNestedScrollingEnabled = false
        binding.fareRview.layoutManager = LinearLayoutManager(this)
        // A null details list becomes an empty ArrayList, so the adapter never receives null;
        // deliverypoints below is handled the same way. Each refreshView call builds new adapters.
        binding.fareRview.adapter = HistoryKeyValueAdapter(this, result?.details ?: ArrayList())

        binding.deliveryRview.isNestedScrollingEnabled = false
        binding.deliveryRview.layoutManager = LinearLayoutManager(this)
        binding.deliveryRview.adapter = DeliveryPointAdapter(this, result?.deliverypoints ?: ArrayList())
    }
}
