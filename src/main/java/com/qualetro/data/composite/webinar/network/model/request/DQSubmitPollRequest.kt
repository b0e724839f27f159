/*
 * Carries option, poll and product ids as Ints, which Gson writes under snake_case keys;
 * Serializable permits Java serialization.
 */
package com.qualetro.data.composite.webinar.network.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQSubmitPollRequest(
    @SerializedName("option_id") val optionId: Int,
    @SerializedName("poll_id") val pollId: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("product_type") val productType: Int
) : Serializable
