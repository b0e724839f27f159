/*
 * Nested in LcsDfsDetail as pty, holding two Booleans, a String and an Int.
 */
package com.qualetro.mychat.ui.survey.data.model

data class Pty(
    val anymsres: Boolean,
    val cnstrl: String,
    val retkl: Int,
    val shr: Boolean
)
