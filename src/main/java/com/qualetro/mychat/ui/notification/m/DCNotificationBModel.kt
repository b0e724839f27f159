/*
 * Holds one notification as Gson reads it from JSON, with each field bound to its snake_case key
 * through @SerializedName.
 */
package com.qualetro.mychat.ui.notification.m

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.inapp.model.DCAdditionalInfoBModel
import com.qualetro.mychat.ui.inapp.model.DCTargetBModel

class DCNotificationBModel {
    @Expose @SerializedName("read_status")  var readStatus: String? = null
    @SerializedName("target") var target: DCTargetBModel? = null
    @Expose @SerializedName("message") var message: String? = null
    @Expose @SerializedName("message_id") var messageId: String? = null
    @Expose @SerializedName("notification_id") var notificationId: Int? = null
    @Expose @SerializedName("notification_title") var notificationTitle: String? = null
    /**
     * Defaults to 0 when the key is absent, but an explicit JSON null still sets it to null.
     */
    @Expose @SerializedName("date_of_creation") var dateOfCreation: Long? = 0L
    @Expose @SerializedName("notification_pic") var notificationPic: String? = null
    @Expose @SerializedName("profile_pic_path") var profilePicPath: String? = null
    @Expose @SerializedName("connection_status") var connectionStatus: Int? = null
    @SerializedName("additional_info") var additionalInfo: DCAdditionalInfoBModel? = null
}
