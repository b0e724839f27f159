/*
 * Describes one webinar section as Gson reads it from JSON; a list of these arrives inside
 * WebinarSectionsResponse.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable with a null default, so callers must handle a section that lacks its
 * key, page size or position.
 */
data class WebinarSectionResponse(
    @SerializedName("ctyp")
    val contentType: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("lab")
    val label: String? = null,
    @SerializedName("pos")
    val position: Int? = null,
    @SerializedName("psiz")
    val pageSize: Int? = null,
    @SerializedName("qp")
    val queryParam: String? = null,
    @SerializedName("vat")
    val variant: String? = null
) {
    override fun toString(): String =
        "WebinarSectionResponse(contentType=${contentType}, key=${key}, label=${label}, position=${position}, pageSize=${pageSize}, queryParam=${queryParam}, variant=${variant})"
}
