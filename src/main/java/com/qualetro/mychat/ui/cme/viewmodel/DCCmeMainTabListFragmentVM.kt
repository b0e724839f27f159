/*
 * Loads CME data through DcCmeRepo and turns one response into two tabs, "online" and "offline",
 * each a DCTabDataBModel holding its own DCTabItemListFragment, published through dataList. A
 * failed load fills errorState and moves mProgressState instead. The isApiInProgress flag keeps
 * requests from overlapping, and it is shared by getList and both of its callbacks.
 * isToCallApi(true) logs a visit event and starts a load only when nothing is loaded yet. onPause
 * later passes that same analytics model on.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.cme.model.DcCmeParentBModel
import com.qualetro.mychat.ui.cme.repo.DcCmeRepo
import com.qualetro.mychat.ui.search.model.DCSearchLocalBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import java.util.ArrayList
import java.util.Calendar

class DCCmeMainTabListFragmentVM : DCTabListFragmentPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun firstButtonClick() {
        getList()
    }

    /**
     * Returns at once while a request is pending, so repeated retry taps or visibility calls
     * cannot start duplicate loads. tabDataList is local to each call, so a successful load
     * replaces the tabs rather than appending to them.
     */
    fun getList() {
        if (isApiInProgress) return
        val tabDataList = ArrayList<Any>()
        isApiInProgress = true
        val dcCmeRepo = DcCmeRepo(mProgressState)
        dcCmeRepo.getCmeList(specialites = ArrayList(), listener = object :
            OnGlobalCallWithOffsetListener {
            // The flag is cleared before anything else so that a retry can call getList again.
            override fun onError(value: Any, offset: Int) {
                isApiInProgress = false
                // When there is no connection, a separate state is set and errorState is left
                // untouched.
                if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    CallbackHelper.setEnumValue(mProgressState, 11)
                    return
                }
                errorState.image = R.drawable.ic_no_cme
                errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                errorState.cancelbuttonTitle = ""
                errorState.title = DCLocale.Companion.getInstance().k1072
                // A String error from the repo is shown as it is; any other value falls back to a
                // localized message.
                if (value is String) {
                    errorState.msg = value
                } else {
                    errorState.msg = DCLocale.Companion.getInstance().k1073
                }
                CallbackHelper.setEnumValue(
                    mProgressState,
                    2
                )
            }

            // Both tabs keep the same parent model, but only the online tab gets the list and the
            // offset.
            override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                if (value is DcCmeParentBModel) {
                    mToolBarTitle = (value).screenTitle
                    val onlineModel = DCTabDataBModel()
                    onlineModel.key = "online"
                    onlineModel.label = (value).onlineHeader
                    onlineModel.offset = offset
                    onlineModel.setList((value).listCmes)
                    onlineModel.setModel(value)
                    val onlineFragment = DCTabItemListFragment()
                    onlineFragment.initData(
                        onlineModel,
                        3,
                        true
                    )
                    onlineModel.setTabItemFragment(onlineFragment)
                    // Insertion order fixes the tab positions: online is 0 and offline is 1, which
                    // is how onPageSelected indexes them.
                    tabDataList.add(onlineModel)
                    val offlineModel = DCTabDataBModel()
                    offlineModel.key = "offline"
                    offlineModel.label = (value).offlineHeader
                    offlineModel.model = value
                    val offlineFragment = DCTabItemListFragment()
                    offlineFragment.initData(
                        offlineModel,
                        3,
                        false
                    )
                    offlineModel.setTabItemFragment(offlineFragment)
                    tabDataList.add(offlineModel)
                    dataList?.value = tabDataList
                }
                // The flag is cleared even when the value is not a DcCmeParentBModel; no tabs are
                // published then, but later loads stay allowed.
                isApiInProgress = false
            }
        })
    }


    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


    override fun initData(
        data: Any?,
        deepLinkData: String?,
        listener: Any?,
        toolbarTitle: String?
    ) {
        // identifier is set before the possible load, so the identifier == 0 check in isToCallApi
        // no longer skips loading after this.
        identifier = 3
        if (isToCallApi) {
            getList()
        }
    }


    override fun isToCallApi(callApi: Boolean) {
        isToCallApi = callApi
        if (isToCallApi) {
            // Each time the screen becomes active, a fresh analytics model is created with the
            // start time set to now.
            analyticsBModel = DcAnalyticsBModel()
            (analyticsBModel as DcAnalyticsBModel).screenName = R.string.analytic_screen_cme_dashboard
            (analyticsBModel as DcAnalyticsBModel).eventName = R.string.analytic_event_cme_dashboard_visit
            (analyticsBModel as DcAnalyticsBModel).startTime = Calendar.getInstance().timeInMillis
            (analyticsBModel as DcAnalyticsBModel).productType = GRProductType.CME.id

            DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analyticsBModel as DcAnalyticsBModel)
            // Skips the network call when tabs already exist or identifier is 0. For example,
            // after a successful load dataList holds 2 items, so coming back only logs analytics.
            if ((dataList?.value != null && (dataList?.value as ArrayList<*>).isNotEmpty()) || (identifier != null && identifier == 0)) return

            getList()
        }
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }


    /**
     * pos maps directly to the order in dataList, so 0 gives the online tab and 1 gives the
     * offline tab.
     */
    override fun onPageSelected(pos: Int) {
        val tabDataBModel: DCTabDataBModel =
            (dataList?.value as ArrayList<*>?)?.get(pos) as DCTabDataBModel
        (tabDataBModel.tabItemFragment as? DCTabItemListFragment)?.viewPagerChange()
    }

    override fun onPause() {
        // The model exists only after isToCallApi(true) has run.
        if (analyticsBModel != null) {
            DCAnalysticsEvent.backgroundWork(
                ApplicationLifecycleManager.mActivity,
                analyticsBModel as DcAnalyticsBModel,
                true
            )
        }
    }

    override fun searchIconClick() {
        // The search screen is opened with the CME product type set on its model.
        val mSearchLocalBModel = DCSearchLocalBModel()
        mSearchLocalBModel.productType = GRProductType.CME.id
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_search_home", mSearchLocalBModel)
    }
}
