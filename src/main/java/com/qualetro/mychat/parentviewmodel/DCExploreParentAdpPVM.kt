/*
 * Abstract adapter view-model base: subclasses implement initData with data and a listener, while
 * title, child list and model carry Bindable getters.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable

abstract class DCExploreParentAdpPVM : DCAdapterPVM() {

    abstract fun initData(data: Any?, listner: Any)

    @get:Bindable
    var mTitle: String? = ""

    var showTitle = false
    var listner:Any?=null

    @get:Bindable
    var mChildData: ArrayList<Any>? = ArrayList()

    @get:Bindable
    var bModel: Any? = null
}
