/*
 * Holds display flags parsed by Gson; the key hp maps to hidePublisher, while isShowTime and ist
 * are integers, not Booleans.
 */
package com.qualetro.data.composite.grandround.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DocTalkFlagsResponse(
    @SerializedName("hp") val hidePublisher: Boolean? = null,
    @SerializedName("is_show_time") val isShowTime: Int? = null,
    @SerializedName("ist") val ist: Int? = null
)
