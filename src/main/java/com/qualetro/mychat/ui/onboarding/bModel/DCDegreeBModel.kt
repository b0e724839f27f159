/*
 * Serializable degree entry that Gson fills from degree_id and degree_name, plus an unannotated
 * local currentPos starting at 0.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCDegreeBModel : Serializable {

    @SerializedName("degree_id")
    @Expose
    var degreeId: Int? = 0

    @SerializedName("degree_name")
    @Expose
    var degreeName: String? = ""

    var currentPos:Int =0
}
