/*
 * mc and m default to empty strings; err has no default, so callers must supply it.
 */
package com.qualetro.mychat.ui.profile_nudge.data.models

data class SubmitProfileModelErrorResponse(
    val mc: String = "",
    val m: String="",
    val err: List<ErrorDetail>
)
