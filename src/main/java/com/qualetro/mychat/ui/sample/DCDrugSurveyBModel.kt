package com.qualetro.mychat.ui.sample

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.survey.model.DcSurveyBModel

/**
 * One rule of a drug's order flow: key says when the survey runs ("pre_survey", "post_survey",
 * "after_survey") and data is that survey.
 */
class DCDrugSurveyBModel {

    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("data")
    @Expose
    var data: DcSurveyBModel? = null

}
