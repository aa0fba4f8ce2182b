/*
 * Room accessor for the tripdetails table: observers see only the TripDetails row with the highest
 * id, and deleteTripDetails clears every row, which leaves that LiveData emitting null.
 */
package com.dravirix.taskidriver.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravirix.taskidriver.cab.components.triphistory.model.TripDetails

@Dao
interface TripDetailsDao {

    @Query("select * from tripdetails order by id desc limit 1")
    fun getTripDetails(): LiveData<TripDetails>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTripDetails(tripdetails: TripDetails)

    @Query("delete from tripdetails")
    fun deleteTripDetails()

}
