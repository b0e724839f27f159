/*
 * Abstract toolbar view model for a list screen. Subclasses implement initData, and the class
 * holds the list items, async and refresh flags and an optional tooltip balloon.
 */
package com.qualetro.mychat.parentviewmodel

import com.skydoves.balloon.Balloon
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcDocTalkListPVM:DCToolBarPVM() {
    abstract fun initData(listener : Any?,toolBarTitle : String?)
    var listData: MutableList<Any>? = mutableListOf()
    var isAlreadyInAsync : Boolean?= false
    var isToCallApi : Boolean =true
    var tooltipOne: Balloon?=null
    var isFromSwipeToRefresh : Boolean = false

    /**
     * Returns 0 for any position, including null, unless a subclass overrides it.
     */
    open fun getVideoId(pos: Int?):Int{
        return 0

    }
    open fun isToCallApi(mIsAdded : Boolean){

    }

}
