package com.dravirix.taskidriver.delivery.components.triphistory.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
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
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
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
        FrameLayout(context).addView(rv)
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 3000)

        val rows = (0..2).map { DeliveryPointHistAdapterBinding.bind(rv.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertEquals(listOf("12 First St", "34 Second St", "56 Third St"), rows.map { it.destinationTv.text.toString() })
        assertEquals(listOf("Not Delivered", "Delivered", "Returned"), rows.map { it.destinationStatus.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), rows.map { it.divider.visibility })
    }
}
