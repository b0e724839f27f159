package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.listener.OnActivityCallBacks
import com.qualetro.listener.OnChannelStatusUpdated
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.utils.CommentType
import com.qualetro.mychat.ui.docktalk.utils.DoctalkCommentUtil
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation
import java.util.concurrent.TimeUnit
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcDocTalkNewDetailVM : DcDocTalkNewDetailPVM() {

    companion object {
        /**
         * Held in the companion, so one instance is shared by every view model of this class.
         */
        var model = DcDocTalkBModel()
    }

    // Binds a doc talk model to the screen state: channel and publisher details, media, polls and related videos.
    fun bindModelData(o: Any?) {
        if (o is DcDocTalkBModel) {
            // The item is added first, so it precedes any poll and related entries in listData.
            listData?.add(o)
            liveTextOnly = (o as DcDocTalkBModel).liveCountPrefix
            textInputCommentHint = DCLocale.getInstance().k545
            textViewMoreCommentsButton = DCLocale.getInstance().k583
            toAllowInputComment = DoctalkCommentUtil.getCommentType(o) != CommentType.NONE
            mToolBarTitle = o.title

            if (o.speakerList != null){
                if(!o.speakerList?.isEmpty()!!) listSpeakers = o.speakerList as MutableList<Any>
            }
            myProfileImage = DCSharedPrefUtils.getInstance().getFromPreferences("pimage")
            myProfileName = DCGlobalDataHolder.getMyName()
            // The channel and publisher block runs only for non-series items with
            // recyelerViewOrientation 1; isTypeSeries must already be non-null or the !! throws.
            if (!isTypeSeries!! && recyelerViewOrientation == 1) {
                if ((bModel as DcDocTalkBModel).channelBModel == null && (bModel as DcDocTalkBModel).handler != null) {
                    publisherDataModel =
                        getPublisherData((bModel as DcDocTalkBModel));
                } else if ((bModel as DcDocTalkBModel).channelBModel != null) {
                    publisherDataModel =
                        getPublisherData(bModel as DcDocTalkBModel);
                }
            }

            if ((bModel as DcDocTalkBModel).channelBModel != null && !isTypeSeries!! && recyelerViewOrientation == 1) {
                alertBoxShowFirstTime = (bModel as DcDocTalkBModel).channelBModel?.alertBoxShowFirstTime!!
                (bModel as DcDocTalkBModel).channelBModel?.registerUpdateSubscribeStatus(object : OnChannelStatusUpdated {
                    override fun updateSubscribeStatus(
                        channelId: Int,
                        isSubscribe: Boolean,
                        isFromProductView: Boolean,
                        subscribedButtonFlag: Boolean
                    ) {
                        // While CME has high priority, subscribe updates leave the layout and
                        // player untouched.
                        if (!isCmePriorityHigh()) {
                            // The subscribe button shows only when isSubscribed is 0 and
                            // subscribedButtonFlag is 1.
                            showChannelSubscribeLayout = (bModel as DcDocTalkBModel)?.channelBModel?.isSubscribed == 0 && (bModel as DcDocTalkBModel)?.channelBModel?.subscribedButtonFlag == 1
                            publisherDataModel?.isButtonVisible?.set(showChannelSubscribeLayout)
                            (callBackListener as OnDoctalkNewDetailListener).subscribeButtonVisiblity(showChannelSubscribeLayout)
                            // With isProductView 0 the player is paused before the channel alert
                            // is shown.
                            if ((bModel as DcDocTalkBModel).channelBModel?.isProductView == 0) {
                                onPausePlayer()
                                alertChannelWork()
                            }
                            TAG
                            isSubscribed()
                        }

                    }
                })
                showChannelLayout =
                    !(bModel as DcDocTalkBModel).channelBModel?.title.isNullOrBlank() || !(bModel as DcDocTalkBModel).channelBModel?.channelLogo.isNullOrBlank()
                publisherDataModel?.isViewVisible?.set(showChannelLayout)

                mChannelName = (bModel as DcDocTalkBModel).channelBModel?.title
                mPharmaName = (bModel as DcDocTalkBModel).channelBModel?.poweredName
                mChannelImage = (bModel as DcDocTalkBModel).channelBModel?.channelLogo
                // Label and name are joined with a space, e.g. "Powered by" and "Acme" give
                // "Powered by Acme"; with no label the bare name is used.
                if (!(bModel as DcDocTalkBModel)?.channelBModel?.poweredByLabel.isNullOrBlank() && !(bModel as DcDocTalkBModel)?.channelBModel?.poweredName.isNullOrBlank())
                    mPharmaName =
                        (bModel as DcDocTalkBModel).channelBModel?.poweredByLabel + " " + (bModel as DcDocTalkBModel).channelBModel?.poweredName
                else if (!(bModel as DcDocTalkBModel)?.channelBModel?.poweredName.isNullOrBlank()) {
                    mPharmaName = (bModel as DcDocTalkBModel).channelBModel?.poweredName.toString()
                }
                showChannelSubscribeLayout =
                    (bModel as DcDocTalkBModel).channelBModel?.isSubscribed == 0 && (bModel as DcDocTalkBModel).channelBModel?.subscribedButtonFlag == 1
                publisherDataModel?.isButtonVisible?.set(showChannelSubscribeLayout)
                // Registered under the fragment TAG, so a later bind replaces this callback.
                DCGlobalUtil.hashMapActivityCallbacks.put(
                    DcDoctalkDetailFragmentNew.TAG,
                    object : OnActivityCallBacks {
                        override fun currenState(state: Int) {
                            TAG
                            // Pause or destroy clears alertBoxShowFirstTime; any other state sets
                            // it again, so the channel alert can show after the screen returns.
                            if (state == DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONDESTROY || state == DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONPAUSE) {
                                (bModel as DcDocTalkBModel).channelBModel?.alertBoxShowFirstTime =
                                    false
                                alertBoxShowFirstTime = false
                            } else {
                                (bModel as DcDocTalkBModel).channelBModel?.alertBoxShowFirstTime =
                                    true
                                alertBoxShowFirstTime = true
                            }
                        }
                    })
                if (!isCmePriorityHigh()) {
                    alertChannelWork()
                }
            } else {
                // Without a channel, autoplay is turned on and startVideoPlay runs further down.
                showChannelLayout = false
                showChannelSubscribeLayout = false
                isVideoAutoPlay = true
                if ((bModel as DcDocTalkBModel).channelBModel == null && (bModel as DcDocTalkBModel).handler != null) publisherDataModel?.isViewVisible?.set(
                    true
                )

            }
            // Video type 27 shows the calendar and uses bannerUrl; any other type uses the first
            // media preview.
            if (this.videoType == null || this.videoType != 27) {
                toShowCalender = false
                if (!o.mediaList.isNullOrEmpty()) {
                    bannerThumb = o.mediaList?.get(0)?.preview_url
                }
                if ((o.mediaList?.isNotEmpty() == true)) {
                    // resumeDuration is in seconds, e.g. 90 becomes 90000 ms; a null value throws
                    // here.
                    playbackPosition = TimeUnit.SECONDS.toMillis(o.mediaList?.get(0)?.resumeDuration!!);
                    TAG
                }
            } else {
                toShowCalender = true
                bannerThumb = o.bannerUrl
            }
            isDownloaded = o.isDownloaded ?: false

            // The media URL is set up only when consent is not mandatory or has been given
            // (isConsent other than 0); otherwise mediaUrl stays unset and isToPlayVideo may end
            // up false.
            if ((bModel as DcDocTalkBModel).notifyBModel?.isExplicitConsentMandatory == 1) {
                if ((bModel as DcDocTalkBModel).notifyBModel?.isConsent != 0)
                    initialiseMediaUrl();
            } else {
                initialiseMediaUrl();
            }
            toAllowInputComment = DoctalkCommentUtil.getCommentType(o) != CommentType.NONE
            if (o.videoModuleType != null && o.videoModuleType == 27) {
                videoTypeYoutube =
                    if (o.videoType == "youtube") {
                        true
                    } else {
                        false
                    }
                videoTypeAgora =
                    o.videoType == "agora"
                if (o.videoStatus == "live") {
                    enableLiveStreaming()
                    // A live count of 0 still shows "1+".
                    if (o.liveuser == 0) (callBackListener as OnDoctalkNewDetailListener).updateLiveUsers(
                        "1+"
                    )
                    else {
                        TAG + o.liveuser + liveCount
                        // The shown count only rises: a smaller liveuser value than liveCount is
                        // ignored.
                        if (o.liveuser!! >= liveCount) {
                            liveCount = o.liveuser!!
                            (callBackListener as OnDoctalkNewDetailListener).updateLiveUsers(o.liveuser.toString() + "+")
                        }

                    }
                }
                liveWebinar =
                    o.videoStatus == "live"
                isTypeWebinar = true
                toShowLiveUsers =
                    DCGlobalUtil.getBooleanValueFromInt(o.isToShowLiveUsers)
            }
            (callBackListener as OnDoctalkNewDetailListener).loadDetailModel(o)
            try {
                // A poll is added only while live and not yet submitted by this user; an exception
                // here is printed and binding continues, possibly without the poll listeners
                // registered.
                if (o.poll != null && o.poll?.pollState == "live" && !DCGlobalUtil.getBooleanValueFromInt(
                        o.isPollSubmit
                    )
                ) {
                    o.poll?.let {
                        listData?.add(it)
                        (callBackListener as? OnDoctalkNewDetailListener)?.loadPollModel(it)
                    }
                }
                TAG + listData?.size
                registerPollRemoveListerner()
                registerPollUpdateListener()
            } catch (exeption: java.lang.Exception) {
                exeption.printStackTrace()
            }
            o.videoSectionList
                .takeIf { it?.isNotEmpty() == true }
                ?.takeIf { it.firstOrNull() != null }
                ?.let { sections ->
                    sections.forEach { section ->
                        section.listData
                            .takeIf { it?.isNotEmpty() == true }
                            ?.let {
                                // Each section with a non-empty list becomes one category entry;
                                // empty sections are skipped.
                                val list = DcDocCategoryBModel()
                                list.categoryType = section.relatedSectionKey
                                list.categoryTitle = section.relatedSectionTitle
                                list.categorySuperType = section.relatedSectionMainKey
                                list.dataList = it;
                                list.moduleType = o.videoModuleType
                                (listRelatedVideos)?.add(list)
                            }
                    }
                    // Related categories are appended to listData after the item and any poll.
                    listRelatedVideos.takeIf { it?.isNotEmpty() == true }
                        ?.let { related ->
                            toShowRecommendedVideos = true
                            listRelatedVideos?.let { it1 ->
                                listData?.addAll(
                                    it1
                                )
                                (callBackListener as OnDoctalkNewDetailListener).loadRelatedVideos(
                                    related
                                )
                            }
                        }
                }

            isToShowExoPlayer()
            isToShowAgoraPlayer()
            // Playback needs either a media URL or an Agora channel name.
            isToPlayVideo =
                !DCValidation.isInputPurelyEmpty(mediaUrl) || !DCValidation.isInputPurelyEmpty(channelName)
            (callBackListener as OnDoctalkNewDetailListener).initPlayers(isToPlayVideo)
            // Module type 36 sets isTypeSeries only after the channel checks above have read it,
            // so it affects later binds, not this one.
            if (o.videoModuleType != null && o.videoModuleType == 36) {
                isTypeSeries = true
                viewEpisodes =
                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                        DCLocale.getInstance().k1010,
                        o.numberOfEpisode
                    )

            }
            haveNoMedia = false
        }

        // o is cast outside the type check, so a non-DcDocTalkBModel argument throws here.
        if ((o as DcDocTalkBModel).productFeedBack != null) {
            TAG
            backPressed = false
        }
        if (isVideoAutoPlay) {
            startVideoPlay()
        }
        if (o.productType != null && o.productType == 36) {
            // For product type 36 comments start after every entry already in listData; otherwise
            // at 1, just after the item itself.
            commentStartingPosition = listData?.size ?: 1
        } else {
            commentStartingPosition = 1

        }


        cloneObject()
        // PIP is enabled only for webinars whose first media has a non-empty fileUrl; mediaList
        // must be non-null here.
        if (o.mediaList?.size!! > 0 && isTypeWebinar && (o.mediaList?.get(
                0
            )?.fileUrl?.length ?: 0) > 0
        ) {
            DCGlobalDataHolder.setToEnablePIPMode(true)
            if (!showChannelLayout) {
                DCGlobalDataHolder.showTutorialListener?.onBackPressed()
            }
        }
        // Runs after the PIP enable step above, so a mandatory but ungiven consent always leaves
        // PIP disabled.
        if ((bModel as DcDocTalkBModel)?.notifyBModel?.isExplicitConsentMandatory == 1) {
            if ((bModel as DcDocTalkBModel)?.notifyBModel?.isConsent == 0) {
                DCGlobalDataHolder.setToEnablePIPMode(false);
            }
        }
    }

}
