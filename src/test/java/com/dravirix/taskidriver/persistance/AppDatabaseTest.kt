/*
 * Exercises the DAOs of the AppDatabase that AppModule provides, one table per test, with a
 * database built before each test and closed after it. Writes and blocking reads go through io
 * onto one worker thread and are waited on there. LiveData queries are read with await, which
 * pumps the main looper until the first value arrives. Several tests empty their table first, so
 * each one starts from known rows.
 */
package com.dravirix.taskidriver.persistance

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.cab.components.faq.FaqItem
import com.dravirix.taskidriver.cab.components.profile.model.DriverProfile
import com.dravirix.taskidriver.cab.components.profile.model.SettingsItem
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.cab.components.triphistory.model.Date
import com.dravirix.taskidriver.cab.components.triphistory.model.DetailsItem
import com.dravirix.taskidriver.cab.components.triphistory.model.Source
import com.dravirix.taskidriver.cab.components.triphistory.model.TripDetails
import com.dravirix.taskidriver.cab.components.triphistory.model.TripsItem
import com.dravirix.taskidriver.di.module.AppModule
import com.dravirix.taskidriver.model.LogItem
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The "taski" database as AppModule builds it. Room refuses blocking DAO calls on the main thread,
 * so writes and blocking reads run on [io]; LiveData reads are observed on the main looper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase
    /**
     * There is only one thread, so DAO calls submitted through io run one after another in
     * submission order.
     */
    private val worker = Executors.newSingleThreadExecutor()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The database is built through AppModule rather than Room directly, so the test gets the
        // same configuration the app gets.
        db = AppModule(app).providePublicationsAppDatabase(app)
    }

    @After
    fun tearDown() {
        db.close()
        worker.shutdown()
    }

    /**
     * Blocks the calling thread until block returns on the worker. An exception thrown in block
     * comes back from get wrapped in an ExecutionException.
     */
    private fun <T> io(block: () -> T): T = worker.submit(Callable { block() }).get()

    /**
     * Observes forever and idles the main looper every 5 ms, for up to 5 seconds, until the first
     * emission. The observer is removed either way, and null is returned both when nothing was
     * emitted and when null was.
     */
    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        var emitted = false
        val observer = Observer<T> { value = it; emitted = true }
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        while (!emitted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        return value
    }

    @Test
    fun tripLocationsNewestReadBackAndPushChangedByValue() {
        val dao = db.LocationDao()
        io {
            dao.insertLocation(LocationModel(12.0, 77.0, 4f, 1000))
            dao.insertLocation(LocationModel(12.1, 77.1, 6f, 2000))
            dao.insertLocation(LocationModel(12.2, 77.2, 8f, 3000))
            // After this call every row reads is_sent 1, as the two assertions below expect.
            dao.updateLocationStatus(0, 1)
        }
        val points = io { dao.queryLocation() }
        // queryLocation returns just one row, id 3, which is the third insert.
        assertEquals(listOf(3), points.map { it.id })
        assertEquals(listOf(1), points.map { it.is_sent })
        assertEquals(listOf(1, 1, 1), io { dao.listLocations() }.map { it.is_sent })
        // 6 is the mean of the accuracies 4, 6 and 8.
        assertEquals(6, io { dao.getAverageAccuracy() })
    }

    @Test
    fun offlineLogsSavedMarkedSentAndDeleted() {
        val dao = db.LogDao()
        io {
            dao.insertlog(LogItem("GPS", "Off", "", 1L, 9L, 0))
            dao.insertlog(LogItem("ScreenLock", "Locked", "", 2L, 9L, 0))
        }
        val unsent = io { dao.getAlllog() }
        assertEquals(listOf("GPS", "ScreenLock"), unsent.map { it.process })
        // Passes the first and last ids of the unsent logs. Afterwards getAlllog, which returned
        // both logs, returns none.
        io { dao.updateLogStatus(unsent.first().id, unsent.last().id) }
        assertEquals(0, io { dao.getAlllog() }.size)
        io { dao.deletelog() }
        assertEquals(0, io { dao.getCount() })
    }

    @Test
    fun profileVehiclesCached() {
        val dao = db.VehicleDao()
        io {
            dao.deleteVehicles()
            // deleteVehicles runs first, so the two rows below are the only ones.
            dao.insertAllVehicles(listOf(VehiclesItem("KA01", "t1", "", "Swift", "Maruti", "Mini", 1, 1),
                VehiclesItem("KA02", "t2", "", "Etios", "Toyota", "Sedan", 0, 1)))
        }
        assertEquals(listOf("KA01", "KA02"), dao.getAllVehicles().await()!!.map { it.vehicleno })
        assertEquals("Etios", dao.getVehiclesById("t2").await()!!.model)
        // This row has the same first two values as KA02, so it replaces that row in place: the
        // list stays at two rows and the second model reads Innova.
        io { dao.insertVehicles(VehiclesItem("KA02", "t2", "", "Innova", "Toyota", "SUV", 1, 1)) }
        assertEquals(listOf("Swift", "Innova"), dao.getAllVehicles().await()!!.map { it.model })
    }

    @Test
    fun faqDetailsCachedWithCategories() {
        val dao = db.FaqDao()
        // The two empty objects in "categories" parse to a two-item list, and the round trip must
        // keep both.
        val faq = Gson().fromJson("""{"id":7,"category":"Trips","updatedAt":5,"categories":[{},{}]}""", FaqItem::class.java)
        io {
            dao.deletefaqById(7)
            dao.insertfaq(faq)
        }
        val cached = dao.queryfaq(7).await()!!
        assertEquals("Trips", cached.category)
        assertEquals(2, cached.categories!!.size)
    }

    @Test
    fun dutySettingsNewestRowById() {
        val dao = db.DutySettingsDao()
        io { dao.insertAllDutySettings(listOf(SettingsItem(1, "Night", "", 3, true), SettingsItem(0, "Day", "", 5, false))) }
        // The single-row query returns the second listed item, "Day", while the list query returns
        // both items.
        assertEquals("Day", dao.queryDutySettings().await()!!.name)
        assertEquals(2, dao.getAllDutySettings().await()!!.size)
    }

    @Test
    fun tripListReplacedByLatestResponse() {
        val dao = db.TripListDao()
        io {
            dao.insertAllTripList(listOf(TripsItem("10", "A", 1L), TripsItem("20", "B", 2L)))
            // The delete between the two batch inserts leaves only the last batch. tripid is the
            // third constructor value, 3L.
            dao.deleteTripList()
            dao.insertAllTripList(listOf(TripsItem("30", "C", 3L, paymentStatus = true)))
        }
        val trips = dao.getAllTripList().await()!!
        assertEquals(listOf(3L), trips.map { it.tripid })
        assertEquals(true, trips[0].paymentStatus)
    }

    @Test
    fun tripDetailsCachedWithNestedObjects() {
        val dao = db.TripDetailsDao()
        val details = TripDetails(date = Date(100, 200), tripid = 42, total = "250",
            details = listOf(DetailsItem("50", "Toll")))
        io {
            dao.deleteTripDetails()
            dao.insertTripDetails(details)
        }
        val cached = dao.getTripDetails().await()!!
        assertEquals(Date(100, 200), cached.date)
        assertEquals(listOf(DetailsItem("50", "Toll")), cached.details)
        // no source in the response: stored as NULL, read back as an empty Source
        assertEquals(Source(), cached.source)
    }

    @Test
    fun driverProfileCached() {
        val dao = db.DriverDao()
        io {
            dao.deleteDriver()
            dao.insertDriver(DriverProfile(11, "Ravi", "9000000000", "", "r@example.com"))
        }
        assertEquals("Ravi", dao.queryDriver().await()!!.name)
    }

    @Test
    fun clearAllTablesEmptiesEveryTable() {
        io {
            db.LocationDao().insertLocation(LocationModel(1.0, 2.0))
            db.LogDao().insertlog(LogItem("GPS"))
            db.DriverDao().insertDriver(DriverProfile())
            // clearAllTables runs on the worker too, since Room does not allow it on the main
            // thread.
            db.clearAllTables()
        }
        assertEquals(0, io { db.LocationDao().getCount() })
        assertEquals(0, io { db.LogDao().getCount() })
        // The driver query emits null once its table is empty.
        assertNull(db.DriverDao().queryDriver().await())
    }
}
