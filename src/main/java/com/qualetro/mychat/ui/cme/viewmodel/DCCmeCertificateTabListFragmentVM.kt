/*
 * Builds the tab list for the certificates screen from a single certificates request. initData
 * sets the toolbar title and identifier and asks DcCmeRepo for page 1 of the "online" list. On
 * success it publishes a list with one tab whose list fragment is created and initialised here; on
 * error it fills errorState and moves mProgressState to a state that depends on connectivity.
 * onPageSelected forwards page changes to the selected tab's fragment, and onResume and onPause
 * start and hand off the screen-visit analytics record held in analyticsBModel.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.cme.model.DcCertificateParentBModel
import com.qualetro.mychat.ui.cme.repo.DcCmeRepo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import src.dcapputils.utilities.DCEnumAnnotation

class DCCmeCertificateTabListFragmentVM : DCTabListFragmentPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun initData(
        data: Any?,
        deepLinkData: String?,
        listener: Any?,
        toolbarTitle: String?,
    ) {
        // The title comes from the locale singleton, so it follows the current language each time
        // initData runs.
        mToolBarTitle = DCLocale.getInstance().K307
        identifier = 2
        val dcCmeRepo = DcCmeRepo(mProgressState)
        // A successful response replaces dataList with a one-tab list. It is not appended to
        // earlier data. The first page (1) carries the header texts the tab is labelled with.
        dcCmeRepo.getCertificatesList(
            1,
            "online",
            object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    if (value is DcCertificateParentBModel) {
                        var tabList=ArrayList<Any>()
                        val onlineTab= DCTabDataBModel()
                        val pageViewAdapter =
                            DCTabItemListFragment()
                        onlineTab.setKey("offline")
                        onlineTab.setLabel(value.offlineHeader)
                        // The fragment is initialised before it is attached to the tab and before
                        // dataList is set, so it is ready by the time the pager reads the list.
                        pageViewAdapter.initData(onlineTab , 2, true)
                        onlineTab.setTabItemFragment(pageViewAdapter)
                        tabList.add(onlineTab)
                        dataList?.value = tabList
                    }

                }

                override fun onError(value: Any, offset: Int) {
                    // With a connection, the error is shown as a no-certificate state with empty
                    // button titles, taking the message only when the error value is a String, and
                    // state 2 is set. Without one, state 11 is set and errorState keeps its
                    // earlier contents.
                    if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        errorState.image=R.drawable.ic_no_certificate
                        errorState.okButtonTitle=""
                        errorState.cancelbuttonTitle=""

                        if (value is String) {
                            errorState.msg=value as String?
                        }
                        CallbackHelper.setEnumValue(mProgressState, 2)
                    } else {
                        CallbackHelper.setEnumValue(mProgressState, 11)
                    }
                }

            })

    }

    override fun onPageSelected(pos: Int) {
        // Precondition: dataList must hold the tab list published by initData and pos must be
        // within it; an item whose fragment is not a DCTabItemListFragment is skipped by the safe
        // cast.
        val item = dataList?.value as ArrayList<*>?
        var pageViewAdapter =
            if (dataList?.value != null && item != null) {
                item!![pos] as DCTabDataBModel?
            } else {
                null
            }!!.tabItemFragment as? DCTabItemListFragment
        pageViewAdapter?.viewPagerChange()
    }

    override  fun onResume() {
        super.onResume()
        // A new record is created on every resume, stamped with the current time as startTime and
        // sent at once; onPause then hands the same object to backgroundWork.
        this.analyticsBModel = DcAnalyticsBModel()
        (analyticsBModel as DcAnalyticsBModel).screenName=R.string.analytic_screen_cme_certificates
      (analyticsBModel as DcAnalyticsBModel).eventName=R.string.analytic_event_cme_cert_list_visit
        (analyticsBModel as DcAnalyticsBModel).startTime=java.util.Calendar.getInstance().timeInMillis
        (analyticsBModel as DcAnalyticsBModel).productType=DQProductType.CME.numVal
        DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analyticsBModel as DcAnalyticsBModel)
    }


    override fun onPause() {
        super.onPause()

        // Only a record created by onResume is handed over, so a pause without a prior resume
        // sends nothing.
        if (analyticsBModel != null && analyticsBModel is DcAnalyticsBModel) {
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel as DcAnalyticsBModel)
        }

    }
    /**
     * Stored for the parent's use; nothing in this class reads it back.
     */
    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return  mProgressState
    }

}
