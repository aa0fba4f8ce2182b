package com.dravirix.taskidriver.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravirix.taskidriver.model.LogItem

@Dao
interface LogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertlog(log: LogItem): Unit

    /**
     * Callers pass the first and last id of the batch getAlllog read; LogDao_Impl sets sent to 1
     * on the ids from..to, so rows inserted after that read stay unsent.
     */
    @Query("update log set sent=:to where sent=:from")
    fun updateLogStatus(from: Int, to: Int)

    @Query("select * from log where id=:id order by id desc limit 1")
    fun querylog(id: Int): LiveData<LogItem>

    @Query("delete from log")
    fun deletelog()

    @Query("delete from log where id=:id")
    fun deletelogById(id: Int)

    /**
     * Only rows with sent = 0 are returned, although getCount counts every row.
     */
    @Query("Select * from log where sent=0")
    fun getAlllog() : List<LogItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlllog(log: List<LogItem>)

    @Query("select count(id) from log")
    fun getCount(): Int

}
