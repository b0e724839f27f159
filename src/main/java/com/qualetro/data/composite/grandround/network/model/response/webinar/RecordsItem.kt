/*
 * Gson model of one section, holding its name, its key and a list in which the list and each entry
 * may be null.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class RecordsItem(

    @field:SerializedName("section_name")
    val sectionName: String? = null,

    @field:SerializedName("list")
    val list: List<ListItem?>? = null,

    @field:SerializedName("section_key")
    val sectionKey: String? = null
)
