/*
 * Base for a toolbar screen listing speakers; subclasses must implement setup with product type
 * and listener, the API call and item taps.
 */
package com.qualetro.mychat.ui.event.pvm

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEventSpeakerListingPVM : DCToolBarPVM() {
    var speakerList: MutableList<Any>? = arrayListOf()
    var mId: Int? = 0
    var productType = 0
    var mData: Any? = Any()
    abstract fun callApi()
    abstract fun initData(data: Any, productType: Int, listener: Any)

    abstract fun onItemClick(data: Any?, position: Int)
}
