/*
 * Holds child-row state for the event history list, which subclasses fill through initData given
 * the row position.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCEventHistoryAdpChildPVM: DCAdapterPVM() {
    var data: Any? = Any()
    var listner: Any? = Any()
    var imageUrl:String?=""
    var pos:Int=0
    var titleText:String?=""
    var arrayList: ArrayList<Any>? = ArrayList()
    abstract fun initData(data:Any?, pos:Int,listner:Any?)
}
