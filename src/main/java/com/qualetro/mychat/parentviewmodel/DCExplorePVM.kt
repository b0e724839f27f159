/*
 * Abstract explore view-model base: subclasses must implement initData, may override the no-op
 * callApi, and expose lists through LiveData holders.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData

import src.dcapputils.viewmodel.DCParentVM

abstract class DCExplorePVM:DCParentVM() {

    open fun callApi(){}
    abstract fun initData()

    var dataList = MutableLiveData<ArrayList<Any>>()
    /**
     * Each position is nullable but starts at -1, not null.
     */
    var doctalkPosition:Int?=-1
    var webinarPosition:Int?=-1
    var journalPosition:Int?=-1
    var surveyPosition:Int?=-1
    var cmePosition:Int?=-1
    var suggestionDataList = MutableLiveData<ArrayList<Any>>()
    var suggestionText = MutableLiveData<String>()



}
