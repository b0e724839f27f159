/*
 * Gson-mapped, Serializable record for one therapeutic entry, holding identity and display fields,
 * count strings in plain and text forms, and its channel and drug lists. Every property has a
 * default and the class has a no-argument constructor, so keys missing from the JSON keep those
 * defaults.
 */
package com.qualetro.mychat.ui.edetailing.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.sample.DCDrugBModel
import java.io.Serializable

class DCEPharmaSubChildModel: Serializable{
    @SerializedName("etpm_id")
    @Expose
    var etpmId: Int? = 0
    @SerializedName("title")
    @Expose
    var title: String? = ""
    @SerializedName("logo")
    @Expose
    var logo: String? = ""

    @SerializedName("is_subscribed")
    @Expose
    var isSubscribed: Int? = 0

    @SerializedName("total_channel")
    @Expose
    var totalChannel: String? = ""
    @SerializedName("total_channel_with_text")
    @Expose
    var totalChannelWithText: String? = ""

    @SerializedName("total_drug_with_text")
    @Expose
    var totalDrugWithText: String? = ""
    @SerializedName("total_drug")
    @Expose
    var totalDrug: String? = ""
    @SerializedName("channel_list")
    @Expose
    var channelList: ArrayList<DCChannelBModel> = ArrayList()
    @SerializedName("therapeutic_drugs")
    @Expose
    var drugList: ArrayList<DCDrugBModel> = ArrayList()
    var parentKey: String? = ""
    var parentId: Int = 0
}
