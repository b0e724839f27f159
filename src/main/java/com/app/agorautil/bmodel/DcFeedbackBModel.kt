package com.app.agorautil.bmodel

/**
 * [DcFeedbackBModel] is a model class of feedback contains rating and inputText
 */
class DcFeedbackBModel {
    /**
     * Both fields start non-null, as rating 0.0 and empty text.
     */
    var rating: Float? = 0.0f
    var inputText: String? = ""
}
