/*
 * Room accessor for the faq table of FaqItem rows, with LiveData reads of one entry by id or of
 * all entries, plus REPLACE inserts and deletes.
 */
package com.dravirix.taskidriver.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravirix.taskidriver.cab.components.faq.FaqItem

@Dao
interface FaqDao {

    /**
     * With a null id the comparison id=NULL matches no row, so the LiveData emits null.
     */
    @Query("select * from faq where id=:id order by id desc limit 1")
    fun queryfaq(id: Int?): LiveData<FaqItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertfaq(faq: FaqItem)

    @Query("delete from faq")
    fun deletefaq()

    @Query("delete from faq where id=:id")
    fun deletefaqById(id: Int)

    @Query("Select * from faq")
    fun getAllfaq() : LiveData<List<FaqItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllfaq(faq: List<FaqItem>)

}
