/*
 * Holds two Int values. Because the class has no no-argument constructor, Gson leaves absent keys
 * at 0.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.SerializedName

data class ProfileInfoModel(
    @SerializedName("is_profile_deletion_enable") val profileDeletionEnabled: Int,
    @SerializedName("is_block_user_enable") val isBlockUserEnable: Int
) {

}
