/*
 * Abstract base for a filter dialog's view-model, built on the toolbar parent. Subclasses receive
 * a listener, preselected data, an id and an optional title through initData. They react to items
 * added or removed at a position, load data in callApi and confirm in applyButtonClick. Child
 * progress is exposed as LiveData through getChildState.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCProductFilterDialogPVM : DCToolBarPVM() {
    abstract fun initData(
        listner: Any?,
        selectedData: Any?,
        mId: Any?,
        title: String? = ""
    )

    abstract fun onItemAdded(data: Any?, pos: Int)
    abstract fun onItemRemoved(data: Any?, pos: Int)
    abstract fun applyButtonClick()
    abstract fun callApi()
    abstract fun getChildState(): MutableLiveData<DCEnumAnnotation>
    var mSelectedData : Any? = Any()
    var mList : ArrayList<Any>? = ArrayList()
    var mId : Any? = ""
    open fun setListFromOutside(mList : ArrayList<Any>?) {}
    var currenParentPos: Int = 0
    var mApplyButtonText: String? = ""
    var mSelectedList: ArrayList<Any>? = ArrayList()
    var mChunckedList: ArrayList<Any>? = ArrayList()
    open fun onScroll(){}
    /**
     * Declared as val, so observers keep the same instance and updates must go through setting its
     * value.
     */
    val mChildProgressState = MutableLiveData<DCEnumAnnotation>()
}
