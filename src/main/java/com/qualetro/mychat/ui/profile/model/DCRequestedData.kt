/*
 * Gson-mapped key and value pair.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCRequestedData:Serializable{
    @SerializedName("pkey")
    @Expose
    var pkey:String?=""

    /**
     * Gson picks the runtime type: numbers come back as Double, objects as maps.
     */
    @SerializedName("pvalue")
    @Expose
    var pvalue:Any?=""
}
