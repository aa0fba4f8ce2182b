/*
 * Each test seeds an accepted trip on StubServer, opens the Dashboard through open() or
 * openAndStart(), and moves the trip along by swipes, touches and taps. It then checks the
 * server's record of that trip. open() launches the screen, reports the network, feeds a position
 * fix and runs the location service. openAndStart() adds the two swipes for arriving and starting,
 * waiting for the server's status after each. runService() and follow() read Robolectric's
 * recorded start requests to build the service or screen the app asked for. Each service
 * controller they create goes into services, which tearDown destroys after closing the screens and
 * before stopping the server.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.Lists
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationViewModelSingleton
import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService
import com.dravirix.taskidriver.cab.components.dashboard.service.RoutingInfoService
import com.dravirix.taskidriver.cab.components.dashboard.service.SpeedAndBrakingDetector
import com.dravirix.taskidriver.cab.components.triphistory.TripHistoryTest
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryOverview
import com.dravirix.taskidriver.fcm.MyFirebaseMessagingService
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.stubserver.TripArea
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Trips of each kind the cab Dashboard handles, run by a signed-in driver against the stand-in
 * server: the review after the trip, tolls, change of destination, marshal, several riders, ETS
 * and speed limits. Robolectric neither reports the default network nor runs started services,
 * so the tests do both as Android would, and feed position fixes as the location provider does.
 */
