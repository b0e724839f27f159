/*
 * Groups a section title and an integer offset with a list of mix items.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * Only offset is non-nullable, and both the title and the list may be null.
 */
data class GRHeroContentDataModel(
    val sectionTitle : String?,
    val offset : Int,
    val mixList : List<GRMixListDataModel>?
)
