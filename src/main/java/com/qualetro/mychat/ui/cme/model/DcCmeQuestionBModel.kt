/*
 * Describes one question that Gson fills from snake_case keys, except optionContentType, which
 * keeps its camel-case key. It carries a media list and a list of answer options, and options has
 * no serialized name, so Gson matches it by property name. clone copies every field into a new
 * instance.
 */
package com.qualetro.mychat.ui.cme.model

import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel

import java.util.ArrayList

class DcCmeQuestionBModel {
    @SerializedName("question_id")
    var questionId: Int? = 0
    @SerializedName("question")
    var question: String? = ""
    @SerializedName("question_type")
    var questionType: String? = ""
    @SerializedName("answer_type")
    var answerType: String? = ""
    @SerializedName("question_html")
    var questionHtml: String? = ""
    @SerializedName("optionContentType")
    var optionContentType: String? = ""
    @SerializedName("media")
    var media: List<DCMediaBModel>? = ArrayList()
    var options: List<DcCmeQuestionOptionBModel>? = ArrayList()

    /**
     * The copy is shallow: media and options refer to the same list objects, so changing an
     * option's isSelected through the clone also changes it in the source.
     */
    fun clone(): DcCmeQuestionBModel {
        val bModel = DcCmeQuestionBModel()
        bModel.questionId = questionId
        bModel.question = question
        bModel.questionType = questionType
        bModel.answerType = answerType
        bModel.questionHtml = questionHtml
        bModel.optionContentType = optionContentType
        bModel.media = media
        bModel.options = options
        return bModel
    }


}
