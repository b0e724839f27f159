/*
 * Wraps the JSON list of mapped products, which may be null.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class MappedProductListRes(
    @SerializedName("mapped_products_list") val mappedProductsList: List<MappedProduct>?
)
