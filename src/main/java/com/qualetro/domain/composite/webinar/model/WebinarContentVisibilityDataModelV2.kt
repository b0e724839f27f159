/*
 * Has the same fields as WebinarContentVisibilityDataModel but is not Serializable.
 */
package com.qualetro.domain.composite.webinar.model

/**
 * Omitted arguments default to 0 or an empty string, and explicit null is still accepted.
 */
data class WebinarContentVisibilityDataModelV2(
        val display: Int? = 0,
        val verifyMessage: String? = "",
        val verifyTitle: String? = ""
)
