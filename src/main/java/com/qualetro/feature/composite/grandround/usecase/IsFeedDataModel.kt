/*
 * Gives the same GRFeedDataModel type check as an extension and as a function object, for use as a
 * predicate; null gives false.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel

internal fun Any?.isFeedDataModel(): Boolean {
    return this is GRFeedDataModel
}

internal object IsFeedDataModel : (Any?) -> Boolean {
    override fun invoke(o: Any?): Boolean {
        return o is GRFeedDataModel
    }
}
