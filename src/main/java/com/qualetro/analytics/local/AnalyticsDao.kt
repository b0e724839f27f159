/*
 * Room DAO for the eventflat table, which queues analytics events grouped by uuid, with a status
 * of 0 (set by updateInProgressEventsToNew) or 1 (set by the in-progress updates). A sender can
 * fetch a batch per uuid and mark it in progress. Afterwards it can delete the in-progress rows,
 * or reset them to 0 to retry.
 */
package com.qualetro.analytics.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.qualetro.analytics.domainmodel.EventFlat
import kotlinx.coroutines.flow.Flow

@Dao
interface AnalyticsDao {

    /**
     * With REPLACE, an insert that conflicts with an existing key replaces that row. The returned
     * Long is the new row id.
     */
    @Insert(onConflict = REPLACE)
    suspend fun insert(event: EventFlat):Long

    @Query("UPDATE eventflat SET status = 1 WHERE id IN (:ids)")
    suspend fun updateStatusToInProgress(ids: List<String>): Int

    @Query("SELECT COUNT(*) FROM eventflat")
    fun observeEventsSize(): Flow<Int>

    /**
     * This query is not suspend and returns a plain Int, so callers must run it off the main
     * thread.
     */
    @Query("SELECT COUNT(id) as count FROM eventflat WHERE uuid = :uuid")
    fun getTableCountByUUID(uuid: String):Int

    @Query("SELECT DISTINCT uuid FROM eventflat")
    suspend fun getAllUniqueUuids(): List<String>


    @Query("SELECT * FROM eventflat WHERE uuid = :uuid LIMIT :limit")
    suspend fun getEventsByUUIDByLimit(uuid: String, limit: Int): List<EventFlat>

    @Query("DELETE FROM eventflat WHERE status = 1")
    suspend fun deleteEventsWithStatusInProgress()

    /**
     * Moves every row from previousUuid to updatedUuid and returns how many rows changed.
     */
    @Query("UPDATE eventflat SET uuid = :updatedUuid WHERE uuid = :previousUuid")
    suspend fun updateEmptyUUIDs(updatedUuid: String,previousUuid:String): Int

    @Query("SELECT * FROM eventflat WHERE status = 1")
    suspend fun getEventsInProgress(): List<EventFlat>



    @Query("UPDATE eventflat SET status = 0 WHERE status = 1")
     suspend fun updateInProgressEventsToNew():Int


    /**
     * Deletes only listed ids that are still in progress, so rows reset to status 0 in the
     * meantime are kept.
     */
    @Query("DELETE FROM eventflat WHERE id IN (:ids) AND status = 1")
    suspend fun deleteEventsByIdInProgress(ids: List<String>)

    @Query("UPDATE eventflat SET status = 1 WHERE uuid = :uuid")
    suspend fun updateEventsStatusToInProgress(uuid: String): Int

}
