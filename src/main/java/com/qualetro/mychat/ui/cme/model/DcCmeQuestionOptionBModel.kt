/*
 * Holds one answer option that Gson fills from snake_case keys. Four more fields have no
 * serialized name and hold a selection flag, the previous input and minimum and maximum input
 * lengths, all defaulting to false, empty or zero.
 */
package com.qualetro.mychat.ui.cme.model

import com.google.gson.annotations.SerializedName

class DcCmeQuestionOptionBModel {
    @SerializedName("question_id")
    var questionId: Int? = 0
    @SerializedName("options")
    var options: String? = ""
    @SerializedName("answer_id")
    var answerId: Int? = 0
    @SerializedName("file_type")
    var fileType: String? = ""
    @SerializedName("file_url")
    var fileUrl: String? = ""
    @SerializedName("data_type")
    var dataType: String? = ""
    @SerializedName("hint")
    var hint: String? = ""

    var isSelected: Boolean? = false
    var previousInputtedValue: String? = ""
    var inputDataMinLength: Int? = 0
    var inputDataMaxLength: Int? = 0
}
