/*
 * Holds a product section read from JSON: title, subtitle, classification, draw pattern, two type
 * ids, a target and a list of TemplateGenericModel entries.
 */
package com.qualetro.dcCustomViews.model

import com.google.gson.annotations.SerializedName

/**
 * Unset fields start as empty strings, zeros, an empty list or a new TargetX.
 */
data class HCFProduct(
    @SerializedName("classification")
    val classification: String? = "",
    @SerializedName("draw_pattern")
    var drawPattern: String? = "",
    @SerializedName("list")
    val list: List<TemplateGenericModel>? = ArrayList(),
    @SerializedName("product_type")
    val productType: Int? = 0,
    @SerializedName("product_type_id")
    val productTypeId: Int? = 0,
    @SerializedName("subtitle")
    val subtitle: String? = "",
    @SerializedName("target")
    val target: TargetX? = TargetX(),
    @SerializedName("title")
    var title: String? = ""
)
