/*
 * Carries scrubbed strings plus an optional message and a nullable redaction flag.
 */
package com.qualetro.data.composite.redaction.model

data class RedactionResultUiModel(
    val scrubbedTextList: List<String>,
    val message: String? = null,
    val isRedacted: Boolean?=null
)
