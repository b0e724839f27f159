/*
 * Wraps any GRProductsDataModel subtype with a product type and id, all nullable.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

data class GRRepostDataModel(
        val data: GRProductsDataModel?,
        val productType: Int?,
        val productId: Int?
)
