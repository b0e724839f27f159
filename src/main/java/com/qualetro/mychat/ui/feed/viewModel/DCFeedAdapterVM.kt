package com.qualetro.mychat.ui.feed.viewModel

import androidx.databinding.library.baseAdapters.BR
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel
import com.qualetro.obfuscated.EventBuilderUtils
import com.qualetro.obfuscated.EventConfigUtils
import com.qualetro.obfuscated.EventDetailUtils
import com.qualetro.obfuscated.EventEntityUtils
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.PublisherDataUtil
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * View model for one feed card. It sends the card's click analytics and drives the "show reposts
 * circle" flag and the channel subscribe button state.
 */
class DCFeedAdapterVM : DCFeedAdapterPVM() {
    
    /**
     * Every event below sends an empty string as the screen name while this is null.
     */
    private var analyticsScreenName: String? = null
    /**
     * The value held here when getPublisherData runs is the one handed to PublisherDataUtil, so a
     * callback assigned later will not reach a publisher model that has already been built.
     */
    private var onPublisherImageLoaded:((publisherImageUrl:String)-> Unit)? = null

    init {
        TAG = "DCFeedAdapterVM"
    }
    
    
    /**
     * The channel id is the entity code and the feed id is the sub-entity code. Each becomes an
     * empty string when channelBModel or bModel is absent or of another type.
     */
    private fun analyticsChannelNameClick() {
        val builderPurple: EventPurple.Builder = UtilityDispatcher.buildEvent("CLICK_SUB")
            .screenName(analyticsScreenName ?: "")
            .entityType(10)
            .entityCode((channelBModel as? DCChannelBModel)?.channelId?.toString() ?: "")
            .subEntityCode((bModel as? DCFeedBModel)?.feedId?.toString() ?: "")
            .subEntityType(1)
            .actionType("CLICK")
            .actionOn("CHANNEL_NAME")
            .ctaType("CARD")

        val configPurple: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builderPurple)
            .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(configPurple, DocApplication.getContext())
    }

    /**
     * Like, comment and share all go through the same setScreenAction and FEED entity chain and
     * differ only in the action-on value. Like also differs in event name.
     */
    private fun analyticsCommentClick(){
        val builderPurple: EventPurple.Builder = EventBuilderUtils.setEntityType(
            GRProductType.FEED,
            EventBuilderUtils.setScreenAction(
                UtilityDispatcher.buildEvent("CLICK"),
                analyticsScreenName ?: "",
                "COMMENT",
                "CLICK",
                "ENGAGEMENT_BAR"
            )
        ).entityCode((bModel as? DCFeedBModel)?.feedId?.toString() ?: "")

        val configPurple: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builderPurple)
            .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(configPurple, DocApplication.getContext())
    }


    private fun analyticsItemClick(){
        val builderPurple: EventPurple.Builder = EventDetailUtils.applyEventDetails(
            UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsScreenName ?: "")
                .entityType(1),
            (bModel as? DCFeedBModel)?.feedId?.toString() ?: "",
            "CLICK",
            "FEED",
            "CARD"
        )

        val configPurple: AnalyticsEventConfig = EventConfigUtils.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true),
            AnalyticsDebug(DCFeedAdapterVM::class.java.name),
            builderPurple
        )

        AnalyticsManagerPurple.logEvent(configPurple, DocApplication.getContext())
    }
   

    private fun analyticsLikeClick() {
        val builderPurple: EventPurple.Builder = EventBuilderUtils.setEntityType(
            GRProductType.FEED,
            EventBuilderUtils.setScreenAction(
                UtilityDispatcher.buildEvent("LIKE"),
                analyticsScreenName ?: "",
                "LIKE",
                "CLICK",
                "ENGAGEMENT_BAR"
            )
        ).entityCode((bModel as? DCFeedBModel)?.feedId?.toString() ?: "")

        val configPurple: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builderPurple)
            .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(configPurple, DocApplication.getContext())
    }

    private fun analyticsShareClick(){
        val builderPurple: EventPurple.Builder = EventBuilderUtils.setEntityType(
            GRProductType.FEED,
            EventBuilderUtils.setScreenAction(
                UtilityDispatcher.buildEvent("CLICK"),
                analyticsScreenName ?: "",
                "SHARE",
                "CLICK",
                "ENGAGEMENT_BAR"
            )
        ).entityCode((bModel as? DCFeedBModel)?.feedId?.toString() ?: "")

        val configPurple: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builderPurple)
            .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(configPurple, DocApplication.getContext())
    }


    /**
     * Yields false when bModel is null or not a DCFeedBModel, because both counts then fall back
     * to 0.
     */
    private fun checkForCircle() {
        // The circle is shown only when there are both reposts and comments
        showRepostsCircle = ((bModel as? DCFeedBModel)?.repostInfo?.count ?: 0) > 0 && ((bModel as? DCFeedBModel)?.totalComments ?: 0) > 0
        // Without this notification a bound view keeps showing the previous value of
        // showRepostsCircle.
        notifyPropertyChanged(BR.showRepostsCircle)
    }


    private fun getPublisherData(data:DCFeedBModel):DCPublisherDataModel {
        // The channel-detail and subscribe actions are passed as references to this instance, so
        // the publisher model calls back into this view model.
        return PublisherDataUtil.getPublisherData(data.channel,data.handler,this::gotToChannelDetailPage,this::subscribe,onPublisherImageLoaded = onPublisherImageLoaded)
    }


    /**
     * This takes its screen name and entity values as parameters instead of reading the fields, so
     * the caller decides what is logged.
     */
    private fun sendAnalyticsChannelFollowClick(
        screenName: String?,
        entityType: Int,
        entityCode: String?,
        subEntityType: Int,
        subEntityCode: String?
    ) {
        val builderPurple: EventPurple.Builder = UtilityDispatcher.buildEvent("CLICK_SUB")
            .screenName(screenName ?: "")
            .entityType(entityType)
            .entityCode(entityCode)
            .actionType("CLICK")
            .actionOn("FOLLOW_CHANNEL")
            .ctaType("BUTTON")
            .subEntityType(subEntityType)
            .subEntityCode(subEntityCode)

        val configPurple: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builderPurple)
            .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
            .build()
        // This event and the verify-mask event log with the current activity as context. The other
        // events here pass the application context.
        AnalyticsManagerPurple.logEvent(configPurple, ApplicationLifecycleManager.mActivity)
    }


    private fun sendAnalyticsVerifyClick() {
        // The verify card type is sent as the extra "TYPE", or as an empty string when bModel or
        // its verifyCard is absent.
        val builderPurple: EventPurple.Builder = EventBuilderUtils.putExtra(
            "TYPE",
            (bModel as? DCFeedBModel)?.verifyCard?.type ?: "",
            EventBuilderUtils.setEntityType(
                GRProductType.NUDGE_CARD,
                EventBuilderUtils.setScreenAction(
                    UtilityDispatcher.buildEvent("CLICK"),
                    analyticsScreenName ?: "",
                    "NUDGE_BUTTON",
                    "CLICK",
                    "BUTTON"
                )
            )
        )


        val configPurple: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builderPurple)
            .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(configPurple, DocApplication.getContext())
    }

    private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String?){
        val builder: EventPurple.Builder = EventEntityUtils.withScreenAndEntity(
                UtilityDispatcher.buildEvent("CLICK"),
                analyticsScreenName ?: "",
                entityType,
                entityCode,
                "VERIFY_NOW"
            ).actionType("CLICK")
            .ctaType("BUTTON")

        val configPurple: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(configPurple, ApplicationLifecycleManager.mActivity)
    }


    /**
     * callBackListener must implement OnFeedAdapterListener. The unchecked cast throws on any
     * other type and on null.
     */
    fun updateSubscribeBtnUI(channelSubscribed: Boolean) {
        if (channelSubscribed) {
            // Both branches set drawable, text and mode together before telling the listener, so
            // the three button properties always match one state.
            channelSubscribeButtonDrawble = R.drawable.ic_tick_white_small
            channelSubscribeButtonText = DCLocale.getInstance().getK802()
            channelSubscribeButtonMode = DCEnumAnnotation(3)
            (callBackListener as OnFeedAdapterListener).onChannelSubscribed(true)
        } else {
            channelSubscribeButtonDrawble = R.drawable.ic_add_white_small
            channelSubscribeButtonText = DCLocale.getInstance().getK801()
            channelSubscribeButtonMode = DCEnumAnnotation(2)
            (callBackListener as OnFeedAdapterListener).onChannelSubscribed(false)
        }
    }
}
