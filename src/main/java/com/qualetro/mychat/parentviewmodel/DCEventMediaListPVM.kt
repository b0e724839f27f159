/*
 * Media screen state with headers, productType and lists; subclasses must supply initData and
 * callApi.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEventMediaListPVM: DCToolBarPVM() {
    var eventHeaderText:String?=""
    var otherHeaderText:String?=""
    var productType:Int=0
    var mediaFolders:ArrayList<Any>? = ArrayList()
    var daysList:ArrayList<Any>? = ArrayList()
    var arrayList: ArrayList<Any>? = ArrayList()
    abstract fun initData(data: Any?, listner:Any?,productType:Int)
    abstract fun callApi()
    /**
     * Does nothing unless overridden, so subclasses without a days list need not implement it.
     */
    open fun callDaysListApi(){}
    var mId:Int?=0
}
