/*
 * Gson model holding one numeric flag read from the is_show_time key.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class EcFlagsResponse(

    @field:SerializedName("is_show_time")
    val isShowTime: Int? = null
)
