/*
 * A GRProductsDataModel subtype holding an add-post item's image URL, title and hint, all
 * nullable.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

data class GRAddPostDataModel(
        val imageUrl: String?,
        val title: String?,
        val hint: String?
): GRProductsDataModel()
