/*
 * Holds the display state of one chat dialog row that shows calls, such as last call time, call
 * status, thumbnail, photo and presence. Subclasses handle data setup, the call click and the row
 * click.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCChatDialogCallAdapterPVM : DCAdapterPVM() {
    var mDialogName: String? = ""
    var mLastCallTime: String? = ""
    var mCallStatus: Int? = 0
    var mCallThumb: Int? = 0
    var mPhoto: String? = ""
    var mlistener: Any? = null
    var mType: Int? = 0
    var mPresence: Int? = -1
    var mPlaceHolder: Int? = 0
    private var bData: Any? = null
    var bModel: Any? = null
    var recepientId: Int? = 0


    init {
        TAG = "DCChatDialogCallAdapterPVM"
    }

    abstract fun initData(data: Any, listener: Any)
    abstract fun onCallClick()
    abstract fun onClick()
}
