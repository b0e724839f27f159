/*
 * Gson maps the key mcode to metaCode, sd to showDetail and the quest array to a list of question
 * items.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class CmeQuestionResponse(
    @SerializedName("mcode")
    val metaCode: String,
    @SerializedName("sd")
    val showDetail: Boolean,
    @SerializedName("quest")
    val questionItemResponses: List<QuestionItemResponse>
)
