/*
 * Abstract base view model for a paged product list screen. Items are exposed through ncpProduct
 * live data, and the page offset starts at 1 beside an isAsynCalled flag; loading is left to
 * getList, setup to initData, and the analytic hooks are empty.
 */
package com.qualetro.mychat.ui.game

import androidx.lifecycle.MutableLiveData

import com.qualetro.mychat.ui.game.listener.OnGameNcpListListener
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.game.models.NcpProduct

import java.util.Calendar

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCGameNcpListingPVM:DCToolBarPVM() {

    var bModel: NCPProductList? = null
    var ncpProduct:MutableLiveData<List<NcpProduct>> = MutableLiveData()
    var mTitle:String? = ""
    var currentOffset:Int = 1
    var isAsynCalled:Boolean = false
    var productTypeId:Int?  =null
    var startTime:Long = Calendar.getInstance().timeInMillis

    abstract fun getList()
    /**
     * productTypeId comes in as Any? while the field is Int?, so subclasses must convert it.
     */
    abstract fun initData(data:Any?,productType:Int?,productTypeId:Any?,toolBarTitle:String?,itemClickListener: OnGameNcpListListener?)
    open fun visitAnalyticEvent(){}
    open fun entryAnalyticEvent(){}
}
