/*
 * Gson-mapped vote payload naming the chosen option, the poll, and a product id and type; unset
 * fields stay null.
 */
package com.qualetro.mychat.ui.docktalk.model.livepoll

import com.google.gson.annotations.SerializedName

data class LivePollSubmitModel(
    @SerializedName("option_id")
    var optionId: Int? = null,
    @SerializedName("poll_id")
    var pollId: Int? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("product_type")
    var productType: Int? = null
)
