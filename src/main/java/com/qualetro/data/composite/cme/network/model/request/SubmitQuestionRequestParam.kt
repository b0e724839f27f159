/*
 * Submission body: a meta code, the answered question items and a saveAndExit flag, each written
 * by Gson under its annotated key.
 */
package com.qualetro.data.composite.cme.network.model.request

import com.google.gson.annotations.SerializedName

data class SubmitQuestionRequestParam(@SerializedName("metaCode") val metaCode:String,
                                      @SerializedName("questions") val questions: List<QuestionItemRequestParam>,
                                      @SerializedName("saveAndExit") val saveAndExit: Boolean)
