/*
 * Holds one therapeutic item parsed from JSON by Gson, with nested channel and sponsor objects.
 * Counts arrive in mixed forms: some as strings, such as total questions, and others as integers,
 * such as the left count.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor and any missing
 * JSON key leaves its field null. The share content field is typed Any, so Gson fills it with
 * whatever map, list or primitive the JSON holds.
 */
data class TherapeuticValueResponse(
    @SerializedName("is_reset")
    val isReset: Int? = null,

    @SerializedName("end_date")
    val endDate: Int? = null,

    @SerializedName("total_question_left")
    val totalQuestionLeft: String? = null,

    @SerializedName("tnc")
    val tnc: String? = null,

    @SerializedName("channel")
    val therapeuticChannelResponse: TherapeuticChannelResponse? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("number_of_user")
    val numberOfUser: String? = null,

    @SerializedName("remark")
    val remark: String? = null,

    @SerializedName("sponsored")
    val therapeuticSponsoredResponse: TherapeuticSponsoredResponse? = null,

    @SerializedName("product_type_id")
    val productTypeId: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("survey_type")
    val surveyType: String? = null,

    @SerializedName("point")
    val point: String? = null,

    @SerializedName("share_content")
    val shareContent: Any? = null,

    @SerializedName("safe_url")
    val safeUrl: String? = null,

    @SerializedName("product_type")
    val productType: Int? = null,

    @SerializedName("total_questions")
    val totalQuestions: String? = null,

    @SerializedName("total_question_left_count")
    val totalQuestionLeftCount: Int? = null,

    @SerializedName("redirect_url")
    val redirectUrl: String? = null
)
