/*
 * Serializable calendar tab descriptor whose label, key, offset and limit come from JSON through
 * Gson, while type, identifire, id and the speciality filters are set locally.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.calender.fragment.DcNewCalenderSubListFragment
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel

import java.io.Serializable

class DCCalenderTabDataBModel : Serializable {

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("offset")
    @Expose
    var offset: Int? = 1

    @SerializedName("limit")
    @Expose
    var limit: Int? = null

    var type: Int? = -1

    var identifire: String? = null
    var id: Int = 0

    /**
     * Marked transient, so both Java serialization and Gson skip the attached fragment.
     */
    @Transient
   var tabItemFragment: DcNewCalenderSubListFragment?=null

    var specialityFilter: ArrayList<DCFilterChildBModel>?= ArrayList()

}
