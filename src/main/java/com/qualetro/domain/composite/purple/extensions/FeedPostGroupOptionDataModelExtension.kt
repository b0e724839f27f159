/*
 * Converts a group option response into its domain model, replacing each null field with an empty
 * string so callers never receive nulls.
 */
package com.qualetro.domain.composite.purple.extensions

import com.qualetro.data.composite.purple.model.response.FeedPostGroupOptionItemResponse
import com.qualetro.domain.composite.purple.model.FeedPostGroupOptionDataModel

fun FeedPostGroupOptionItemResponse.toFeedPostGroupOptionDataModel(): FeedPostGroupOptionDataModel {
    return FeedPostGroupOptionDataModel(
        key = key ?: "",
        value = value ?: "",
        endpoint = endpoint ?: "",
        subValue = subValue ?: "",
        logo = logo ?: ""
    )
}
