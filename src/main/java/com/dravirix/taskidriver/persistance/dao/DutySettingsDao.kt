/*
 * Room accessor for the dutysettings table of SettingsItem rows: observers get either the newest
 * row or the whole table as LiveData, and single or bulk inserts replace rows whose primary key
 * already exists.
 */
package com.dravirix.taskidriver.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravirix.taskidriver.cab.components.profile.model.SettingsItem

@Dao
interface DutySettingsDao {

    @Query("select * from dutysettings order by id desc limit 1")
    fun queryDutySettings(): LiveData<SettingsItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDutySettings(dutysettings: SettingsItem)

    @Query("delete from dutysettings")
    fun deleteDutySettings()

    @Query("delete from dutysettings where id=:id")
    fun deleteDutySettingsById(id: String)

    @Query("Select * from dutysettings")
    fun getAllDutySettings() : LiveData<List<SettingsItem>>

    /**
     * Room runs the whole list in one transaction, so a failing item leaves none inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllDutySettings(dutysettings: List<SettingsItem>)

}
