/*
 * View model for a doctalk list screen that loads categories through DocTalkRepo and reports
 * progress through the inherited mProgressState LiveData. initData must run first, because it sets
 * the callback listener and creates the repository; until then isToCallApi cannot trigger a fetch.
 * getList is the single loading path, reached from setup, retry, swipe refresh and the API toggle.
 * It uses isAlreadyInAsync and isFromSwipeToRefresh as shared flags, which every outcome resets. A
 * non-empty result is stored in listData and handed to the listener; every failure fills
 * noDataState before a state is posted.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcDocTalkListPVM
import com.qualetro.mychat.ui.docktalk.DocTalkActivity
import com.qualetro.mychat.ui.docktalk.DocTalkRepo
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkListListener
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.search.model.DCSearchLocalBModel
import com.qualetro.obfuscated.PurpleEvents
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import src.dcapputils.listener.OnPlayTimeUpdateListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkListVM : DcDocTalkListPVM() {

    override fun firstButtonClick() {
        // Retry simply re-runs the fetch, so all guards in getList still apply.
        getList()
    }
    override fun initData(listener: Any?, toolBarTitle: String?) {
        // The listener must be an OnDoctalkListListener, otherwise this cast throws; getList later
        // uses it to deliver fetched lists.
        this.callBackListener = listener as OnDoctalkListListener
        // The repository shares mProgressState, so it can post loader states to the same observers
        // as this class.
        repository = DocTalkRepo(mProgressState)
        // A null or blank title falls back to a localized default.
        if (toolBarTitle.isNullOrBlank()) mToolBarTitle = DCLocale.instance.k534
        else mToolBarTitle = toolBarTitle
        // The fetch here only happens if isToCallApi(true) was called before setup.
        if (isToCallApi) getList()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    // Registers a play-time listener for a category holding exactly one playable doctalk and returns its id
    override fun getVideoId(position: Int?): Int {
        // A null position with data present throws on the unwrap, and an out-of-range position
        // throws on get; only an empty or null list returns -1 safely.
        if (listData != null && listData?.isNotEmpty()!!) {
            val catBModel = listData?.get(position!!)
            if (catBModel is DcDocCategoryBModel) {
                val doctalkList = catBModel.dataList
                if (doctalkList != null && doctalkList.isNotEmpty() && doctalkList.size == 1 && doctalkList[0] is DcDocTalkBModel
                    && (doctalkList[0] as DcDocTalkBModel).mediaList != null
                    && (doctalkList[0] as DcDocTalkBModel).mediaList?.size!! > 0 && !(doctalkList[0] as DcDocTalkBModel).isMaskedItem
                ) {
                    DCGlobalDataHolder.getUpdatePlayTimeListener()?.put((doctalkList[0] as DcDocTalkBModel).id!!,
                        object : OnPlayTimeUpdateListener {
                            override fun onTimeUpdated(video_play_time: Long?) {}
                        })
                    return (doctalkList[0] as DcDocTalkBModel).id!!
                }
            }
        }

        return -1
    }


    override fun isToCallApi(callApi: Boolean) {
        isToCallApi = callApi
        // A repository exists only after initData, so a true flag before setup is just remembered
        // for initData. After setup it loads only when nothing is loaded yet.
        if (isToCallApi && repository != null) {
            if (listData == null || listData?.isEmpty()!!) getList()
        }

    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()

    }

    override fun searchIconClick() {
        val model = DCSearchLocalBModel()
        // The product type limits the opened search to doctalks.
        model.productType = GRProductType.DOCTALK.id
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_search_home", model)
    }

    override fun swipeToRefrsh() {
        isFromSwipeToRefresh = true
        getList()
    }

    override fun imageButtonLeftToSearchClick() {
        // The click is logged before navigating, and any visible tooltip is closed.
        analyticsDownloadClick()
        tooltipOne?.dismiss()
        val mActivity = ApplicationLifecycleManager.mActivity
        // Inside DocTalkActivity the activity's own navigation is used; other hosts use generic
        // deep-link navigation. Both open the same download list with the same screen name.
        if (mActivity is DocTalkActivity) {
            (mActivity as? DocTalkActivity)?.also {
                it.navigateToScreen("intent_docktalk_download_list",
                    AnalyticsUIInfo(analyticsScreenName = "DOCTALKS_DASHBOARD"))
            }
        }
        else{
            DCNavigateTo.screen(mActivity,
                "intent_docktalk_download_list",
                analyticsScreenName = "DOCTALKS_DASHBOARD")
        }
    }

    private fun analyticsDownloadClick() {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).setPropertiesPurple(PurpleEvents.createEventBuilder(
            "CLICK", "DOCTALKS_DASHBOARD")
            .entityType(GRProductType.DOCTALK.id)
            .actionOn("DOWNLOADED_DOCTALKS")
            .actionType("CLICK")
            .ctaType("ICON")

            ).debug(AnalyticsDebug(DcDocTalkListVM::class.java.name)).sendToServer(true).build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }


    fun getList() {
        // Drops a call while a request is in flight. If swipeToRefrsh hit this, its flag stays
        // true, and the pending callback then treats that request as a swipe refresh.
        if (isAlreadyInAsync!!) return
        // When offline, isAlreadyInAsync is left false so a later retry can proceed. The swipe
        // spinner is stopped and the flag is cleared.
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            mProgressState.value = DCEnumAnnotation(11)
            if (isFromSwipeToRefresh) mSwipeRefresing.value = false
            isFromSwipeToRefresh = false
            return
        }
        isAlreadyInAsync = true
        // This runs only for a swipe refresh, so it always writes true.
        if (isFromSwipeToRefresh) mSwipeEnable.value = isFromSwipeToRefresh
        (repository as DocTalkRepo).getDoctalkList(
            isAvoidLoader = isFromSwipeToRefresh,
            listener = object : OnGlobalCallWithOffsetListener {
                override fun onError(value: Any, offset: Int) {
                    if (isFromSwipeToRefresh) {
                        mSwipeEnable.value = isFromSwipeToRefresh
                        mSwipeRefresing.value = false
                    }
                    // Both flags are cleared, so the next getList is not blocked.
                    isFromSwipeToRefresh = false
                    isAlreadyInAsync = false

                    // noDataState is filled before the state is posted, so observers reacting to
                    // it read the new text and image.
                    noDataState.title = DCLocale.instance.k1064
                    noDataState.msg = DCLocale.instance.k1065
                    noDataState.image = R.drawable.ic_no_data_v1_5

                    mProgressState.value = DCEnumAnnotation(4)
                }

                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    if (isFromSwipeToRefresh) {
                        mSwipeEnable.value = isFromSwipeToRefresh
                        mSwipeRefresing.value = false
                    }
                    isAlreadyInAsync = false
                    isFromSwipeToRefresh= false
                    try {

                        // This is an unchecked cast. A value that is not a list throws and lands
                        // in the catch below, giving the same no-data state as an empty result.
                        val list = value as MutableList<Any>?
                        if (list != null && list.isNotEmpty()) {
                            listData = list
                            (callBackListener as OnDoctalkListListener).listFetched(value as MutableList<Any>)
                        } else {
                            // An empty result leaves listData unchanged from any earlier load,
                            // while the no-data state is shown.
                            noDataState.title = DCLocale.instance.k1064
                            noDataState.msg = DCLocale.instance.k1065
                            noDataState.image = R.drawable.ic_no_data_v1_5

                            mProgressState.value = DCEnumAnnotation(4)
                        }

                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                        noDataState.title = DCLocale.instance.k1064
                        noDataState.msg = DCLocale.instance.k1065
                        noDataState.image = R.drawable.ic_no_data_v1_5

                        mProgressState.value = DCEnumAnnotation(4)
                    }
                }
            })
    }

}
