package com.dravirix.taskidriver.delivery.components.dashboard.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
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
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val reasons = arrayListOf("Customer not reachable", "Address wrong")
        val rv = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CancelAdapter(reasons)
        }
        FrameLayout(context).addView(rv)
        rv.itemAnimator = null
        // The second pass re-binds row 0 into its old holder, as a refresh of one row does.
        repeat(2) { pass ->
            if (pass == 1) {
                reasons[0] = "Customer moved"
                rv.adapter!!.notifyItemChanged(0)
            }
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            rv.layout(0, 0, 720, rv.measuredHeight)
        }

        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        val second = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Customer moved", CancelReasonAdapterBinding.bind(first).reasonTv.text.toString())
        assertEquals("Address wrong", CancelReasonAdapterBinding.bind(second).reasonTv.text.toString())

        val receiver = Receiver()
        EventBus.getDefault().register(receiver)
        try {
            first.performClick()
        } finally {
            EventBus.getDefault().unregister(receiver)
        }
        assertEquals(listOf("Customer moved"), receiver.reasons)
    }
}
