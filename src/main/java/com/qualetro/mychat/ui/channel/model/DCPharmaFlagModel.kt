/*
 * Gson model of the flags object nested in DCPharmaChannelBModel, holding integer status flags, an
 * id list, a therapeutic name string and nested visibility and terms objects.
 */
package com.qualetro.mychat.ui.channel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCPharmaFlagModel : Serializable {
    @Expose
    @SerializedName("profile_missing_keys")
    var profile_missing_keys:ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("content_visibility")
    var contentVisibility: DCContentVisibilityBModel? = null

    /**
     * Non-null Int fields here compile to primitive int, so a missing key or a JSON null leaves
     * them at 0.
     */
    @Expose
    @SerializedName("is_profile_missing")
    var isProfileMissing: Int = 0

    @Expose
    @SerializedName("is_therapeutic_subscribed")
    var isTherapeuticSubscribed: Int = 0

    @Expose
    @SerializedName("pharma_id")
    var pharmaId: Int= 0

    @Expose
    @SerializedName("is_edetailing")
    var isEdetailing: Int = 0

    @Expose
    @SerializedName("tnc_object")
    var tncObject: DCFlagTncBModel? = null

    @Expose
    @SerializedName("is_edetailing_subscribed")
    var isEdetailingSubscribed: Int = 0

    /**
     * The property name does not echo its JSON key etpm_ids_arr, and the mapping exists only in
     * this annotation.
     */
    @Expose
    @SerializedName("etpm_ids_arr")
    var theoreticListIds: MutableList<Int>? = ArrayList()

    /**
     * This is separate from tncFlag on DCPharmaChannelBModel; both read a tnc_flag key, at
     * different nesting levels.
     */
    @Expose
    @SerializedName("tnc_flag")
    var tncFlag: Int= 0

    @Expose
    @SerializedName("therapeutic_names")
    var therapeuticNames: String? = ""
}
