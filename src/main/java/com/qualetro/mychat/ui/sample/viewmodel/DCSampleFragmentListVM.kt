/*
 * Drives a two-tab list screen. initData picks the toolbar title, turns on the filter icon,
 * registers a local broadcast receiver and builds the tab list, which it publishes through the
 * parent's dataList. Each tab pairs a DCTabDataBModel with its own DCTabItemListFragment, and a
 * broadcast rebuilds both tabs with new fragments. The stored analyticsInfo is read by the filter
 * event, by getScreenName and by every fragment getList creates, so it must be set before initData
 * for the first fragments to receive it.
 */
package com.qualetro.mychat.ui.sample.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale

import src.dcapputils.utilities.DCEnumAnnotation

class DCSampleFragmentListVM : DCTabListFragmentPVM() {

    /**
     * Null until analyticsInfo is called; while null, the filter event sends an empty screen name
     * and getScreenName returns null.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    private fun analyticsFilterClick() {
        // The screen name falls back to an empty string, so the event is still sent when no
        // analytics info was set.
        val eventBuilder = UtilityDispatcher.buildEvent("CLICK").screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(15)
            .actionType("CLICK")
            .actionOn("FILTER_DRUG")
            .ctaType("ICON")
        val analyticsBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(eventBuilder)
            .debug(AnalyticsDebug(DCSampleFragmentListVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(analyticsBuilder, DocApplication.getContext())
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun initData(data: Any?, deepLinkData: String?, listener: Any?,toolbarTitle:String?) {
        mToolBarTitle =
            if (toolbarTitle.isNullOrBlank()) DCLocale.getInstance().k723 else toolbarTitle
        mFilterChannelIcon = true
        initReciever()
        getList()
    }

    override fun initReciever() {
        super.initReciever()
        // Each broadcast rebuilds the whole tab list through getList.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                TAG
                getList()
            }
        }
        CallbackHelper.registerReceiver(receiver,
            "broadcastSampleListApi",
            LocalBroadcastManager.getInstance(DocApplication.getContext()), receiver!!)
    }

    /**
     * Both tabs share the key drugs and differ only in label and in the second argument to
     * initData, 10 versus 11; every call creates new fragments for the rebuilt list.
     */
    fun getList() {
        val list: ArrayList<Any> = ArrayList()
        var tabBModel = DCTabDataBModel()
        tabBModel.key = "drugs"
        tabBModel.label = DCLocale.getInstance().k724
        var tabFragment = DCTabItemListFragment()
        tabFragment.analyticsInfo(analyticsInfo)
        tabFragment.initData(tabBModel, 10, true)
        tabBModel.tabItemFragment = tabFragment
        list.add(tabBModel)

        val tabBModel1 = DCTabDataBModel()
        tabBModel1.key = "drugs"
        tabBModel1.label = DCLocale.getInstance().k725
        var tabFragment1 = DCTabItemListFragment()
        tabFragment1.analyticsInfo(analyticsInfo)
        tabFragment1.initData(tabBModel1, 11, true)
        tabBModel1.tabItemFragment = tabFragment1
        list.add(tabBModel1)
        // If dataList is null the list is built but never published.
        dataList?.value = list
    }

    override fun filterIconChannelToolbarClick() {
        super.filterIconChannelToolbarClick()
        analyticsFilterClick()
        filterImgClick.value = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    fun getScreenName(): String? {
        return analyticsInfo?.analyticsScreenName
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Scans the whole list for the tab at pos, so a position outside the list matches nothing; a
     * failed cast is swallowed by the catch.
     */
    override fun onPageSelected(pos: Int) {
        try {
            val list = dataList?.value as ArrayList<*>?
            list?.let{
                it.forEachIndexed { index, element ->
                    if(index ==pos && element is DCTabDataBModel){
                        (element.tabItemFragment as DCTabItemListFragment).callPauseForAnalytic()
                    }
                }
            }
        } catch (e: Exception) {
            TAG
        }
    }


    override fun unRegisterReciver() {
        super.unRegisterReciver()
        try {
            // receiver!! throws if no receiver was ever created, and the catch turns that into a
            // no-op.
            LocalBroadcastManager.getInstance(DocApplication.getContext())
                .unregisterReceiver(receiver!!)
        } catch (e: Exception) {
            TAG
        }
    }


}
