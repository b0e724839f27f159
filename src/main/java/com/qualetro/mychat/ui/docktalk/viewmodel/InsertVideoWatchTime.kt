/*
 * Saves a video's last watch position by building a VideoPlayback record and passing it to the
 * repository's insert, suspending until that call returns.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.mychat.ui.docktalk.domain.model.VideoPlayback
import com.qualetro.mychat.ui.docktalk.domain.repo.VideoPlaybackRepo

// ---------------- Extension Function for Insert Video Watch TIme in DB ----------------
suspend fun VideoPlaybackRepo.insertVideoWatchTime(
    doctakid: Int?,
    doctalkcacheid: Int?,
    lastWatchTime: Long
) {
    // Null ids are stored as 0; doctalkcacheid fills resId and doctakid fills resCombineId.
    val playList = VideoPlayback(
        resId = doctalkcacheid ?: 0,
        resCombineId = doctakid ?: 0,
        watchTime = lastWatchTime
    )
    this.insertVideoPlayback(playList)
}
