/*
 * Abstract base for one media item in an adapter. It stores the item's url, model, listener and
 * thumbnail settings, and subclasses implement initData and onClick.
 */
package com.qualetro.mychat.ui.event.pvm

import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel

import src.dcapputils.viewmodel.DCAdapterPVM

abstract class DCEventMediaAdapterPVM : DCAdapterPVM() {

    var mediaUrl: String? = ""
    var bData : DCMediaBModel? = null
    var callbackListener: Any? = null
    var thumbDrawable: Int = 0
    var isToShowThumb: Boolean = false

    abstract fun initData(data: Any,listener: Any)
    abstract fun onClick()
}
