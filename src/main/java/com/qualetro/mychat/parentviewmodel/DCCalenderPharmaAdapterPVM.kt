/*
 * Abstract base for a pharma calendar row's view model, holding a model plus the row's text and
 * image.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCCalenderPharmaAdapterPVM : DCAdapterPVM(){

    init {
        // Runs when the object is built, so every subclass instance starts with this TAG.
        TAG = "DCCalenderPharmaAdapterPVM"
    }

    var bModel : Any? = null
    abstract fun initData(data : Any)
    abstract fun onClick()

    var mRowValue : String? = ""
    var mRowImage : String? = ""


}
