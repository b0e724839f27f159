/*
 * Abstract view model exposing an observable dataList; subclasses take a listener, items and type
 * in initData, and a position in onItemSelected.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCParentVM

abstract class DCPopUpWindowDialogPVM : DCParentVM(){
    init {
        TAG = DCPopUpWindowDialogPVM::class.java.simpleName
    }
    /**
     * Created with no value, so observers receive nothing until something sets it.
     */
    var dataList: MutableLiveData<List<Any>> = MutableLiveData()
    abstract fun initData(listener: Any, list: List<Any>, type:Int)
    abstract fun onItemSelected(position:Int)

}
