/*
 * Record pairing a non-null Lc payload with two strings, m and mc.
 */
package com.qualetro.mychat.ui.profile_nudge.data.models

data class ProfileNudgeModelRes(
    val lc: Lc,
    val m: String,
    val mc: String
)
