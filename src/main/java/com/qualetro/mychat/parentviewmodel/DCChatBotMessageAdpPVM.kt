/*
 * Abstract adapter item view model for one chat bot message, holding flags for which parts of the
 * row show and bindable fields for the message text, image, type and profile image.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable

abstract class DCChatBotMessageAdpPVM : DCAdapterPVM() {

    @Bindable
    var bModel: Any? = null
    var isToShowOptions = false
    var isHistory = false
    var isToShowImage = false
    var isToShowText = true
    var isToShowSpace = false
    var mPos = 0

    var listOptions: MutableList<String> = ArrayList()
    @Bindable
    var mMessage: String? = ""
    @Bindable
    var mImageUrl: String? = ""
    @Bindable
    var mMessageType = -1

    var mId: String? = ""

    var callBackListener: Any? = null

    var inputType: String? = ""
    @Bindable
    var profileImageUrl: String? = ""

    abstract fun initData(model: Any, listner: Any?, pos: Int)
    abstract fun getType(m: Any?): Int
    abstract fun onViewClick(pos: Int)
    abstract fun onImageClick()

}
