/*
 * Carries the three optional text fields of a repost message, which Gson reads from the
 * description, title and hint keys; RepostInfo holds it, and RepostInfo's equals and hashCode rely
 * on the ones here.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RepostMessage(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("hint")
    val hint: String? = null
) : Serializable {

    override fun toString(): String {
        return StringBuilder().apply {
            append("RepostMessage(")
            append("description=").append(description).append(", ")
            append("title=").append(title).append(", ")
            append("hint=").append(hint)
            append(")")
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is RepostMessage) return false

        // Fields are compared in declaration order with ==, so two nulls count as equal, but a
        // null never equals an empty string.
        if (description != other.description) return false
        if (title != other.title) return false
        if (hint != other.hint) return false
        return true
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        return result
    }
}
