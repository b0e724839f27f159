/*
 * Misc adapter row state: title, button texts, visibility flags and a read-only list.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCEventMiscAdapterPVM: DCAdapterPVM() {
    private var bModel: Any? = null
    var isToShowViewMore:Boolean=false
    var isToShowRightButton:Boolean=false
    var listData: List<Any> = ArrayList()
    var titleText:String=""
    var rightButtonText:String=""
    var viewAllButtonText:String=""
    /**
     * Sets the inherited TAG once per instance, before any subclass init block runs.
     */
    init {
        TAG = "DCEventMiscAdapterPVM"
    }
    abstract fun initData(data:Any)

    abstract fun viewMoreClick()

}
