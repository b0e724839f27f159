/*
 * Maps three privacy-related JSON keys to nullable strings; unlike the other models here, it is
 * not Serializable.
 */
package com.qualetro.mychat.ui.community.model

import com.google.gson.annotations.SerializedName

data class DCCommunityPrivacyFlags(
    @SerializedName("default_privacy_type")
    val default_privacy_type:String?,
    @SerializedName("activate_deactivate_access")
    val activate_deactivate_access:String?,
    @SerializedName("community_max_invite")
    val community_max_invite:String?
)
