/*
 * Holds one question as Gson parses it. Code, position, title and type are declared non-null,
 * while options, the correct-answer text, the correctness flag and earlier answers may be missing.
 * Options are OptionItemResponse items and answers are QuestionResponses items.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class QuestionItemResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("pst")
    val position: Int,
    @SerializedName("ttl")
    val title: String,
    @SerializedName("ty")
    val type: String,
    @SerializedName("ph")
    val placeHolder: String = "",
    @SerializedName("ol")
    val optionsList: List<OptionItemResponse>? = null,
    @SerializedName("cad")
    val correctAnswerDescription: String? = null,
    @SerializedName("cor")
    val correct: Boolean? = false,
    @SerializedName("resp")
    val  selectedResponse: List<QuestionResponses>? = null
) {
    /**
     * Lists every field, and nested lists print through their items' own toString.
     */
    override fun toString() =
        "QuestionItemResponse(code=$code, position=$position, title=$title, type=$type, placeHolder=$placeHolder, optionsList=$optionsList, correctAnswerDescription=$correctAnswerDescription, correct=$correct, selectedResponse=$selectedResponse)"

}
