/*
 * Abstract base view model for a paged channel list fragment that holds the list, page offset,
 * adapter reference and two loading flags. Subclasses implement initData, callApi and onScroll,
 * while initToCallApi, removeItem and registerAdapter do nothing unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.mychat.ui.channel.adapter.DCChannelChildAdp
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCChannelMainFragmentPVM : DCToolBarPVM() {

    var mArrayList: ArrayList<Any?>? = ArrayList()
    /**
     * Paging begins at offset 1.
     */
    var mOffset : Int = 1
    var id: Any? = Any()
    var dcChildAdp :  DCChannelChildAdp? = null
    var mType: String? = ""
    var mtoolBarTitleFromIntent: String? = ""
    var isApicalling = false
    var isToCallApi = true
    open fun initToCallApi(isToCallApi : Boolean){

    }

     abstract fun initData(mListner: Any?, type: String?, toolBarTitle: String?, mId: Any?)

    /**
     * call api for following page
     */
    abstract fun callApi(isSwipeRefresh : Boolean = false)

    /**
     * call when need to load next page
     */
    abstract fun onScroll()

    open fun removeItem(pos : Int, followStatus : String?){

    }

    open fun registerAdapter(dcChildAdp : DCChannelChildAdp) {

    }
}
