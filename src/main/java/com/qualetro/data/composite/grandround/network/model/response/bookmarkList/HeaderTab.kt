/*
 * Describes one header tab of the bookmark listing JSON, with text, an Int product type and entity
 * type and sub-type strings; Gson leaves any absent key null.
 */
package com.qualetro.data.composite.grandround.network.model.response.bookmarkList

import com.google.gson.annotations.SerializedName

data class HeaderTab(

    @SerializedName("header_text"     ) val headerText     : String? = null,
    @SerializedName("product_type"    ) val productType    : Int? = null,
    @SerializedName("entity_type")      val entityType    : String? = null,
    @SerializedName("entity_sub_type")      val entitySubType    : String? = null



)
