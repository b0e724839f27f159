package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

/**
 * Pager page view model carrying a title, image URL, description and a title-visibility flag, with
 * setup and selection hooks.
 */
abstract class DCBasicPagerAdapterPVM : DCParentVM() {
    var bModel: Any? = null
    var mlistener: Any? = null
    var mTitle: String? = ""
    var mImageUrl: String? = ""
    var mDescription: String? = ""
    var isToShowPagerTitile: Boolean = false

    init {
        TAG = "DCBasicPagerAdapterPVM"
    }

    abstract fun initData(type: Any, listener: Any)
    abstract fun onItemSelected(position: Int)

}
