/*
 * Describes one media entry's size, URLs, type and duration; without @SerializedName, JSON keys
 * must match these property names.
 */
package com.qualetro.mychat.ui.community.model

import java.io.Serializable

data class DCCommunityMediaItem(
    val media_height: Int,
    val media_id: Int,
    val media_name: String,
    val media_original_url: String,
    val media_thumbnail: String,
    val media_time_duration: Int,
    val media_type: String,
    val media_url: String,
    val media_width: Int,
    val product_id: Int
): Serializable
