package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.bookmark_listing.model.VideoBookmarkBroadcast
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import src.dcapputils.network.DCNetworkRequest

class DcDocTalkNewDetailVM : DcDocTalkNewDetailPVM() {
    companion object {
        /**
         * Held in the companion object, so one instance is shared by every instance of this view
         * model.
         */
        var model: DcDocTalkBModel = DcDocTalkBModel()
    }

    override fun cloneObject() {
        var doctalkModel = DcDocTalkBModel()
        // The new model gets the comments in reverse order. This throws if bModel has no comments
        // list, and adds nothing if the new model's list is null.
        doctalkModel.commentsArray?.addAll(
            (bModel as DcDocTalkBModel).commentsArray!!.asReversed()
        )
        doctalkModel.videoModuleType = (bModel as DcDocTalkBModel).videoModuleType
        doctalkModel.videoStatus = (bModel as DcDocTalkBModel).videoStatus
        doctalkModel.id = (bModel as DcDocTalkBModel).id
        doctalkModel.productType = (bModel as DcDocTalkBModel).productType
        doctalkModel.commentFlag = (bModel as DcDocTalkBModel).commentFlag
        doctalkModel.isToShowLiveUsers = (bModel as DcDocTalkBModel).isToShowLiveUsers
        doctalkModel.isLiveComment = (bModel as DcDocTalkBModel).isLiveComment
        doctalkModel.videoType = (bModel as DcDocTalkBModel).videoType
        doctalkModel.poll = (bModel as DcDocTalkBModel).poll
        // Lists and objects from here down are assigned by reference, so the clone shares them
        // with bModel.
        doctalkModel.sponsorArrayList = (bModel as DcDocTalkBModel).sponsorArrayList
        doctalkModel.liveCountPrefix = (bModel as DcDocTalkBModel).liveCountPrefix
        doctalkModel.colorBModel = (bModel as DcDocTalkBModel).colorBModel
        doctalkModel.isPollSubmit = (bModel as DcDocTalkBModel).isPollSubmit
        doctalkModel.mediaList = (bModel as DcDocTalkBModel).mediaList
        doctalkModel.liveuser = (bModel as DcDocTalkBModel).liveuser
        doctalkModel.show_poll = (bModel as DcDocTalkBModel).show_poll
        setClonedModel(doctalkModel)
    }

    override fun endTimer() {
        super.endTimer()
        // Cancelled after the parent's cleanup has run.
        countDownTimer?.cancel()
    }

    override fun firstButtonClick() {
        getDetail()
    }

    override fun genericFirstButtonClick() {
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_calender_main_list"
        )
    }

    override fun genericMiddleButtonClick() {
        tooltipOne?.dismiss()
        // The double-bang throws if the in-progress getter returns null. The type check guards the
        // casts below.
        if (!isBookmarkApiAlreadyInProgress()!! && bModel is DcDocTalkBModel) {
            var entityType = 0
            // Only module types 24, 27 and 36 pass through as the analytics entity type. Any other
            // value is sent as 0.
            when ((bModel as DcDocTalkBModel).videoModuleType) {
                24 -> entityType = 24
                27 -> entityType = 27
                36 -> entityType = 36
            }
            // A null id is logged as an empty legacy_id rather than skipping the event.
            val data = (bModel as? DcDocTalkBModel)?.id?.toString() ?: ""
            val actionTypeForAnalytics = if (isBookmarked()) {
                "BOOKMARK_REMOVED"
            } else {
                "BOOKMARK"
            }
            val propertiesPurple = CalendarTextHelper.putExtra(
                "legacy_id", data,
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticScreenName?:"")
                    .entityType(entityType)
                    .entityCode((bModel as? DcDocTalkBModel)?.entityCode.toString())
                    .actionOn("BOOKMARK")
                    .actionType(actionTypeForAnalytics)
                    .ctaType("TOP_BAR")
                    .transactionType("RESPONSE_TYPE")
                    .dreMeta(analyticDreMeta)
            )
            val purpleConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .setPropertiesPurple(propertiesPurple).sendToServer(true)
                .debug(AnalyticsDebug(DcDocTalkNewDetailVM::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(purpleConfig, DocApplication.getContext())
            // The state is flipped before the request. The flag, icon, listener and
            // bModel.isBookmarked all show the new value at once.
            setBookmarked(!isBookmarked())
            if (isBookmarked())
                setBookmarkDrawable(R.drawable.ic_bookmarked_v1_5)
            else
                setBookmarkDrawable(R.drawable.ic_save_v1_5)
            // Set before the request and cleared in each of the three callbacks, so taps made
            // while a call is pending are ignored.
            setBookmarkApiAlreadyInProgress(true)
            (callBackListener as OnDoctalkNewDetailListener).updateBookmark(isBookmarked())
            (bModel as DcDocTalkBModel).isBookmarked =
                DCGlobalUtil.getIntValueFromBoolean(isBookmarked())
            (bModel as DcDocTalkBModel).bookmark(
                mProgressState,
                object : DCNetworkRequest.IOnResponse {
                    override fun onException(throwable: Throwable?) {
                        // This re-reads bModel.isBookmarked, which was set to the toggled value
                        // before the request, so the flag, icon and listener follow that stored
                        // value.
                        setBookmarkApiAlreadyInProgress(false)
                        setBookmarked(
                            DCGlobalUtil.getBooleanValueFromInt(
                                (bModel as DcDocTalkBModel).isBookmarked
                            )
                        )
                        if (isBookmarked()) setBookmarkDrawable(R.drawable.ic_bookmarked_v1_5) else setBookmarkDrawable(
                            R.drawable.ic_save_v1_5
                        )
                        (callBackListener as OnDoctalkNewDetailListener).updateBookmark(isBookmarked())
                    }

                    override fun onFailed(statusCode: Int?, message: String?, data: Any?, error: String?) {
                        setBookmarkApiAlreadyInProgress(false)
                        setBookmarked(
                            DCGlobalUtil.getBooleanValueFromInt(
                                (bModel as DcDocTalkBModel).isBookmarked
                            )
                        )
                        if (isBookmarked()) setBookmarkDrawable(R.drawable.ic_bookmarked_v1_5) else setBookmarkDrawable(
                            R.drawable.ic_save_v1_5
                        )
                        (callBackListener as OnDoctalkNewDetailListener).updateBookmark(isBookmarked())
                    }

                    override fun onSuccess(statusCode: Int?, message: String?, data: Any?, error: String?) {
                        setBookmarkApiAlreadyInProgress(false)
                        setBookmarked(
                            DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isBookmarked)
                        )
                        if (isBookmarked()) setBookmarkDrawable(R.drawable.ic_bookmarked_v1_5) else setBookmarkDrawable(
                            R.drawable.ic_save_v1_5
                        )
                        (callBackListener as OnDoctalkNewDetailListener).updateBookmark(isBookmarked())
                        //Sending broadcast to bookmark list
                        if (!isBookmarked()) {
                            // Broadcasts go out only after a successful removal. Adding a bookmark
                            // sends none.
                            DCLocalBroadcastManager.sendBroadcast(
                                "broadcastRemoveFromBookmarkList",
                                29,
                                bModel
                            )

                            // If the id is null, this returns from onSuccess. The second broadcast
                            // is skipped, but the first has already gone out.
                            VideoBookmarkBroadcast(
                                (bModel as? DcDocTalkBModel)?.id?.toInt() ?: return
                            ).let {
                                DCLocalBroadcastManager.sendBroadcast(
                                    "broadcastRemoveFromBookmarkList",
                                    290,
                                    it
                                )
                            }
                        }
                    }
                })
        }
    }

}
