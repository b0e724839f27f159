/*
 * Holds one association's nullable fields for a feed entry; the data class supplies equality,
 * hashing and copying, while toString is written out by hand.
 */
package com.qualetro.domain.composite.grandround.model

data class GRFeedAssociationDataModel(
    val associationName: String?,
    val associationId: Int?,
    val associationPic: String?,
    val logoUrl: String?,
    val isVerified: Int?,
    val isMember: Int?,
    val isPublic: Int?
) {
    /**
     * Gives the Class(name=value, ...) shape, listing fields in constructor order; a null prints
     * as the word null, e.g. associationId=null.
     */
    override fun toString() = buildString {
        append("GRFeedAssociationDataModel(")
        append("associationName=$associationName, ")
        append("associationId=$associationId, ")
        append("associationPic=$associationPic, ")
        append("logoUrl=$logoUrl, ")
        append("isVerified=$isVerified, ")
        append("isMember=$isMember, ")
        append("isPublic=$isPublic")
        append(")")
    }
}
