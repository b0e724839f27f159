/*
 * Abstract adapter item view model for one filter row, storing its position, data, listener, title
 * and key, with its selection held as LiveData.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData

abstract class DCChannelParentFilterAdpPVM : DCAdapterPVM() {

    var mPos = 0
    var mData: Any? = Any()
    var mListner: Any? = Any()
    var mTitle: String? = ""
    var mKey: String? = ""
    var mSelected: MutableLiveData<Boolean> = MutableLiveData()

    abstract fun initData(mData: Any?, mListner: Any?, mPos: Int)

    open fun onItemClick() {

    }
}
