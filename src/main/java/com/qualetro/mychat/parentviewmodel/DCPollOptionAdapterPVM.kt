/*
 * Holds row state for an editable poll option. initData supplies the data, listener and position,
 * and a subclass handles deletion and typed text.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCPollOptionAdapterPVM : DCAdapterPVM() {
    var mRowValue: String? = ""
    var mRowHint: String? = ""
    var mListner: Any? = null
    var mPos: Int? = 0
    abstract fun initData(data: Any?, listner: Any?, pos: Int?)
    abstract fun deleteButtonClick()
    abstract fun typeOnText(charSequence: CharSequence)
}
