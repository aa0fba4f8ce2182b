/*
 * Supplies app-wide objects from the Application handed in at construction: one Room database,
 * each DAO taken from it, and a Utils helper. Every provider is @Singleton, so the chain from
 * Application to database to DAO runs once per component and all injection sites share the
 * results.
 */
package com.dravirix.taskidriver.di.module

import android.app.Application

import androidx.room.Room

import com.dravirix.taskidriver.persistance.dao.DriverDao
import com.dravirix.taskidriver.persistance.dao.DutySettingsDao
import com.dravirix.taskidriver.persistance.dao.FaqDao
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.dao.LogDao
import com.dravirix.taskidriver.persistance.dao.TripDetailsDao
import com.dravirix.taskidriver.persistance.dao.TripListDao
import com.dravirix.taskidriver.persistance.dao.VehicleDao
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.utils.Constants
import com.dravirix.taskidriver.utils.Utils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val app: Application) {

    @Singleton
    @Provides
    fun provideApplication(): Application = app

    /**
     * Builds the database on first request under Constants.DATABASE_NAME; every DAO provider below
     * receives this same instance.
     */
    @Singleton
    @Provides
    fun providePublicationsAppDatabase(app: Application): AppDatabase = Room.databaseBuilder(app,
            AppDatabase::class.java, Constants.DATABASE_NAME).build()

    /**
     * DAOs are fetched from the shared database rather than built, so they all act on one Room
     * instance.
     */
    @Singleton
    @Provides
    fun provideDriverDao(database: AppDatabase): DriverDao = database.DriverDao()

    @Singleton
    @Provides
    fun provideTripListDao(database: AppDatabase): TripListDao = database.TripListDao()

    @Singleton
    @Provides
    fun provideVehicleDao(database: AppDatabase): VehicleDao = database.VehicleDao()

    @Singleton
    @Provides
    fun provideTripDetailsDao(database: AppDatabase): TripDetailsDao = database.TripDetailsDao()

    @Singleton
    @Provides
    fun provideDutySettingsDao(database: AppDatabase): DutySettingsDao = database.DutySettingsDao()

    @Singleton
    @Provides
    fun provideLocationDao(database: AppDatabase): LocationDao = database.LocationDao()

    @Singleton
    @Provides
    fun provideFaqDao(database: AppDatabase): FaqDao = database.FaqDao()

    @Singleton
    @Provides
    fun provideLogDao(database: AppDatabase): LogDao = database.LogDao()

    /**
     * Uses the module's app field directly; it is the same object provideApplication returns.
     */
    @Singleton
    @Provides
    fun provideUtils(): Utils = Utils(app)

}
