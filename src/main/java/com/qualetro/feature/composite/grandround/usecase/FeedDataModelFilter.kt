/*
 * A predicate that accepts only GRFeedDataModel instances; null and every other type give false.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel

internal object FeedDataModelFilter : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it is GRFeedDataModel
    }
}
