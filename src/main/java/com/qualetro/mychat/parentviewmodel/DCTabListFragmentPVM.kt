/*
 * Declares the shared state and hooks for a view model that drives a tabbed list screen with a
 * toolbar, built on DCToolBarPVM. Subclasses must implement initData, onPageSelected and
 * analyticsInfo. The other open methods are empty, so they act only when overridden. Screen
 * updates go out through the dataList and filterImgClick LiveData fields.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCTabListFragmentPVM : DCToolBarPVM() {
    /**
     * Created without an initial value, so its value reads null and observers receive nothing
     * until a list is set.
     */
    var dataList: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    var tabArrayString: ArrayList<String>?=null
    var tabArrayTitle: Array<CharSequence>?=null

    var  identifier :Int ?=0

    var  floatingButtonText:String? =""
    /**
     * Defaults to true. The open isToCallApi(callApi) method shares this name but is empty, so
     * calling it leaves this flag unchanged unless a subclass overrides it.
     */
    var  isToCallApi : Boolean = true
    var mSpecialityList: ArrayList<DCFilterChildBModel> = ArrayList()
    var selectedTab: ArrayList<String>? = ArrayList()

    var isListenerCalled : Boolean = false
    var secondaryListner: Any ?= Any()

    abstract fun initData(data: Any?, deepLinkData: String?, listener: Any? = Any(), toolbarTitle: String? = "")

    abstract fun onPageSelected(pos: Int)

    var currenttTab:String?=""
    var selectedTabPosition:Int=0

    open fun initReciever() {}
    var receiver : BroadcastReceiver?= null

    var isApiInProgress: Boolean = false
    var analyticsBModel: Any?=null
    abstract fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)

    var bData: Any?=null
    var filterImgClick: MutableLiveData<Boolean> = MutableLiveData()
    open fun floatingButtonClicked(){

    }
    open fun unRegisterReciver() {

    }

    var filterCount:String?=null
    open fun isToCallApi(callApi: Boolean) {

    }
    open fun stateWork(value: Any) {

    }

    open fun updateSecondaryListner(secondaryListner: Any?) {

    }
    open fun onResume() {

    }
    open fun onTabSelected(position: Int?) {

    }

    open fun onPause() {

    }

    open fun updateSelectedSpeciality(arrayList: ArrayList<Any>?) {

    }

    open fun  deleteAllDownloadedCme(){

    }

}
