/*
 * lc is typed as non-null Any, so readers must check or cast it before use.
 */
package com.qualetro.mychat.ui.profile_nudge.data.models

data class SubmitProfileModelRes(
    val lc: Any,
    val m: String,
    val mc: String
)
