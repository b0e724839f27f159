/*
 * Describes one item block of a JSON response as Gson decodes it: title, subtitle, classification,
 * draw pattern, a list of template items, product type ids and a target. Each field is read from
 * the snake_case key in its annotation.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also builds a no-argument constructor. The defaults are
 * an empty list, 0 for both type ids and an empty GRTargetResponse.
 */
data class GrHCFItemResponse(
    @SerializedName("classification")
    val classification: String? = null,
    @SerializedName("draw_pattern")
    val drawPattern: String? = null,
    @SerializedName("list")
    val list: List<HCFTemplateItemResponse>? = ArrayList(),
    @SerializedName("product_type")
    val productType: Int? = 0,
    @SerializedName("product_type_id")
    val productTypeId: Int? = 0,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("target")
    val target: GRTargetResponse? = GRTargetResponse(),
    @SerializedName("title")
    val title: String? = null
) : GRProductsBaseModelResponse
