/*
 * Abstract toolbar view-model base that declares two hooks, initData and onScrolled, and keeps the
 * list, search and paging state that subclasses read and update.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcAddCallPVM : DCToolBarPVM() {

    init {
        // The inherited TAG is set during construction, before any subclass init block runs, so a
        // subclass can still reassign it.
        TAG = "DcAddCallPVM"
    }

    var isApiCalling = false
    var listData :MutableList<Any> = mutableListOf()
    var numberOfconnections :String ?= ""
    var mSearchKeyword: String ?= ""
    var isToAddList = true
    abstract fun initData(listener: Any)
    abstract fun onScrolled()
    var mShowInputSearchView = MutableLiveData<Boolean>()
    /**
     * The paging offset starts at 1, not 0.
     */
    var mOffset = 1
}
