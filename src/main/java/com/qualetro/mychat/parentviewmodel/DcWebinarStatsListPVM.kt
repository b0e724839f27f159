/*
 * Abstract toolbar view-model base for a paged webinar stats list, holding the loaded items, a
 * busy flag and a page offset.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcWebinarStatsListPVM : DCToolBarPVM() {
    var isAsyncInProgress = false
    var listData: MutableList<Any>? = ArrayList()
    var currentOffset: Int? = 1

    abstract fun onScroll()
    abstract fun getList(offset: Int?= -1, listener: Any?)
    abstract fun initData(data: Any?, listener: Any)


}
