/*
 * Declares the app's Room database over eight entity tables and hands out one DAO per table, with
 * DataTypeConverter converting entity fields that Room cannot store directly. Callers reach it
 * through getDatabase, which builds one shared instance lazily with double-checked locking and
 * returns that same instance on every later call. Every DAO therefore works on the same open
 * database, and LiveData queries from any DAO are refreshed by writes made through any other.
 */
package com.dravirix.taskidriver.persistance.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.cab.components.faq.FaqItem
import com.dravirix.taskidriver.cab.components.profile.model.DriverProfile
import com.dravirix.taskidriver.cab.components.profile.model.SettingsItem
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.cab.components.triphistory.model.TripDetails
import com.dravirix.taskidriver.cab.components.triphistory.model.TripsItem
import com.dravirix.taskidriver.data.DataTypeConverter
import com.dravirix.taskidriver.model.LogItem
import com.dravirix.taskidriver.persistance.dao.DriverDao
import com.dravirix.taskidriver.persistance.dao.DutySettingsDao
import com.dravirix.taskidriver.persistance.dao.FaqDao
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.dao.LogDao
import com.dravirix.taskidriver.persistance.dao.TripDetailsDao
import com.dravirix.taskidriver.persistance.dao.TripListDao
import com.dravirix.taskidriver.persistance.dao.VehicleDao
import com.dravirix.taskidriver.utils.Constants

/**
 * Raise version whenever an entity's columns change; because the builder adds no migrations,
 * opening an on-disk database of an older version throws instead of upgrading it, and exportSchema
 * = false means no schema file is written.
 */
@Database(entities = [VehiclesItem::class, LocationModel::class, LogItem::class, FaqItem::class, SettingsItem::class,
    TripDetails::class,TripsItem::class,DriverProfile::class], version = 6, exportSchema = false)
@TypeConverters(DataTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun VehicleDao(): VehicleDao
    abstract fun LocationDao(): LocationDao
    abstract fun LogDao(): LogDao
    abstract fun FaqDao(): FaqDao
    abstract fun DutySettingsDao(): DutySettingsDao
    abstract fun TripDetailsDao(): TripDetailsDao
   abstract fun TripListDao(): TripListDao
    abstract fun DriverDao(): DriverDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null
        fun getDatabase(context: Context): AppDatabase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // Checked again under the lock because another thread may have built the database
                // between the first read and entering synchronized.
                INSTANCE?.let { return it }
                // The application context keeps the singleton from holding an Activity. DATABASE_NAME
                // ("taski") is the on-disk file name, and renaming it opens a new, empty database.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    Constants.DATABASE_NAME
                ).build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
