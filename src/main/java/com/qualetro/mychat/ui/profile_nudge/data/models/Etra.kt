/*
 * Response model pairing two required string fields, indf and indfv.
 */
package com.qualetro.mychat.ui.profile_nudge.data.models

data class Etra(
    val indf: String,
    val indfv: String
)
