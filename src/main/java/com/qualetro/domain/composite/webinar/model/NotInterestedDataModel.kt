/*
 * Marks one entity as not interested; callers supply only entityCode, while the other two fields
 * have defaults.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class NotInterestedDataModel(
    val entityCode: String,
    val entityType: String = "WEBINAR",
    val preferenceType: String = "NOT_INTERESTED"
) : Serializable
