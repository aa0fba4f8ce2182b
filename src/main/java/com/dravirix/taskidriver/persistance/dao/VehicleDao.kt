/*
 * Room accessor for the vehicles table of VehiclesItem rows, which looks up and deletes rows by
 * token rather than by id; single and bulk inserts replace rows whose primary key already exists.
 */
package com.dravirix.taskidriver.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem

@Dao
interface VehicleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVehicles(vehiclesItem: VehiclesItem?)

    /**
     * If several rows share a token, the one with the highest id wins; if none match, the LiveData
     * emits null.
     */
    @Query("select * from vehicles where token=:token order by id desc limit 1")
    fun getVehiclesById(token: String): LiveData<VehiclesItem?>

    @Query("delete from Vehicles")
    fun deleteVehicles()

    @Query("delete from vehicles where token=:token")
    fun deleteVehiclesById(token: String)

    @Query("Select * from vehicles")
    fun getAllVehicles() : LiveData<List<VehiclesItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllVehicles(vehiclesItem: List<VehiclesItem>)

}
