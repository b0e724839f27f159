/*
 * Serializable consent record carrying visibility and mandatory flags, an Int status, display
 * texts and the texts shown when revoking it.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarDetailConsentDataModel(
    val consentVisibilty: Boolean,
    val code: String,
    val status: Int,
    val mandatory: Boolean,
    val message: String,
    val title: String,
    val type: String,
    val revokeButtonText: String,
    val revokeMessage: String,
) : Serializable
