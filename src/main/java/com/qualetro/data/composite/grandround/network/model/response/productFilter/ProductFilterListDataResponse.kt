/*
 * Payload holding the list of product filters under the JSON key filter.
 */
package com.qualetro.data.composite.grandround.network.model.response.productFilter

import com.google.gson.annotations.SerializedName

data class ProductFilterListDataResponse(@SerializedName("filter")
                                         val filter: List<ProductFilterResponse>? = null
)
