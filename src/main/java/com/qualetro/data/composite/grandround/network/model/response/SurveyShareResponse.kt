/*
 * Gson fills these nullable properties from the email_title, email_content and other_content keys
 * of a survey share reply; absent keys stay null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class SurveyShareResponse(

    @SerializedName("email_title")
    var mtitle: String? = null,

    @SerializedName("email_content")
    var mContent: String? = null,

    @SerializedName("other_content")
    var mOtherContent: String? = null
)
