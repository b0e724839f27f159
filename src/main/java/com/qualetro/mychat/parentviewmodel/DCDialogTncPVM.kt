/*
 * Base state for a terms-and-conditions dialog built on DCToolBarPVM. It carries button labels,
 * title and description, the chosen therapeutic ids and the option list. Subclasses implement
 * initData, item selection and the next and cancel actions.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCDialogTncPVM :DCToolBarPVM(){
    var textNextButton: String? = ""
    var textCancelButton: String? = ""
    var tncTitle: String? = ""
    var tncDescription: String? = ""
    var selectedIds:MutableSet<Int>?= mutableSetOf()
        private set
    var selectedTherapeutic:List<Int>?= mutableListOf()
    var mProductTypeId:Int=0
    var mParentId:Int?=0
    var isPreviousListOpen=true
    var listTnCOption:List<Any>?= mutableListOf()
    abstract fun initData(mProductTypeId: Int,parentId:Int?,isPreviousListOpen:Boolean, therapeuticList:List<Int>,listener:Any?)
    abstract fun nextButtonClicked()
    abstract fun cancelButtonClicked()
    abstract fun itemSelected(itemId: Int?, isSelected: Boolean?)
}
