/*
 * Serializable hospital entry that Gson fills from hospital_id and hospital_name, plus an
 * unannotated local currentPos starting at 0.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCHospitalBModel : Serializable {

    @SerializedName("hospital_id")
    @Expose
    var hospitalId: Int? = 0

    @SerializedName("hospital_name")
    @Expose
    var hospitalName: String? = ""

    var currentPos:Int =0

}
