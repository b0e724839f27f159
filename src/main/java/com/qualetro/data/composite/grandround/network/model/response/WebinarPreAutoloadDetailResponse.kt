/*
 * Gson model with two nullable integers, read from api_refresh_count and api_refresh_interval; a
 * missing key leaves its property null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarPreAutoloadDetailResponse(
@SerializedName("api_refresh_count") val apiRefreshCount: Int? = null,
@SerializedName("api_refresh_interval") val apiRefreshInterval: Int? = null
)
