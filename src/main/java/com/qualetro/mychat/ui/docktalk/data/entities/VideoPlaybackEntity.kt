/*
 * Room row for one saved playback position; the embedded key supplies the product_type_id and
 * product_type columns, which together form the primary key.
 */
package com.qualetro.mychat.ui.docktalk.data.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "video_playback")
data class VideoPlaybackEntity(
    @Embedded
    @PrimaryKey
    val compositeKey: VideoPlaybackKey,

    @ColumnInfo(name = "playback_position")
    val playbackPosition: Long,

    @ColumnInfo(name = "last_viewed_date")
    val lastViewedDate: Long,

    )
