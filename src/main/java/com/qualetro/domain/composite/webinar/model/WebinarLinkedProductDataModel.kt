/*
 * Immutable, serializable record of a product linked to a webinar.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

/**
 * Only entityCode and entityType are required; the rest default to null.
 */
data class WebinarLinkedProductDataModel(
        val entityCode: String,
        val entityType: String,
        val buttonText: String? = null,
        val caption: String? = null,
        val isLocked: Boolean? = null,
        val priority: Int? = null,
        val unlockTime: Int? = null,
        val url: String? = null
) : Serializable
