/*
 * Shows the driver's trip history as a list that loads more pages as the driver scrolls. onCreate
 * injects dependencies, inflates the binding and calls ini. ini observes the ViewModel's
 * triphistory result and then requests the first page. Each successful response stores the page
 * number it returns. The first batch of trips builds the adapter and scroll listener, and later
 * batches are appended. The fields page, isLoading and result are shared by the observer and the
 * scroll listener, and together they decide whether and what to request next.
 */
package com.dravirix.taskidriver.cab.components.triphistory.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.triphistory.adapter.TripHistoryAdapter
import com.dravirix.taskidriver.cab.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.cab.components.triphistory.model.TripsDateItem
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.TripDateListViewModel
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDateListViewModelFactory
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.TripDateListBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class TripHistoryActivity : BaseActivity() {

    private lateinit var tripDateListViewModel: TripDateListViewModel
    /**
     * Starts at 1 for the first request, then is overwritten by each successful response's page
     * value. A value of -1 stops the scroll listener from requesting more.
     */
    private var page: Int = 1
    private lateinit var tripDateListBinding: TripDateListBinding
    /**
     * Set only by the scroll listener and cleared on SUCCESS or ERROR, so at most one
     * scroll-triggered request is pending at a time.
     */
    private var isLoading: Boolean = false
    private var mAdapter: TripHistoryAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    override fun getLayoutResource(): Int {
        return R.layout.trip_date_list
    }

    @Inject
    lateinit var tripDateListViewModelFactory: TripDateListViewModelFactory

    /**
     * Null until the first successful page arrives, so it separates building the list for the
     * first time from appending to it.
     */
    private var result: ArrayList<TripsDateItem>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before ini, because ini reads the injected tripDateListViewModelFactory.
        AndroidInjection.inject(this)
        tripDateListBinding = TripDateListBinding.inflate(layoutInflater)
        setContentView(tripDateListBinding.root)
        setToolBar("Trip History")
        ini()
    }

    private fun ini() {
        tripDateListViewModel = ViewModelProviders.of(
            this,
            tripDateListViewModelFactory
        )
            .get(TripDateListViewModel::class.java)


        // The observer is registered before the first request, so that request's result is handled
        // here.
        tripDateListViewModel.triphistory.observe(
            this,
            Observer { t ->
                when (t.statusCodes) {
                    StatusCodes.SUCCESS -> {
                        isLoading=false
                        ShowDialog(false)
                        // A response with any status other than 200 leaves an already shown list
                        // unchanged and only shows the empty state when nothing has loaded yet.
                        if (t.data?.responsestatus == 200) {
                            tripDateListBinding.tripsRview.visibility =
                                View.VISIBLE
                            tripDateListBinding.noHistory.visibility =
                                View.GONE
                            page = t.data?.page!!
                            if (result == null) {
                                result =
                                    t.data?.trips
                                setAdapter()
                            } else {
                                // The new trips are added to the accumulated list, and the adapter
                                // then receives that whole list rather than only the new batch.
                                result?.addAll(t.data!!.trips as ArrayList<TripsDateItem>)
                                mAdapter?.addItems(result)
                            }


                        } else if (result == null) {
                            tripDateListBinding.tripsRview.visibility =
                                View.GONE
                            tripDateListBinding.noHistory.visibility =
                                View.VISIBLE
                        }
                    }
                   // Hides the list only when no page has been shown yet.
                   StatusCodes.ERROR->{
                       isLoading=false
                       ShowDialog(false)
                       if (result == null) {
                           tripDateListBinding.tripsRview.visibility =
                               View.GONE
                           tripDateListBinding.noHistory.visibility =
                               View.VISIBLE
                       }
                    }
                    else -> {
                    }
                }
            })

        // The first request is sent with page 1 and does not set isLoading, because the scroll
        // listener that checks it is only attached after the first success.
        tripDateListViewModel.getTripHistory(TripHistoryReq(page))
        ShowDialog(true)


    }


    private fun setAdapter() {
        mAdapter = TripHistoryAdapter(getContext(), result)
        mLayoutManager = LinearLayoutManager(getContext())
        val layoutManager = mLayoutManager
        val recyclerView = tripDateListBinding.tripsRview
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
        // Requests the next page once the last item is visible and no request is pending
        tripDateListBinding.tripsRview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs only when the scroll state changes. For example, with 10 items it fires
                // when position 9 is the last one visible.
                if (mLayoutManager!!.findLastVisibleItemPosition() == mAdapter!!.itemCount - 1 && page != -1 && !isLoading) {
                    isLoading = true
                    tripDateListViewModel.getTripHistory(TripHistoryReq(page))

                }
            }
        })



    }


}
