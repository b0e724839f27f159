/*
 * Abstract base for a name-editing view model. It holds the dialog data, name, photo, type and
 * four label texts, and declares the done, init and text-change handlers.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DCChatGroupEditNameDialogPVM  : DCParentVM() {

    var bData: Any? = Any()
    var mName: String?= ""
    var mPhoto: String?= ""
    var mType: Int?= 0

    var textTitle : String?= ""
    var textSaveButton : String?= ""
    var textNameTitle : String?= ""
    var textNameHint : String?= ""


    init {
        TAG = "DCChatDialogDetailSheetPVM"
    }

    abstract fun doneClick()
    abstract fun initData(data: Any?, listner: Any)
    abstract fun onTextChanged(txt: CharSequence)
}
