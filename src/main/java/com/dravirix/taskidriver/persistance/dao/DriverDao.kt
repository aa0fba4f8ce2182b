/*
 * Room accessor for the driverprofile table: callers read the newest profile as LiveData and write
 * with REPLACE, so inserting a profile whose id already exists overwrites that row.
 */
package com.dravirix.taskidriver.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravirix.taskidriver.cab.components.profile.model.DriverProfile

@Dao
interface DriverDao {

    /**
     * Picks the highest id, emits null while the table is empty, and emits again after each
     * change.
     */
    @Query("select * from driverprofile order by id desc limit 1")
    fun queryDriver(): LiveData<DriverProfile>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDriver(driver: DriverProfile)

    @Query("delete from driverprofile")
    fun deleteDriver()

    @Query("delete from driverprofile where id=:id")
    fun deleteDriverById(id: String)

}
