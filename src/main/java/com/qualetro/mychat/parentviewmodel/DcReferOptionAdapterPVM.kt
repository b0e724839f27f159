/*
 * Abstract row view model: initData fills the title and image int, and onClick handles taps.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DcReferOptionAdapterPVM : DCAdapterPVM() {

    var bModel:Any? = null
    var title:String? = ""
    var imageDrawable:Int? = 0

    abstract fun onClick()
    abstract fun initData(model:Any?)
}
