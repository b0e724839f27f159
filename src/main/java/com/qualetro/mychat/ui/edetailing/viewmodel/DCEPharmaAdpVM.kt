/*
 * Backs one list card that shows either a pharma channel or a regular channel: initData copies
 * display fields from whichever model it receives, and the click handlers log a click event and
 * then open the matching detail screen. initData must run before any click, because both handlers
 * branch on mData and pass mId. analyticsInfo should be set before clicks so that events and
 * navigation carry the screen name. The card tap and the view-detail tap reach the same
 * destinations and differ only in the action label and CTA type they log.
 */
package com.qualetro.mychat.ui.edetailing.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCPharmaChannelBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCEPharmaAdpVM : DCEPharmaAdpPVM() {

    /**
     * Set through analyticsInfo(). While it is null, events log an empty screen name and
     * navigation receives a null screen name.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        TAG = this::class.java.simpleName
        viewDetailText = DCLocale.getInstance().k1253
    }

    /**
     * Sends a server-bound click event for a tap on the whole card. entityCode is taken from mId,
     * so it reflects the most recent initData call.
     */
    private fun analyticsCardClick(entityType:Int,actionOn:String){
        val event = UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsInfo?.analyticsScreenName ?:  "")
                .entityType(entityType)
                .entityCode(mId.toString())
                .actionType("CLICK")
                .actionOn(actionOn)
                .ctaType("CARD")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
               .debug(AnalyticsDebug(DCEPharmaAdpVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(config,DocApplication.getContext())
    }

    /**
     * Builds the same event as analyticsCardClick except the CTA type is BUTTON, which separates
     * view-detail taps from whole-card taps.
     */
    private fun analyticsViewDetailClick(entityType:Int,actionOn:String){
        val event = UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsInfo?.analyticsScreenName ?: "")
                .entityType(entityType)
                .entityCode(mId.toString())
                .actionType("CLICK")
                .actionOn(actionOn)
                .ctaType("BUTTON")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCEPharmaAdpVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(config,DocApplication.getContext())
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Returns the parent's mProgressState itself, so observers watch the same LiveData instance
     * the parent updates.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * The pharma model is checked first. A matching branch overwrites mData, the image, id, logo,
     * name and counts, while any other type, including null, leaves the earlier values in place.
     */
    override fun initData(data: Any?) {
        if(data is DCPharmaChannelBModel) {
            mData = data
            pharmaBanner = data.headerImage
            // The !! throws a NullPointerException when id is null, after mData and the banner are
            // already assigned.
            mId = data.id!!
            pharmaLogo = data.poweredBy
            pharmaName = data.poweredName
            totalNoOfChannels = data.totalChannel
            totalNoOfFollowers = data.noOfMembers
        }else if (data is DCChannelBModel){
            mData = data
            pharmaBanner = data.banner
            mId = data.channelId!!
            pharmaLogo = data.channelLogo
            pharmaName = data.title
            totalNoOfChannels = data.poweredName
            totalNoOfFollowers = data.noOfMembers
            // Exact comparison, so isStoryAvailable of 1 turns the highlight on, while 0, 2 or
            // null turn it off.
            isToShowStoryHighligter = data.isStoryAvailable == 1
        }
    }

    override fun isChannelListCard(isChannelList: Boolean) {
        setChannelListCard(isChannelList)
    }

    override fun isGrandRoundCard(isGrandRound: Boolean) {
        setGrandRoundCard(isGrandRound)
    }

    /**
     * Logs the event before navigating. If mData matches neither model, for example before
     * initData, a tap does nothing.
     */
    override fun onItemClick() {
        when(mData){
            is DCPharmaChannelBModel ->{
                analyticsCardClick(28,"PHARMA")
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_edetail_pharma_detail", mId,
                        analyticsScreenName = analyticsInfo?.analyticsScreenName)
            }
            is DCChannelBModel->{
                analyticsCardClick(10,"CHANNEL")
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_edetail_channel_detail", mId,
                        analyticsScreenName = analyticsInfo?.analyticsScreenName)
            }
        }
    }

    /**
     * Opens the same screens as onItemClick but logs the VIEW_DETAIL action labels through the
     * BUTTON-type event.
     */
    override fun onViewDetailClick() {
        when(mData){
            is DCPharmaChannelBModel ->{
                analyticsViewDetailClick(28,"PHARMA_VIEW_DETAIL")
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_edetail_pharma_detail", mId,
                        analyticsScreenName = analyticsInfo?.analyticsScreenName)
            }
            is DCChannelBModel ->{
                analyticsViewDetailClick(10,"CHANNEL_VIEW_DETAIL")
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_edetail_channel_detail", mId,
                        analyticsScreenName = analyticsInfo?.analyticsScreenName)
            }
        }
    }
}
