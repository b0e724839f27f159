/*
 * Base state for one poll-option input row: hint, typed text, listener and position, with hooks
 * for typing, deleting and init.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import com.qualetro.mychat.parentviewmodel.DCAdapterPVM

abstract class DQPollOptionAdapterPVM : DCAdapterPVM() {

    var mRowHint:String? = ""
    var mRowValue:String? = ""
    var mListner:Any? = null
    var mPos:Int? = 0
    abstract fun typeOnText(charSequence:CharSequence)
    abstract fun deleteButtonClick()
    abstract fun initData(data:Any?,listner:Any?,pos:Int?)
}
