/*
 * Serializable message code and text, kept together as one immutable value.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class NotInterestedResponseDataModel(
    val messageCode: String,
    val message: String
) : Serializable
