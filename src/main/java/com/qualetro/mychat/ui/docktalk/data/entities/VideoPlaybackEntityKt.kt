/*
 * Maps a stored row to the domain VideoPlayback, taking both key fields out of the embedded key
 * and copying position and date unchanged.
 */
@file:JvmName("VideoPlaybackEntityKt")

package com.qualetro.mychat.ui.docktalk.data.entities

import com.qualetro.mychat.ui.docktalk.domain.model.VideoPlayback

fun VideoPlaybackEntity.toVideoPlayback() =
    VideoPlayback(
        productTypeId = this.compositeKey.productTypeId,
        productType = this.compositeKey.productType,
        playbackPosition = this.playbackPosition,
        lastViewedDate = this.lastViewedDate
    )
