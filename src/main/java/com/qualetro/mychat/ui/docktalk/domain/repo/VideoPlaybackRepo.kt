/*
 * Contract for loading and saving playback state per productTypeId and productType pair; a lookup
 * returns null when nothing is stored.
 */
package com.qualetro.mychat.ui.docktalk.domain.repo

import com.qualetro.mychat.ui.docktalk.domain.model.VideoPlayback

interface VideoPlaybackRepo {
    suspend fun getVideoPlayback(productTypeId: Int, productType:Int): VideoPlayback?
    suspend fun insertVideoPlayback(videoPlayback: VideoPlayback)
}
