/*
 * Abstract adapter view-model base for a webinar-stats row: it holds the row's display texts and
 * model, sets TAG during construction, and leaves paging, scrolling and navigation to subclasses.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.mychat.ui.docktalk.model.webinarStats.DCWebinarStatsBModel

abstract class DcWebinarStatsAdapterPVM : DCAdapterPVM() {

    var textTitle: String? = ""
    var textSubtitle: String? = ""
    var textWatchTime: String? = ""
    var textWatch: String? = ""

    var bModel: DCWebinarStatsBModel? = null
    /**
     * This field and currentOffset are private, so subclasses can neither read nor change them;
     * currentOffset starts at 1.
     */
    private var isAsyncInProgress: Boolean? = false
    var listData: MutableList<Any?>? = ArrayList()
    private var currentOffset: Int? = 1

    init {
        TAG = "DcWebinarStatsAdapterPVM"
    }

    abstract fun initData(data: DCWebinarStatsBModel?, listener: Any?)
    abstract fun getList(offset: Int? = -1, listener: Any?)
    abstract fun onScroll()

    open fun onPause() {}

    open fun onResume() {}

    open fun updateListFromOutside() {}

    /**
     * This overload without a listener has an empty body, unlike the abstract two-argument
     * initData.
     */
    open fun initData(data: DCWebinarStatsBModel?) {}
    abstract fun goToWebinarStatsDetail()

    open fun initArrayData(data: ArrayList<DCWebinarStatsBModel>?, listener: Any?) {}

}
