/*
 * Declares the contract and the shared display state for search row view models, which subclasses
 * fill in initData and bound views read.
 */
package com.qualetro.mychat.ui.search.viewmodel

import com.qualetro.mychat.parentviewmodel.DCAdapterPVM

abstract class DcSearchRecyclerViewPVM : DCAdapterPVM() {
    abstract fun initData(data: Any?, adapterType: Int? = -1, screenType: String? = "", listner: Any?)
    abstract fun getList(): List<Any>
    abstract fun viewMoreClick()

    var listner: Any? = Any()
    var screenType: String? = ""
    var bModel: Any? = null
    private var listData: Any? = null
    var productType: Int = 0
    var showBottomSepratorTiny: Boolean = true
    var isToShowViewMore: Boolean = true
    private var viewType: Int? = -1
    /**
     * viewMore copies viewType's -1 once, at construction; later changes to viewType do not reach
     * it.
     */
    var viewMore: Int? = viewType
    var titleText: String? = ""
    var isToShowTitle: Boolean = true
    var showBottomSeprator: Boolean = false
    var viewAllButtonText: String? = ""
}
