/*
 * Gson-mapped, Serializable education record in which every field has a default. Keys absent from
 * the JSON keep those defaults, while explicit JSON nulls overwrite the nullable fields.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCEducationBModel : Serializable {
    @Expose
    @SerializedName("education_id")
    var educationId:Int=0

    @Expose
    @SerializedName("current_pursuing")
    var currentPursuing:Int=0

    @Expose
    @SerializedName("school")
    var school:String?=""

    @Expose
    @SerializedName("start_date")
    var startDate: String? = ""

    @Expose
    @SerializedName("end_date")
    var endDate:String?=""

    @Expose
    @SerializedName("degree")
    var degree:String?=""
    @Expose
    @SerializedName("degree_id")
    var degreeId:Int?=0

    @Expose
    @SerializedName("university_id")
    var university_id:Int?=0

    @Expose
    @SerializedName("field_of_study")
    var fieldOfStudy:String?=""

    @Expose
    @SerializedName("grade")
    var grade:String?=""

    @Expose
    @SerializedName("activities_and_societies")
    var activitiesAndSocieties:String?=""

    @Expose
    @SerializedName("description")
    var description:String?=""

    @Expose
    @SerializedName("course_type")
    var courseType:String?=""

    var appFormId: Long = 0

}
