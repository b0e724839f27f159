/*
 * Abstract base for a list view model that holds its items in LiveData, with an offset and flags
 * for swipe refresh and in-flight calls, and text-change hooks for search input. A Handler and
 * Runnable pair is kept so subclasses can post or cancel delayed work, and open hooks default to
 * doing nothing.
 */
package com.qualetro.mychat.parentviewmodel

import android.os.Handler
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCParentVM

abstract class DCConnectionSubListPVM : DCParentVM() {
    var mTypeOfView: String? = null
    var dataList : MutableLiveData<ArrayList<Any>> = MutableLiveData()
    /**
     * When omitted, listner defaults to a new Any() instance, not to null.
     */
    abstract fun initData(type : Any?,listner : Any?=Any())
    abstract fun getList(isSwipeRefresh: Boolean = false)
    var mIsSwipeRefresh : Boolean = false
    var mOffset : Int = 1
    open fun onScrolled(){}
    var isApiCalling : Boolean = false
    var handler: Handler? = null
    var runnable: Runnable? = null
    open fun afterTextChanged(text : Editable){}
    open fun onTextChanged(text : CharSequence){}
    var showTopState : Boolean = true
    open fun removeItem(pos : Int){}
    var lCreateGroupText : String? = ""
    var lSearchPeopleText : String? = ""
    var searchingText : String? = ""
    var blockTypeOnSearchApi : Boolean =false
    open fun typeOnSearch(text : CharSequence){}
    open fun createGroupClick(){}
    var LDeleteButtonText : String? = ""
    var LDeletetVisiblity : MutableLiveData<Boolean> = MutableLiveData()
    open fun deleteClick(){}
    open fun filterClick(){}
}
