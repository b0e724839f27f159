/*
 * Declares the state a chat message row binds to: sender fields, u-prefixed fields for the other
 * message kind, and an untyped listener; subclasses fill them in initData.
 */
package com.app.dcmrconnect.adapter

import src.dcapputils.viewmodel.DCAdapterPVM

abstract class DCMRGCHMessageAdapterPVM : DCAdapterPVM() {
    abstract fun initData(data: Any, listener: Any)
    abstract fun profileClick()

    // main features of thread and normal message
    var isSender: Boolean = false
    var userName: String? = ""
    var profileImageUrl: String? = ""
    var message: String? = ""
    var messageTime: String? = ""
    var speciality: String? = ""
    /**
     * Holds the source object; it stays a bare Any until initData sets it.
     */
    var model: Any = Any()

    // small features of thread message
    var uUserName: String? = ""
    var uMessageTime: String? = ""
    var uMessage: String? = ""


    var callbackListener: Any = Any()
}
