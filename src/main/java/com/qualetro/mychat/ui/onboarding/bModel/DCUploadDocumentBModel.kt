/*
 * Mutable state of a document-upload step: prompt texts, entered text, flags for required or
 * hidden parts, the chosen university and the documents being uploaded.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.model.DCInfoBModel

class DCUploadDocumentBModel {
    var mInfo: DCInfoBModel? = null
    var header: List<DCUploadHeaderBModel>? = ArrayList()
    var mTitle: String? = ""
    var mTextInputHint: String? = ""
    var mPreviousInputText: String? = ""
    var mInputText: String? = ""
    var mIsDocRequired: Boolean? = false
    var mIsInputNotRequired: Boolean? = false
    var mIsUploadButtonNotRequired: Boolean? = false
    var mIdentifier: String? = ""
    var mSelectedUniversity : DCUniversityBModel? = null
    var docId: Int? = 0
    var isVerified: Int? = 0
    /**
     * Starts empty and mutable, so uploads can be appended without a null check.
     */
    var mUploadingDocs: MutableList<DCUploadImageBModel>? = ArrayList()

}
