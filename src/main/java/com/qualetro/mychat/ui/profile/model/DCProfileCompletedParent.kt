/*
 * Gson-mapped profile completion data: a percentage plus a list of DCProfileCompletedChild
 * entries.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCProfileCompletedParent : Serializable {
    @SerializedName("percentage")
    @Expose
    var percentage: Int?=null

    /**
     * Stays null when the key is absent.
     */
    @SerializedName("profile_completed")
    @Expose
    var profileCompleted: List<DCProfileCompletedChild>?=null
}
