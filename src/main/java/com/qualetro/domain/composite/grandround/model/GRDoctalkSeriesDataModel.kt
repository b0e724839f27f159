/*
 * Holds a series id, title, description and banner, each nullable, with no defaults.
 */
package com.qualetro.domain.composite.grandround.model

data class GRDoctalkSeriesDataModel(
    val id: Int?,
    val title: String?,
    val description: String?,
    val banner: String?
)
