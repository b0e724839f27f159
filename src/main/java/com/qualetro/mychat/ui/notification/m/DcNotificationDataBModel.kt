/*
 * Pairs a notification list with an optional band, but notificationList carries neither
 * @SerializedName nor @Expose.
 */
package com.qualetro.mychat.ui.notification.m

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DcNotificationDataBModel {
    var notificationList:List<DCNotificationBModel>? = ArrayList()
    @Expose @SerializedName("notification_band") var notificationBand: DCNotificationBandBModel? = null
}
