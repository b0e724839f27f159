/*
 * Abstract base for a channel list row that may carry a nested list with header and footer text.
 * It also holds its own LinearLayoutManager and a nested-scrolling flag, and initData receives the
 * data, position, type, listener and screen type.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

abstract class DCChannelAdapterPVM : DCAdapterPVM() {
    var mData: Any? = Any()
    /**
     * Starts at -1 rather than 0, unlike pos in the calendar row base.
     */
    var mPos: Int = -1
    var mShowSeprator: Boolean = false
    var mList: ArrayList<Any>? = ArrayList()
    var mHeaderText: String? = ""
    var mFooterText: String? = ""
    var mScreenType: String? = ""
    var listner: Any? = Any()
    var showFoooter: Boolean = true
    var mSectionKey: String? = ""
    var marginState: Boolean = true
    /**
     * Null until a subclass assigns it, so any reader must handle null.
     */
    var layoutManager: LinearLayoutManager? = null
    var isNestedScrollingEnable: Boolean = true
    abstract fun initData(data: Any?, pos: Int, type: Int, listner: Any?, screenType: String?)
    /**
     * Empty by default, so rows without a view-more action need not override it.
     */
    open fun viewMoreClick() {

    }
}
