/*
 * Room accessor for the locations table of LocationModel rows. Methods that return plain values
 * run on the caller's thread, and because the database builder never allows main-thread queries,
 * Room throws if they are called there; getLastLocation returns LiveData that Room queries off the
 * main thread.
 */
package com.dravirix.taskidriver.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel

@Dao
interface LocationDao {

    @Query("select * from locations order by id desc limit 1")
    fun queryLocation(): List<LocationModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocation(location: LocationModel)

    @Query("update locations set push =:to where push =:from ")
    fun updateLocationStatus(from: Int, to: Int)

    @Query("delete from locations")
    fun deleteLocation()

    @Query("delete from locations where id=:id")
    fun deleteLocationById(id: String)

    @Query("Select * from locations order by id desc limit 1")
    fun getLastLocation(): LiveData<LocationModel>

    @Query("select count(id) from locations")
    fun getCount(): Int

    @Query("select * from locations")
    fun listLocations(): List<LocationModel>

    /**
     * On an empty table avg is NULL, which is read back as 0 here.
     */
    @Query("select round(avg(accuracy)) from locations")
    fun getAverageAccuracy(): Int


}
