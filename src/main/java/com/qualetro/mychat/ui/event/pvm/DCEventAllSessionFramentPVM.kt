/*
 * Abstract base for a session-list screen model. Subclasses must supply initData and callApi,
 * while the product list, ids and no-session text live here as shared mutable fields.
 */
package com.qualetro.mychat.ui.event.pvm

import androidx.lifecycle.MutableLiveData

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEventAllSessionFramentPVM : DCToolBarPVM() {
    var mappedProductList: MutableList<Any>? = arrayListOf()
    var mId: Int? = 0
    var mData: Any? = Any()
    var productType: Int = 0
    var noSessionText : String = ""

    abstract fun initData(data: Any, type: Int,listener:Any)
    abstract fun callApi()

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

}
