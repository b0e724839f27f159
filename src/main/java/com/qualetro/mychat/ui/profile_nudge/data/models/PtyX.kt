/*
 * Immutable record holding two non-null strings, pcta and scta.
 */
package com.qualetro.mychat.ui.profile_nudge.data.models

data class PtyX(
    val pcta: String,
    val scta: String
)
