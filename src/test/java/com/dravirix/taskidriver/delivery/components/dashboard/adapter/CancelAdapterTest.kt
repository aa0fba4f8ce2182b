/*
 * Checks CancelAdapter rows in a RecyclerView hosted by a bare Activity. Two reasons are shown,
 * then row 0's reason is changed in the list and rebound through notifyItemChanged. A tap on row 0
 * must post exactly one Events.TripCancelled, carrying the new text, on the default EventBus.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.adapter

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.databinding.CancelReasonAdapterBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancelAdapterTest {

    class Receiver {
        val reasons = ArrayList<String>()
        @Subscribe
        fun onCancelled(event: Events.TripCancelled) { reasons.add(event.reason) }
    }

    @Test
    fun eachRowShowsItsOwnReasonAndATapPostsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With a plain Application in @Config, the Material theme is supplied here so that
        // Material-styled row views can inflate.
        val context = ContextThemeWrapper(activity,
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val reasons = arrayListOf("Customer not reachable", "Address wrong")
        val rv = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CancelAdapter(reasons)
        }
        activity.setContentView(rv)
        // Without an item animator, notifyItemChanged rebinds the existing holder instead of
        // building a second one for a change animation.
        rv.itemAnimator = null
        // The second pass re-binds row 0 into its old holder, as a refresh of one row does.
        repeat(2) { pass ->
            if (pass == 1) {
                reasons[0] = "Customer moved"
                rv.adapter!!.notifyItemChanged(0)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        val second = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Customer moved", CancelReasonAdapterBinding.bind(first).reasonTv.text.toString())
        assertEquals("Address wrong", CancelReasonAdapterBinding.bind(second).reasonTv.text.toString())

        val receiver = Receiver()
        EventBus.getDefault().register(receiver)
        // The receiver is unregistered in finally, so a failing tap does not leave it on the
        // shared default bus.
        try {
            Screens.tap(first)
        } finally {
            EventBus.getDefault().unregister(receiver)
        }
        assertEquals(listOf("Customer moved"), receiver.reasons)
    }
}
