/*
 * Room entity that stores a topic id under an integer key; the default id of 0 lets Room assign
 * the key on insert.
 */
package com.quarero.samvaad.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SamvaadNotification(@PrimaryKey(autoGenerate = true) val id: Int=0,@ColumnInfo(name = "topic_id") val topicId: String  )
