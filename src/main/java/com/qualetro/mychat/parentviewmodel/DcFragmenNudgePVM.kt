/*
 * Abstract toolbar view model for a nudge screen, holding list data, subtitle texts and a screen
 * identifier. Subclasses implement initData, onPause and onResume, while callApi does nothing
 * unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import java.util.ArrayList

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcFragmenNudgePVM:DCToolBarPVM() {
    var analytic: Any? = null
    var bModel: Any? = null
    var screenIdentifier: String? = null
    var listData: MutableList<Any>? = ArrayList()
    var subTitleText: String? = ""
    var subDescriptionText: String? = ""
    var isToSetPaddingForParent: Boolean = true

    abstract fun initData(data: Any?, listener: Any? = null, screenIdentifier: String?, toolBarTitle: String? = "")
    abstract fun onPause()
    abstract fun onResume()

    open fun callApi(){}
}