@RunWith(RobolectricTestRunner::class)
class TripKindsTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var driver: StubServer.Driver
    /**
     * Pickup and drop of every seeded trip; tests open the Dashboard at one of them, so the
     * position matches the trip step being exercised.
     */
    private val pickup = TripArea.Place("MG Road, Bengaluru", 12.975, 77.606)
    private val drop = TripArea.Place("Kempegowda Airport, Bengaluru", 13.198, 77.706)
    /** The riders' homes on trips of several riders and ETS trips. */
    private val home1 = TripArea.Place("Indiranagar, Bengaluru", 12.978, 77.640)
    private val home2 = TripArea.Place("Domlur, Bengaluru", 12.961, 77.638)
    /**
     * Every service controller built here, whether through runService or directly, so that
     * tearDown can destroy them all.
     */
    private val services = ArrayList<ServiceController<*>>()

    @Before
    fun setUp() {
        server.start()
        driver = SignedIn.driver(server, "9876543210")
        // Granted before any Dashboard opens, so the app is able to start its location services.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() {
        Screens.closeAll()
        services.forEach { it.destroy() }
        server.shutdown()
    }

    /** The Dashboard, with the network reported and the driver's position fed to the app. */
    private fun open(at: TripArea.Place): Dashboard {
        val dashboard = Screens.launch(Dashboard::class.java, Intent(app, Dashboard::class.java)).get()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Robolectric reports no network on its own, so every callback the app registered gets
        // onAvailable for the active network.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // The fix is fed before waiting for the location service, which the app is expected to
        // have started by then.
        fix(at)
        runService(LocationUpdatesService::class.java)
        return dashboard
    }

    /** Opens the dashboard at [at], swipes the arrival ([arrived]) and the start, and waits for [trip] to start. */
    private fun openAndStart(at: TripArea.Place, trip: TripArea.Trip, arrived: String = "ARRIVED"): Dashboard {
        val dashboard = open(at)
        // The arrival label varies with the trip kind, which is why callers can pass it; the
        // speed-limit trip shows "Arrived".
        Screens.awaitMain("the trip panel") { texts(dashboard).contains(arrived) }
        swipe(dashboard)
        // Each swipe counts only once the server's status has moved on; the second swipe also
        // needs the START TRIP label.
        Screens.awaitMain("arriving") { trip.status == TripArea.ARRIVED && texts(dashboard).contains("START TRIP") }
        swipe(dashboard)
        Screens.awaitMain("the start") { trip.status == TripArea.STARTED }
        return dashboard
    }

    private fun fix(place: TripArea.Place) =
        LocationViewModelSingleton.updateLocation(Location("gps").apply { latitude = place.lat; longitude = place.lng })

    /** Runs the service of that class the app asked to start, as Android would. */
    private fun <T : Service> runService(type: Class<T>): T {
        var intent: Intent? = null
        Screens.awaitMain("${type.simpleName} to start") {
            // Drains started-service intents until one names this class, and discards any before
            // it. A service started twice can therefore be run only once from the queue.
            intent = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        // Runs create and then startCommand with flags 0 and start id 1, records the controller
        // for tearDown, and returns the service instance.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).also { services += it }.get()
    }

    /** Launches the screen of that class the app started; other intents (outside apps) are passed over. */
    private fun <T : Activity> follow(type: Class<T>): T {
        var intent: Intent? = null
        Screens.awaitMain("${type.simpleName} to start") {
            // Intents for other screens or apps that sit ahead of the match are drained and lost.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return Screens.launch(type, intent!!).get()
    }

    /** The driver swipes the trip button of the dashboard's trip panel to its end. */
    private fun swipe(dashboard: Dashboard) {
        val bar = dashboard.findViewById<SeekBar>(R.id.sb_swipe)
        assertTrue(bar.isShown)
        // Sets progress to 95 and then calls the release listener directly, because the app acts
        // on where the bar sits when the touch ends.
        bar.progress = 95
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    /** A finger put down and lifted at [x] across the view (a rating bar's stars). */
    private fun touch(view: View, x: Float) {
        // A zero-sized or hidden view would take the touch without acting on it, so the assert
        // fails early instead.
        assertTrue(view.isShown && view.width > 0 && view.height > 0)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { view.dispatchTouchEvent(MotionEvent.obtain(t, t, it, x, view.height / 2f, 0)) }
        // Runs whatever the touch posted to the main looper before the caller reads the screen.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun texts(activity: Activity) = Screens.visibleTexts(activity)

    @Test
    fun reviewAfterTheTripRatesTheRiderWithTheOptionsOfThatRating() {
        // The trip is already STARTED, so the panel opens at END TRIP.
        val trip = server.trip.accepted(driver.mobile, pickup, drop).apply { status = TripArea.STARTED }
        val dashboard = open(drop)
        // The latitude saved as the string "13.198" shows the drop fix has reached the preferences
        // before the swipe ends the trip.
        Screens.awaitMain("the started trip") { texts(dashboard).contains("END TRIP") && SharedPrefsUtils.getLatitude(app) == "13.198" }
        swipe(dashboard)
        val end = follow(TripEndActivity::class.java)
        val options = end.findViewById<RecyclerView>(R.id.review_rview)
        // With no rating, the review list offers 3 options.
        Screens.awaitMain("the options at no rating") { options.adapter?.itemCount == 3 }

        Screens.tap(end.findViewById(R.id.submit_bt)) // no stars yet: the server asks for a rating
        // The wait counts review calls, so it ends only once the refused submission has reached
        // the server.
        Screens.awaitMain("the refusal") { server.calls.count { it.endsWith("v1/review") } == 1 }
        assertNull(trip.rating)

        touch(end.findViewById(R.id.ratings), end.findViewById<View>(R.id.ratings).width * 0.7f)
        Screens.awaitMain("the options of 4 stars") { texts(end).contains("Long wait at pickup") }
        // Reads the laid-out child rows; single() fails unless exactly one row carries that text.
        val wait = (0 until options.childCount).map { options.getChildAt(it).findViewById<TextView>(R.id.review_item) }
            .single { it.text == "Long wait at pickup" }
        Screens.tap(wait)
        Screens.tap(end.findViewById(R.id.submit_bt))
        Screens.awaitMain("the review on the server") { trip.rating != null }
        assertEquals(4f, trip.rating)
        // The server stores the 4-star rating and only the option that was tapped.
        assertEquals(listOf("Long wait at pickup"), trip.review.toList())
    }

    @Test
    fun driverDeletesAPendingTollOfTheirsButNotAnApprovedOne() {
        val trip = server.trip.accepted(driver.mobile, pickup, drop)
        // The first toll keeps the default status and can be deleted. The second, with status = 1,
        // is the approved one.
        trip.tolls += TripArea.Toll(1, "85", ByteArray(1))
        trip.tolls += TripArea.Toll(2, "40", ByteArray(1), status = 1)
        val dashboard = open(pickup)
        Screens.awaitMain("the trip panel") { texts(dashboard).contains("Arrived") }
        Screens.tap(dashboard.findViewById(R.id.toll_lyt))
        val list = follow(TollListActivity::class.java)
        Screens.awaitMain("the tolls") { texts(list).containsAll(listOf("85", "40")) }
        val rows = list.findViewById<RecyclerView>(R.id.toll_rview)
        // Finds a row by its amount among the laid-out rows; it fails if two rows share an amount.
        val row = { amount: String -> (0 until rows.childCount).map(rows::getChildAt).single { it.findViewById<TextView>(R.id.amount_tv).text == amount } }
        assertTrue(!row("40").findViewById<View>(R.id.delete_bt).isShown) // approved: the driver can't take it back
        Screens.tap(row("85").findViewById(R.id.delete_bt))
        // Confirms the delete in the dialog that the delete button opened.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt))
        // The toll must be gone from both the server's list and the screen; the approved toll is
        // the one that remains.
        Screens.awaitMain("the toll deleted") { trip.tolls.size == 1 && !texts(list).contains("85") }
        assertEquals("40", trip.tolls.single().amount)
    }

    @Test
    fun eachTollNotificationOpensItsOwnTripsTolls() {
        // Two accepted trips, each holding one approved toll with its own amount and toll id (1
        // and 2).
        val trips = listOf("85", "120").mapIndexed { i, amount ->
            server.trip.accepted(driver.mobile, pickup, drop).apply { tolls += TripArea.Toll(i + 1L, amount, ByteArray(1), status = 1) }
        }
        // The messaging service is built directly and fed messages, and no push delivery is
        // involved.
        val push = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().also { services += it }.get()
        push.onMessageReceived(RemoteMessage.Builder("driver").build()) // no "message": dropped
        // The payload carries the trip's id in vehicletoken; each notification has to lead back to
        // that trip's tolls.
        trips.forEach { push.onMessageReceived(RemoteMessage.Builder("driver").addData("message", "{\"type\":2,\"title\":\"Toll\"," +
            "\"text\":\"Rs ${it.tolls.single().amount} toll approved\",\"page\":8,\"service\":1,\"vehicletoken\":\"${it.id}\"}").build()) }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        for (trip in trips) {
            val amount = trip.tolls.single().amount
            // Picks the notification by its text and fires its content intent, which records the
            // activity start that follow() then picks up.
            shown.single { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Rs $amount toll approved" }.contentIntent.send()
            val list = follow(TollListActivity::class.java)
            Screens.awaitMain("trip ${trip.id}'s toll") { texts(list).contains(amount) }
        }
    }

    @Test
    fun tripWithSpeedLimitsStartsWithoutOtpAndWatchesTheDriving() {
        val trip = server.trip.accepted(driver.mobile, pickup, drop,
            kind = TripArea.Kind(otp = false, speedLimit = 60, suddenBreakLimit = 12, longWaitingLimit = 5))
        openAndStart(pickup, trip, "Arrived")
        runService(SpeedAndBrakingDetector::class.java)
        // The speed limit from the trip's kind is stored in the preferences as 60.
        assertEquals(60, SharedPrefsUtils.getDriverSpeedLimit(app))
    }

    @Test
    fun changesTheDestinationOfAStartedTrip() {
        val trip = server.trip.accepted(driver.mobile, pickup, drop).apply { status = TripArea.STARTED }
        // Opens at a point that is neither the pickup nor the drop, so the fix belongs to a trip
        // already under way.
        val dashboard = open(TripArea.Place("Marathahalli, Bengaluru", 12.956, 77.701))
        Screens.awaitMain("the started trip") { texts(dashboard).containsAll(listOf("END TRIP", "Kempegowda Airport")) }
        // Each pass of the app's location loop drops its socket listeners and sets them again right
        // after it sends the position: the rider changes the drop just after a new position came.
        val sent = { driver.received.count { it.namespace == TripArea.NAMESPACE && it.name == "location" } }
        val before = sent()
        Screens.awaitMain("the position on the trip socket") { sent() > before }
        assertEquals(1, server.trip.changeDestination(trip, TripArea.Place("Whitefield, Bengaluru, Karnataka", 12.9698, 77.75)))
        Screens.awaitMain("the new destination") { texts(dashboard).contains("Whitefield") && !texts(dashboard).contains("Kempegowda Airport") }
    }

    @Test
    fun marshalIsAddedThenVerifiedToStartTheEtsTrip() {
        // Only the second mobile in the loop below is a known marshal; the first is unknown to the
        // server.
        server.trip.marshals["9811122233"] = "Ravi"
        val trip = server.trip.accepted(driver.mobile, pickup, drop,
            kind = TripArea.Kind(otp = false, ets = true, tripType = "Pickup", marshal = true))
        val dashboard = open(pickup)
        Screens.awaitMain("the trip panel") { texts(dashboard).contains("ARRIVED") }
        Screens.tap(dashboard.findViewById(R.id.marshal_view))
        val add = follow(MarshalActivity::class.java)
        for (mobile in listOf("9800000000", "9811122233")) {
            add.findViewById<TextView>(R.id.mobile_et).text = mobile
            Screens.tap(add.findViewById(R.id.verify_bt))
            // Waits for the server to have seen one add/marshal call per attempt, so each
            // attempt's answer arrives before the next mobile is entered.
            Screens.awaitMain("the answer") { server.calls.count { it.endsWith("add/marshal") } == (if (mobile == "9811122233") 2 else 1) }
        }
        // After a known mobile is verified, the marshal is attached to the trip and the add screen
        // finishes.
        Screens.awaitMain("the marshal on the trip") { trip.marshal?.name == "Ravi" && add.isFinishing }
        Screens.awaitMain("the panel with the marshal") { !texts(dashboard).contains("Add Marshal") }

        swipe(dashboard)
        Screens.awaitMain("arriving") { trip.status == TripArea.ARRIVED && texts(dashboard).contains("VERIFY MARSHAL & START TRIP") }
        swipe(dashboard)
        val otp = follow(MarshalOTPActivity::class.java)
        // The OTP the server generated for the marshal lets the trip start.
        otp.findViewById<TextView>(R.id.otp_et).text = trip.marshalOtp
        Screens.tap(otp.findViewById(R.id.verify_bt))
        Screens.awaitMain("the start") { trip.status == TripArea.STARTED && otp.isFinishing }
        // The marshal is verified exactly once, for the start.
        assertEquals(setOf("start"), trip.marshalVerified.toSet())
    }

    @Test
    fun severalRidersArePickedUpInTurnThenTheTripEnds() {
        val trip = server.trip.accepted(driver.mobile, pickup, drop,
            kind = TripArea.Kind(otp = false, tripType = "Pickup", riders = listOf(home1, home2)))
        // The destructuring fails unless the trip has at least two riders.
        val (first, second) = trip.riders
        val dashboard = openAndStart(home1, trip)
        for (rider in listOf(first, second)) {
            // The comparison ignores case, since the label's case is not what the test checks.
            Screens.awaitMain("the pickup of ${rider.name}") { texts(dashboard).any { it.equals("Pick ${rider.name}", true) } }
            swipe(dashboard)
            // Each swipe puts that rider on board with tripstatus 1 before the next rider is
            // offered.
            Screens.awaitMain("${rider.name} on board") { rider.tripstatus == 1 }
        }
        Screens.awaitMain("the end of the trip") { texts(dashboard).contains("END TRIP") }
        swipe(dashboard)
        // Completing the trip also finishes the Dashboard.
        Screens.awaitMain("the trip completed") { trip.status == TripArea.COMPLETED && dashboard.isFinishing }
    }

    @Test
    fun etsTripMarksARiderNoShowPicksTheOtherWithTheirOtpAndEnds() {
        val trip = server.trip.accepted(driver.mobile, pickup, drop,
            kind = TripArea.Kind(ets = true, tripType = "Pickup", riders = listOf(home1, home2)))
        val (first, second) = trip.riders
        val dashboard = openAndStart(home1, trip)
        Screens.awaitMain("the pickup of ${first.name}") { texts(dashboard).contains("Pick ${first.name}") }
        // The pickup time is shown as hh:mm a in English, taken from the trip's pickupAt.
        assertTrue(texts(dashboard).contains("Pickup by " + SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(trip.pickupAt))))
        // The panel's No Show, not the one of the same id in the riders' rows above it.
        Screens.tap(dashboard.findViewById<View>(R.id.second_lyt).findViewById(R.id.noShow))
        // Takes the most recent dialog that is still showing and has a yes button.
        val question = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.btn_yes) != null }
        assertEquals("The rider did not show up. Mark them as No Show?", question.findViewById<TextView>(R.id.txt_dia).text.toString())
        Screens.tap(question.findViewById(R.id.btn_yes))
        // Marking no show sets the first rider's tripstatus to -1 and moves the panel on to the
        // second rider.
        Screens.awaitMain("${first.name} not shown") { first.tripstatus == -1 }
        Screens.awaitMain("the pickup of ${second.name}") { texts(dashboard).contains("Pick ${second.name}") }
        swipe(dashboard)
        val otp = follow(TripOtpActivity::class.java)
        otp.findViewById<TextView>(R.id.otp_et).text = "0000" // not the rider's OTP (1000-9999): refused
        Screens.tap(otp.findViewById(R.id.verify_bt))
        Screens.awaitMain("the refusal") { texts(otp).contains("Invalid OTP") }
        // Only the second rider's own OTP is accepted, after which the OTP screen finishes.
        otp.findViewById<TextView>(R.id.otp_et).text = second.otp
        Screens.tap(otp.findViewById(R.id.verify_bt))
        Screens.awaitMain("${second.name} on board") { second.tripstatus == 1 && otp.isFinishing }
        Screens.awaitMain("the end of the trip") { texts(dashboard).contains("END TRIP") }
        // The ETA of each rider on the trip socket, from a fix handed to the service as its location callback gets it.
        val callback = RoutingInfoService::class.java.getDeclaredField("mLocationCallback").apply { isAccessible = true }
            .get(runService(RoutingInfoService::class.java)) as LocationCallback
        callback.onLocationResult(LocationResult.create(listOf(Location("gps").apply { latitude = drop.lat; longitude = drop.lng })))
        Screens.awaitMain("the riders' ETA") {
            driver.received.any { it.namespace == TripArea.NAMESPACE && it.name == "ETA" && it.args[0].asString != "null" &&
                JsonParser.parseString(it.args[0].asString).asJsonObject["eta"].asJsonArray.map { e -> e.asJsonObject["id"].asInt } == listOf(first.id, second.id) }
        }
        // The trip can still end after the ETA has been sent.
        swipe(dashboard)
        Screens.awaitMain("the trip completed") { trip.status == TripArea.COMPLETED }
    }

    @Test
    fun etsRiderRowOpensToMarkThatRiderNoShow() {
        val trip = server.trip.accepted(driver.mobile, pickup, drop,
            kind = TripArea.Kind(otp = false, ets = true, tripType = "Pickup", riders = listOf(home1, home2)))
        val (first, second) = trip.riders
        val dashboard = openAndStart(home1, trip)
        Screens.awaitMain("the pickup of ${first.name}") { texts(dashboard).contains("Pick ${first.name}") }
        // The start sets off a refresh of the trip, which draws the riders' rows anew: the driver opens one after it.
        Screens.awaitMain("the refreshed trip") { server.calls.indexOfLast { it.endsWith("ets/start") } < server.calls.indexOfLast { it.endsWith("trip/assigned") } }
        // Looks up the first row each time it is called, because a redrawn list replaces the old
        // row views.
        val row = { Lists.rows(dashboard, R.id.user_rv)[0] }
        assertTrue(!row().findViewById<View>(R.id.noShow).isShown) // a closed row shows no actions
        // The refreshed trip may still be on its way to the app: a row it draws anew comes closed, and the driver opens it again.
        Screens.awaitMain("the opened row") {
            // Taps only a row that is closed, so an open row is not closed again. The loop carries
            // on until the no-show button is shown with a height greater than 0.
            if (row().findViewById<View>(R.id.expanded_view).visibility != View.VISIBLE) Screens.tap(row())
            row().findViewById<View>(R.id.noShow).run { isShown && height > 0 }
        }
        Screens.tap(row().findViewById(R.id.noShow))
        // Confirms with the yes button of the latest dialog that is showing, as in the panel's
        // no-show test.
        Screens.tap(ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.btn_yes) != null }.findViewById(R.id.btn_yes))
        Screens.awaitMain("${first.name} not shown") { first.tripstatus == -1 }
        Screens.awaitMain("the pickup of ${second.name}") { texts(dashboard).contains("Pick ${second.name}") }
    }

    @Test
    fun completedTripIsInTheTripHistoryWithItsVehicle() {
        // The selected vehicle is the one the history details must report for the trip.
        server.register.addVehicle(driver, "KA01AB1234", "Maruti", "Dzire", 1, select = true)
        val trip = server.trip.accepted(driver.mobile, pickup, drop).apply { status = TripArea.STARTED }
        val dashboard = open(drop)
        Screens.awaitMain("the started trip") { texts(dashboard).contains("END TRIP") && SharedPrefsUtils.getLatitude(app) == "13.198" }
        swipe(dashboard)
        // Ending the trip opens TripEndActivity; the test takes it up and goes straight to the
        // history.
        follow(TripEndActivity::class.java)
        // TripHistoryTest.today opens today's list in the overview, which should hold the one
        // completed trip.
        val today = TripHistoryTest.today(Screens.launch(Intent(app, TripHistoryOverview::class.java)), days = 1, trips = 1)
        assertTrue(drop.address in Lists.texts(Lists.rows(today, R.id.trips_rview)[0]))
        Screens.tap(Lists.rows(today, R.id.trips_rview)[0])
        val details = Screens.follow("the trip's details")
        Screens.awaitMain("the details") { details.findViewById<TextView>(R.id.tripid_tv).text.toString() == trip.id.toString() }
        // The details join make and model with a space and show the vehicle number on a separate
        // line.
        assertEquals("Maruti Dzire", details.findViewById<TextView>(R.id.vehicle_tv).text.toString())
        assertEquals("KA01AB1234", details.findViewById<TextView>(R.id.vehicleno_tv).text.toString())
    }

    @Test
    fun etsDropTripDropsEachRiderInTurnThenEnds() {
        val trip = server.trip.accepted(driver.mobile, pickup, drop,
            kind = TripArea.Kind(otp = false, ets = true, tripType = "Drop", riders = listOf(home1, home2)))
        // A Drop trip starts at the shared pickup, and the riders are then dropped in turn.
        val dashboard = openAndStart(pickup, trip)
        for (rider in trip.riders) {
            Screens.awaitMain("the drop of ${rider.name}") { texts(dashboard).any { it.equals("Drop ${rider.name}", true) } }
            swipe(dashboard)
            // On a Drop trip, tripstatus 1 marks the rider as dropped, and the next rider's drop
            // is then offered.
            Screens.awaitMain("${rider.name} dropped") { rider.tripstatus == 1 }
        }
        Screens.awaitMain("the end of the trip") { texts(dashboard).contains("END TRIP") }
        swipe(dashboard)
        Screens.awaitMain("the trip completed") { trip.status == TripArea.COMPLETED }
    }
}
