/*
 * Reads the id stored for a topic, or null when no row matches. Inserts notification rows,
 * ignoring any insert that conflicts.
 */
package com.quarero.samvaad.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.quarero.samvaad.domain.model.SamvaadNotification

@Dao
interface SamvaadNotificationDao {

    @Query("SELECT id FROM SamvaadNotification WHERE topic_id = :topic")
    fun findIdByTopic(topic: String):Int?


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(samvaadNotification: SamvaadNotification)


}
