/*
 * Bundles an optional highlight text, an optional integer product type and an optional product
 * list into one value.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

data class GRMixListDataModel (val textHighLight: String?,
                               val productType: Int?,
                               val products: List<GRProductsDataModel>?)
