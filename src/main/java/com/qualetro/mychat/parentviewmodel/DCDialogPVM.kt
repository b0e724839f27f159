/*
 * Declares the shared state of a list dialog: its texts and visibility flags, a selection list and
 * observable item data. Subclasses supply initData, onTextChanged and onItemSelected.
 * rightButtonClick does nothing unless a subclass overrides it.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCParentVM

abstract class DCDialogPVM():DCParentVM(){

    init {
        TAG = "DCDialogPVM"
    }


    var textTopRightButton: String? = ""
    var textTitle: String? = ""
    var isCrossButtonVisible: Boolean? = true
    var isBackPressAllowed: Boolean? = true
    var isToShowRightButton: Boolean? = false
    var isToShowSearchBar: Boolean? = false
    var isToSetPaddingForParent: Boolean? = false

    private var tempList: List<Any> = mutableListOf()
    var selectedList: MutableList<Any>? = mutableListOf()
    /**
     * This LiveData starts without a value, so observers get nothing until a subclass sets one.
     */
    var dataList : MutableLiveData<List<Any>> = MutableLiveData()

    open fun rightButtonClick() {}

    var type: Int = -1
    var bModel: Any? = ""

    abstract fun initData(listener:Any,list:Any,type:Int)
    abstract fun onTextChanged(text: CharSequence)

    abstract fun onItemSelected(position: Int?, isSelected: Boolean?, value: Any?)

}
