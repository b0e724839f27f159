/*
 * Holds speaker fields that are all nullable and default to null.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * The defaults let a caller name any subset of fields and omit the rest.
 */
data class GRDockTalkSpeakerDataModel(
    val qualification: String? = null,
    val specialityName: String? = null,
    val customId: String? = null,
    val name: String? = null,
    val profilePic: String? = null,
    val permission: String? = null,
    val id: Int? = null,
    val synopsis: String? = null
)
