/*
 * Runs the local cleanup after a trip-end response arrives. It clears stored locations, logs the
 * end time with the trip id, resets trip flags and cached trip preferences, and swaps the login
 * socket for the trip socket. It then restarts the dashboard as a fresh task. The activity
 * supplies the DAOs, database, context and dialog, and execute performs every step in sequence
 * with no return value.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.util.Log

import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.model.LogItem
import com.dravirix.taskidriver.utils.SharedPrefsUtils

class TripEndTask(private val activity: TripOtpActivity, private val resource: Resource<TripEndRes>) {

    fun execute() {
        activity.locationDao.deleteLocation()
        activity.appDatabase.run {
            // Removing the sqlite_sequence row resets the AUTOINCREMENT counter for location, so
            // the next stored point is numbered from 1 again.
            openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name='location'")
        }
        activity.logDao.insertlog(
            LogItem(
                "Trip End Time", "${resource.apiTime}", "",
                System.currentTimeMillis(), resource.data?.trip?.tripid, 0
            )
        )
        SharedPrefsUtils.setOnTripEnd(activity.context, 1)
        SharedPrefsUtils.setStarted(activity.context, false)
        SharedPrefsUtils.setOnTripStatus(activity.context, 2)
        activity.tripstatus = null
        activity.ShowDialog(false)
        SharedPrefsUtils.clearTripPrefs(activity.context)
        SharedPrefsUtils.clearLocationPrefs(activity.context)
        activity.tripstatus?.run {
            this.tripid?.run {
                SharedPrefsUtils.setTripId(activity.context, this)
            }
        }
        if (App.instance?.getLoginSocket(activity.context)?.connected()!!) {
            Log.e("track", "Login Socket disconnect")
            App.instance?.getLoginSocket(activity.context)?.disconnect()
        }
        if (!App.instance?.getTripSocket(activity.context)?.connected()!!) {
            // The trip socket connects only when a driver id is stored; an empty id leaves it
            // disconnected.
            if (SharedPrefsUtils.getDriver_id(activity.context) != "") {
                App.instance?.getTripSocket(activity.context)?.connect()
            }
        }
        val i = Intent(activity, Dashboard::class.java)
        // CLEAR_TASK together with NEW_TASK discards the back stack, so Back from the dashboard
        // cannot return to this trip screen.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(i)
    }
}
