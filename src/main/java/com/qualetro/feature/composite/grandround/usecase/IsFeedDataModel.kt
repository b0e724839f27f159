package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel

/**
 * Gives false for null, since null is never a GRFeedDataModel.
 */
internal fun Any?.isFeedDataModel(): Boolean {
    return this is GRFeedDataModel
}
