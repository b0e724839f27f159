/*
 * Dialog callbacks: yes passes a nullable DcFeedbackBModel, no an untyped nullable value.
 */
package com.app.agorautil.interfaces

import com.app.agorautil.bmodel.DcFeedbackBModel

interface OnDialogYesNoListener {
    fun onYesClick(data: DcFeedbackBModel?)
    fun onNoClick(dialogData: Any?)
}
