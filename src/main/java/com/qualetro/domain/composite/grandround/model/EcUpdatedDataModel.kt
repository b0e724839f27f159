/*
 * Pairs an item id with its bookmark state, stored as an Int.
 */
package com.qualetro.domain.composite.grandround.model

data class EcUpdatedDataModel(
    val id : Int,
    val isBookmarked : Int
)
