/*
 * Tab-list view model for the chat screen that publishes a single "chatDialog" tab hosting
 * DCChatDialogListFragment into dataList. Loading is gated by the isToCallApi flag and by
 * identifier, which initData sets to 20. The floating button works only on the first tab: it logs
 * a start-messaging analytics event and opens the chat search list in "chatCreateGroup" mode. The
 * search icon opens the search home screen with product type 8.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.network.chatq.DCChatDialogListFragment
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListNewActivity
import com.qualetro.mychat.ui.network.chatq.model.DCChatTabDataBModel
import com.qualetro.mychat.ui.search.model.DCSearchLocalBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCChatTabFragmentVM : DCTabListFragmentPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun initData(data: Any?, deepLinkData: String?, listener: Any?, toolbarTitle: String?) {
        // The load check in isToCallApi skips only when identifier is 0, so setting 20 here allows
        // later loads.
        identifier = 20
        if(isToCallApi) {
            getList()
        }
    }

    override fun floatingButtonClicked() {
        // Positions other than 0 ignore the button entirely.
        if(selectedTabPosition != 0) return
        val model = DcAnalyticsBModel()
        model.screenName = com.quarero.resourcelib.R.string.analytic_screen_chat_window
        CallbackHelper.setEventAndProduct(
            com.quarero.resourcelib.R.string.analytic_event_start_messaging_click, model, 23
        )
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)
        DCChatSearchListNewActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity, "chatCreateGroup")
    }

    override fun isToCallApi(callApi: Boolean) {
        isToCallApi = callApi
        if (isToCallApi) {
            // Loads only when there is no tab list yet (null LiveData, or a null or empty list)
            // and identifier is not 0. Once the tab is published, later true calls do not rebuild
            // it.
            if((dataList == null || (dataList?.value as ArrayList<*>?).isNullOrEmpty() ) && (identifier == null || identifier != 0))
            getList()
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation>  = mProgressState

    override fun onPageSelected(pos: Int) {
        selectedTabPosition = pos
    }
    override fun onPause() {
    }
     override fun onBackPressed() {
         ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun firstButtonClick() {
        // Unlike isToCallApi, this reloads without checking any flag or existing data.
        getList()
    }

    fun getList() {
        // Each call builds a new list with a fresh fragment instance, replacing the previous
        // value. If dataList is null, nothing is published.
        var list_tabItemsBean = ArrayList<Any>()
        var mDCChatTabDataBModel = DCChatTabDataBModel()
        mDCChatTabDataBModel.key = "chatDialog"
        mDCChatTabDataBModel.label = DCLocale.getInstance().k1325
        mDCChatTabDataBModel.tabItemFragment = DCChatDialogListFragment()
        list_tabItemsBean.add(mDCChatTabDataBModel)
        dataList?.value = list_tabItemsBean
    }

    override fun searchIconClick() {
        var model = DCSearchLocalBModel()
        model.productType=8
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_search_home",model)
    }
}
