/*
 * Gson-mapped, Serializable container that pairs one pharma detail object with its list of
 * sections; both stay null when their JSON keys are absent.
 */
package com.qualetro.mychat.ui.edetailing.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.channel.model.DCPharmaChannelBModel
import java.io.Serializable

class DCEPharmaDataModel:Serializable{
    @SerializedName("edetailing_pharma_detail")
    @Expose
    var ePharmaModel: DCPharmaChannelBModel? = null

    @SerializedName("pharma_sections")
    @Expose
    var pharmaSections: ArrayList<DCEPharmaSectionModel>? = null

}
