/*
 * Shows the trip menu: the trip history, scheduled trips and FAQ buttons each start their own
 * activity, and the trip confirmation button has a click handler with an empty body. onViewCreated
 * binds the view and then calls initListener, which relies on that binding already being set.
 */
package com.dravirix.taskidriver.cab.components.profile.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseFragment
import com.dravirix.taskidriver.cab.components.faq.FaqActivity
import com.dravirix.taskidriver.cab.components.schedule.ScheduleActivity
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryOverview
import com.dravirix.taskidriver.databinding.TripDetailsFragmentBinding

class TripdetailsFragment : BaseFragment() {
    /**
     * Stays null until onViewCreated runs, which is why initListener asserts it with !!.
     */
    private var tripDetailsFragmentBinding: TripDetailsFragmentBinding?=null

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun newInstance(): TripdetailsFragment {
            return TripdetailsFragment()
        }
    }

    /**
     * Layout id this fragment reports through the BaseFragment override.
     */
    override fun getLayoutResource(): Int {
        return R.layout.trip_details_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tripDetailsFragmentBinding = TripDetailsFragmentBinding.bind(view)
        initListener()
    }


    private fun initListener(){
        // Must be called after the binding is assigned; calling it earlier would throw on the !!
        // assertion.
        tripDetailsFragmentBinding!!.apply {
            // Opens the trip history screen from the fragment's context, passing no extras.
            tripHistoryBt.setOnClickListener { startActivity(Intent(context,
                TripHistoryOverview::class.java))  }
            scheduledTripsBt.setOnClickListener { startActivity(Intent(context,
                ScheduleActivity::class.java))  }
            tripConfirmationBt.setOnClickListener {  }
            faqBt.setOnClickListener { startActivity(Intent(context,
                FaqActivity::class.java))  }
        }
    }
}
