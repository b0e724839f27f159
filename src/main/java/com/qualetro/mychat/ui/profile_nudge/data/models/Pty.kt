/*
 * Immutable record of two Boolean flags, min and max Ints, and strings ph and ttl.
 */
package com.qualetro.mychat.ui.profile_nudge.data.models

data class Pty(
    val etble: Boolean,
    val max: Int,
    val min: Int,
    val mndrty: Boolean,
    val ph: String,
    val ttl: String
)
