/*
 * Abstract view-model base holding a nullable list and an analytics value, which subclasses fill
 * through initData and initAnalytic.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DcBannerPVM : DCParentVM() {
    var listData: MutableList<Any>? = ArrayList()
    abstract fun initData(list: List<Any>?)
    var analytic:Any? = null
    abstract fun initAnalytic(analytic:Any?)
}
