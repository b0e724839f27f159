/*
 * Abstract base for a media listing screen, where subclasses supply initData and handle taps in
 * onItemClick.
 */
package com.qualetro.mychat.ui.event.pvm

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEventMediaListingPVM : DCToolBarPVM() {


    abstract fun initData(data: Any, type: Int,listener:Any)
    abstract fun onItemClick(data: Any?, position: Int)

    var mId: Int? = 0
    var mediaList: MutableList<Any>? = arrayListOf()
    var productType: Int = 0
}
