package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel

internal object IsFeedDataModel : (Any?) -> Boolean {
    override fun invoke(o: Any?): Boolean {
        // A null input returns false, because null never passes an is check.
        return o is GRFeedDataModel
    }
}
