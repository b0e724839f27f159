/*
 * Gson model of a section descriptor whose JSON uses short keys, each mapped by
 * @field:SerializedName to a longer property name.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so callers must handle a missing position, pageSize or queryParam.
 */
data class SectionItem(

    @field:SerializedName("ctyp")
    val contentType: String? = null,

    @field:SerializedName("key")
    val key: String? = null,

    @field:SerializedName("lab")
    val label: String? = null,

    @field:SerializedName("pos")
    val position: Int? = null,

    @field:SerializedName("psiz")
    val pageSize: Int? = null,

    @field:SerializedName("qp")
    val queryParam: String? = null
)
