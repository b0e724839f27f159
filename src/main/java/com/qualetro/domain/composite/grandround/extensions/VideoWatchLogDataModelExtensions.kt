package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.cme.network.model.response.VideoWatchLogResponse
import com.qualetro.domain.composite.grandround.model.VideoWatchLogDataModel

/**
 * Copies each field unchanged and adds no defaults; camelCase response names map to snake_case
 * model parameters.
 */
fun VideoWatchLogResponse.toVideoWatchLogDataModel(): VideoWatchLogDataModel {
    return VideoWatchLogDataModel(
        entity_code = this.entityCode,
        entity_type = this.entityType,
        time_spent = this.timeSpent,
        uuid = this.uuid,
        seek_bar_time = this.seekBarTime
    )
}
