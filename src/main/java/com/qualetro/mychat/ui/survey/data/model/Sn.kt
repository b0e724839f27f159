/*
 * Nested in LcsDfsDetail as sn, holding three immutable String fields.
 */
package com.qualetro.mychat.ui.survey.data.model

data class Sn(
    val code: String,
    val l: String,
    val n: String
)
