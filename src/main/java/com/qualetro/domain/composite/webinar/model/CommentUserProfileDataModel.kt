/*
 * Holds a user profile as read-only values; Java serialization of it also needs every
 * CommentSpecialityDataModel in specialities to be serializable.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class CommentUserProfileDataModel(
    val permission:String,
    val fullName:String,
    val profilePic:String,
    val specialities:List<CommentSpecialityDataModel>,
    val customId:String,
    val firstName:String,
    val lastName:String,
    val registeredName:String,
    val connectionStatus:Int,
    val chatAllow:Int,
    val uuid:String
):Serializable
