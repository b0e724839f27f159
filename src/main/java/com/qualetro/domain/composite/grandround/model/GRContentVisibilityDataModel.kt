/*
 * Holds an Int display value with a title and message, each nullable.
 */
package com.qualetro.domain.composite.grandround.model

data class GRContentVisibilityDataModel(
    val display: Int?,
    val title: String?,
    val message: String?
)
