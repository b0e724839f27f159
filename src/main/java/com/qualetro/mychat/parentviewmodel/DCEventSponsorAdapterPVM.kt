/*
 * Abstract adapter item view-model holding a card's image URL and click state; subclasses supply
 * initData and onClick.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCEventSponsorAdapterPVM : DCAdapterPVM() {
    var data: Any? = Any()
    private var id:Int?=0
    var isCardClickable=false
    var imageUrl:String?=""
    var productType: Int=0
    abstract fun initData(data: Any?,productType:Int)
    abstract fun onClick()
}
