/*
 * Serializable payload carrying a numeric video id for bookmark-removal broadcasts.
 */
package com.qualetro.feature.composite.bookmark_listing.model

import java.io.Serializable

data class VideoBookmarkBroadcast(
    val id: Int
) : Serializable
