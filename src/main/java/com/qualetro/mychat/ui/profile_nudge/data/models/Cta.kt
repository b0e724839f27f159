/*
 * Response model with three string fields, all declared non-nullable.
 */
package com.qualetro.mychat.ui.profile_nudge.data.models

data class Cta(
    val at: String,
    val ep: String,
    val mthd: String
)
