/*
 * Checks that FuelSelectAdapter shows each fuel's name and checked state and, on a tap, reports
 * the row index with its toggled state. A RecyclerView holding two fuels is placed on a plain
 * activity and laid out at a fixed size so both rows get view holders, then their toggles are read
 * through FuelAdapterBinding and tapped.
 */
package com.dravirix.taskidriver.cab.components.register.adapter

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dravirix.taskidriver.cab.components.register.model.FuelItem
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.FuelAdapterBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.dravirix.taskidriver.Screens
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FuelSelectAdapterTest {

    @Test
    fun rowsShowEachFuelAndReportTheTappedRowWithItsNewState() {
        // A Material theme on the context, so the row layouts that use Material attributes can
        // inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val clicks = ArrayList<Pair<Int, Boolean>>()
        val fuels = listOf(FuelItem("Petrol", 1, false), FuelItem("CNG", 2, true))
        val rv = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = FuelSelectAdapter(fuels, object : Interfaces.FuelSelectListener {
                override fun onFuelClick(index: Int, isSelected: Boolean) { clicks.add(index to isSelected) }
            })
        }
        // The list sits on a screen, as the app shows it.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(rv)
        // Exact width and height make both rows lay out, so findViewHolderForAdapterPosition finds
        // them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 2000)

        val petrol = FuelAdapterBinding.bind(rv.findViewHolderForAdapterPosition(0)!!.itemView).fuelType
        val cng = FuelAdapterBinding.bind(rv.findViewHolderForAdapterPosition(1)!!.itemView).fuelType
        assertEquals("Petrol", petrol.text.toString())
        assertFalse(petrol.isChecked)
        assertTrue(cng.isChecked)

        Screens.tap(petrol)
        Screens.tap(cng)
        // Petrol starts unchecked and CNG checked, so each tap reports the opposite of its start:
        // 0 to true, then 1 to false.
        assertEquals(listOf(0 to true, 1 to false), clicks)
    }
}
