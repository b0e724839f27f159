/*
 * Binds one short JSON key to an optional display index.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarTopPostDataResponse(
    @SerializedName("dx") val displayIndex: Int? =null
)
