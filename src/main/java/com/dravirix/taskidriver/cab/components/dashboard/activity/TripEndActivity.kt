/*
 * Shows the driver's end-of-trip screen and submits the rider rating. The trip comes from the
 * "tripdata" extra and fills the fare or message layout and the date. The view model's two
 * LiveData streams drive the rest. The rating bands it loads decide which review phrases the
 * adapter shows for the current star value. Phrases ticked in the list arrive through the
 * @Subscribe handler and collect in checkedReviewList, which submit sends with the rating and trip
 * id. A successful submit, or back, clears location prefs and reopens Dashboard with this task's
 * activities finished.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.adapter.ReviewAdapter
import com.dravirix.taskidriver.cab.components.dashboard.model.RatinglistItem
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReviewReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReviewRes
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.TripEndViewModel
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.TripEndViewModelFactory
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.TripEndBinding
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class TripEndActivity : BaseActivity() {

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var locationDao: LocationDao

    lateinit var binding: TripEndBinding

    @Inject
    lateinit var tripEndViewModelFactory: TripEndViewModelFactory
    lateinit var tripEndViewModel: TripEndViewModel

    /**
     * Stays null when the extra is absent; then initview is skipped and submit sends a null trip
     * id.
     */
    var tripEndres: TripEndRes? = null
    private var reviewadapter: ReviewAdapter? = null
    /**
     * Ticked phrases for the current band; it is emptied whenever the rating changes because the
     * adapter is rebuilt with new rows.
     */
    var checkedReviewList: ArrayList<String?> = ArrayList()
    /**
     * Rating bands from the server, each with from/to bounds and a phrase list; it stays empty
     * until reviewlist succeeds.
     */
    private var review: List<RatinglistItem?>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initObserver, which reads the injected lateinit factory and would
        // otherwise throw.
        AndroidInjection.inject(this@TripEndActivity)

        binding = TripEndBinding.inflate(layoutInflater)
        setContentView(binding.root)

        checkedReviewList.clear()

        if (intent.hasExtra("tripdata")) {
            tripEndres = intent.getParcelableExtra("tripdata")
        }

        // Observers are attached before initview; initObserver also fires the first getReviewList
        // request.
        initObserver()

        // SRC_IN keeps each icon's alpha shape and replaces its colour with light_background.
        ContextCompat.getDrawable(getContext(), R.drawable.ic_top)?.setColorFilter(ContextCompat.getColor(getContext(), R.color.light_background), PorterDuff.Mode.SRC_IN)
        ContextCompat.getDrawable(getContext(), R.drawable.ic_bottom)?.setColorFilter(ContextCompat.getColor(getContext(), R.color.light_background), PorterDuff.Mode.SRC_IN)

        if (tripEndres != null) {
            initview()
        }

        initListener()
        // Registered as enabled, so back always runs the callback below instead of just finishing.
        onBackPressedDispatcher.addCallback(this@TripEndActivity, onBackPressedCallback)
    }

    @Subscribe
    fun onReviewChecked(reviewdata: Events.ReviewListChecked) {
        // Removal drops the first equal string; adding appends even if the phrase is already
        // present.
        if (!reviewdata.isChecked) {
            checkedReviewList.remove(reviewdata.review)
        } else {
            checkedReviewList.add(reviewdata.review)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.trip_end
    }

    private fun initObserver() {
        tripEndViewModel = ViewModelProviders.of(this@TripEndActivity, tripEndViewModelFactory)[TripEndViewModel::class.java]

        tripEndViewModel!!.reviewlist.observe(this@TripEndActivity) { stringResource: Resource<TripReviewRes?>? ->
            when (stringResource!!.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "reviewlist SUCCESS")
                    val homeRes = stringResource.data
                    if (homeRes != null) {
                        if (homeRes.responsestatus != null) {
                            if (homeRes.responsestatus == 200) {
                                // Example: for a rating of 3.5 with bands 1–3 and 3–5, only the
                                // second matches; at exactly 3.0 both match and firstOrNull takes
                                // the earlier one in server order.
                                review = homeRes.ratinglist
                                var reviewArray1: ArrayList<String?>? = null
                                // review options whose rating range contains the current rating
                                val filteredList = review?.filter { element ->
                                    element?.from!!.toFloat() <= binding.ratings.rating
                                            && element.to!!.toFloat() >= binding.ratings.rating
                                }

                                // This is null only when review is null; no matching band gives a
                                // null array and an empty RecyclerView.
                                if (filteredList != null) {
                                    reviewArray1 = filteredList.firstOrNull()?.review
                                }

                                setAdapter(reviewArray1)
                            }

                        }

                    }

                }

                StatusCodes.ERROR -> Log.e("track", "reviewlist ERROR")

                else -> {}
            }
        }

        tripEndViewModel!!.review.observe(this@TripEndActivity) { review: Resource<TripRes?>? ->
            when (review!!.statusCodes) {
                StatusCodes.SUCCESS -> {
                    // Hides the progress dialog that the submit click opened.
                    ShowDialog(false)
                    val homeRes = review.data
                    if (homeRes != null) {
                        // A null or non-200 status leaves the user on this screen with no message.
                        if (homeRes.responsestatus?.equals(200) == true) {

                            SharedPrefsUtils.clearLocationPrefs(getContext())

                            homeRes.message?.let { showAlerter("", it) }
                            // The 2 s delay leaves the alert visible; finishAffinity closes this
                            // task's activities before Dashboard starts.
                            GlobalScope.launch {
                                delay(2000)
                                val intent = Intent(getContext(), Dashboard::class.java)
                                finishAffinity()
                                startActivity(intent)
                            }
                        }

                    }

                }

                StatusCodes.ERROR -> {
                    Log.e("track", "review ERROR")
                    ShowDialog(false)
                }

                else -> {}
            }
        }

        // Requested only after both observers exist, so the first emission is not missed.
        tripEndViewModel.getReviewList()

    }

    private fun setAdapter(reviewArray1: ArrayList<String?>?) {
        // Passing null detaches any previous adapter, clearing the list.
        reviewadapter = if (reviewArray1 != null) {
            ReviewAdapter(reviewArray1)
        } else {
            null
        }
        binding.reviewRview.apply {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context)

            adapter = reviewadapter
        }
    }

    private fun initListener() {
        binding.ratings.setOnRatingChangeListener { ratingBar, rating ->
            if (rating > 0) {
                try {
                    var reviewArray: ArrayList<String?>? = null
                    // Old ticks belong to the previous band's phrases, so they are dropped before
                    // the new list is shown.
                    checkedReviewList.clear()
                    var filteredList: List<RatinglistItem?>?
                    filteredList = review?.filter { element ->
                        element?.from!!.toFloat() <= rating
                                && element.to!! >= rating
                    }
                    // If no band matches, get(0) throws on the empty list; the catch keeps the old
                    // adapter, but checkedReviewList is already cleared.
                    reviewArray = filteredList?.get(0)?.review
                    setAdapter(reviewArray)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }

        binding.submitBt.setOnClickListener { v: View? ->
            lifecycleScope.launch(Dispatchers.IO) {
                if (NetworkUtils.isAvailable()) {
                    withContext(Dispatchers.Main) {
                        // Carries whatever phrases are ticked, the current star value and the trip
                        // id from the extra.
                        val review = TripReviewReq(
                            checkedReviewList,
                            binding.ratings.rating,
                            tripEndres?.trip?.tripid
                        )
                        tripEndViewModel!!.submitReview(review)
                        // The review observer closes this dialog on SUCCESS or ERROR.
                        ShowDialog(true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showAlerter(
                            "No internet connection",
                            "Please check whether you have an active internet connection."
                        )
                    }
                }
            }
        }

    }

    private fun initview() {
        // Payment type 1 shows the second layout with message and total; any other value shows
        // only the message in the first layout.
        if (tripEndres?.paymenttype == 1) {
            binding.tripTypeLyt1.visibility = View.GONE
            binding.tripTypeLyt2.visibility = View.VISIBLE
            binding.tripTypeTv2.text = tripEndres?.trip?.message
            binding.tripAmountTv.text = tripEndres?.trip?.total

        } else {
            binding.tripTypeLyt1.visibility = View.VISIBLE
            binding.tripTypeLyt2.visibility = View.GONE
            binding.tripTypeTv1.text = tripEndres?.trip?.message

        }

        // The date is read as epoch milliseconds and formatted as weekday, month, day and 12-hour
        // time with AM/PM.
        val outputDateStr: String? = tripEndres?.trip?.date?.let {
            TimeUtils.millis2String(
                it, "EEE, MMM dd, hh:mm a"
            )
        }
        binding.dateTv.text = outputDateStr

        // The trip socket is disconnected and the login socket is connected.
        App.instance?.getTripSocket(getContext())?.disconnect()
        App.instance?.getLoginSocket(getContext())?.connect()
    }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Leaves the same way a successful submit does, without sending a review and after
                // a 1 s delay.
                SharedPrefsUtils.clearLocationPrefs(getContext())

                GlobalScope.launch {
                    delay(1000)
                    val intent = Intent(getContext(), Dashboard::class.java)
                    finishAffinity()
                    startActivity(intent)
                }
            }
        }
}
