/*
 * Base view model for an invite-code screen: subclasses must implement initData, the next, submit
 * and cancel button handlers, and onTextChanged for the code field. isValidListner returns false
 * unless it is overridden.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DCProfileInviteCodeFragmentPVM : DCParentVM() {
    /**
     * Unlike data, the listener is non-null.
     */
    abstract fun initData(data: Any?, listener: Any)
    abstract fun onNextBtn()
    abstract fun onSubmitBtn()
    abstract fun onCancelBtn()
    open fun isValidListner() : Boolean = false
    abstract fun onTextChanged(text : CharSequence)

    var mTitle: String? = ""
    var mTextTitle: String? = ""
    var mTextSubText: String? = ""
    var mTextInviteCodeHint: String? = ""
    var mTextSubmitButton: String? = ""
    var mTextInviteCode: String? = ""
    var mTextNextButton: String? = ""
    var mTextCancelButton: String? = ""
    var bData : Any? =null
    var mSafeUrl: String? = ""
    private var mInputedText: String? = ""

}
