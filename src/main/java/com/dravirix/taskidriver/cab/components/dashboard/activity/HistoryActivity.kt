package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.adapter.TripHistoryAdapter
import com.dravirix.taskidriver.cab.components.triphistory.model.TripListReq
import com.dravirix.taskidriver.cab.components.triphistory.model.TripsItem
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.TripDateListViewModel
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDateListViewModelFactory
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.ActivityHistoryBinding
import dagger.android.AndroidInjection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class HistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityHistoryBinding
    private var mAdapter: TripHistoryAdapter? = null
    private var result: List<TripsItem>? = null
    private lateinit var tripDateListViewModel: TripDateListViewModel

    @Inject
    lateinit var tripDateListViewModelFactory: TripDateListViewModelFactory

    private var date = ""

    /**
     * Called when the activity is first created.
     * Initializes the view binding, sets up the content view, injects dependencies,
     * configures the toolbar, and initializes the UI and logic.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *     previously being shut down, this contains the most recent saved state;
     *     otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Injection must finish before ini(), which reads the lateinit
        // tripDateListViewModelFactory and would otherwise fail on first access.
        AndroidInjection.inject(this)
        setToolBar("Trip History")
        ini()
    }

    /**
     * Returns the layout resource ID for this activity.
     *
     * @return The layout resource ID for this activity.
     */
    override fun getLayoutResource(): Int = R.layout.activity_history

    /**
     * Initializes the ViewModel and observes the LiveData from it.
     * It handles different statuses of the network call such as SUCCESS and ERROR,
     * and updates the UI accordingly.
     */
    private fun ini() {
        tripDateListViewModel = ViewModelProviders.of(this,
            tripDateListViewModelFactory).get(TripDateListViewModel::class.java)

        // Both SUCCESS and ERROR hide the progress dialog shown after the request. Any other
        // status leaves it on screen.
        tripDateListViewModel.tripdatelist.observe(this, Observer {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // A null payload keeps the previous result and list untouched, so an empty
                    // response never clears the screen.
                    if (it.data != null) {
                        result = it.data
                        setAdapter()
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {
                }
            }
        })

        // Connectivity is sampled once, at request time, and the flag is handed to the view model
        // with the request.
        date = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date())
        tripDateListViewModel.getTripDateList(
            NetworkUtils.isConnected(), TripListReq(
                date
            )
        )
        // The dialog appears after the call is issued. Only a SUCCESS or ERROR emission above
        // dismisses it.
        ShowDialog(true)


    }

    /**
     * Sets up the RecyclerView adapter with the trip history data.
     */
    private fun setAdapter() {
        // Each successful load builds a new adapter and swaps it in, rather than updating the
        // existing one.
        mAdapter = TripHistoryAdapter(context, result)
        binding.tripsRview.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }
}
