package com.qualetro.mychat.parentviewmodel

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import src.dcapputils.viewmodel.DCParentVM

/**
 * Abstract pager view model holding skip and back labels and a page list, with hooks to load data
 * and analytics info, skip and close.
 */
abstract class DCAssocationPagerPVM : DCParentVM() {

    var bModel: Any? = null
    var skipButtonText: String? = ""
    var backButtonText: String? = ""
    var mPagerList: MutableList<Any> = ArrayList()

    abstract fun closeScreen()
    abstract fun initData(dataClassModel: Any?)
    abstract fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null)
    abstract fun skipClicked()

}
