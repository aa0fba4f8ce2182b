/*
 * Lists the trips of one date. onCreate reads the "trip_date" extra, shows it as the toolbar
 * title, and ini asks TripDateListViewModel for that date's trips. A SUCCESS response with
 * responsestatus 200 stores its trips in result, and setAdapter builds a new TripDateListAdapter
 * from that field, so result must be set before setAdapter runs. ShowDialog(true) follows the
 * request and ShowDialog(false) follows a SUCCESS or ERROR.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.TripDateListBinding
import com.dravirix.taskidriver.delivery.components.triphistory.adapter.TripDateListAdapter
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripListReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripsItem
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory
import dagger.android.AndroidInjection
import javax.inject.Inject

class TripDateListActivity : BaseActivity() {
    private lateinit var binding: TripDateListBinding
    private var result: List<TripsItem>? = null
    private var mAdapter: TripDateListAdapter? = null
    @Inject
    lateinit var tripDateListViewModelFactory: TripDateListViewModelFactory
    private lateinit var tripDateListViewModel: TripDateListViewModel
    /**
     * Starts as an empty string; without the "trip_date" extra, both the title and the request use
     * it.
     */
    private var date: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before ini, which reads tripDateListViewModelFactory.
        AndroidInjection.inject(this)
        binding=TripDateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("trip_date"))
        {
            date = intent.getStringExtra("trip_date")
        }
        setToolBar(date!!)
        ini()
    }

    override fun getLayoutResource(): Int {
        return R.layout.trip_date_list
    }

    private fun ini() {
        tripDateListViewModel = ViewModelProviders.of(
            this,
            tripDateListViewModelFactory
        ).get(TripDateListViewModel::class.java)

        // The observer is registered before the request below is sent; status codes other than
        // SUCCESS and ERROR are ignored.
        tripDateListViewModel.getTripdatelist().observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data != null) {
                        // A SUCCESS whose responsestatus is not 200 keeps the earlier result and
                        // list.
                        if (it.data.responsestatus == 200) {
                            // trips may be null; it is handed to the adapter unchanged.
                            result = it.data.trips
                            setAdapter()
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }
        }
        tripDateListViewModel.getTripDateList(TripListReq(date))
        ShowDialog(true)
    }
    /**
     * Reads the result field rather than a parameter, and rebuilds the adapter and layout manager
     * each time a matching response arrives.
     */
    private fun setAdapter() {
        mAdapter = TripDateListAdapter(context, result)
        val linearLayoutManager = LinearLayoutManager(binding.tripsRview.context)
        binding.tripsRview.setHasFixedSize(true)
        binding.tripsRview.layoutManager = linearLayoutManager
        binding.tripsRview.adapter = mAdapter
    }
}
