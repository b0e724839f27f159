/*
 * Gson model with a message, button text, two integer flags and a rules list, all nullable.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class DrugSampleOrderAllowResponse(
    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("order_button_text")
    val orderButtonText: String? = null,

    @SerializedName("delivered_status")
    val deliveredStatus: Int? = null,

    @SerializedName("order_button_flag")
    val orderButtonFlag: Int? = null,

    @SerializedName("rules")
    val rules: List<Any?>? = null
)
