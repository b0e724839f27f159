/*
 * Immutable display description for one redaction status: message text, state, and optional
 * drawable and colour resource ids.
 */
package com.qualetro.mychat.ui.post.redaction

data class RedactionStatusUiModel(
    val text: String,
    val stateType: RedactionStatusState,
    val backgroundResId: Int? = null,
    val leftImageResId: Int? = null,
    val rightImageResId: Int? = null,
    val textColorResId: Int? = null
)
