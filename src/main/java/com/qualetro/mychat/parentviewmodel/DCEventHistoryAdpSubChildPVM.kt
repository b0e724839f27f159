/*
 * Holds punchText and punchValue for the innermost event history row; subclasses set them in
 * initData.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCEventHistoryAdpSubChildPVM: DCAdapterPVM(){
    var data: Any? = Any()
    var listner: Any? = Any()
    var punchText:String?=""
    var punchValue:String?=""
    abstract fun initData(data:Any?, pos:Int,listner:Any?)
}
