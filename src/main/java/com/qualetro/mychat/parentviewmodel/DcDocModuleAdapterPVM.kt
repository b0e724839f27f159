/*
 * Abstract adapter view model for a module list. Subclasses choose view and adapter types from the
 * data and screen identifier and supply a sublist.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DcDocModuleAdapterPVM: DCAdapterPVM() {

    var bModel: Any? = null
    var callBackListener: Any? = null
    var viewType: Int? = 0
    var isSingleItem: Boolean? = false
    /**
     * This copies isSingleItem once at construction, so it is false. Changing isSingleItem later
     * does not update it.
     */
    var isToShowViewMore: Boolean? = isSingleItem
    var titleText: String? = ""
    var viewAllButtonText: String? = ""

    abstract fun viewMoreClick()
    abstract fun initData(data: Any?, screenIdentifier: Int?, commentModelType: Int=0, analyticsScreenName: String?)
    abstract fun getType(data: Any?, screenIdentifier: Int?): Int
    abstract fun getAdapterType(data: Any?, screenIdentifier: Int?, commentModelType: Int): Int
    abstract fun getSubList(): Any?
}
