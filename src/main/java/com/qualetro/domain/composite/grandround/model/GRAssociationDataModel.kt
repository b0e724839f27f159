/*
 * Holds one association's identity, location, links, member count and status values as a single
 * immutable value.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * Every field has a default, so partial data still builds; isGlobal and membersCount are strings,
 * while isMember, isPublic and isVerified are Int values defaulting to 0.
 */
data class GRAssociationDataModel(
    val associationId: String? = null,
    val associationAbbreviation: String? = null,
    val associationName: String? = null,
    val profilePicPath: String? = null,
    val country: String? = null,
    val countryId: String? = null,
    val description: String? = null,
    val fileUrl: String? = null,
    val customUrl: String? = null,
    val membersCount: String? = null,
    val isGlobal: String? = null,
    val isMember: Int? = 0,
    val isPublic: Int? = 0,
    val isVerified: Int? = 0,
)
