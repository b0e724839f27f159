/*
 * Section model in which only sectionName and sectionKey carry Gson annotations, while the
 * channel, pharma, banner and explore lists and localKey have none and start empty.
 */
package com.qualetro.mychat.ui.channel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import java.io.Serializable

class DCSectionBModel : Serializable {





    @Expose
    @SerializedName("section_name")
    var sectionName:String?=null


    @Expose
    @SerializedName("section_key")
    var sectionKey:String?=null

    /**
     * Starts as an empty list, so items can be appended without creating the list first.
     */
    var channelList:ArrayList<DCChannelBModel>? =ArrayList()

    var pharmaList:ArrayList<DCPharmaChannelBModel>? =ArrayList()

    var bannerList: ArrayList<DCBannerBModel>? =ArrayList()

    var localKey:String?=""

    var exploreChannelList:ArrayList<DCChannelBModel>? =ArrayList()
}
