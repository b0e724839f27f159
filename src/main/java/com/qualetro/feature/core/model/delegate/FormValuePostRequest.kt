/*
 * Carries one form answer to post: its text and an optional code.
 */
package com.qualetro.feature.core.model.delegate

data class FormValuePostRequest(
    var text: String,
    var code: String? = null
)
