/*
 * Holds the state of a keyword search list: results, current offset, keyword, hint, type and an
 * in-progress flag. Subclasses implement the loading calls and onScroll.
 */
package com.qualetro.mychat.parentviewmodel

import java.util.ArrayList

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCProfileSearchListFragmentPVM(): DCToolBarPVM() {

    var isToCloseActivity       = true
    var mArrrayList : ArrayList<Any>? = ArrayList()
    /**
     * The offset starts at 1, not 0.
     */
    var mCurrentOffset : Int = 1
    var mKeyword : String? = ""
    var mHint : String? = ""
    var mType : String? = ""
    var isApiInProgress     = false
    var mData : Any?     = Any()

    abstract fun initData(data : Any? , type: String?, listner : Any?)
    /**
     * isSwipeRefresh defaults to false, so callers may pass only the keyword.
     */
    abstract fun callApi(keyword : String?, isSwipeRefresh: Boolean = false)
    abstract fun hospitalApi(keyword : String?)
    abstract fun degreeApi(keyword : String?)
    abstract fun onScroll()

}
