/*
 * Holds the repost block of a response as three optional fields that Gson fills from the JSON keys
 * named in the annotations, with a nested RepostMessage for the text. It is Serializable so it can
 * travel along with the object that holds it.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RepostInfo(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("is_available")
    val isAvailable: Int? = null,
    @SerializedName("message")
    val message: RepostMessage? = null
) : Serializable {

    override fun toString(): String {
        return StringBuilder().apply {
            append("RepostInfo(")
            append("count=").append(count).append(", ")
            append("isAvailable=").append(isAvailable).append(", ")
            append("message=").append(message)
            append(")")
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is RepostInfo) return false

        if (count != other.count) return false
        if (isAvailable != other.isAvailable) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        // Each absent field counts as 0, so for count=2, isAvailable=1 and no message the result
        // goes 2, then 63, then 1953.
        var result = count?.hashCode() ?: 0
        result = 31 * result + (isAvailable?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }
}
