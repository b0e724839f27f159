/*
 * A search term record mapped from JSON by Gson, in which every property is nullable and stays
 * null when its key is absent.
 */
package com.qualetro.mychat.ui.search.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCSearchTermBModel {

    /**
     * Expose only takes effect when the Gson instance excludes fields that lack it.
     */
    @SerializedName("product_value")
    @Expose
    var productValue: String? = null
    @SerializedName("product_type")
    @Expose
    var productType: Int? = null
    @SerializedName("pics")
    @Expose
    var pics: String? = null
    @SerializedName("term")
    @Expose
    var term: String? = null

    @SerializedName("target_identifier")
    @Expose
    var targetIdentifier: String? = null

}
