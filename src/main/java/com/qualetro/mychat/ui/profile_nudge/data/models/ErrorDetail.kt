/*
 * Error response model; di may be null while em is required.
 */
package com.qualetro.mychat.ui.profile_nudge.data.models

data class ErrorDetail(
    val di: String?,
    val em: String
)
