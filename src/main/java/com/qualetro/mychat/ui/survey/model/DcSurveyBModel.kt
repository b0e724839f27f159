/*
 * Gson model for a survey summary, parsed from JSON keys given by @SerializedName. Several counts,
 * such as total_questions and number_of_user, are held as strings, not numbers. The header and
 * miscData fields have no @Expose, so a Gson instance that requires @Expose skips them.
 */
package com.qualetro.mychat.ui.survey.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.post.model.DCShareBModel
import org.json.JSONObject

class DcSurveyBModel  {


    @SerializedName("is_reset")
    @Expose
    var isReset : Int? = 0

    @SerializedName("point")
    @Expose
    var point : String? = ""

    @SerializedName("remark")
    @Expose
    var remark : String? = ""

    @SerializedName("tnc")
    @Expose
    var tnc : String? = ""

    @SerializedName("title")
    @Expose
    var title : String? = ""

    @SerializedName("description")
    @Expose
    var description : String? = ""

    @SerializedName("end_date")
    @Expose
    var endDate : Long? = 0

    @SerializedName("number_of_user")
    @Expose
    var numberOfUser : String? = ""

    @SerializedName("product_type_id")
    @Expose
    var productTypeId : Int? = 0


    @SerializedName("total_questions")
    @Expose
    var totalQuestions  : String? = ""

    @SerializedName("total_question_left")
    @Expose
    var totalLeftQuestions  : String? = ""

    @SerializedName("survey_type")
    @Expose
    var surveyType  : String? = ""

    /**
     * The Kotlin name does not match the key: safeId is read from "safe_url".
     */
    @SerializedName("safe_url")
    @Expose
    var safeId  : String? = ""


    /**
     * safeurl is read from "redirect_url", not from "safe_url".
     */
    @SerializedName("redirect_url")
    @Expose
    var safeurl  : String? = ""


    @SerializedName("share_content")
    @Expose
    var shareContent: DCShareBModel? = null

    @SerializedName("sponsored")
    @Expose
    var sponsored: DcSponsoredBModel? = null


    /**
     * This has no annotations, so no JSON key name is declared for it.
     */
    var header: DcGrandRoundHeader? = null

    var miscData: JSONObject? = null

}
