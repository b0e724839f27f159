/*
 * Serializable model of one section child, filled by Gson. The JSON key "value" maps to
 * valueArray, a list of sub-child entries.
 */
package com.qualetro.mychat.ui.edetailing.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCEPharmaSectionChildModel : Serializable {
    @SerializedName("title")
    @Expose
    var title: String? = ""

    @SerializedName("key")
    @Expose
    var key: String? = ""

    @SerializedName("value")
    @Expose
    var valueArray: ArrayList<DCEPharmaSubChildModel> = ArrayList()

}
