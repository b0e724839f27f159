/*
 * Copies code and value from a topic response into its domain model without substituting defaults.
 */
package com.qualetro.domain.composite.purple.extensions

import com.qualetro.data.composite.purple.model.response.TopicResponse
import com.qualetro.domain.composite.purple.model.TopicDataModel

fun TopicResponse.toTopicDataModel(): TopicDataModel {
    return TopicDataModel(
        code = code,
        value = value
    )
}
