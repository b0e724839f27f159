/*
 * Immutable record; cta, oval and pty may be null, other fields are required.
 */
package com.qualetro.mychat.ui.profile_nudge.data.models

data class Ndp(
    val cta: List<Cta>?,
    val ft: String,
    val key: String,
    val oval: List<String>?,
    val pty: Pty?,
    val tval: String
)
