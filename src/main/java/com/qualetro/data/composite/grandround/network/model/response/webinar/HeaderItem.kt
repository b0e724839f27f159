/*
 * Gson model for one header entry, with the same six serialized keys and types as FilterItem but
 * kept as a separate type.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class HeaderItem(

    @SerializedName("ctyp") val contentType: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("lab") val label: String? = null,
    @SerializedName("pos") val position: Int? = null,
    @SerializedName("psiz") val pageSize: Int? = null,
    @SerializedName("qp") val queryParam: String? = null
)
