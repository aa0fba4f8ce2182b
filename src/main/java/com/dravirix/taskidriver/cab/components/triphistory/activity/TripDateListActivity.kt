/*
 * Lists the trips on one date, taken from the "trip_date" intent extra. After injection and
 * binding, ini observes tripdatelist, asks for the list with the current connectivity flag and the
 * date, then shows the progress dialog. A success with non-null data is stored in result and bound
 * through setAdapter, while an error only hides the dialog.
 */
package com.dravirix.taskidriver.cab.components.triphistory.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.triphistory.adapter.TripDateListAdapter
import com.dravirix.taskidriver.cab.components.triphistory.model.TripListReq
import com.dravirix.taskidriver.cab.components.triphistory.model.TripsItem
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.TripDateListViewModel
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDateListViewModelFactory
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.TripDateListBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Trips on a specific date page
 */
class TripDateListActivity : BaseActivity() {

    @Inject
    lateinit var tripDateListViewModelFactory: TripDateListViewModelFactory
    private lateinit var tripDateListViewModel: TripDateListViewModel

    private lateinit var binding: TripDateListBinding
    private lateinit var mAdapter: TripDateListAdapter
    private var result: List<TripsItem>?=null
    /**
     * Starts empty and can become null if the extra holds null, in which case the !! below throws.
     */
    private var  date: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before ini, which needs the injected factory.
        AndroidInjection.inject(this)

        binding = TripDateListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra("trip_date")){
            this.date = intent.getStringExtra("trip_date")
        }
       setToolBar(date!!)

        ini()
    }
/*
    Initialise view model and observer the live data
 */
    private fun ini() {
        tripDateListViewModel = ViewModelProviders.of(this, tripDateListViewModelFactory).get(TripDateListViewModel::class.java)
        tripDateListViewModel.tripdatelist.observe(this,{ resource: Resource<List<TripsItem>> ->
            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (resource.data != null) {

                        // Kept in a field because setAdapter reads it instead of taking a
                        // parameter, and each success replaces the adapter.
                        result=resource.data
                           setAdapter()
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }
        })

        // Connectivity is checked once, when the request is made, and passed along with the date.
        tripDateListViewModel.getTripDateList(NetworkUtils.isConnected(),TripListReq(date = date))

        ShowDialog(true)
    }
/*
    Inntialise adapter
*/
    private fun setAdapter() {

        mAdapter = TripDateListAdapter(context,result)

        binding.apply {
            tripsRview.setHasFixedSize(true)
            // The layout manager takes its context from the RecyclerView itself.
            tripsRview.layoutManager = LinearLayoutManager(tripsRview.context)
            tripsRview.adapter = mAdapter
        }

    }

    override fun getLayoutResource() = R.layout.trip_date_list
}
