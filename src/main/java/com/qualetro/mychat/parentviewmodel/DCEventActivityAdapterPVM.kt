/*
 * Base adapter view model for an event activity row: subclasses fill the title, stats, vault and
 * details texts and button flags in initData.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCEventActivityAdapterPVM : DCAdapterPVM(){
    private var bModel: Any?=null
    var isToShowRightButton:Boolean=false
    var isToShowViewMore:Boolean=false
    var eventType:Int=0
    var productId:Int=0
    var productType:Int=0
    var titleText:String=""
    var textViewStats:String=""
    var textViewVault:String=""
    var textViewAllDetails:String=""
    var rightButtonText:String=""
    var viewAllButtonText:String=""
    abstract fun initData(data: Any,productType:Int)
    abstract fun viewStats()
    abstract fun viewVault()
    abstract fun viewAllDetails()
    /**
     * Sets the inherited TAG during construction, before any subclass init block runs.
     */
    init {
        TAG = "DCEventActivityAdapterPVM"
    }
}
