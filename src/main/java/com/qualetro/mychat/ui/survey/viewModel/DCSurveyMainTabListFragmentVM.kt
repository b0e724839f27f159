/*
 * Drives a survey screen with three tabs built from one survey-list request. getList fetches
 * through DcSurveyRepo. On success it builds the "new", "saved" and "completed" tab models, each
 * with its own DCTabItemListFragment, and publishes them to dataList. On failure it fills
 * errorState and pushes a value into mProgressState. initData or isToCallApi trigger the first
 * load and register a local broadcast receiver on "broadcastSurvey", which reloads the list or
 * navigates when the survey web view reports an action. The isApiInProgress flag is shared by
 * every load path and allows only one request at a time.
 */
package com.qualetro.mychat.ui.survey.viewModel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.survey.repository.DcSurveyRepo
import com.qualetro.mychat.ui.webview.model.DcWebActionBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCSurveyMainTabListFragmentVM()
    : DCTabListFragmentPVM() {
    private var analyticsInfo: AnalyticsUIInfo?=null
    override fun onPageSelected(pos: Int) {
        // Looks up the tab model at the selected position and lets its list fragment react to the
        // page change. The safe cast skips tab fragments of any other type, but the index lookup
        // and the hard cast throw if dataList holds no model at pos.
        val tabDataBModel=dataList?.value?.get(pos) as DCTabDataBModel
        (tabDataBModel.tabItemFragment as? DCTabItemListFragment)?.viewPagerChange()
    }
    override fun analyticsInfo(info: AnalyticsUIInfo?) {
      analyticsInfo=info
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
         return mProgressState
    }
    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun firstButtonClick() {
        getList()
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun initData(
        data: Any?,
        errorString: String?,
        itemListener: Any?,
        toolBarTitle: String?
    ) {

        identifier=5
        // A blank or null title falls back to the localized default from getK631.
        if(!toolBarTitle.isNullOrBlank())
        {
            mToolBarTitle=toolBarTitle
        }

        else{
            mToolBarTitle = DCLocale.getInstance().getK631()
        }

        // Loads and listens only when isToCallApi was already set to true; otherwise the first
        // load waits for the isToCallApi override.
        if(isToCallApi){
            getList()
            initReciever()
        }


    }

    override fun isToCallApi(toCallApi: Boolean) {
        isToCallApi=toCallApi
        // Tabs that are already loaded are not fetched again
        dataList?.let {
            // A non-empty dataList means the tabs were built before, so neither the request nor
            // the receiver registration is repeated; a null or empty list falls through to a fresh
            // load.
            if(dataList?.value!=null && !(dataList?.value?.isEmpty()!!)){
                return
            }
        }
        getList()
        initReciever()

    }

    override fun initReciever() {
        // Drops any earlier receiver first, so repeated calls leave only one registered and a
        // broadcast is not handled twice.
        unRegisterReciver()
        receiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context?,
                    intent: Intent?
                ) {
                    val key = intent?.getIntExtra("broadcastForKey", 0)
                    // 27 marks an action sent from the survey web view
                    if(key== 27) {
                        val model = intent?.getSerializableExtra("broadcastKeyValue")
                        if (model is DcWebActionBModel) {
                            // Unknown actions are ignored. "survey_end" reloads the tabs before
                            // showing the result screen. "discard_survey" sends back presses to
                            // both global refresh listeners and then closes the current activity.
                            when (model.action) {
                                "survey_end" -> {
                                    getList()
                                    DCNavigateTo.screen(
                                     context = ApplicationLifecycleManager.mActivity,
                                        type = "intent_survey_result",
                                        model = model
                                    )
                                }
                                "save_and_continue_later" -> {
                                    DCNavigateTo.screen(
                                        context = ApplicationLifecycleManager.mActivity,
                                        type = "intent_survey_saved_list",
                                        model = model
                                    )
                                }
                                "discard_survey" -> {
                                    DCGlobalDataHolder.getRefreshDataListener()?.onBackPressed()
                                    DCGlobalDataHolder.getRefreshDataTwoListener()?.onBackPressed()
                                    ApplicationLifecycleManager.mActivity.finish()
                                }
                            }
                        }

                    }

                }
            }
        LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(receiver!!,
            IntentFilter("broadcastSurvey")
        )
    }

    override fun unRegisterReciver() {
        try {
            // Any failure is caught and printed, including the receiver still being null on the
            // first initReciever call, so unregistering never ends the call with an exception.
            LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun getList()
    {
        // A second call while a request is pending is dropped, not queued; onSuccess and onError
        // both clear the flag.
        if(isApiInProgress)
        {
           return
        }
        // Built fresh for each request and assigned to dataList only after all three tabs exist,
        // so observers receive the full set in one update.
        val tabDataList = ArrayList<DCTabDataBModel>()
        isApiInProgress = true
        DcSurveyRepo(mProgressState).getSurveyList(listener = object: OnGlobalCallWithOffsetListener{
            override fun onSuccess(data: Any, offset: Int, message: String?) {
                val newTabData: DCTabDataBModel = DCTabDataBModel()
                newTabData.setKey("new")
                newTabData.label = DCLocale.getInstance().getK632()
                newTabData.offset = offset
                // Only the "new" tab gets the offset and the list cast from the response, and a
                // response that is not a List leaves list null. All three tabs share the same
                // response as model, and only this fragment is initialized with true.
                newTabData.list = data as? List<Any>
                newTabData.model=data
                val dcFlipCardSingleFragment=DCTabItemListFragment()
                dcFlipCardSingleFragment.initData(newTabData,identifier, true)
                newTabData.tabItemFragment =dcFlipCardSingleFragment
                tabDataList.add(newTabData)

                val draftedTabData:DCTabDataBModel = DCTabDataBModel()
                draftedTabData.setKey("saved")
                draftedTabData.label=DCLocale.getInstance().getK633()
                draftedTabData.model=data
                val dcFlipCardDraftFragment=DCTabItemListFragment()
                dcFlipCardDraftFragment.initData(draftedTabData,identifier, false)
                draftedTabData.tabItemFragment=dcFlipCardDraftFragment
                tabDataList.add(draftedTabData)

                val completedTabData:DCTabDataBModel = DCTabDataBModel()
                completedTabData.setKey("completed")
                completedTabData.label=DCLocale.getInstance().getK841()
                completedTabData.model=data
                val dcFlipCardPublishedFragment=DCTabItemListFragment()
                dcFlipCardPublishedFragment.initData(completedTabData,identifier, false)
                completedTabData.tabItemFragment=dcFlipCardPublishedFragment
                tabDataList.add(completedTabData)

                dataList?.value = tabDataList as ArrayList<Any>?
                isApiInProgress = false
            }

            override fun onError(message: Any, offset: Int) {
                isApiInProgress = false
                // With no connection the progress state is set to 11 and errorState is left
                // untouched. Otherwise the empty-survey image with blank button titles is shown,
                // the message is set only when it is a String, and the state is set to 2.
                if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    CallbackHelper.setEnumValue(mProgressState, 11)
                    return
                }
                errorState.setImage(R.drawable.empty_survey)
                errorState.okButtonTitle = ""
                errorState.cancelbuttonTitle = ""
                if(message is String)
                    errorState.setMsg(message)
                CallbackHelper.setEnumValue(mProgressState, 2)
            }

        })

        }
}
