/*
 * Abstract base for a calendar time-slot row, with a model, timing text, product type and locale
 * time zone.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCCalenderTimeAdapterPVM : DCAdapterPVM(){
    abstract fun initData(data : Any?, productType : Int)

    var bModel : Any? = Any()
    var timing : String? = ""
    var productType : Int? = 0
    var localeTimeZone  : String? = ""
}
