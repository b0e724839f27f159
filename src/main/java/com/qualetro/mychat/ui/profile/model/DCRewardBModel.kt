/*
 * Gson-mapped reward entry; every property is nullable and starts null, so any key missing from
 * the JSON reads as null.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.api.model.action_global.Target

import java.io.Serializable

class DCRewardBModel : Serializable  {
    @SerializedName("icon_url")
    @Expose
    var iconUrl: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("label_action")
    @Expose
    var labelAction: String? = null

    @SerializedName("point_label")
    @Expose
    var pointLabel: String? = null

    @SerializedName("score")
    @Expose
    var score: Double? = null

    /**
     * Uses the Target type from the api action_global package, not the event Target that
     * InviteButton imports.
     */
    @SerializedName("target")
    @Expose
    var target: Target? = null
}
