/*
 * Holds one user's profile, connection and permission details as read from JSON, with each Gson
 * key mapped to a property by its SerializedName annotation. It implements java.io.Serializable,
 * so Java serialization of an instance also needs FeedSpeciality and UserAssociationModel elements
 * to be serializable.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets these properties by reflection, so a missing or null JSON key can leave a non-null
 * String or List holding null at runtime. Reassigning chatAllow or associations changes this data
 * class's equals and hashCode results.
 */
data class UserModel(
        @SerializedName("custom_iD") val customID: String,
        @SerializedName("chat_id") val chatid: Int,
        @SerializedName("permission") val permission: String,
        @SerializedName("name") val name: String,
        @SerializedName("profile_pic") val profilePic: String,
        @SerializedName("connection_status") val connectionStatus: Int,
        @SerializedName("chat_allow") var chatAllow: Int,
        @SerializedName("is_call_allow") val isCallAllow: Int,
        @SerializedName("specialities") val specialities: List<FeedSpeciality>,
        @SerializedName("associations") var associations: List<UserAssociationModel>,
        @SerializedName("specialityName") val specialityName: String,
        @SerializedName("specialityId") val specialityId: Int,
        @SerializedName("is_connect_enable") val isConnectEnable: Int,
        @SerializedName("first_name") val firstName: String,
        @SerializedName("middle_name") val middleName: String,
        @SerializedName("last_name") val lastName: String,
        @SerializedName("full_name") val fullName: String,
        @SerializedName("registered_name") val registeredName: String,
        @SerializedName("is_email") val isEmail: Int,
        @SerializedName("upvoteCount") val upvoteCount: String,
        @SerializedName("rank") val rank: String
) : Serializable
