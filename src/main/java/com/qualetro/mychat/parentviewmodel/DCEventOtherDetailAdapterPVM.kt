/*
 * Abstract adapter item view-model for a card; mId copies id's value, 0, once at construction.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCEventOtherDetailAdapterPVM : DCAdapterPVM() {
    var data: Any? = Any()
    private var id: Int?=0
    var mId: Int?=id
    var isCardClickable=false
    var title:String?=""
    var desc:String?=""
    var productType: Int=0
    abstract fun initData(data: Any?, id:Int,productType:Int)
    abstract fun onClick()
}
