/*
 * Declares the state and abstract methods a subclass uses to load a list into the observable
 * mDataList. mOffset starts at 1 and isApiCalling starts false.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCLikeDialogListPVM : DCToolBarPVM() {
    var mId : Any? = Any()
    var mProductId  : Int? = 0
    var mOffset : Int? = 1
    var mDataList = MutableLiveData<ArrayList<Any>>()
    var listner : Any? = Any()
    var isApiCalling: Boolean = false
    abstract fun initData(id : Any?,productId :Any?,listner : Any?)
    abstract fun getList()
    abstract fun onScroll()
}
