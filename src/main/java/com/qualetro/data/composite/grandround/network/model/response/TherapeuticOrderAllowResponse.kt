/*
 * Gson fills order message, button text, button flag and delivered status from JSON, turns the
 * rules array into TherapeuticRulesItemResponse items, and leaves any absent key null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class TherapeuticOrderAllowResponse(
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("order_button_text") val orderButtonText: String? = null,
    @SerializedName("delivered_status") val deliveredStatus: Int? = null,
    @SerializedName("order_button_flag") val orderButtonFlag: Int? = null,
    @SerializedName("rules") val rules: List<TherapeuticRulesItemResponse>? = null
)
