/*
 * Gson model for one webinar filter entry, reading the JSON keys "code" and "n" into nullable
 * strings; it is Serializable, so it can go through Java serialization.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WebinarFilterItemResponse(@SerializedName("code") val code: String? = null, @SerializedName("n") val name: String? = null) : Serializable {
    /**
     * Null fields print as the text null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("WebinarFilterItemResponse(")
        sb.append("code=").append(this.code).append(", ")
        sb.append("name=").append(this.name).append(")")
        return sb.toString()
    }
}
