/*
 * Pairs a product type code and highlight text with a ProductsItem list whose entries, like the
 * list itself, may be null.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

data class MixListItem(

    @field:SerializedName("product_type")
    val productType: Int? = null,

    @field:SerializedName("text_highlight")
    val textHighlight: String? = null,

    @field:SerializedName("products")
    val products: List<ProductsItem?>? = null
)
