/*
 * Turns a live comment pushed over a socket into the same comment model that Gson fills from
 * regular API responses. fromSocket walks the socket object's short keys and copies each value
 * into one of two JSON objects, one for the comment and one for the author's profile. It then adds
 * fixed defaults for fields the socket does not send. The profile object is handed to
 * DQLiveCommentUserProfile.fromSocket, and the comment fields are read back with opt* getters, so
 * any absent key becomes a default value rather than an exception.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class DQLiveCommentItemResponse(
    @SerializedName("comment") val comment: String,
    @SerializedName("comment_id") val commentId: Int,
    @SerializedName("comment_by") val commentBy: Int,
    @SerializedName("product_type") val productType: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("date_of_creation") val dateOfCreation: Long,
    @SerializedName("date_of_updation") val dateOfUpdation: Long,
    @SerializedName("file_type") val fileType: String,
    @SerializedName("temp_url") val tempUrl: String,
    @SerializedName("file") val file: List<Any?>,
    @SerializedName("total_comment_reply") val totalCommentReply: Int,
    @SerializedName("total_comment_like") val totalCommentLike: Int,
    @SerializedName("comment_like_status") val commentLikeStatus: Int,
    @SerializedName("comment_reply") val commentReply: Int,
    @SerializedName("is_expert") val isExpert: Int,
    @SerializedName("unique_code") val uniqueCode: String,
    @SerializedName("user_profile") val userProfile: DQLiveCommentUserProfile,
    @SerializedName("is_reported") val isReported: Boolean
) {
    companion object {
        /**
         * Maps each known S-key to its regular name, fills defaults, and then reads values back
         * through opt* calls, so any key the socket leaves out still yields a value.
         */
        fun fromSocket(jsonObject: JSONObject): DQLiveCommentItemResponse {
            val json = JSONObject()
            val profileJson = JSONObject()

            // Map the short socket keys to the regular comment and profile keys
            val keys_order = jsonObject.keys()
            while (keys_order.hasNext()){
                val key = keys_order.next()
                // get cannot fail here because the iterator only returns keys that are present;
                // keys outside S1–S16 fall through the when and are dropped.
                val value = jsonObject.get(key)
                when(key){
                    "S1"->{json.put("comment_id",value)}
                    "S2"->{json.put("product_type",value)}
                    "S3"->{json.put("product_id",value)}
                    "S4"->{json.put("comment",value)}
                    "S5"->{json.put("unique_code",value)}
                    "S6"->{profileJson.put("full_name",value)}
                    "S7"->{profileJson.put("custom_id",value)}
                    "S8"->{profileJson.put("profile_pic",value)}
                    "S9"->{json.put("comment_by",value)}
                    "S10"->{profileJson.put("speciality_name",value)}
                    "S11"->{json.put("is_reported", value)}
                    "S12"->{profileJson.put("permission",value)}
                    "S13"->{json.put("date_of_creation",value)}
                    "S14"->{json.put("total_comment_like",value)}
                    "S15"->{json.put("comment_like_status",value)}
                    "S16"->{json.put("total_comment_reply",value)}
                }
            }

            // Build a single primary speciality from the socket's speciality name
            val specialityJson = JSONObject()
            // The socket sends only a speciality name, so a single entry is built with id 0, empty
            // images and both flags set to 1; a missing S10 gives an empty name.
            specialityJson.put("speciality_id", 0)
            specialityJson.put("speciality_name", profileJson.optString("speciality_name", ""))
            specialityJson.put("logo", "")
            specialityJson.put("banner", "")
            specialityJson.put("is_selected", 1)
            specialityJson.put("is_primary", 1)
            profileJson.put("specialities", listOf(specialityJson))

            // Defaults for profile fields the socket payload doesn't carry
            profileJson.put("chat_id", 0)
            // This must come after the key loop, because registered_name copies whatever full_name
            // S6 supplied, or "" when S6 was absent.
            profileJson.put("registered_name", profileJson.optString("full_name", ""))
            profileJson.put("connection_status", 1)
            profileJson.put("chat_allow", 1)
            profileJson.put("uuid", "")
            profileJson.put("associations", emptyList<Any>())
            
            json.put("user_profile", profileJson)
            // The update time mirrors the creation time from S13; when S13 is missing, both fall
            // back to the current time.
            json.put("date_of_updation", json.optLong("date_of_creation", System.currentTimeMillis()))
            json.put("file_type", "")
            json.put("temp_url", "")
            json.put("file", emptyList<Any>())
            json.put("comment_reply", 0)
            json.put("is_expert", 0)

            // The opt getters convert where they can, so an S1 of "42" gives commentId 42, while a
            // missing S1 gives 0 and a missing S4 gives an empty comment. isReported is read with
            // optBoolean, so a missing S11 gives false. file is set to a new empty list, not to
            // the value put into json.
            return DQLiveCommentItemResponse(
                comment = json.optString("comment"),
                commentId = json.optInt("comment_id"),
                commentBy = json.optInt("comment_by"),
                productType = json.optInt("product_type"),
                productId = json.optInt("product_id"),
                dateOfCreation = json.optLong("date_of_creation", System.currentTimeMillis()),
                dateOfUpdation = json.optLong("date_of_updation", System.currentTimeMillis()),
                fileType = json.optString("file_type"),
                tempUrl = json.optString("temp_url"),
                file = emptyList<Any?>(),
                totalCommentReply = json.optInt("total_comment_reply", 0),
                totalCommentLike = json.optInt("total_comment_like", 0),
                commentLikeStatus = json.optInt("comment_like_status", 0),
                commentReply = json.optInt("comment_reply", 0),
                isExpert = json.optInt("is_expert", 0),
                uniqueCode = json.optString("unique_code"),
                userProfile = DQLiveCommentUserProfile.fromSocket(profileJson),
                isReported = json.optBoolean("is_reported", false)
            )
        }
    }
}
