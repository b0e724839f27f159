/*
 * Abstract adapter view model for a row of up to three buttons, each with text, a visibility flag
 * and a click hook.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DcThreeButtonAdapterPVM : DCAdapterPVM() {
    var bModel: Any? = null
    var textButtonOne : String? = ""
    var textButtonTwo : String? = ""
    var textButtonThree : String? = ""
    /**
     * Only button one is visible by default; the other two stay hidden until a subclass sets their
     * flags.
     */
    var isToShowButtonOne : Boolean = true
    var isToShowButtonTwo : Boolean = false
    var isToShowButtonThree : Boolean = false
    abstract fun initData(b: Any?, listener: Any?)

    abstract fun buttonOneClick()
    abstract fun buttonTwoClick()
    abstract fun buttonThreeClick()
}
