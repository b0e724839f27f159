/*
 * Holds one speaker's nullable fields; every property defaults to null, so any subset can be
 * supplied.
 */
package com.qualetro.domain.composite.grandround.model

data class GRWebinarSpeakerDataModel(
    val qualification: String? = null,
    val specialityName: String? = null,
    val customId: String? = null,
    val name: String? = null,
    val profilePic: String? = null,
    val permission: String? = null,
    val id: Int? = null,
    val synopsis: String? = null,

)
