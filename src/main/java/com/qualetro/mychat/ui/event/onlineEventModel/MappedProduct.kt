/*
 * Describes one product mapped to an event as delivered in JSON, with Gson reading each snake_case
 * key into a Kotlin property through its @SerializedName annotation.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

/**
 * Only timezone, totalPoints, state, userStatus and remark may be null, and only userStatus has a
 * default.
 */
data class MappedProduct(
    @SerializedName("product_type") val productType: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("start_datetime") val startDatetime: Long,
    @SerializedName("end_datetime") val endDatetime: Long,
    @SerializedName("streaming_status") val streamingStatus: Int,
    @SerializedName("logo") val logo: String,
    @SerializedName("total_points") val totalPoints: TotalPoints?,
    @SerializedName("state") val state: State?,
    @SerializedName("user_status") val userStatus: UserStatus? = null,
    @SerializedName("remark") val remark: String?
)
