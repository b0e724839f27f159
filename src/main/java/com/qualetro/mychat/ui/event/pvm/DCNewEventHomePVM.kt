package com.qualetro.mychat.ui.event.pvm

import android.content.BroadcastReceiver
import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCNewEventHomePVM : DCToolBarPVM() {
    /**
     * No initial value is set, so dataList.value is null until a list is posted.
     */
    var dataList = MutableLiveData<ArrayList<Any>>()
    var tabArrayTitle: Array<CharSequence>? = null
    var tabArrayString: ArrayList<String>? = null
    /**
     * A receiver registered by an initReciever override should be released in unRegisterReciver,
     * because Android keeps a registered receiver until it is unregistered.
     */
    var receiver: BroadcastReceiver? = null
    var identifier: Int? = 0
    var analyticsBModel: Any? = null
    var bData: Any? = null
    var currenttTab: String? = ""

    /**
     * store float button text
     */
    var floatingButtonText: String? = ""

    /**
     * to store current tab position
     */
    var selectedTabPosition: Int = 0

    /**
     * to maintain a flag for repetitive event calling
     */
    private var isListenerCalled: Boolean = false

    /**
     * to store master speciality list
     */
    var mSpecialityList: ArrayList<DCFilterChildBModel> = arrayListOf()

    /**
     *  Variable to store the current selected tab
     */
    var selectedTab: ArrayList<String>? = arrayListOf()

    /**
     *  Secondary listener
     */
    var secondaryListner: Any? = Any()
    var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Only data and deepLinkData are required. listener defaults to a fresh Any(), not null, so a
     * null check cannot detect an omitted listener.
     */
    open fun initData(data: Any?, deepLinkData: String?, listener: Any? = Any(), toolbarTitle: String? = "", analyticsUIInfo: AnalyticsUIInfo? = null) {
    }

    open fun initReciever() {

    }

    open fun onPageSelected(pos: Int) {

    }

    open fun onPause() {

    }

    open fun onResume() {

    }

    open fun unRegisterReciver() {
    }

    /**
     * position is nullable here, unlike in onPageSelected, so overrides must handle null.
     */
    open fun onTabSelected(position: Int?) {

    }

    open fun updateSecondaryListner(secondaryListner: Any?) {

    }

    open fun floatingButtonClicked() {

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    var isApiInProgress = false
    open fun stateWork(value: Any){

    }

    /**
     * Controls whether the API gets called.
     * This is initially set to TRUE.
     */
    private var isToCallApi: Boolean = true

    open fun isToCallApi(callApi: Boolean) {

    }

    open fun updateSelectedSpeciality(arrayList: ArrayList<Any>?) {

    }
}
