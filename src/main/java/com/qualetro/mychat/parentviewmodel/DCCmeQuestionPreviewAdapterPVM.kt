/*
 * Holds the data-binding state for one question preview in an adapter list as nullable fields with
 * defaults, and leaves loading and the edit action to subclasses through two abstract methods.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCCmeQuestionPreviewAdapterPVM: DCAdapterPVM() {
    var bModel: Any? = null
    var callBackListener: Any? = null

    /*********************************  UI Related *******************************/
    var textDescription: String? = ""
    var isToShowInputFieldForAnswer: Boolean? = false
    var textInputAnswer: String? = ""
    var textBottomEditButton: String? = ""
    var textInputAnswerTitle: String? = ""
    var listOption: MutableList<Any>? = mutableListOf()
    var questionPosition: Int? = 0
    var textQuestionTitle: String? = ""
    var selectionType: String? = ""
    var optionType: String? = ""
    var isToShowDataInGrid: Boolean? = true
    /**
     * The data and listener arrive as Any?, so no type check happens at this level and each
     * subclass must cast them itself.
     */
    abstract fun initData(data: Any?, position: Int?, listener: Any?)
    abstract fun editButtonClick()
}
