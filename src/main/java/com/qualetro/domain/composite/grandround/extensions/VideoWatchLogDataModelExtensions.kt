/*
 * Copies each field of a network video watch-log response unchanged into the domain
 * VideoWatchLogDataModel, with no defaults or conversion applied to any value.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.cme.network.model.response.VideoWatchLogResponse
import com.qualetro.domain.composite.grandround.model.VideoWatchLogDataModel

fun VideoWatchLogResponse.toVideoWatchLogDataModel(): VideoWatchLogDataModel {
    return VideoWatchLogDataModel(
        entityCode = this.entityCode,
        entityType = this.entityType,
        timeSpent = this.timeSpent,
        uuid = this.uuid,
        seekBarTime = this.seekBarTime
    )
}
