package com.qualetro.mychat.ui.docktalk.viewmodel

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import com.qualetro.mychat.ui.docktalk.listener.ChannelsDoctalkListener
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.obfuscated.DoctalkVideoRunnable
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCGlobalUtil
import java.io.Serializable
import src.dcapputils.listener.OnActivityCallbackListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Adapter item view-model for a doctalk video card. It handles auto-play, channel and comment
 * taps, and forced navigation to the detail screen.
 */
class DcDoctalkVideoAdapterVM(val webinarRegistrationFormVM: DcWebinarRegistrationFormVM = DcWebinarRegistrationFormVM()) : DcDoctalkVideoAdapterPVM(), Serializable {

    override fun autoInitPlayer() {
        (callBackListener as OnDoctalkItemListener).onAutoPlayVideo()
        val analyticsModel = com.qualetro.util.DcAnalyticsBModel()
        // video series module (27) is reported as its own product type, everything else as video detail (24)
        analyticsModel.productType = if(( bModel as? DcDocTalkBModel)?.videoModuleType == 27)  27 else 24
        analyticsModel.productTypeId = (bModel as? DcDocTalkBModel)?.id
        analyticsModel.appendedSpeciality = DCGlobalUtil.appendSpeciality((bModel as? DcDocTalkBModel)?.specialityList)
        try
        {
            // The first media entry supplies the sub-product id. A missing or empty list leaves
            // subProductId unset.
            if((bModel as? DcDocTalkBModel)?.mediaList != null && (bModel as? DcDocTalkBModel)?.mediaList?.isNotEmpty()!!) {
                analyticsModel.subProductId = (bModel as? DcDocTalkBModel)?.mediaList?.get(0)?.id?.toInt()
            }
        }
        catch (e : Throwable)
        {
            e.printStackTrace()
        }

        initMediaAnalytic(analyticsModel)

        initializePlayer()
        // Only one card's callbacks stay registered app-wide. If a different id was playing, its
        // player is stopped before this card takes over the global listener. Overwriting first
        // would leave that player running with no way to stop it.
        if(DCGlobalDataHolder.onActivityListener != null && DCGlobalDataHolder.currentPlayingId != (bModel as? DcDocTalkBModel)?.id) {
            DCGlobalDataHolder.onActivityListener?.onStopped()
            DCGlobalDataHolder.onActivityListener = null
        }
        DCGlobalDataHolder.currentPlayingId = (bModel as? DcDocTalkBModel)?.id
        DCGlobalDataHolder.onActivityListener = object : OnActivityCallbackListener{
            override fun onPause() {
                (callBackListener as OnDoctalkItemListener).resetCard()
                onPausePlayer()
            }
            override fun onResume() {
                onResumePlayer()
            }
            override fun onStopped() {
                (callBackListener as OnDoctalkItemListener).resetCard()
                releasePlayer()
            }
        }
    }

    override fun getViewedText() = (bModel as? DcDocTalkBModel)?.viewsCountDesc

    override fun handleBoundaryEnter() {
        (callBackListener as? ChannelsDoctalkListener)?.handleBoundaryEnter()
    }
    override fun handleBoundaryExit() {
        (callBackListener as? ChannelsDoctalkListener)?.handleBoundaryExit()
    }

    override fun channelLayoutClick()
    {
        try{

            sendAnalyticsChannelClick(
                analyticsScreenName,
                10,
                ((bModel as? DcDocTalkBModel)?.channelBModel?.channelId).toString(),
                (bModel as? DcDocTalkBModel)?.productType?:0,
                (bModel as? DcDocTalkBModel)?.id.toString()
            )
            // Clearing the flag makes repeat taps skip navigation until it is set true again. The
            // click analytics above is still sent on every tap.
            if (channelItemClickable) {
                channelItemClickable = false
                // Screen type 103 skips navigation, but the flag is still cleared and the delayed
                // runnable still posted.
                if (screenType != 103) {
                    (bModel as? DcDocTalkBModel)?.let { model ->
                        val communityID = model.channelBModel?.communityID
                        val legacyId = model.handler?.legacyId
                        // open the community when the channel belongs to one, otherwise the channel itself
                        if (communityID != null && communityID > 0) {
                            DCNavigateTo.targetScreen(
                                ApplicationLifecycleManager.mActivity, "community_detail",
                                id = communityID.toString(),
                                analyticsScreenName = analyticsScreenName
                            )
                        } else if (!legacyId.isNullOrEmpty()) {
                            DCNavigateTo.targetScreen(
                                ApplicationLifecycleManager.mActivity, "community_detail",
                                id = legacyId,
                                analyticsScreenName = analyticsScreenName
                            )
                        } else {
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity, "intent_channel_detail",
                                productId = (bModel as? DcDocTalkBModel)?.channelBModel?.channelId,
                                analyticsScreenName = analyticsScreenName
                            )
                        }
                    }
                }
                Handler().postDelayed(
                    DoctalkVideoRunnable(
                        this,
                        2
                    ), 1000
                )
            }
        }
        catch (e : Exception){
        }
    }

    override fun commentClicked()
    {
        // This is set before the clickable check, so it is raised even when the tap itself is
        // ignored.
        DCGlobalDataHolder.toShowKeyboardForCommment = true
        if (itemClickable) {
            itemClickable = false
            if (bModel is DcDocTalkBModel) {
                // Only an explicit 0 routes to the subscribe flow. A null isProductView takes the
                // comment path.
                if ((bModel as? DcDocTalkBModel)?.channelBModel?.isProductView == 0) {
                    subscribeButtonClick(true)
                } else {
                    val analyticsEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(
                            MiscHelpers2.withEntityAndAction(
                                UtilityDispatcher.buildEvent("CLICK").screenName(
                                    analyticsScreenName ?: "").dreMeta(analyticsDreMeta)
                                    .entityType(((bModel as? DcDocTalkBModel)?.productType) ?: 0),
                                ((bModel as? DcDocTalkBModel)?.id?.toString()) ?: "",
                                "COMMENT",
                                "CLICK",
                                "ENGAGEMENT_BAR"
                            )
                        )
                        .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
                        .build()
                    AnalyticsManagerPurple.logEvent(analyticsEvent, DocApplication.getContext())
                    navigateToOtherScreen()
                }
            }
            Handler().postDelayed(
                DoctalkVideoRunnable(
                    this,
                    1
                ), 1000
            )
        }
    }

    override fun forcefullyNavigate(){
        // The previous item is paused only when another id is playing. The same card keeps its
        // player running into the detail screen.
        if(DCGlobalDataHolder.currentPlayingId != (bModel as? DcDocTalkBModel)?.id) {
            if(DCGlobalDataHolder.previousRegisteredItemListener != null) DCGlobalDataHolder.previousRegisteredItemListener?.onBackPressed()
            if(DCGlobalDataHolder.onActivityListener != null) DCGlobalDataHolder.onActivityListener?.onPause()
        }
        // Module type 36 opens series detail. Every other type, including null, opens video
        // detail.
        val module= if((bModel as? DcDocTalkBModel)?.videoModuleType == 36)  "intent_doctalk_series_detail" else "intent_docktalk_video_detail"
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,module, model = (bModel as? DcDocTalkBModel)?.id, productId = (bModel as? DcDocTalkBModel)?.videoModuleType, closeKeyboard = true, analyticsScreenName = analyticsScreenName)
    }

  override  fun test()
    {
        subscribeButtonClick(true)
    }
    override fun getState():MutableLiveData<DCEnumAnnotation>
    {
        return mProgressState
    }

}
