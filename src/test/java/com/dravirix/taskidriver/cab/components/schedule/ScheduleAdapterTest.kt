/*
 * Checks that ScheduleAdapter rows show their own trip after a row is removed and views have been
 * recycled, and that a row's buttons report that row's trip. Fifteen trips are laid out at a fixed
 * size and scrolled down and back up so some row views are recycled; then the first trip is
 * removed and rows are read and tapped through ScheduleAdapterBinding. A listener records each
 * callback as a string for the final check.
 */
package com.dravirix.taskidriver.cab.components.schedule

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.ScheduleAdapterBinding
import com.dravirix.taskidriver.cab.components.dashboard.model.User
import org.junit.Assert.assertEquals
import org.junit.Test
import com.dravirix.taskidriver.Screens
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleAdapterTest {

    private val calls = ArrayList<String>()
    /**
     * Records each callback as a string, call plus the number or trip id slash action, so one list
     * can check both order and values.
     */
    private val listener = object : Interfaces.onthewayClickListener {
        override fun call(number: String) { calls.add("call $number") }
        override fun ontheway(trip_id: Long, action: Int) { calls.add("$trip_id/$action") }
    }

    /**
     * A fixed 720 by 1200 size, so each layout pass binds the rows that fit and the ones scrolled
     * to.
     */
    private fun layOut(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 1200)
    }

    private fun row(rv: RecyclerView, position: Int) =
        ScheduleAdapterBinding.bind(rv.findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun rowsShowTheirOwnTripAfterACancelledTripIsRemoved() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // Trip 3 alone has confirmstatus 1, so it is the accepted one; trip n's number is
        // 900000000 followed by n, so trip 3's is 9000000003.
        val trips = (1..15).map {
            ScheduleTripsItem(tripid = it.toLong(), confirmstatus = if (it == 3) 1 else 0, user = User(it, "900000000$it", "Rider $it"))
        }.toMutableList()
        val adapter = ScheduleAdapter(context, trips, listener)
        val rv = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        // The list sits on a screen, as the app shows it.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(rv)
        layOut(rv)

        // Rows 5 to 8 are shown once, then scrolled away; their views wait to be used again.
        rv.scrollToPosition(7)
        layOut(rv)
        rv.scrollToPosition(0)
        layOut(rv)

        // Removing trip 1 shifts every later trip up one position.
        adapter.removeItem(trips[0])
        layOut(rv)
        rv.scrollToPosition(7)
        layOut(rv)
        // After the shift, position 6 holds trip 8 and position 7 holds trip 9, so a recycled view
        // must be bound to its new trip.
        assertEquals("Rider 8", row(rv, 6).usernameTv.text.toString())
        assertEquals("Rider 9", row(rv, 7).usernameTv.text.toString())
        rv.scrollToPosition(0)
        layOut(rv)
        assertEquals("Rider 2", row(rv, 0).usernameTv.text.toString())
        // A row's buttons act on that row's trip: accept is action 3, call (on the accepted trip) passes the number.
        Screens.tap(row(rv, 0).acceptBt)
        Screens.tap(row(rv, 1).callBt)
        // Row 0 is trip 2, so accept gives 2/3; row 1 is trip 3, the accepted one, whose call
        // button passes 9000000003.
        assertEquals(listOf("2/3", "call 9000000003"), calls)
    }
}
