/*
 * Backs one poll option row: initData reads the option model, listener and submitted flag and
 * derives the row's type, image and percentage. selectPoll runs only while the poll is not yet
 * submitted. It logs a click analytics event, updates the parent view model's state and submits
 * the vote through the option model. On success it passes the returned option list to the feed
 * item listener, the event dispatcher and the selection callback. initData must run before
 * selectPoll, because selectPoll casts bModel and callBackListener back to the types initData
 * stored. updateProgressState and analyticsInfo should also be called first so the parent state
 * and the screen name are available.
 */
package com.qualetro.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.listener.OnPollSelectedListener
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM
import com.qualetro.mychat.ui.bookmark.DCBookmarkActivity
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.feed.viewModel.DCFeedDetailVM
import com.qualetro.mychat.ui.post.model.DCPollBModel
import com.qualetro.mychat.ui.post.model.toGRFeedPollDataModel
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import com.qualetro.feature.core.event.model.Event
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.viewmodel.DCParentVM

/**
 * Most fields assigned here, such as bModel, pollType and pollImage, are inherited from
 * DCPollAdapterPVM.
 */
class DCPollAdapterVM  : DCPollAdapterPVM() {

    /**
     * Set through analyticsInfo(); while null, the click event's screen name falls back to an
     * empty string.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null


    /**
     * Returns the same LiveData that selectPoll hands to submitFeedPoll, so observers of getState
     * follow that request's progress.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
       return mProgressState
    }

    /**
     * Casting data to DCPollBModel and listener to OnPollSelectedListener throws
     * ClassCastException for any other type.
     */
    override fun initData(data: Any?, isPollSubmitted: Boolean?, listener: Any?) {
        val obj: DCPollBModel = data as DCPollBModel
        bModel = obj
        callBackListener = listener as OnPollSelectedListener
        isPollSubmited = isPollSubmitted
        pollText = obj.mText
        isSelectedPoll = DCGlobalUtil.getBooleanValueFromInt(obj.mIsPollAdded)
        // For example, format "image" gives 2 and copies mOptionFileUrl, while "text" gives 1 and
        // leaves isPollContainImage and pollImage as they were.
        pollType = (
            when (obj.mOptionFormat) {
                "text" -> 1
                "image" -> {
                    isPollContainImage = true
                    pollImage = obj.mOptionFileUrl
                    2
                }
                else -> {
                    // Without an explicit format, the option is an image only when it has a file url
                    isPollContainImage = !DCValidation.isInputPurelyEmpty(obj.mOptionFileUrl)
                    if (isPollContainImage!!) {
                        pollImage = obj.mOptionFileUrl
                        2
                    } else {
                        1
                    }
                }
            }
        )
        TAG
        isMe
        // Percentages are filled only once the poll is submitted or when isMe is 1.
        // Otherwise they stay unset. A null isPollSubmitted throws here.
        if (!(isPollSubmitted!!) && isMe != 1) {
            return
        }
        // For example, mPercentage 40 gives the text "40%".
        pollPercentageText = "${obj.mPercentage}%"
        pollPercentage = obj.mPercentage
    }

    /**
     * The non-null assertion throws if initData received a null submitted flag; an already
     * submitted poll does nothing.
     */
    override fun selectPoll() {
        if (!isPollSubmited!!) {
            // The analytics event is logged before the request starts, so the click is recorded
            // even when submission fails.
            analyticsPoll()
            // The parent state is set to 1 before the request and to 3 in each of the three
            // callbacks.
            activityViewModel?.getState()?.value = DCEnumAnnotation(1)
            (bModel as DCPollBModel).submitFeedPoll(mProgressState, object :
                DCNetworkRequest.IOnResponse {
                override fun onException(th: Throwable?) {
                    activityViewModel?.getState()!!.value = DCEnumAnnotation(3)
                }

                override fun onFailed(code: Int?, message: String?, errorData: Any?, rawResponse: String?) {
                    activityViewModel?.getState()?.value = DCEnumAnnotation(3)
                }

                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    activityViewModel?.getState()!!.value = DCEnumAnnotation(3)
                    // The same data list is passed on three ways: to the feed item listener
                    // registered under this feedId, as an Event.PollSubmitted with converted
                    // models, and to the selection callback.
                    DCGlobalDataHolder.grandRoundItemListener?.let {items->
                        var obj = (bModel as DCPollBModel)
                        items.get(obj.feedId)?.pollUpdated(
                            data as MutableList<Any>
                        )
                    }

                    val pollList = (data as ArrayList<DCPollBModel>).map {
                        it.toGRFeedPollDataModel()
                    }.toMutableList()
                    // A null feedId is sent as 0.
                    EventDispatcher.dispatch { Event.PollSubmitted(
                        (bModel as DCPollBModel).feedId ?: 0,
                        pollList
                        )
                    }

                    (callBackListener as OnPollSelectedListener).pollSelected(-1, data)
                }

            })
        }
    }

    /**
     * Must be called before selectPoll for the click event to carry a screen name.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Builds a CLICK event with entity type 1 and this option's feedId, which is empty when bModel
     * is not a DCPollBModel or has no feedId. It adds the POLL_ANSWER and OPTION details and logs
     * the event with sendToServer enabled.
     */
    private fun analyticsPoll(){

            var eventPurple =
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsInfo?.analyticsScreenName ?: "")
                    .entityType(1)
            val details = CallbackRouter.applyEventDetails(
                    eventPurple,
                    (bModel as? DCPollBModel)?.feedId?.toString() ?: "",
                    "CLICK",
                    "POLL_ANSWER",
                    "OPTION"
                )
            val purpleAnalyticsConfig: AnalyticsEventConfig =
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(details)
                    .debug(AnalyticsDebug(DCPollAdapterVM::class.java.name))
                    .build()
            AnalyticsManagerPurple.logEvent(
                purpleAnalyticsConfig,
                DocApplication.getContext()
            )
    }

    private fun postAnalyticsEvent() {

        var tmpModel = DcAnalyticsBModel()
        // DCFeedDetailVM as the parent view model takes precedence; otherwise the current
        // activity's type picks the screen, with grand round as the fallback.
        val screenId = if (activityViewModel is DCFeedDetailVM) {
            R.string.analytic_screen_feed_detail
        } else if (ApplicationLifecycleManager.mActivity is DCBookmarkActivity) {
            R.string.analytic_screen_my_bookmark
        } else if (ApplicationLifecycleManager.mActivity is DcFragmentHoldActivity) {
            R.string.analytic_screen_qna_list
        } else if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
            R.string.analytic_screen_community_details
        } else {
            R.string.analytic_screen_grand_round
        }
        tmpModel.screenName = screenId
        tmpModel.eventName = R.string.analytic_event_poll_click
        tmpModel.productType = DQProductType.FEED.numVal
        tmpModel.productTypeId = (bModel as DCPollBModel).feedId ?: 0
        // A failure in the data builder is only printed, and the event is still sent with data
        // left at its default.
        try {
            tmpModel.data = (
                DcAnalyticDataBuilder.dataForPollClick(
                    1,
                    (bModel as DCPollBModel).feedId?.toInt() ?: 0,
                    screenId,
                    (bModel as DCPollBModel).optionID?.toInt() ?: 0
                )
            )
        } catch (ev: Throwable) {
            ev.printStackTrace()
        }
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, tmpModel, true)
    }

    /**
     * Stores the parent view model whose state selectPoll updates.
     */
    override fun updateProgressState(activityViewModel: DCParentVM?) {
        this.activityViewModel = activityViewModel
    }

}
