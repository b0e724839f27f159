/*
 * Abstract adapter view model for a sub-module list. Its type and sublist depend on the data and
 * list type.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DcDocSubModuleAdapterPVM: DCAdapterPVM() {

    var bModel: Any? = null
    var callBackListener: Any? = null
    var viewType: Int? = 0
    var isSingleItem: Boolean? = false
    /**
     * This takes the value of isSingleItem at construction only.
     */
    var isToShowViewMore: Boolean? = isSingleItem
    var titleText: String? = ""
    var viewAllButtonText: String? = ""

    abstract fun viewMoreClick()
    abstract fun initData(data: Any?, listType: Int?)
    abstract fun getType(data: Any?, listType: Int?): Int
    abstract fun getSubList(): MutableList<Any?>?
}
