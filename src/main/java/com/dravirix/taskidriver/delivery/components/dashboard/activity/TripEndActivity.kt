/*
 * Final screen of a delivery: shows the message and earned total from a DeliveryRes extra, then
 * closes by one of two paths. The isFromDashboard extra decides whether closing hands RESULT_OK
 * back to the caller or starts DashboardDelivery anew. The submit button and the back gesture both
 * go through close, so they behave the same.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.databinding.TripendDeliveryBinding
import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryRes
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.local.AppDatabase
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Shown after orderDelivered: the server's message and the amount earned ("tripdata"). Opened for
 * a result from DashboardDelivery ("isFromDashboard" true), which gets RESULT_OK back; opened from
 * PhotoTripActivity after finishAffinity ("isFromDashboard" false), it starts the dashboard again.
 */
class TripEndActivity : BaseActivity() {

    @Inject
    lateinit var locationDao: LocationDao

    @Inject
    lateinit var appDatabase: AppDatabase

    private lateinit var binding: TripendDeliveryBinding
    private var tripdata: DeliveryRes? = null
    private var isFromDashboard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit injected fields; reading either of them before this line would throw
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        binding = TripendDeliveryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra("tripdata")) {
            tripdata = intent.getParcelableExtra("tripdata")
        }
        isFromDashboard = intent.getBooleanExtra("isFromDashboard", false)

        // Prefers the trip's message and falls back to the top-level one; with no extra both are
        // null and the text view shows nothing.
        binding.messageTv.text = tripdata?.trip?.message ?: tripdata?.message
        // Without a trip or a total this is null, and the earnings text stays empty.
        binding.tripEarningsTv.text = tripdata?.trip?.total

        binding.submitBt.setOnClickListener { close() }
        // Registered with this activity as owner, so back presses run close, which sets the result
        // or opens the dashboard, instead of the default plain finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        })
    }

    override fun getLayoutResource(): Int {
        return R.layout.tripend_delivery
    }

    private fun close() {
        if (isFromDashboard) {
            // An empty Intent goes back as data; the caller gets only the result code.
            setResult(Activity.RESULT_OK, Intent())
        } else {
            // Used when no caller waits for a result, so the dashboard is started before this
            // screen finishes.
            startActivity(Intent(this, DashboardDelivery::class.java))
        }
        finish()
    }
}
