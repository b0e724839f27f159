/*
 * Gson-mapped, Serializable banner target whose private setters leave targetId, targetType and
 * targetUrl to be filled only by reflection-based deserialization.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCBannerTargetModel : Serializable {
    @Expose
    @SerializedName("target_id")
    var targetId: Int? = null
        private set

    @Expose
    @SerializedName("target_type")
    var targetType: String? = null
        private set

    @Expose
    @SerializedName("target_url")
    var targetUrl: String? = null
        private set

}
