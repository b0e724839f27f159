/*
 * Describes one filter group: its type, tab name and key, and the selectable options Gson reads
 * from the list key.
 */
package com.qualetro.data.composite.grandround.network.model.response.productFilter

import com.google.gson.annotations.SerializedName

data class ProductFilterResponse(
        @SerializedName("filter_type")
        val filterType: String? = null,
        @SerializedName("tab_name")
        val tabName: String? = null,
        @SerializedName("list")
        val list: List<ProductFilterTypeResponse>? = null,
        @SerializedName("key")
        val key: String? = null
)
