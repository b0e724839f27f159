/*
 * Abstract toolbar view model holding a report screen's state: the reason list and chosen reason,
 * the typed text, and display labels. Subclasses fill it in initData and handle text edits and the
 * reason, next and support taps.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcReportPVM : DCToolBarPVM() {
    var productType : Int?  = 0
    var productTypeId :Any?  = null
    /**
     * Copies productType once at construction, so it starts at 0 and does not follow later changes
     * to productType.
     */
    var selectedReasonId : Int? = productType
    var reasonText : String? = ""
    var selectReasonClicked  = false
    var listReasons :List<Any>? = ArrayList()
    var mTextNextButton : String? = ""
    var textSelectReason : String? = ""
    var inputHintSelectReason : String? = ""
    var textDescription : String? = ""
    var inputHintDescription : String? = ""
    var textSupportTitle : String? = ""
    var textEmailSupport : String? = ""
    abstract fun onTextChanged(s: CharSequence)
    abstract fun initData(
        productType: Int?,
        productTypeId: Any?,
        listener: Any?,
        toolBarTitle: String?

    )
    abstract fun selectReason()
    abstract fun onNextClick()
    abstract fun supportClick()
}
