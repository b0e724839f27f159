/*
 * Event history screen state with a toolbar; subclasses supply initData and callApi to fill
 * arrayList.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEventHistoryPVM: DCToolBarPVM() {
    var id: Any? = Any()
    var arrayList: ArrayList<Any>? = ArrayList()
    abstract fun initData(id:Any?,listner: Any?)
    abstract fun callApi()

}
