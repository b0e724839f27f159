/*
 * An abstract item view model that declares display strings, visibility flags and a position for
 * one entry. It leaves initData and analyticsInfo abstract, and the click and receiver hooks are
 * empty open methods.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.feature.core.analytics.AnalyticsUIInfo

abstract class DCSampleAdapterPVM : DCAdapterPVM() {
    var pos = 0
    open fun destroyRecevier() {}
    open fun initRecevier() {}
    open fun learnMoreClick() {}
    /**
     * mData and listener start as a plain Any() object rather than null, so null checks on them
     * pass before anything is assigned.
     */
    var mData: Any? = Any()
    var listener: Any? = Any()
    var isFromOrderList: Boolean = false
    var imageUrl: String? = ""
    var title: String? = ""
    var logo: String? = ""
    var subText: String? = ""
    var tag: String? = ""
    var orderButtonFlag = 0
    var buttonText: String? = ""
    var buttonLearnMore: String? = ""
    var errorMsg: String? = ""
    var showErrorMsg: Boolean = false
    var showOrderButton: Boolean = false
    var showLearnMore: Boolean = false
    var showTag: Boolean = false
    abstract fun initData(data: Any?, pos: Int, listner: Any?)
    open fun onItemClick() {}
    open fun orderButtonClick() {}
    abstract fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)


}
