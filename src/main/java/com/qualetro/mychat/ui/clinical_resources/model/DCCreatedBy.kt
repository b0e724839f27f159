/*
 * Creator record used by DCArticleSuggestionModel, with optional media and name strings, both null
 * by default.
 */
package com.qualetro.mychat.ui.clinical_resources.model

data class DCCreatedBy(
    val media: String? = null,
    val name: String? = null
)
