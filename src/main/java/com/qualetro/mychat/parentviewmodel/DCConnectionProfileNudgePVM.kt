/*
 * Abstract row view model base with a title, two button labels, an image value, an identifier and
 * a listener, plus initData and left and right click hooks.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCConnectionProfileNudgePVM : DCAdapterPVM() {
    var bModel: Any? = null
    var callbackListener: Any? = null
    var textTitle: String? = ""
    var leftButtonText: String? = ""
    var rightButtonText: String? = ""
    var imageDrawable: Int? = 0
    var identifier : String? = ""
    abstract fun initData(data: Any?,listener : Any?)
    abstract fun leftButtonClick()
    abstract fun rightButtonClick()
}
