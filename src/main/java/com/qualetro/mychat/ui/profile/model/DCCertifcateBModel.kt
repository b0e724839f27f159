/*
 * Gson-mapped, Serializable certificate entry holding an id, year and name from JSON, plus a
 * locally set appFormId.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCCertifcateBModel ( ) : Serializable {

    @Expose
    @SerializedName("certificate_id")
    var certificate_id:Int=0

    @Expose
    @SerializedName("year_of_received")
    var certificate_received_year:String?=null

    @Expose
    @SerializedName("certificate_name")
    var certificate_name:String?=null

    var appFormId: Long = 0





}
