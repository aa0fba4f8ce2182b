package com.dravirix.taskidriver.utils

import android.app.Application
import android.content.Context
import com.dravirix.taskidriver.cab.components.dashboard.model.ETARatio
import com.dravirix.taskidriver.cab.components.dashboard.model.Route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefsUtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun routesAreKeptPerKeyUntilCleared() {
        val route = Route(600.0, 4200.0, 7, 5, 1, null, 99L)
        SharedPrefsUtils.saveRouteArray(context, "trip", mutableListOf(route))
        assertEquals(listOf(route), SharedPrefsUtils.getRouteArray(context, "trip"))
        assertNull(SharedPrefsUtils.getRouteArray(context, "other"))
        SharedPrefsUtils.saveRouteArray(context, "trip", mutableListOf())
        assertNull(SharedPrefsUtils.getRouteArray(context, "trip"))
        SharedPrefsUtils.saveRouteArray(context, "trip", mutableListOf(route))
        SharedPrefsUtils.clearAllRoutes(context)
        assertNull(SharedPrefsUtils.getRouteArray(context, "trip"))
    }

    @Test
    fun etaRatiosKeepEmptyListsAndClearTogether() {
        SharedPrefsUtils.saveETARouteArray(context, "eta", mutableListOf(ETARatio(3, 0.25)))
        SharedPrefsUtils.saveETARouteArray(context, "none", mutableListOf())
        assertEquals(listOf(ETARatio(3, 0.25)), SharedPrefsUtils.getETARouteArray(context, "eta"))
        assertEquals(emptyList<ETARatio>(), SharedPrefsUtils.getETARouteArray(context, "none"))
        SharedPrefsUtils.clearAllETA(context)
        assertNull(SharedPrefsUtils.getETARouteArray(context, "eta"))
    }
}
