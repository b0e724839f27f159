/*
 * Holds a user profile with nested specialities. Gson builds it from the annotated keys, or
 * fromSocket builds it from a raw org.json object. fromSocket reads each scalar with an opt
 * getter, so a missing key falls back to an empty string or a fixed number instead of throwing. It
 * turns each list field into text, reparses that text as a JSONArray, and uses an empty list when
 * the text is empty or parsing fails.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject

data class DQLiveCommentUserProfile(
    @SerializedName("custom_id")
    val customId: String,
    @SerializedName("chat_id")
    val chatId: Int,
    @SerializedName("permission")
    val permission: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("registered_name")
    val registeredName: String,
    @SerializedName("profile_pic")
    val profilePic: String,
    @SerializedName("connection_status")
    val connectionStatus: Int,
    @SerializedName("chat_allow")
    val chatAllow: Int,
    @SerializedName("specialities")
    val specialities: List<DQLiveCommentSpeciality>,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("associations")
    val associations: List<Any>,
) {
    companion object {
        fun fromSocket(userObject: JSONObject): DQLiveCommentUserProfile {
            // optString gives an empty string for an absent key, so every string field is filled
            // even when the payload leaves it out.
            val customId = userObject.optString("custom_id")
            val chatId = userObject.optInt("chat_id", 0)
            val permission = userObject.optString("permission")
            val fullName = userObject.optString("full_name")
            val registeredName = userObject.optString("registered_name")
            val profilePic = userObject.optString("profile_pic")
            // Missing connection_status and chat_allow default to 1, while chat_id defaults to 0;
            // for example, an object with only custom_id yields chatId 0, connectionStatus 1 and
            // chatAllow 1.
            val connectionStatus = userObject.optInt("connection_status", 1)
            val chatAllow = userObject.optInt("chat_allow", 1)
            // Specialities arrive as a JSON array string; malformed input yields an empty list
            val specialities =
                userObject.optString("specialities").takeIf { it.isNotEmpty() }?.let {
                    try {
                        val array = JSONArray(it)
                        (0 until array.length()).map { index ->
                            val specialityObject = array.getJSONObject(index)
                            DQLiveCommentSpeciality(
                                specialityId = specialityObject.optInt("speciality_id"),
                                specialityName = specialityObject.optString("speciality_name"),
                                logo = specialityObject.optString("logo"),
                                banner = specialityObject.optString("banner"),
                                isSelected = specialityObject.optInt("is_selected"),
                                isPrimary = specialityObject.optInt("is_primary"),
                            )
                        }
                    } catch (e: Exception) {
                        emptyList()
                    }
                } ?: emptyList()
            val uuid = userObject.optString("uuid")
            val associations =
                userObject.optString("associations").takeIf { it.isNotEmpty() }?.let {
                    try {
                        val array = JSONArray(it)
                        (0 until array.length()).map { index -> array.get(index) }
                    } catch (e: Exception) {
                        emptyList()
                    }
                } ?: emptyList()

            return DQLiveCommentUserProfile(
                customId = customId,
                chatId = chatId,
                permission = permission,
                fullName = fullName,
                registeredName = registeredName,
                profilePic = profilePic,
                connectionStatus = connectionStatus,
                chatAllow = chatAllow,
                specialities = specialities,
                uuid = uuid,
                associations = associations,
            )
        }
    }
}
