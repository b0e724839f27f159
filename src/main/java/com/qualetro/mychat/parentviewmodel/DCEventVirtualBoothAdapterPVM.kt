/*
 * Abstract adapter item view-model with image URL and title text; initData also receives a
 * nullable id.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCEventVirtualBoothAdapterPVM : DCAdapterPVM() {
    var productType: Int=0
    var data: Any? = Any()
    var id:Int?=0
    var imageUrl:String?=""
    var textTitle:String?=""
    abstract fun initData(data: Any?,productType:Int, id:Int?)
    abstract fun onClick()
}
