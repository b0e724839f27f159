/*
 * Holds two string values, code and n, as an immutable data class.
 */
package com.qualetro.mychat.ui.survey.data.model

data class Sptag(
    val code: String,
    val n: String
)
