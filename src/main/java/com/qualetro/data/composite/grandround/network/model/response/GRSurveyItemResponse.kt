/*
 * Holds one survey entry that Gson decodes from JSON, filling each property from its annotated
 * key; it implements GRProductsBaseModelResponse.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, keys missing from the JSON keep 0 for isReset, endDate
 * and productTypeId and null for the rest, but an explicit JSON null still overrides them; safeId
 * reads "safe_url" and safeurl reads "redirect_url".
 */
data class GRSurveyItemResponse(
    @SerializedName("safe_url") var safeId: String? = null,
    @SerializedName("redirect_url") var safeurl: String? = null,
    @SerializedName("survey_type") var surveyType: String? = null,
    @SerializedName("is_reset") var isReset: Int? = 0,
    @SerializedName("point") var point: String? = null,
    @SerializedName("remark") var remark: String? = null,
    @SerializedName("tnc") var tnc: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("sponsored") var sponsored: SurveySponsoredResponse? = null,
    @SerializedName("end_date") var endDate: Long? = 0,
    @SerializedName("number_of_user") var numberOfUser: String? = null,
    @SerializedName("product_type_id") var productTypeId: Int? = 0,
    @SerializedName("total_questions") var totalQuestions: String? = null,
    @SerializedName("total_question_left") var totalLeftQuestions: String? = null,
    @SerializedName("share_content") var shareContent: SurveyShareResponse? = null
) : GRProductsBaseModelResponse
