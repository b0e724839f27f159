/*
 * Pairs a source id and type from JSON with an isSelected flag that defaults to false.
 */
package com.qualetro.mychat.ui.cme.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DcSourceBModel {
    @Expose
    @SerializedName("source_id")
    var sourceId: Int? = null
    @Expose
    @SerializedName("source_type")
    var sourceType: String? = null
    var isSelected: Boolean? = false
}
