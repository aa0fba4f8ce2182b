/*
 * Shows the driver's trip history as a paged list that loads more trips as the user scrolls. The
 * activity watches the view model's trip history LiveData and asks it for a page with a
 * TripHistoryReq. The first successful response builds the adapter and scroll listener, and later
 * responses add to the same list. The fields page, isLoading and result carry the paging state
 * between the observer and the scroll listener.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.TripDateListBinding
import com.dravirix.taskidriver.delivery.components.triphistory.adapter.TripHistoryAdapter
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripsDateItem
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory
import dagger.android.AndroidInjection
import javax.inject.Inject

class TripHistoryActivity : BaseActivity() {
    private var mAdapter: TripHistoryAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Stays null until a successful response with status 200 arrives, so null means nothing has
     * loaded yet. The observer uses this to pick the empty-history view or to keep showing rows
     * already loaded.
     */
    private var result: ArrayList<TripsDateItem>? = null
    private lateinit var tripDateListViewModel: TripDateListViewModel

    @Inject
    lateinit var tripDateListViewModelFactory: TripDateListViewModelFactory
    /**
     * Starts at 1 for the first request and is then replaced by the page value of each response;
     * -1 stops further loading.
     */
    private var page = 1
    /**
     * Only the scroll listener sets this to true, and both the success and error branches clear
     * it, so one page request runs at a time.
     */
    private var isLoading: Boolean = false

    private lateinit var binding: TripDateListBinding

    override fun getLayoutResource(): Int = R.layout.trip_date_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before ini(), which reads tripDateListViewModelFactory.
        AndroidInjection.inject(this)
        binding = TripDateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolBar("Trip History")
        ini()
    }

    private fun ini() {
        tripDateListViewModel =
            ViewModelProviders.of(this, tripDateListViewModelFactory).get(
                TripDateListViewModel::class.java
            )
        val tripHistoryLiveData = tripDateListViewModel.getTriphistory()
        tripHistoryLiveData.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    isLoading = false
                    ShowDialog(false)
                    // A non-200 responsestatus shows the empty-history view when no history has loaded.
                    if (it.data?.responsestatus == 200) {
                        binding.tripsRview.visibility = View.VISIBLE
                        binding.noHistory.visibility = View.GONE
                        // The scroll listener sends this value back unchanged, so the server
                        // decides which page comes next.
                        page = it.data!!.page!!
                        if (result == null) {
                            result = it.data!!.trips
                            setAdapter()
                        } else {
                            result?.addAll(it.data!!.trips!!)
                            mAdapter?.addItems(result)
                        }

                    } else if (result == null) {
                        binding.tripsRview.visibility = View.GONE
                        binding.noHistory.visibility = View.VISIBLE
                    }

                }

                // On an error, rows already loaded stay on screen, and the empty view shows only
                // when nothing has loaded.
                StatusCodes.ERROR -> {
                    isLoading = false
                    ShowDialog(false)
                    if (result == null) {
                        binding.tripsRview.visibility = View.GONE
                        binding.noHistory.visibility = View.VISIBLE
                    }

                }
                else -> {

                }
            }

        }
        tripDateListViewModel.getTripHistory(TripHistoryReq(page))
        // The progress dialog appears only for this first request; the success and error branches
        // hide it.
        ShowDialog(true)

    }

    private fun setAdapter() {
        mAdapter = TripHistoryAdapter(context, result)
        mLayoutManager = LinearLayoutManager(context)
        binding.tripsRview.apply {
            setHasFixedSize(true)
            layoutManager = mLayoutManager
            adapter = mAdapter
        }
        // Loads the next page once the last item is visible
        binding.tripsRview.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This fires when scrolling starts or stops and the last row is visible. For
                // example, with 20 rows it needs position 19 to be visible, page not to be -1 and
                // no request already running.
                if (mLayoutManager!!.findLastVisibleItemPosition() == mAdapter!!.itemCount - 1 && page != -1 && !isLoading) {
                    isLoading = true
                    tripDateListViewModel.getTripHistory(TripHistoryReq(page))
                }
            }
        })
    }


}
