/*
 * Holds one optional media type string and URL pair, with toString, equals and hashCode written by
 * hand over both fields.
 */
package com.qualetro.domain.composite.grandround.model

data class GRNudgeMediaDataModel(
    val mediaType: String? = null,
    val mediaUrl: String? = null
) {
    override fun toString(): String = "GRNudgeMediaDataModel(mediaType=$mediaType, mediaUrl=$mediaUrl)"

    override fun hashCode(): Int {
        // With both fields null the hash is 0; otherwise it is mediaType's hash times 31 plus
        // mediaUrl's.
        var result = mediaType?.hashCode() ?: 0
        result = 31 * result + (mediaUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GRNudgeMediaDataModel) return false

        if (mediaType != other.mediaType) return false
        if (mediaUrl != other.mediaUrl) return false

        return true
    }
}
