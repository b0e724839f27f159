/*
 * Abstract view-model base for one item: subclasses keep their model in bModel, receive analytics
 * through initAnalytic and handle onClick.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DcBannerPaggerPVM : DCParentVM() {
    abstract fun onClick()
    var bModel: Any? = null
    abstract fun initData(data: Any?,listener: Any?)
    abstract fun initAnalytic(analytic: Any?)
    var isTypeGif: Boolean? = false
}
