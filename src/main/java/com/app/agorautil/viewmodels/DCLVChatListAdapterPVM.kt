/*
 * Abstract base for one chat list row's view model. Subclasses fill the display strings, the
 * stored model and the listener from initData, and handle profile clicks.
 */
package com.app.agorautil.viewmodels

import src.dcapputils.viewmodel.DCAdapterPVM

abstract class DCLVChatListAdapterPVM : DCAdapterPVM() {

    var userName: String? = ""
    var profileImageUrl: String? = ""
    var message: String? = ""
    var speciality: String? = ""
    var messageTime: String? = ""
    var isSender = false

    var model: Any = Any()
    var callbackListener: Any = Any()

    abstract fun profileClick()
    abstract fun initData(data: Any,listener: Any)
}
