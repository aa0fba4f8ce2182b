/*
 * Room accessor for the triplist table of TripsItem rows: observers get the whole table as
 * LiveData, inserts replace rows on key conflicts, and deleteTripList empties the table, so
 * clearing before a bulk insert swaps the list.
 */
package com.dravirix.taskidriver.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravirix.taskidriver.cab.components.triphistory.model.TripsItem

@Dao
interface TripListDao {

    @Query("Select * from triplist")
    fun getAllTripList() : LiveData<List<TripsItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTripList(tripsitem: TripsItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllTripList(tripsitems: List<TripsItem>)

    @Query("delete from triplist")
    fun deleteTripList()

}
