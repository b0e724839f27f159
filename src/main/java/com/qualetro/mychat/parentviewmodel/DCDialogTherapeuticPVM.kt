/*
 * Base state for a multi-select therapeutic list dialog built on DCToolBarPVM. Subclasses load
 * items in getList, record choices in itemSelected and act in nextButtonClicked.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCDialogTherapeuticPVM :DCToolBarPVM(){
    var mProductTypeId=0
    var textNextButton:String?=""
    var selectedIds:MutableSet<Int>?= mutableSetOf()
        /**
         * Only this class can replace the set, but callers can still change its contents.
         */
        private set
    var mOffset=1
    var mParentId:Int?=0
    private var mChildId:Int?=0
    var listData:MutableList<Any>?= mutableListOf()
    var isAlreadyInProgress=false
    var therapeuticList:MutableList<Int>?= mutableListOf()
    abstract fun initData(productTypeId: Int,parentId:Int?,therapeuticList:List<Int>?,listener:Any?)
    abstract fun getList()
    abstract fun itemSelected(itemId: Int?, isSelected: Boolean?)
    abstract fun nextButtonClicked()

}
