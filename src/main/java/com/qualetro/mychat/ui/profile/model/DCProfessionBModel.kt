/*
 * Gson-mapped profession entry of a profile; each property reads the snake_case JSON key named in
 * its annotation, and the class can be Java-serialized.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCProfessionBModel : Serializable {
    @SerializedName("profession_id")
    @Expose
    var professionId:Int=0

    @SerializedName("profession_name")
    @Expose
    var professionName:String?=null

    @SerializedName("description")
    @Expose
    var description:String?=null

    @SerializedName("location")
    @Expose
    var location:String?=null

    @SerializedName("end_month")
    @Expose
    var endMonth:String?=null

    @SerializedName("start_month")
    @Expose
    var startMonth:String?=null

    @SerializedName("position")
    @Expose
    var position:String?=null

    @SerializedName("current_prof")
    @Expose
    var currentProf:Int=0

    /**
     * Nullable with a 0 default: a missing key keeps 0, while an explicit JSON null stores null.
     */
    @SerializedName("hospital_id")
    @Expose
    var hospitalId:Int?=0

    @SerializedName("time_period_start_date")
    @Expose
    var timePeriodStartDate:String?=""

    @SerializedName("time_period_end_date")
    @Expose
    var timePeriodEndDate:String?=""

    var appFormId=0L
}
