/*
 * Room queries on video_playback: fetch the one row for a product key pair, or null if none
 * exists, and remove stale rows.
 */
package com.qualetro.mychat.ui.docktalk.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.qualetro.data.cache.db.core.BaseDao
import com.qualetro.mychat.ui.docktalk.data.entities.VideoPlaybackEntity

@Dao
interface VideoPlaybackDao : BaseDao<VideoPlaybackEntity> {

    @Query("SELECT * FROM video_playback WHERE product_type_id = :productTypeId AND product_type = :productType LIMIT 1")
    suspend fun getVideoPlayback(productTypeId: Int, productType: Int): VideoPlaybackEntity?

    @Query("DELETE FROM video_playback WHERE last_viewed_date < :thresholdDate")
    suspend fun deleteExpiredRecords(thresholdDate: Long)
}
