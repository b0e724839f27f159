/*
 * Reusable (Any?) -> Boolean predicate that is true only for GRFeedDataModel instances; null and
 * any other type give false.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel

internal object GRFeedAdapterClickUseCaseSendPollPurpleIsFeedDataModel :
    (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return item is GRFeedDataModel
    }

}
