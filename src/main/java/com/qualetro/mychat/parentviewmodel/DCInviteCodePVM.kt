/*
 * Holds an invite-code screen's texts and the entered code; subclasses must supply initData,
 * text-change handling and the next-button action.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCInviteCodePVM : DCToolBarPVM() {

    var bData: Any? = null
    var mTextTitle: String? = ""
    var mTextSubText: String? = ""
    var mTextInviteCodeHint: String? = ""
    var mTextNextButton: String? = ""
    var mInputedText: String? = ""

    abstract fun initData(data: Any?, listener: Any)


    abstract fun onTextChanged(text: CharSequence)

    abstract fun onNextClick()
}
