package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.dravirix.taskidriver.databinding.TripendDeliveryBinding
import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripEndData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TripEndActivityTest {

    private fun launch(fromDashboard: Boolean): TripEndActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TripEndActivity::class.java)
            .putExtra("tripdata", DeliveryRes(TripEndData(7L, "Order delivered", "120.00", null), 200, "ok"))
            .putExtra("isFromDashboard", fromDashboard)
        return Robolectric.buildActivity(TripEndActivity::class.java, intent).setup().get()
    }

    @Test
    fun fromDashboardShowsTheEarningsAndReturnsOk() {
        val activity = launch(true)
        val binding = TripendDeliveryBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("Order delivered", binding.messageTv.text.toString())
        assertEquals("120.00", binding.tripEarningsTv.text.toString())

        binding.submitBt.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fromThePhotoScreenDoneReopensTheDashboard() {
        val activity = launch(false)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(DashboardDelivery::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
