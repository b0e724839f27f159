/*
 * Predicate that accepts only GRFeedDataModel instances and rejects null and everything else.
 */
package com.qualetro.feature.composite.grandround.fragments

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel

internal object FeedDataModelFilter : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is GRFeedDataModel
}
