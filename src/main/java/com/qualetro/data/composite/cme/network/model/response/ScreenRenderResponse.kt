/*
 * Holds the parts of a rendered screen: header and type tabs as TabItemResponse lists, and
 * sections as SectionListItemResponse items. Each list is null when its key is absent.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class ScreenRenderResponse(
    @SerializedName("header")
    val header: List<TabItemResponse>? = null,
    @SerializedName("type")
    val type: List<TabItemResponse>? = null,
    @SerializedName("section")
    val section: List<SectionListItemResponse>? = null
) {
    override fun toString(): String {
        return "ScreenRenderResponse(header=$header, type=$type, section=$section)"
    }
}
