/*
 * Holds parent-row state for the event history list; subclasses set the header flag and the texts
 * in initData.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCEventHistoryAdpParentPVM: DCAdapterPVM() {
    var data: Any? = Any()
    var listner: Any? = Any()
    var pos:Int=0
    var headerText:String?=""
    var showHeader:Boolean=false
    var arrayList: ArrayList<Any>? = ArrayList()
    abstract fun initData(data:Any?, pos:Int, listner:Any?)
}
