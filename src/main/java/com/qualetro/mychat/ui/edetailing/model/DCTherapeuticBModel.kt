/*
 * Gson-mapped, Serializable therapeutic item with display fields, a drug count and a subscription
 * flag, plus drug and channel lists. The lists start as empty ArrayLists and stay empty when their
 * keys are absent.
 */
package com.qualetro.mychat.ui.edetailing.model

import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.sample.DCDrugBModel
import java.io.Serializable

class DCTherapeuticBModel :Serializable {
    @SerializedName("title")
    var title:String?=""

    @SerializedName("etpm_id")
    var id:Int?=0

    @SerializedName("logo")
    var imageThumb:String?=""

    @SerializedName("total_drug")
    var totalDrug:Int?=0

    @SerializedName("total_drug_with_text")
    var totalDrugWithText:String?=""

    @SerializedName("is_subscribed")
    var isSubscribed:Int?=0

    var isSelected = false

    @SerializedName("therapeutic_drugs")
    var drugsList:List<DCDrugBModel>? =ArrayList()

    @SerializedName("therapeutic_channels")
    var channelList:List<DCChannelBModel>? =ArrayList()

    var filterProductType: Int? = 0

}
