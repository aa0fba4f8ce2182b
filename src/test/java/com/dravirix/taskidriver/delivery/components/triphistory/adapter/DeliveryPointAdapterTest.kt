/*
 * Binds three Destination stops with statuses 0, 1 and 2 through DeliveryPointAdapter in a
 * RecyclerView that has no window. The list is measured and laid out by hand twice, the second
 * time after notifyItemChanged(0). Each row's binding must show that stop's address and status
 * text, and only the last row's divider is INVISIBLE.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dravirix.taskidriver.databinding.DeliveryPointHistAdapterBinding
import com.dravirix.taskidriver.delivery.components.triphistory.model.Destination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryPointAdapterTest {

    @Test
    fun eachStopShowsItsOwnAddressAndStatusAndOnlyTheLastHidesItsDivider() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val points = listOf(
            Destination(address = "12 First St", status = 0),
            Destination(address = "34 Second St", status = 1),
            Destination(address = "56 Third St", status = 2)
        )
        val rv = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DeliveryPointAdapter(context, points)
        }
        // The FrameLayout is only a parent for rv. Nothing attaches it to a window, so no layout
        // pass runs unless one is called below.
        FrameLayout(context).addView(rv)
        // With no animator, the change rebinds the old holder in place.
        rv.itemAnimator = null
        // The second pass re-binds row 0 into its old holder, as a refresh of one row does.
        repeat(2) { pass ->
            if (pass == 1) { rv.adapter!!.notifyItemChanged(0) }
            // The width is exactly 720 px and the height unspecified, so the list grows to fit and
            // all three rows get holders.
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            rv.layout(0, 0, 720, rv.measuredHeight)
        }

        val rows = (0..2).map { DeliveryPointHistAdapterBinding.bind(rv.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertEquals(listOf("12 First St", "34 Second St", "56 Third St"), rows.map { it.destinationTv.text.toString() })
        assertEquals(listOf("Not Delivered", "Delivered", "Returned"), rows.map { it.destinationStatus.text.toString() })
        // The last divider is expected to be INVISIBLE rather than GONE, so it keeps its space.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), rows.map { it.divider.visibility })
    }
}
