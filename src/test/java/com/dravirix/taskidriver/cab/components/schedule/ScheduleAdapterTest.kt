package com.dravirix.taskidriver.cab.components.schedule

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.ScheduleAdapterBinding
import com.dravirix.taskidriver.cab.components.dashboard.model.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleAdapterTest {

    private val calls = ArrayList<String>()
    private val listener = object : Interfaces.onthewayClickListener {
        override fun call(number: String) { calls.add("call $number") }
        override fun ontheway(trip_id: Long, action: Int) { calls.add("$trip_id/$action") }
    }

    private fun layOut(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 4000)
    }

    private fun rowUser(rv: RecyclerView, position: Int): String =
        ScheduleAdapterBinding.bind(rv.findViewHolderForAdapterPosition(position)!!.itemView)
            .usernameTv.text.toString()

    @Test
    fun rowsKeepTheirOwnTripAfterACancelledTripIsRemoved() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val trips = mutableListOf(
            ScheduleTripsItem(tripid = 1, confirmstatus = 0, user = User(1, "9000000001", "Asha")),
            ScheduleTripsItem(tripid = 2, confirmstatus = 0, user = User(2, "9000000002", "Bala")),
            ScheduleTripsItem(tripid = 3, confirmstatus = 0, user = User(3, "9000000003", "Chitra")))
        val adapter = ScheduleAdapter(context, trips, listener)
        val rv = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        FrameLayout(context).addView(rv)
        layOut(rv)

        adapter.removeItem(trips[0])
        layOut(rv)

        assertEquals("Bala", rowUser(rv, 0))
        assertEquals("Chitra", rowUser(rv, 1))
        // The buttons of a row still act on that row's trip: accept is action 3, call passes the
        // passenger's number.
        ScheduleAdapterBinding.bind(rv.findViewHolderForAdapterPosition(0)!!.itemView).acceptBt.performClick()
        ScheduleAdapterBinding.bind(rv.findViewHolderForAdapterPosition(1)!!.itemView).callBt.performClick()
        assertEquals(listOf("2/3", "call 9000000003"), calls)
    }
}
