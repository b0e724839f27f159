/*
 * Pairs a product type with its type id; either may be null.
 */
package com.qualetro.domain.composite.grandround.model

data class GRRepost(
        val productType: Int?,
        val productTypeId: Int?
)
