/*
 * Immutable, serializable profile of one live-comment author.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

/**
 * Java serialization succeeds only if every element in both lists is itself serializable.
 */
data class LiveCommentUserProfileDataModel(
    val customId:String,
    val chatId: Int,
    val permission: String,
    val fullName: String,
    val registeredName: String,
    val profilePic: String,
    val connectionStatus: Int,
    val chatAllow: Int,
    val specialities: List<LiveCommentSpecialityDataModel>,
    val uuid: String,
    val associations: List<Any>
):Serializable
