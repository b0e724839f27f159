/*
 * Abstract adapter view model for a speciality item with title, video count, thumbnail and
 * selection state. initData, onClick and analyticsInfo must be implemented; registerListener and
 * onlyRedirectItemClick do nothing unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.feature.core.analytics.AnalyticsUIInfo

abstract class DcSpecialityAdapterPVM : DCAdapterPVM() {

    abstract fun initData(bModel: Any?)
    open fun registerListener(listener: Any?){}
    open fun onlyRedirectItemClick(event: Boolean){}
    abstract fun onClick()
    abstract fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)

    var bModel: Any? = null
    var callBackListener: Any? = null
    var textTitle : String?="" // item name
    var videoCountText : String? = ""

    var thumbUrl : String? = ""
    var isSelected : Boolean? = false
    /**
     * Stays false unless a subclass sets it, because the default onlyRedirectItemClick ignores its
     * argument.
     */
    var isToOnlyRedirectClick: Boolean = false
}
