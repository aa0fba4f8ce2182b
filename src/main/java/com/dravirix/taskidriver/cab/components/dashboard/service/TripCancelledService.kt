/*
 * Shows a full-screen "Trip Cancelled" overlay above other apps when started with a "canceldata"
 * extra. onStartCommand reads the reason and calls createFloatingBackButton, which inflates the
 * layout, removes any overlay already shown and attaches the new one through WindowManager. The OK
 * button stops the service, and onDestroy removes the view kept in mOverlayView.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.databinding.TripCancelOverlayBinding

class TripCancelledService : Service() {
    /**
     * Holds the attached view so a repeat start or onDestroy can remove it.
     */
    private var mOverlayView: View? = null
    private var windowManager: WindowManager? = null
    private var reason: String? = null
    private lateinit var title: AppCompatTextView
    private lateinit var message: AppCompatTextView
    private lateinit var ok_button: AppCompatTextView
    private lateinit var binding: TripCancelOverlayBinding

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without the extra, including a sticky restart with a null intent, the service keeps
        // running with nothing shown.
        if (intent != null) {
            if (intent.hasExtra("canceldata")) {
                reason = intent.getStringExtra("canceldata")
                createFloatingBackButton()

            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        mOverlayView?.let {
            windowManager?.removeView(it)
        }
        super.onDestroy()
    }
    @SuppressLint("InflateParams")
    private fun createFloatingBackButton() {
        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = layoutInflater.inflate(
            R.layout.trip_cancel_overlay,
            null
        )
        title = rootView.findViewById(R.id.title)
        message = rootView.findViewById(R.id.message)
        ok_button=rootView.findViewById(R.id.ok_button)

        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission; without it addView
        // throws.
        val layoutFlag =WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY

        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            layoutFlag,
                // Do not take input focus
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // Removing the old overlay first leaves exactly one on screen when cancellations arrive
        // back to back.
        mOverlayView?.let { windowManager!!.removeView(it) }
        windowManager!!.addView(rootView, params)

        title.text = "Trip Cancelled"
        message.text = reason
        mOverlayView = rootView
        // stopSelf leads to onDestroy, which is where the overlay is actually removed.
        ok_button.setOnClickListener { stopSelf() }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
