/*
 * Serializable code and value pair; both default to null, so TopicDataModel() is valid.
 */
package com.qualetro.domain.composite.purple.model

import java.io.Serializable

data class TopicDataModel(
    val code: String? = null,
    val value: String? = null
) : Serializable
