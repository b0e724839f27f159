/*
 * Type check that is true only for GRFeedDataModel instances, and false for null.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel

object FeedDataModelCheck : Function1<Any?, Boolean> {
    override fun invoke(item: Any?): Boolean {
        return item is GRFeedDataModel
    }
}
