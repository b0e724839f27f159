/*
 * Backs one feed card, in a list or on a detail screen, with data-binding state. initData copies a
 * DCFeedBModel into bound texts, visibility flags, media preview fields and channel subscribe
 * state. It also registers listeners in global maps keyed by feed id, so other screens can push
 * like, comment, bookmark, poll and subscription changes back into the card. Most user actions log
 * an analytics event, update the model and bound fields ahead of the server, call the model's
 * network method and then reconcile in its callbacks. initData and registerAdapterState must run
 * before the click handlers, which cast callBackListener to OnFeedAdapterListener and report
 * progress through mProgressState.
 */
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
import com.qualetro.obfuscated.AnalyticsConfigHelper
import com.qualetro.obfuscated.EventConfigUtils
import com.qualetro.obfuscated.EventDetailUtils
import com.qualetro.obfuscated.EventEntityUtils
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.PublisherDataUtil
import src.dcapputils.utilities.DCEnumAnnotation
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnActivityCallBacks
import com.qualetro.listener.OnChannelStatusUpdated
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.bookmark.DCBookmarkActivity
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.edetailing.DCEDetailingActivity
import com.qualetro.mychat.ui.feed.DcFeedDetailFullScreenActivity
import com.qualetro.mychat.ui.feed.fragment.DCFeedMoreOptionDialoglSheet
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetail
import com.qualetro.mychat.ui.feed.listener.OnPreviousListener
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.story.data.models.StoryDetailIntentModel
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventActionHelper
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.MaskMapperV1
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnFeedDetailUpdateListener
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.listener.OnGrandRoundGenericListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Extends DCFeedAdapterPVM, whose inherited fields (bModel, callBackListener, updateListener,
 * mProgressState and the many bound texts and flags) hold the card state this class writes. The
 * class itself adds only the analytics screen name and the publisher image callback.
 */
class DCFeedAdapterVM : DCFeedAdapterPVM() {
    
    /**
     * Assigned in initData and read by every analytics builder here, each of which falls back to
     * an empty string when it is still null.
     */
    private var analyticsScreenName: String? = null
    /**
     * Stored by onPublisherImageLoaded and handed to PublisherDataUtil in getPublisherData.
     * getPublisherData passes whatever value is held at that moment, so the callback reaches the
     * publisher model only if it was registered before initData ran.
     */
    private var onPublisherImageLoaded:((publisherImageUrl:String)-> Unit)? = null

    init {
        // TAG belongs to the parent; setting it in init makes it available before any other method
        // of this instance runs.
        TAG = "DCFeedAdapterVM"
    }
    
    
    /**
     * Logs a CLICK_SUB event for a tap on the channel name. The channel id is the entity code and
     * the feed id the sub-entity code; each becomes an empty string when the model is not of the
     * expected type or the id is null.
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
        // Sent with sendToServer(true) through the application context, so it does not depend on a
        // live activity.
        AnalyticsManagerPurple.logEvent(configPurple, DocApplication.getContext())
    }

    /**
     * Logs a comment tap on the engagement bar with product type FEED and the feed id as entity
     * code. The like and share builders below have the same shape and differ only in event name
     * and action target.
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


    /**
     * Logs a tap on the whole card. EventDetailUtils fills the entity code (feed id), action and
     * CTA on a builder that already has the screen name and entity type 1, and EventConfigUtils
     * turns it into the config instead of the builder chain used elsewhere.
     */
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
   

    /**
     * Uses LIKE as both event name and action target, unlike the comment and share builders, which
     * use CLICK as the event name.
     */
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

    /**
     * Logs a share tap; shareClicked calls it before sending its own separate screen-based
     * analytics model.
     */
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


    private fun checkForCircle() {
        // The circle is shown only when there are both reposts and comments
        showRepostsCircle = ((bModel as? DCFeedBModel)?.repostInfo?.count ?: 0) > 0 && ((bModel as? DCFeedBModel)?.totalComments ?: 0) > 0
        // Notifies the binding so the indicator is redrawn. updateRepostsText calls this method,
        // so it also runs after every comment-count refresh. Example: 2 reposts and 0 comments
        // gives false; 2 and 3 gives true.
        notifyPropertyChanged(BR.showRepostsCircle)
    }


    /**
     * Passes this view model's own gotToChannelDetailPage and subscribe as method references, so
     * taps on the publisher view route back into the navigation and subscribe flows below.
     */
    private fun getPublisherData(data:DCFeedBModel):DCPublisherDataModel? {
        return PublisherDataUtil.getPublisherData(data.channel,data.handler,this::gotToChannelDetailPage,this::subscribe,onPublisherImageLoaded = onPublisherImageLoaded)
    }


    /**
     * Takes its ids as parameters instead of reading the model; subscribe passes the feed's
     * product type as entity type, the channel id as entity code, the channel product type as
     * sub-entity type and the feed id as sub-entity code. It logs through the current activity,
     * not the application context.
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
            .entityCode(entityCode ?: "")
            .actionType("CLICK")
            .actionOn("FOLLOW_CHANNEL")
            .ctaType("BUTTON")
            .subEntityType(subEntityType)
            .subEntityCode(subEntityCode ?: "")

        val configPurple: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builderPurple)
            .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
            .build()
        // ApplicationLifecycleManager.mActivity is whatever activity that manager currently holds,
        // so the event is tied to it rather than to the application context.
        AnalyticsManagerPurple.logEvent(configPurple, ApplicationLifecycleManager.mActivity)
    }


    /**
     * Logs a tap on the verify nudge card. The card's type goes into a TYPE extra (empty when the
     * card or its type is null), and the product type is NUDGE_CARD rather than FEED.
     */
    private fun sendAnalyticsVerifyClick() {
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

    /**
     * Logs the VERIFY_NOW button of a masked card; entityType and entityCode come from
     * maskButtonClicked, which passes the feed's product type and feed id.
     */
    private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String?){
        val builder: EventPurple.Builder = EventEntityUtils.withScreenAndEntity(
                UtilityDispatcher.buildEvent("CLICK"),
                analyticsScreenName ?: "",
                entityType,
                entityCode ?: "",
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
     * Sets icon, localized label and button mode for the subscribed or unsubscribed state and
     * reports the state to the adapter listener. The cast requires callBackListener to be an
     * OnFeedAdapterListener, which initData ensures; calling this earlier fails the cast.
     */
    fun updateSubscribeBtnUI(channelSubscribed: Boolean) {
        if (channelSubscribed) {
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

    /**
     * Exposes the progress LiveData that registerAdapterState assigned, the same object passed to
     * every network call in this class.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Logs a VIEW_MORE tap using productId, which initData sets to the feed id; a null id becomes
     * an empty string.
     */
    override fun getAnalyticsForViewMoreClick(currentScreenName: Int) {
        val event = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsScreenName?:"")
            .entityType(1)
        val builder = EventActionHelper.applyEntityAndAction(event, (productId?:"").toString(), "VIEW_MORE", "CLICK", "TEXT")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }


    /**
     * The two global flags are set before itemClick so any screen it opens can read them; the
     * soft-keyboard listener is enabled last. itemClick also logs its own card-click event, so one
     * comment tap produces two analytics events.
     */
    override fun commentClicked() {
        analyticsCommentClick()
        DCGlobalDataHolder.isCommentBtnClicked = true
        DCGlobalDataHolder.isToShowKeyboardForCommment = true
        itemClick()
        DCGlobalDataHolder.onSoftKeyboardListener?.enable(true)
    }


    /**
     * Returns true only for a non-null OnGrandRoundGenericListener. The global listener callbacks
     * call it before forwarding to updateListener, so an updateListener of another type is skipped
     * instead of failing a cast.
     */
    override fun checkListnerIsValid(genericListner: Any?): Boolean {
        return (genericListner != null && genericListner is OnGrandRoundGenericListener)
    }

    override fun destroyView() {
        super.destroyView()
    }

    /**
     * The send button state follows the current text as judged by DCValidation.isInputPurelyEmpty;
     * when no comment field is bound the button is enabled. The field is then focused and the
     * keyboard shown through the current activity.
     */
    override fun enterCommentClick() {
        if (editTextComment != null) {
            if (DCValidation.isInputPurelyEmpty(editTextComment?.text?.toString())) {

                (callBackListener as OnFeedAdapterListener).enableSendCommentButton(false)
            }else
            {
                (callBackListener as OnFeedAdapterListener).enableSendCommentButton(true)
            }
        } else {
            (callBackListener as OnFeedAdapterListener).enableSendCommentButton(true)
        }
        editTextComment?.requestFocus()
        editTextComment?.isFocusableInTouchMode = true
        DCGlobalDataHolder.grandroundListener?.enable(true)
        KeyboardUtils.showKeyboardWithEditFocus(editTextComment, ApplicationLifecycleManager.mActivity)
    }



    /**
     * The bookmark analytics event is logged before the in-progress check, so repeated taps while
     * a request is running still log events but start no new request. The !! requires
     * isBookmarkApiAlreadyInProgress to hold a non-null value.
     */
    override fun bookmarkClicked() {
        var event = EventBuilderHelper.applyProductType(GRProductType.FEED,
            EventBuilderHelper.applyScreenAndAction(EventPurple.Builder().eventName("CLICK"),
                analyticsScreenName?:"", "BOOKMARK", "CLICK", "ENGAGEMENT_BAR"))
            .entityCode(((bModel as? DCFeedBModel)?.feedId?:"").toString())
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
        if (isBookmarkApiAlreadyInProgress!!) {
            return
        }
        // Set before the request starts; each of the three response callbacks clears it, which is
        // the only place it returns to false.
        isBookmarkApiAlreadyInProgress = true
        // Screen type 102 only toggles the model flag and reports progress through the state
        if (screenType != 102) {

            // Flips the bound flag ahead of the server, refreshes the button text, tells the
            // adapter with false as the first argument, writes the new value into the model as an
            // int and pushes it to the listener registered under this feed id, so other card
            // instances of the same feed follow.
            isBookmarked = isBookmarked?.not()
            updateUIComponentForBookmark()

            (callBackListener as OnFeedAdapterListener)?.bookMarked(false, isBookmarked)
            (bModel as? DCFeedBModel)?.isBookmarked = DCGlobalUtil.getIntValueFromBoolean(isBookmarked)
            val listener = DCGlobalDataHolder.grandRoundItemListener.get((bModel as? DCFeedBModel)?.feedId)
            listener?.updateBookmark((bModel as? DCFeedBModel)?.isBookmarked)
        } else {
            // For screen type 102 the model int is flipped directly: 1 becomes 0, and any other
            // value, null included, becomes 1. The bound isBookmarked flag is not touched until
            // the request succeeds.
            val toggleValue: Int? = (bModel as? DCFeedBModel)?.isBookmarked
            if (toggleValue != null && toggleValue == 1) {
                (bModel as? DCFeedBModel)?.isBookmarked = 0
            } else {
                (bModel as? DCFeedBModel)?.isBookmarked = 1
            }
            CallbackHelper.setEnumValue(mProgressState, 1)
        }
        (bModel as? DCFeedBModel)?.bookmarkFeed(mProgressState, object : DCNetworkRequest.IOnResponse {
            // Outside screen type 102 the bound flag is re-read from the model, which already
            // holds the toggled value. On screen type 102 the bound flag is flipped only now, and
            // the progress state moves to 3.
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                isBookmarkApiAlreadyInProgress = false

                if (screenType != 102) {
                    isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isBookmarked)
                    updateUIComponentForBookmark()
                    (callBackListener as OnFeedAdapterListener)?.bookMarked(true, isBookmarked)
                } else {
                    isBookmarked = isBookmarked?.not()
                    (callBackListener as OnFeedAdapterListener)?.bookMarked(true, isBookmarked)
                    CallbackHelper.setEnumValue(mProgressState, 3)
                }
            }

            // Both failure paths clear the in-progress flag. Outside screen type 102 the bound
            // flag is re-derived from the model and the adapter is told with false; on screen type
            // 102 only the progress state changes, to 7.
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

                isBookmarkApiAlreadyInProgress = false
                if (screenType != 102) {
                    isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isBookmarked)
                    updateUIComponentForBookmark()
                    (callBackListener as OnFeedAdapterListener).bookMarked(false, isBookmarked)
                } else {
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }
            }

            // Behaves the same as onFailed, so a thrown error and a server failure leave the card
            // in the same state.
            override fun onException(t: Throwable?) {

                isBookmarkApiAlreadyInProgress = false
                if (screenType != 102) {
                    isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isBookmarked)
                    updateUIComponentForBookmark()
                    (callBackListener as OnFeedAdapterListener).bookMarked(false, isBookmarked)
                } else {
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }
            }
        })
    }


    /**
     * Builds the repost label from repostInfo.count: 0 or missing gives an empty string, 1 gives
     * "1 " plus the k1865 text, and 4 gives "4 " plus the k1866 text.
     */
    fun updateRepostsText() {
        var repostCount = 0
        if ((bModel as? DCFeedBModel)?.repostInfo != null) {
            repostCount = (bModel as? DCFeedBModel)?.repostInfo?.count ?:0
        }

        textReposts = if (repostCount == 0) {
            ""
        } else if (repostCount == 1) {
            UtilityDispatcher.concatIntAndStrings(repostCount, " ", DCLocale.instance.k1865)
        } else {
            UtilityDispatcher.concatIntAndStrings(repostCount, " ", DCLocale.instance.k1866)
        }
        notifyPropertyChanged(BR.textReposts)
        // Called after the label notification so the indicator is recomputed from the same repost
        // count.
        checkForCircle()
    }

    /**
     * Reads textComment, which onTextChanged keeps in sync, not the EditText. An empty comment or
     * a post already in flight returns at once, so a double tap sends one request.
     */
    override fun addComment() {
        val comment = textComment

        if (DCValidation.isInputPurelyEmpty(comment) || isAsyncInProgess) {
            return
        }
        isAsyncInProgess = true
        (bModel as? DCFeedBModel)?.postComment(comment, mProgressState, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // On success the new comment and the model's current total are pushed to the
                // listener registered under this feed id, then the input is cleared, the comment
                // listener disabled and a local broadcast sent with code 5, the response data and
                // the feed id.
                DCGlobalDataHolder.grandRoundItemListener.get((bModel as? DCFeedBModel)?.feedId)?.onCommentAdded(data)
                DCGlobalDataHolder.grandRoundItemListener.get((bModel as? DCFeedBModel)?.feedId)?.updateCommentCount((bModel as? DCFeedBModel)?.totalComments)
                isAsyncInProgess = false
                (callBackListener as OnFeedAdapterListener).clearEditText()
                DCGlobalDataHolder.grandroundListener?.enable(false)
                DCLocalBroadcastManager.sendBroadcast("broadcastItemAddedToArraylist",
                    5,
                    "",
                    data,
                    (bModel as? DCFeedBModel)?.feedId
                )
            }

            // Failure and exception only release the in-flight flag, clear the input and disable
            // the listener; the typed text is lost and no error is shown here.
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                isAsyncInProgess = false
                (callBackListener as OnFeedAdapterListener).clearEditText()
                DCGlobalDataHolder.grandroundListener?.enable(false)
            }

            override fun onException(t: Throwable?) {
                isAsyncInProgess = false
                (callBackListener as OnFeedAdapterListener).clearEditText()
                DCGlobalDataHolder.grandroundListener?.enable(false)
            }
        })

    }

    /**
     * Sets the global default-keyboard flag and then opens the full comment list the same way the
     * view-more link does.
     */
    override fun chatButtonClick() {
        DCGlobalDataHolder.isToShowKeyboardDefault = true;
        moreButtonClick()
    }

    /**
     * When the channel has a story to highlight, a channel-name tap logs the channel analytics
     * event and opens the story detail built from the channel's safe URL, title, logo and id with
     * story type PHARMA. Otherwise it takes the channel or community route in
     * gotToChannelDetailPage.
     */
    override fun goToChannelDetail() {
        if (isToShowStoryHighligter) {
            analyticsChannelNameClick()
            if (channelBModel is DCChannelBModel) {
                val storyDetailIntentModel = StoryDetailIntentModel()
                storyDetailIntentModel.uuid = "${(channelBModel as DCChannelBModel).safeUrl}"
                storyDetailIntentModel.name = "${(channelBModel as DCChannelBModel).title}"
                storyDetailIntentModel.storyType = "PHARMA"
                storyDetailIntentModel.profilePic = "${(channelBModel as DCChannelBModel).channelLogo}"
                storyDetailIntentModel.isSafeUrl = true
                storyDetailIntentModel.channelId = "${(channelBModel as DCChannelBModel).channelId}"
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_story_detail", storyDetailIntentModel, analyticsScreenName = analyticsScreenName)
            }
        } else
            gotToChannelDetailPage()
    }

    /**
     * itemClickable turns off for one second after a tap, so a second tap in that window is
     * ignored. The previous cell is refreshed now and again from the back-press handler when the
     * user returns from the detail screen.
     */
    override fun goToFeedDetail() {
        super.goToFeedDetail()
        if (itemClickable) {
            itemClickable = false
            // A missing or non-previous listener fails the cast; the failure is only printed
            try {
                (updateCellListener as OnPreviousListener).updatePreviousCell()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // A single global slot: each opened card replaces the handler, so only the last opened
            // detail's back press refreshes a cell.
            DCGlobalDataHolder.handleBackPressFromDetailListener = object: OnBackPressHandleListener {
                override fun cmeGettingOpened() {
                    super.cmeGettingOpened()
                }

                override fun onBackPressed() {
                    try {
                        (updateCellListener as OnPreviousListener).updatePreviousCell()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
            // Opens the detail with the feed id and ecId as screen id; a model of another type
            // sends a null product id.
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "feedDetail", productId = (bModel as? DCFeedBModel)?.feedId, screenId = ecId, analyticsScreenName = analyticsScreenName)
            // A Handler built without a Looper uses the Looper of the calling thread, so the flag
            // is reset on the same thread that handled the tap.
            Handler().postDelayed(Runnable {
                itemClickable = true
            }, 1000)
        }

    }

    /**
     * Opens the profile of the signed-in user, whose custom id is held in DCGlobalDataHolder,
     * whatever post this card shows.
     */
    override fun goToMyProfile() {
        super.goToMyProfile()
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", DCGlobalDataHolder.myCustomId)
    }

    /**
     * The analytics event and the previous-cell refresh run before the clickable check, so they
     * happen on every tap, even inside the one-second lock.
     */
    override fun gotToChannelDetailPage() {
        analyticsChannelNameClick()
        try {
            (updateCellListener as OnPreviousListener).updatePreviousCell()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (channelItemClickable) {
            channelItemClickable = false

            // Screen type 103 navigates nowhere but still takes the one-second lock. Otherwise a
            // positive community id wins, then a non-empty legacy id, then the channel detail.
            // Example: community id 0 and an empty legacy id open the channel detail with the
            // channel id.
            if (screenType != 103) {
                val feedModel = bModel as? DCFeedBModel
                if (feedModel != null) {
                    var communityId = feedModel.channel?.communityID
                    var legacyId = feedModel.handler?.legacyId
                    if (communityId != null && communityId > 0) {
                        DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "community_detail", id = communityId.toString(), analyticsScreenName = analyticsScreenName)
                    } else if (legacyId?.isNotEmpty() == true) {
                        DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "community_detail", id = legacyId, analyticsScreenName = analyticsScreenName)

                    } else {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_channel_detail", model = (bModel as? DCFeedBModel)?.channel?.channelId, analyticsScreenName = analyticsScreenName)
                    }
                }
            }
            // Uses the main Looper explicitly, unlike goToFeedDetail, so the reset always runs on
            // the main thread.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                channelItemClickable = true
            }, 1000)
        }
    }

    /**
     * The listener cast requires an OnFeedAdapterListener. If data is not a DCFeedBModel, only
     * callBackListener and mActivity are set and every bound field keeps its earlier value.
     */
    override fun initData(
        data: Any?,
        viewType: Int?,
        listener: Any?,
        mScreenType: Int,
        subtypeIdentifier: String,
        subtypeTarget: String,
        subtypeUrl: String,
        analyticsScreenName: String?
    ) {
        this.callBackListener = listener as OnFeedAdapterListener
        this.mActivity = ApplicationLifecycleManager.mActivity
        if (data is DCFeedBModel) {
            this.bModel = data
            isMe = (data).isMe
            productId = (data).feedId
            this.subtypeIdentifier = subtypeIdentifier
            this.subtypeTarget = subtypeTarget
            this.subtypeUrl = subtypeUrl
            this.analyticsScreenName = analyticsScreenName
            textCommentButton = DCLocale.instance.k1131
            pinnedText = DCLocale.instance.k1840
            listTaggedUsers = (data).taggedUsers as MutableList<Any>
            screenType = mScreenType
            feedViewType = viewType
            // A pinned badge needs three things: the post is a FEED product, isPinned is 1 and the
            // stored community id preference is non-empty. Example: a pinned feed with no stored
            // community id shows no badge.
            var communityId =
                DCSharedPrefUtils.getInstance().getFromPreferences("PREF_COMMUNITY_ID")
            isToShowPinned = (bModel as? DCFeedBModel)?.run {
                product_type == GRProductType.FEED.id && isPinned == 1 && communityId != null && communityId.isNotEmpty()
            } ?: false
            // Only view types 3, 4, 5 and 6 read the header block; every other type hides the
            // header and heading image.
            if (viewType == 3 || viewType == 4 || viewType == 6 || viewType == 5) {
                // Header reading sits in a try so a failure there does not stop the rest of
                // initData; the error is only printed.
                try {
                    istTypeHeader = (data as DCFeedBModel).header?.isToShowHeader
                    headingText = data.header?.headerTitle
                    if (istTypeHeader == true) {
                        // Without a heading text the header is only shown for posts that are not pinned
                        isToShowHeader = if (headingText.isNullOrEmpty())
                            (bModel as? DCFeedBModel)?.isPinned != 1
                        else true
                    }
                    headingDrawable = data.header?.headerImageDrawable
                    isToShowHeadingImage = data.header?.isToShowHeader
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // The editor listing layout needs both a header and an editor-choice product
                // flagged 1.
                if (istTypeHeader == true && (bModel as? DCFeedBModel)?.editorChoiceData != null) {
                    if ((bModel as? DCFeedBModel)?.editorChoiceData?.is_ec_product == 1) {
                        isToShowEditorLayoutListing = true
                    }
                }

                // Builds the tagged-user title, link and styled text; detail view type 2 does the
                // same further down.
                if ((data as DCFeedBModel).taggedUsers != null && (data as DCFeedBModel).taggedUsers!!.isNotEmpty()) {
                    taggedUserTitle = DCLocale.instance.k790
                    isToShowTaggedUsers = true
                    taggedLink =
                        DCGlobalUtil.getTaggedUsersForSetLink(data.taggedUsers as java.util.ArrayList<DCAppUserBModel>)
                    taggedSpanned =
                        DCGlobalUtil.getTaggedUsersForSetText(data.taggedUsers as java.util.ArrayList<DCAppUserBModel>)
                }
                // For view type 4 an editor-choice product moves from the listing layout to the
                // full editor layout and drops the header.
                if (viewType == 4) {
                    if ((bModel as? DCFeedBModel)?.editorChoiceData?.is_ec_product == 1) {
                        isToShowEditorLayout = true
                        isToShowEditorLayoutListing = false
                        istTypeHeader = false
                    }
                }
                // View type 6 runs after the blocks above, so it overrides whatever they set and
                // clears all header, editor and normal-post flags.
                if (viewType == 6) {
                    istTypeHeader = false
                    isToShowEditorLayout = false
                    isToShowEditorLayoutListing = false
                    isNormalPost = false
                    isToShowHeadingImage = false
                }
            } else {
                istTypeHeader = false
                isToShowHeadingImage = false
            }
            // Falls back to a fixed English title, a fixed colour string when the colour is blank
            // and the icon name error.svg when the icon is blank.
            mEditorTitle = ((bModel as? DCFeedBModel)?.editorChoiceData?.headers?.highlightText ?: "Editor's Choice")
            val hex = (bModel as? DCFeedBModel)?.editorChoiceData?.headers?.color
            mEditorHeaderColor =
                if (hex.isNullOrBlank()) "#6660D67F" else (bModel as? DCFeedBModel)?.editorChoiceData?.headers?.color
            mEcImageIcon =
                if ((bModel as? DCFeedBModel)?.editorChoiceData?.headers?.images?.icon.isNullOrBlank()) "error.svg" else (bModel as? DCFeedBModel)?.editorChoiceData?.headers?.images?.icon
            feedId = data.feedId
            isAnonymous = data.isAnonymous

            if (data.user != null) {
                userName = data.user?.mName
                userProfilePic = data.user?.mPhoto
                userCustomId = data.user?.mCustomId
                userSpeciality = data.user?.mSpeciaityName
            }

            // Screen types 2, 3 and 5 map to the feed-detail screen resource and any other to 0;
            // shareClicked uses this value as its last fallback screen name. Only screen type 100
            // sets the share-opinion screen.
            analyticScreenType = when (mScreenType) {
                2 -> R.string.analytic_screen_feed_detail
                3 -> R.string.analytic_screen_feed_detail
                5 -> R.string.analytic_screen_feed_detail
                else -> 0
            }
            analyticsShareOpinionScreenType = when (mScreenType) {
                100 -> R.string.analytic_screen_grand_round
                else -> 0
            }
            postType = DCGlobalUtil.getMainMediaType((bModel as? DCFeedBModel)?.mediaList)
            postSpeciality =
                DCGlobalUtil.appendSpeciality((bModel as? DCFeedBModel)?.specialityList)
            // Only screen type 2 builds the feed-visit analytics model, with the view type, the
            // feed-detail screen, the FEED product type and the media type and speciality computed
            // just above.
            if (mScreenType == 2) {
                analytics = DcAnalyticsBModel().apply {
                    mainScreenType = viewType
                    screenName = R.string.analytic_screen_feed_detail
                    productType = GRProductType.FEED.id
                    if (data != null) productTypeId = data.feedId
                    this.data = DcAnalyticDataBuilder.dataForFeedVisit(postType, postSpeciality)
                }
            }
            // Like label: 0 uses the k851 text, 1 gives "1 " plus k492 and 12 gives "12 " plus
            // k195. updateUIComponentForLike later uses an empty string for 0 instead.
            textLikes = when (data.totalLikes) {
                0 -> DCLocale.instance.k851
                1 -> "${data.totalLikes} ${DCLocale.instance.k492}"
                else -> "${data.totalLikes} ${DCLocale.instance.k195}"
            }
            showComment = ((data.isCommentEnable ?: 0) == 1)
            // Comment label: 0 gives an empty string, 1 uses the singular k495 text and larger
            // counts use k196.
            textComments = when (data.totalComments) {
                0 -> ""
                1 -> "${data.totalComments} ${DCLocale.instance.k495}"
                else -> "${data.totalComments} ${DCLocale.instance.k196}"
            }


            // The likes and comments row is hidden only when both labels are empty by
            // DCValidation's test.
            isToShowCommentLikeView =
                !(DCValidation.isInputPurelyEmpty(textLikes) && DCValidation.isInputPurelyEmpty(
                    textComments
                ))
            feedContent = data.content
            textFeedTitle = data.title
            isToShowFeedTitle = !DCValidation.isInputPurelyEmpty(textFeedTitle)
            // A missing speciality list becomes an empty list, so the bound list is never null.
            listTaggedSpeciality = (data.specialityList as MutableList<Any>?) ?: mutableListOf()
            listPoll = data.pollList
            listMedia = data.mediaList as MutableList<Any>
            isFeedLiked = DCGlobalUtil.getBooleanValueFromInt(data.isLiked)
            isCommentEnabled = DCGlobalUtil.getBooleanValueFromInt(data.isCommentEnable)
            isBookmarked = DCGlobalUtil.getBooleanValueFromInt(data.isBookmarked)
            isToShowFeedDescription = if (!feedContent.isNullOrBlank()) true else false

            lConnectText = ""


            textLikeButton =
                if (isFeedLiked!!) DCLocale.instance.k212 else DCLocale.instance.k197
            textBookmarkButton =
                if(isBookmarked!!) DCLocale.instance.k213 else DCLocale.instance.k198


            textRepostButton = DCLocale.instance.k1865

            isPollAdded = DCGlobalUtil.getBooleanValueFromInt(data.pollStatus)
            textShareButton = DCLocale.instance.k199
            textCommentInputHint = DCLocale.instance.k200
            isToShowMoreCommentButton = data.isToShowMoreComments
            // Only when more comments can be loaded is the link text set, with k496 for exactly
            // one remaining and k201 otherwise, and the number substituted into it. Otherwise the
            // text keeps its earlier value.
            if (isToShowMoreCommentButton!!)
                textViewMoreCommentsButton =
                    if (data.totalRemainingCommentsToShow == 1) DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                        DCLocale.instance.k496,
                        data.totalRemainingCommentsToShow
                    )
                    else DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                        DCLocale.instance.k201,
                        data.totalRemainingCommentsToShow
                    )

            listComment = data.commentsArray as MutableList<Any>

            // In view type 4 the first media item decides the preview, with fileType compared
            // ignoring case. Images use the file URL, audio shows a play icon without an image,
            // video and document use the preview URL with a play or PDF icon, and a youtube item's
            // file URL is placed into a thumbnail URL.
            if (viewType == 4) {
                showMediaInSearch = (listMedia != null && listMedia!!.size > 0)
                if (showMediaInSearch) {
                    // isAudio is reset first, so only an audio first item leaves it true; an
                    // unknown file type keeps the earlier image and icon values.
                    isAudio = false
                    if ((listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.fileType?.equals("image",true) == true) {
                        singleImageUrl = (listMedia as java.util.ArrayList<DCMediaBModel>)[0].fileUrl
                        showPdfIcon = false;
                        showPlayIcon = false;
                    } else if ((listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.fileType?.equals("audio",true) == true) {
                        singleImageUrl = ""
                        showPlayIcon = true
                        showPdfIcon = false
                        isAudio = true
                    } else if ((listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.fileType?.equals("video",true) == true) {
                        singleImageUrl = (listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.preview_url
                        showPlayIcon = true;
                        showPdfIcon = false;
                    } else if ((listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.fileType?.equals("document",true) == true) {
                        singleImageUrl = (listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.preview_url
                        showPlayIcon = false;
                        showPdfIcon = true;
                    } else if ((listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.fileType?.equals("youtube",true) == true) {
                        singleImageUrl =
                            "https://img.youtube.com/vi/" + (listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.fileUrl + "/0.jpg"
                        showPlayIcon = false;
                        showPdfIcon = false;
                    }
                }
            }

            // A meta model gets a fresh DCMetaVM each time initData runs; without one the meta
            // section is hidden.
            if ((data).mMetaBModel != null) {
                isToShowMeta = true
                metaVM = DCMetaVM()
                metaData = data.mMetaBModel
            } else isToShowMeta = false



            // View type 2 is the detail case: suggestions and tagged users are filled and the
            // global feedDetailUpdateListener is replaced, so the last detail card to bind
            // receives later comment and suggestion loads.
            if (viewType == 2) {
                listSuggestion = data.suggestionBModel
                if (data.taggedUsers != null && data.taggedUsers!!.isNotEmpty()) {
                    taggedUserTitle = DCLocale.instance.k790
                    isToShowTaggedUsers = true
                    taggedLink = DCGlobalUtil.getTaggedUsersForSetLink(data.taggedUsers as java.util.ArrayList<DCAppUserBModel>)
                    taggedSpanned = DCGlobalUtil.getTaggedUsersForSetText(data.taggedUsers as java.util.ArrayList<DCAppUserBModel>)
                }

                /* Feed detail listener ... */

                DCGlobalDataHolder.feedDetailUpdateListener =
                    object : OnFeedDetailUpdateListener {
                        override fun onCommentLoaded(feedId: Int?, data: Any?) {
                            // Replaces bModel with the freshly loaded model before recomputing the
                            // link text and handing the comment list to the adapter.
                            bModel = data as DCFeedBModel
                            isToShowMoreCommentButton = data.isToShowMoreComments
                            if (isToShowMoreCommentButton!!)
                                textViewMoreCommentsButton =
                                    if (data.totalRemainingCommentsToShow == 1) DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                                        DCLocale.instance.k496,
                                        data.totalRemainingCommentsToShow
                                    )
                                    else DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                                        DCLocale.instance.k201,
                                        data.totalRemainingCommentsToShow
                                    )
                            listComment = data.commentsArray as MutableList<Any>
                            (callBackListener as OnFeedAdapterListener).commentListFetched(listComment)
                        }
                        override fun onSuggestionLoaded(feedId: Int?, data: Any?) {
                            bModel = data as DCFeedBModel
                            listSuggestion = data.suggestionBModel
                            (callBackListener as OnFeedAdapterListener).onSuggestionLoaded(listSuggestion)
                        }
                    }
                // In detail view an editor-choice product always uses the full editor layout, not
                // the listing.
                if((bModel as? DCFeedBModel)?.editorChoiceData?.is_ec_product == 1){
                    isToShowEditorLayout = true
                    isToShowEditorLayoutListing = false
                }
            }
            var totalCommentNotSaved: Int
            // Outside the detail view, when no view-more button applies, the last loaded comment
            // carries the count of comments not loaded. Example: 7 total comments with 2 loaded
            // marks the second comment with 5 remaining.
            if (isToShowMoreCommentButton!!.not() && viewType != 2) {
                totalCommentNotSaved =
                    (data.totalComments.minus(data.commentsArray!!.size))
                if (totalCommentNotSaved > 0 && listComment != null && listComment!!.isNotEmpty()) {
                    data.commentsArray!![data.commentsArray!!.size - 1].isToShowViewMoreOption =
                        true
                    data.commentsArray!![data.commentsArray!!.size - 1].totalRemainingCount =
                        totalCommentNotSaved
                }
            }
            // The model reports changes by code; only code 1, a bookmark int, is handled, and the
            // UI is refreshed only when the value differs from the bound flag.
            data.registerUpdateCallBackListener(object : OnValueUpdateViaBroadcastListener {
                override fun valueUpdated(i: Int?, updatedObject: Any?) {
                    if (i == 1) {
                        val updatedBookMark = DCGlobalUtil.getBooleanValueFromInt(updatedObject as Int)
                        if (isBookmarked != updatedBookMark) {
                            isBookmarked = updatedBookMark
                            updateUIComponentForBookmark()
                        }


                    }
                }
            })

            // Verify text joins heading and description with a newline when the description is
            // non-empty; otherwise it is the heading alone.
            isToShowVerifyCard = data.verifyCard != null
            if (isToShowVerifyCard!!) {
                textVerifyText = if (!DCValidation.isInputPurelyEmpty(data.verifyCard?.descriptionText))
                    "${data.verifyCard?.headingText}\n${data.verifyCard?.descriptionText}"
                else
                    data.verifyCard?.headingText
                textVerifyButtonText = (data.verifyCard?.button?.run { text }
                    ?: null) as String?
            }

            // Built after analyticsScreenName and the publisher image callback are in place, since
            // getPublisherData reads the callback.
            publisherDataModel = this.getPublisherData(data)
            // Masking is applied outside the detail view only; a null result from MaskMapperV1
            // leaves the mask fields as they were.
            if (viewType != 2) {
                MaskMapperV1.mask(data.channel, data.handler)?.apply {
                    isMaskedItem = isMasked
                    isToShowMaskedButton = buttonVisibility
                    isToShowMaskedText = isMasked
                    maskedTitleText = titleText?.title ?: ""
                    maskedText = text?.title ?: ""
                }
            }
            // Initialize feed by channel
            if (data.channel != null ) {
                // Channel posts copy title, logo and id for the header; channelId is assigned only
                // when the id is non-null.
                isTypeChannel = true
                channelBModel = data.channel
                isToShowStoryHighligter = data.channel != null && data.channel?.isStoryAvailable == 1
                if (data.channel?.channelId != null) channelId = data.channel?.channelId!!
                channelNameText = data.channel?.title
                channelPoweredBy = data.channel?.poweredByLabel + " " + data.channel?.poweredName
                channelThumb = data.channel?.channelLogo
                // time
                showchannelTime =
                    if (DCGlobalUtil.getBooleanValueFromInt(data.flags?.isToShowTime)) {
                        val date = data.dateOfUpdation
                        date == null ||
                                date != 0L
                    } else false

                channelTime = DateUtil.getTimeGeneric(data.dateOfCreation)
                // status of channel feed type subscribe or not

                (channelBModel as DCChannelBModel).registerUpdateSubscribeStatus(object :
                    OnChannelStatusUpdated {
                    // Reacts only to the channel whose id matches this card. An unfollow still
                    // counts as subscribed on screen type 103, is pushed to the listener for this
                    // feed id and, for a channel whose product view is 0 shown in detail view,
                    // raises the subscribe dialog.
                    override fun updateSubscribeStatus(
                        i: Int,
                        channelFollow: Boolean,
                        isProductViewParam: Boolean,
                        subscribeButton: Boolean
                    ) {
                        if (channelId == i) {
                            if (channelFollow) {
                                isChannelSubscribed = true
                                updateSubscribeBtnUI(true)
                            } else {
                                isChannelSubscribed = mScreenType == 103
                                DCGlobalDataHolder.grandRoundItemListener[(bModel as? DCFeedBModel)?.feedId]?.channelSubscribed(
                                    isChannelSubscribed
                                )
                                updateSubscribeBtnUI(false)
                                isProductView =
                                    (channelBModel as DCChannelBModel).isProductView!!
                                if (isProductView == 0) {
                                    //doctalk channel subscribe alert
                                    if (viewType == 2)
                                        showAlert(true)
                                }
                            }
                        }
                    }

                })

                // Screen type 103 is treated as subscribed. Otherwise a channel whose
                // subscribe-button flag is off counts as subscribed, and with the flag on
                // isSubscribed 1 decides. The !! requires the flag to be non-null.
                if (mScreenType == 103)
                    isChannelSubscribed = true
                else if (DCGlobalUtil.getBooleanValueFromInt(data.channel?.subscribedButtonFlag!!)) {
                    if (data.channel?.isSubscribed == 1) {
                        isChannelSubscribed = true
                        updateSubscribeBtnUI(isChannelSubscribed)
                    } else if (data.channel?.isSubscribed != null && data.channel?.isSubscribed == 1) {
                        isChannelSubscribed = true
                        updateSubscribeBtnUI(isChannelSubscribed)
                    } else {
                        // An unsubscribed channel records its product view, 0 when missing. In
                        // detail view it registers activity callbacks under
                        // DCFragmentFeedDetail.TAG that clear showDialog on pause or destroy and
                        // set it on any other state.
                        isChannelSubscribed = false
                        isProductView =
                            (bModel as? DCFeedBModel)?.channel?.isProductView ?: 0
                        updateSubscribeBtnUI(isChannelSubscribed)
                        if (viewType == 2)
                            DCGlobalUtil.hashMapActivityCallbacks.put(
                                DCFragmentFeedDetail.TAG,
                                object : OnActivityCallBacks {
                                    override fun currenState(state: Int) {
                                        when (state) {
                                            DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONDESTROY, DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONPAUSE -> {
                                                showDialog = false
                                            }
                                            else -> {
                                                showDialog = true
                                            }
                                        }
                                    }
                                }
                            )
                    }
                } else isChannelSubscribed = true
            }
            // List cards register under the feed id, or 0 when it is missing, replacing any
            // earlier listener for that id; the detail view registers a listener with empty
            // handlers in the separate detailListener map.
            if (viewType != 2)
                DCGlobalDataHolder.grandRoundItemListener[(bModel as? DCFeedBModel)?.feedId ?: 0] =
                    object : OnGrandRoundGenericListener {
                        // Acts only on channel cards whose model already records isSubscribed 1;
                        // the status then picks the subscribed or unsubscribed button.
                        override fun channelSubscribed(status: Boolean) {
                            if (isTypeChannel) {
                                val updateData = bModel as? DCFeedBModel
                                if (updateData != null)
                                    if (updateData.channel?.isSubscribed != null && updateData.channel?.isSubscribed == 1) {
                                        if (status) updateSubscribeBtnUI(true)
                                        else updateSubscribeBtnUI(false)
                                    }
                            }
                        }
                        // The card's comment list becomes just the new comment, both in the model
                        // and in the bound list, before it is forwarded to updateListener.
                        override fun onCommentAdded(comment: Any?) {
                            val newComments = mutableListOf<Any>()
                            newComments.clear()
                            newComments.add(comment as DCCommentBModel)
                            (bModel as? DCFeedBModel)?.commentsArray =
                                newComments as? MutableList<DCCommentBModel>
                            this@DCFeedAdapterVM.listComment?.clear()
                            this@DCFeedAdapterVM.listComment = newComments
                            if (checkListnerIsValid(updateListener))
                                (updateListener as OnGrandRoundGenericListener).onCommentAdded(comment)

                        }

                        // Looks for the comment with the same id. On a match the list becomes only
                        // the edited comment, which is forwarded as an added comment; with no
                        // match nothing changes.
                        override fun onCommentEdit(comment: Any?) {
                            val comments =
                                (bModel as? DCFeedBModel)?.commentsArray
                            val newComments = mutableListOf<Any>()
                            if (!comments.isNullOrEmpty())
                                for (commentEdit in comments) {
                                    if (commentEdit.commentId == (comment as DCCommentBModel).commentId) {
                                        newComments.add(comment)
                                        (bModel as? DCFeedBModel)?.commentsArray =
                                            newComments as MutableList<DCCommentBModel>
                                        this@DCFeedAdapterVM.listComment?.clear()
                                        this@DCFeedAdapterVM.listComment = newComments
                                        if (checkListnerIsValid(updateListener))
                                            (updateListener as OnGrandRoundGenericListener).onCommentAdded(comment)
                                        break
                                    }

                                }
                        }

                        // On a matching id the like count and status are written into that
                        // comment, the list is cut down to it and it is forwarded as an added
                        // comment.
                        override fun onCommentLiked(
                            commentId: Int?,
                            status: Int?,
                            totalLike: Int?
                        ) {
                            val comments =
                                (bModel as? DCFeedBModel)?.commentsArray
                            val newComments = mutableListOf<Any>()
                            if (!comments.isNullOrEmpty())
                                for (commentLike in comments) {
                                    if (commentLike.commentId == commentId) {
                                        commentLike.totalCommentLike = totalLike
                                        commentLike.commentLikeStatus = status
                                        newComments.add(commentLike)
                                        (bModel as? DCFeedBModel)?.commentsArray?.clear()
                                        (bModel as? DCFeedBModel)?.commentsArray =
                                            newComments as MutableList<DCCommentBModel>
                                        this@DCFeedAdapterVM.listComment?.clear()
                                        this@DCFeedAdapterVM.listComment = newComments
                                        if (checkListnerIsValid(updateListener))
                                            (updateListener as OnGrandRoundGenericListener).onCommentAdded(commentLike)
                                        break
                                    }

                                }
                        }

                        // A matching comment clears both lists and is forwarded as removed. The
                        // decrement below runs whether or not a match was found, and the cast
                        // requires bModel to be a DCFeedBModel.
                        override fun onCommentRemoved(comment: Any?) {
                            val comments =
                                (bModel as? DCFeedBModel)?.commentsArray
                            if (!comments.isNullOrEmpty()) {
                                for (commentEdit in comments) {
                                    if (commentEdit.commentId == (comment as DCCommentBModel).commentId) {
                                        (bModel as? DCFeedBModel)?.commentsArray?.clear()
                                        this@DCFeedAdapterVM.listComment?.clear()
                                        if (checkListnerIsValid(updateListener))
                                            (updateListener as OnGrandRoundGenericListener).onCommentRemoved(comment)
                                        break
                                    }
                                }
                            }

                            // Example: 3 total comments become 2, the model list is cleared and
                            // updateCommentCount refreshes the labels; at 0 nothing changes.
                            if ((bModel as DCFeedBModel).totalComments > 0) {
                                (bModel as? DCFeedBModel)?.totalComments =
                                    ((bModel as? DCFeedBModel)?.totalComments ?: 0) - 1
                                (bModel as? DCFeedBModel)?.commentsArray?.clear()
                                updateCommentCount((bModel as? DCFeedBModel)?.totalComments)
                            }
                        }


                        override fun replyAdded(commentId: Int?, reply: Any?) {

                        }

                        override fun onReplyEdit(commentId: Int?, reply: Any?) {

                        }

                        override fun onReplyLiked(
                            commentId: Int?,
                            replyId: Int?,
                            replyLikeStatus: Int?,
                            totalReplyLike: Int?
                        ) {

                        }

                        override fun onReplyRemoved(commentId: Int?, reply: Any?) {

                        }

                        // Stores the new poll list in the model, marks its poll status as 1, shows
                        // the poll and forwards the list.
                        override fun pollUpdated(list: List<Any?>) {
                            (bModel as? DCFeedBModel)?.pollList =
                                list as MutableList<com.qualetro.mychat.ui.post.model.DCPollBModel>?
                            (bModel as? DCFeedBModel)?.pollStatus = 1
                            this@DCFeedAdapterVM.isPollAdded = true
                            if (checkListnerIsValid(updateListener))
                                (updateListener as OnGrandRoundGenericListener).pollUpdated(list)
                        }

                        // Writes the status into the model, re-derives the bound flag and reports
                        // it to the adapter with true as the first argument.
                        override fun updateBookmark(bookmarkStatus: Int?) {
                            (bModel as? DCFeedBModel)?.isBookmarked = bookmarkStatus
                            isBookmarked =
                                DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isBookmarked)
                            updateUIComponentForBookmark()
                            (this@DCFeedAdapterVM.callBackListener as OnFeedAdapterListener).bookMarked(
                                true,
                                isBookmarked
                            )
                        }

                        // A null count becomes 0; the model then recomputes its remaining-comment
                        // count before the labels are refreshed and the count forwarded.
                        override fun updateCommentCount(totalCommentCount: Int?) {
                            (bModel as? DCFeedBModel)?.totalComments = totalCommentCount ?: 0
                            (bModel as? DCFeedBModel)?.updateRemainingCommentToShow()
                            updateUIComponentForComment()
                            if (checkListnerIsValid(updateListener))
                                (updateListener as OnGrandRoundGenericListener).updateCommentCount(totalCommentCount)

                        }

                        // totalCount!! requires a non-null count. likeClicked calls this listener
                        // with the model's own values right after its optimistic update.
                        override fun updateLike(likeStatus: Int?, totalCount: Int?) {
                            (bModel as? DCFeedBModel)?.isLiked = likeStatus
                            isFeedLiked =
                                DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isLiked)
                            (bModel as? DCFeedBModel)?.totalLikes = totalCount!!
                            updateUIComponentForLike()
                            (this@DCFeedAdapterVM.callBackListener as OnFeedAdapterListener).liked(
                                true,
                                isFeedLiked
                            )

                            if (checkListnerIsValid(updateListener))
                                (updateListener as OnGrandRoundGenericListener).updateLike(likeStatus, totalCount)

                        }

                        // The matching comment gets the new reply total, its view-more option
                        // turned off and its replies cleared, and the list is cut down to it.
                        // totalComments rises by one, and the forward and recount happen only when
                        // updateListener is valid.
                        override fun updateReplyCount(commentId: Int?, totalCount: Int?) {
                            val comments =
                                (bModel as? DCFeedBModel)?.commentsArray
                            val newComments = mutableListOf<Any>()
                            if (!comments.isNullOrEmpty())
                                for (commentLike in comments) {
                                    if (commentLike.commentId == commentId) {
                                        commentLike.totalCommentReply = totalCount
                                        commentLike.isToShowViewMoreOption =false
                                        commentLike.commentReply?.clear()
                                        newComments.add(commentLike)
                                        (bModel as? DCFeedBModel)?.commentsArray?.clear()
                                        (bModel as? DCFeedBModel)?.commentsArray =
                                            newComments as MutableList<DCCommentBModel>
                                        this@DCFeedAdapterVM.listComment?.clear()
                                        this@DCFeedAdapterVM.listComment = newComments
                                        (bModel as DCFeedBModel).totalComments ++
                                        if (checkListnerIsValid(updateListener)) {
                                            (updateListener as OnGrandRoundGenericListener).onCommentAdded(commentLike)
                                        updateCommentCount((bModel as? DCFeedBModel)?.totalComments)
                                    }
                                        break
                                    }

                                }

                        }
                    }
            else
                DCGlobalDataHolder.detailListener[(bModel as? DCFeedBModel)?.feedId ?: 0] =
                    object : OnGenericCommentListener {
                        override fun onCommentAdded(comment: Any?) {
                        }

                        override fun updateCommentCount(count: Int?) {
                        }

                        override fun updateReplyCount(commentId: Int?, count: Int?) {
                        }

                        override fun onCommentEdit(comment: Any?) {
                        }

                        override fun updateCommentLikeCount(commentId: Int?, status: Int?, totalLike: Int?) {
                        }

                        override fun onCommentRemoved(comment: Any?) {
                        }

                        override fun replyAdded(commentId: Int?, reply: Any?) {
                        }

                        override fun onReplyEdit(commentId: Int?, reply: Any?) {
                        }

                        override fun updateReplyLikeCount(
                            commentId: Int?,
                            replyId: Int?,
                            replyLikeStatus: Int?,
                            totalReplyLike: Int?
                        ) {
                        }

                        override fun onReplyRemoved(commentId: Int?, reply: Any?) {
                        }
                    }

            // An isAvailable value of 1 marks the repost as available and any other value as
            // unavailable; with no repostInfo the flag is left as it was.
            if (data.repostInfo != null) {
                if (data.repostInfo?.isAvailable == 1) {
                    isRepostAvailable = true
                    if (data.repostContent != null) {
                        try {
                            var dataObj : Any ? = null
                            // Runs before the content is converted, so the repost count label is
                            // set even if reading the content fails.
                            updateRepostsText()
                            val feedData = data.repostContent?.feedData
                            if (feedData != null) {
                                // DCGlobalUtil.setAsRepost converts the raw content; its runtime
                                // type (feed, doc talk or clinical resource) picks where the
                                // repost id and product type come from, and any other type leaves
                                // them unset.
                                dataObj = DCGlobalUtil.setAsRepost(feedData)
                                listRepost = mutableListOf(dataObj) as MutableList<Any>

                                if (dataObj is  DCFeedBModel) {
                                    this.repostProductId = (dataObj as DCFeedBModel).feedId
                                    this.repostProductType = (dataObj as DCFeedBModel).product_type
                                } else if (dataObj is  DcDocTalkBModel) {
                                    this.repostProductId = (dataObj as DcDocTalkBModel).id
                                    this.repostProductType = (dataObj as DcDocTalkBModel).productType
                                }else if (dataObj is  DCClinicalResourcesBModel) {
                                    this.repostProductId = (dataObj as DCClinicalResourcesBModel).id
                                    this.repostProductType = (dataObj as DCClinicalResourcesBModel).productType
                                }
                            }
                        } catch (e: Exception) {
                            // A repost that cannot be read is left out
                        }
                    }
                } else {
                    isRepostAvailable = false
                }
            }
        }
    }


    /**
     * Clears the global view-more flag, reports the tap to the search listener with type 1 and
     * logs the card click. The detail view type 2 stops there without navigating.
     */
    override fun itemClick() {
        DCGlobalDataHolder.isViewMoreClicked = false
        DCGlobalDataHolder.searchResultListener?.onItemClick(bModel, 1, (bModel as? DCFeedBModel)?.feedId)
        analyticsItemClick()
        if (feedViewType == 2) {
            return
        }
        if (bModel is DCFeedBModel) {
            // Channels that are not subscribed yet need the terms dialog before opening the feed
            if (bModel is DCFeedBModel && ((bModel as? DCFeedBModel)?.channel?.isProductView == 0 && (bModel as? DCFeedBModel)?.channel?.isSubscribed == 0 && (bModel as? DCFeedBModel)?.channel?.subscribedButtonFlag == 1)) {
                AnalyticsUtil.sendAnalyticsForChannelPopUp(
                    DocApplication.getContext(), AnalyticsUIInfo(
                        analyticsScreenName, entityCode = (bModel as? DCFeedBModel)?.channel?.channelId.toString(),
                        entityType = GRProductType.CHANNEL.id
                    )
                )
                // The terms dialog's yes branch subscribes through ItemClickConfirmListener, tied
                // to this view model; no leaves the card where it is.
                AlertDialogUtil.showChannelTNCDialogCustomize(ApplicationLifecycleManager.mActivity, (bModel as? DCFeedBModel)?.channel, object : OnDialogYesNoListener {
                    override fun onYesClick(dialogData: Any?) {
                        (bModel as? DCFeedBModel)?.channel?.updateSubscribe(mProgressState, ItemClickConfirmListener(this@DCFeedAdapterVM))
                    }

                    override fun onNoClick(dialogData: Any?) {
                    }
                }, analyticsUIInfo = AnalyticsUIInfo(analyticsScreenName))
            } else {
                goToFeedDetail()
            }
        }
    }

    /**
     * Acts only when the feed is not yet liked; there is no unlike path here. The count, model
     * flag, adapter and the listener for this feed id are updated before the request.
     */
    override fun likeClicked() {
        if (!isFeedLiked!!) {
            analyticsLikeClick()
            isFeedLiked = true
            (bModel as? DCFeedBModel)?.totalLikes = ((bModel as? DCFeedBModel)?.totalLikes ?: 0) + 1
            updateUIComponentForLike()
            (bModel as? DCFeedBModel)?.isLiked = 1
            (callBackListener as OnFeedAdapterListener).liked(false, true)
            DCGlobalDataHolder.grandRoundItemListener[(bModel as? DCFeedBModel)?.feedId]?.updateLike((bModel as? DCFeedBModel)?.isLiked, (bModel as? DCFeedBModel)?.totalLikes)
            (bModel as? DCFeedBModel)?.likeFeed(mProgressState, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    isFeedLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isLiked)
                    this@DCFeedAdapterVM.updateUIComponentForLike()
                    (callBackListener as OnFeedAdapterListener).liked(false, isFeedLiked)
                    // After a successful like the story nudge handler runs with this model and
                    // code 4.
                    StoryUtils.storyNudgeRedirectionHandler(bModel, 4)
                }

                // Failure and exception take the added like back off the count and re-read the
                // liked flag from the model before refreshing the labels.
                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    isFeedLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isLiked)
                    (bModel as? DCFeedBModel)?.totalLikes = ((bModel as? DCFeedBModel)?.totalLikes ?: 0) - 1
                    updateUIComponentForLike()
                    (callBackListener as OnFeedAdapterListener).liked(false, isFeedLiked)
                }

                override fun onException(t: Throwable?) {
                    isFeedLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isLiked)
                    (bModel as? DCFeedBModel)?.totalLikes = ((bModel as? DCFeedBModel)?.totalLikes ?: 0) - 1
                    updateUIComponentForLike()
                    (callBackListener as OnFeedAdapterListener).liked(false, isFeedLiked)
                }

            })
        }
    }

    //View more comment click
    override fun moreButtonClick() {
        // The comment list screen gets a slim copy holding only the feed id, comment total,
        // comment-enabled flag and feed kind.
        val dcFeedBModel = DCFeedBModel()
        dcFeedBModel.feedId = (bModel as? DCFeedBModel)?.feedId
        dcFeedBModel.totalComments = (bModel as? DCFeedBModel)?.totalComments ?: 0
        dcFeedBModel.isCommentEnable = (bModel as? DCFeedBModel)?.isCommentEnable
        dcFeedBModel.feedKind = (bModel as? DCFeedBModel)?.feedKind

        // The previous cell is refreshed before the analytics event and navigation; a missing or
        // mismatched listener is only printed.
        try {
            (updateCellListener as OnPreviousListener).updatePreviousCell()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val eventBuilder = MiscHelpers2.withEntityAndAction(
            UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsScreenName ?: "")
                .entityType(1),
            productId?.toString()
                ?: "", "VIEW_ALL_COMMENTS", "CLICK", "TEXT")

        val manager = AnalyticsManagerPurple

        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)

        val analyticsDebug =
            AnalyticsDebug(DCFeedAdapterVM::class.java.name)
        manager.logEvent(
            AnalyticsConfigHelper.buildAnalyticsConfig(
                eventConfig, analyticsDebug, eventBuilder
            ),
            DocApplication.getContext()
        )

        // Passes the subtype values stored by initData, so the comment list opens in the same
        // subtype context as the card.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_comment_list_feed",
            dcFeedBModel,
            subtypeIdentifier = subtypeIdentifier,
            subtypeTarget = subtypeTarget,
            subtypeUrl = subtypeUrl,
            analyticsScreenName = analyticsScreenName
        )
    }

    /**
     * Logs with the product type, 0 when missing, and the feed id as text. The loading dialog goes
     * into a Ref.ObjectRef handed to MaskButtonResponseListener, which holds the reference to
     * close it.
     */
    override fun maskButtonClicked() {
        sendAnalyticsVerifyMaskBtnClick((bModel as? DCFeedBModel)?.product_type?.let {it} ?: 0,  (bModel as? DCFeedBModel)?.feedId.toString())
        val list = ArrayList<DCFeedBModel?>()
        var progressState = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
        // The loading dialog closes only from the completion callback (MaskButtonResponseListener).
        DCAssociationRepository().processSubmition(list as List<Int>?, "0", "none",
            listener = MaskButtonResponseListener(kotlin.jvm.internal.Ref.ObjectRef<androidx.appcompat.app.AlertDialog>().also { it.element = progressState }))
    }

    /**
     * The !! requires a non-null state; every later network call in this class reports through
     * this LiveData.
     */
    override fun registerAdapterState(progressState: MutableLiveData<DCEnumAnnotation>?) {
        super.registerAdapterState(progressState)
        mProgressState = progressState!!
    }

    /**
     * Any type is accepted; the listener callbacks forward to it only when checkListnerIsValid
     * passes.
     */
    override fun registerUpdateListener(updateListener: Any?) {
        this.updateListener = updateListener
    }

    /**
     * Must be called before initData for the callback to reach the publisher model built there.
     */
    override fun onPublisherImageLoaded(listener: (String) -> Unit) {
        super.onPublisherImageLoaded(listener)
        this.onPublisherImageLoaded = listener
    }

    /**
     * Losing focus disables the comment listener and clears the typed text, so an unsent comment
     * is dropped.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            DCGlobalDataHolder.grandroundListener?.enable(false)
            editTextComment?.text?.clear()
        }
    }

    /**
     * Mirrors every edit into textComment, which addComment reads, and enables send only for
     * non-empty text.
     */
    override fun onTextChanged(text: CharSequence) {
        textComment = text.toString()
        if (DCValidation.isInputPurelyEmpty(textComment)) {
            (callBackListener as OnFeedAdapterListener).enableSendCommentButton(false)
        } else {
            (callBackListener as OnFeedAdapterListener).enableSendCommentButton(true)
        }
    }

    /**
     * Differs from moreButtonClick in logging VIEW_COMMENTS through MiscHelpers, refreshing the
     * previous cell after logging and opening the comment list without subtype or analytics
     * values.
     */
    override fun moreButtonClickOnList() {
        val analyticConfig = MiscHelpers2.withEntityAndAction(
            UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsScreenName ?: "")
                .entityType(1),
            productId?.toString() ?: "", "VIEW_COMMENTS", "CLICK", "TEXT"
        )
        AnalyticsManagerPurple.logEvent(
            MiscHelpers.buildAnalyticsConfig(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true),
                AnalyticsDebug(DCFeedAdapterVM::class.java.name),
                analyticConfig
            ),
            DocApplication.getContext()
        )
        val intentData = DCFeedBModel().apply {
            feedId = (bModel as? DCFeedBModel)?.feedId
            totalComments = (bModel as? DCFeedBModel)?.totalComments ?: 0
            isCommentEnable = (bModel as? DCFeedBModel)?.isCommentEnable
            feedKind = (bModel as? DCFeedBModel)?.feedKind
        }
        // Refresh the previously active cell before leaving the list
        try {
            (updateCellListener as OnPreviousListener).updatePreviousCell()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_comment_list_feed",
            intentData
        )
    }

    override fun onHeaderMoreClick() {
        // These three checks are independent, so one click can log more than one event. For
        // example, screenType 100 inside a DCCommunityActivity logs twice.
        if (screenType == 0) {
            if ((bModel as? DCFeedBModel)?.currentScreenName != null) {
                val feedLikeAndRepostVisitAnalytics = DcAnalyticsBModel().apply {
                    screenName = if ((bModel as? DCFeedBModel)?.currentScreenName != null) (bModel as? DCFeedBModel)?.currentScreenName else R.string.analytic_screen_grand_round
                    eventName = R.string.analytic_event_more_options_click
                    productTypeId = (bModel as? DCFeedBModel)?.feedId
                    productType = GRProductType.FEED.id
                    data = DcAnalyticDataBuilder.dataForFeedVisit(postType, postSpeciality)
                }
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, feedLikeAndRepostVisitAnalytics, true)
            }
        }
        if (screenType == 100) {
            val feedLikeAndRepostVisitAnalytics = DcAnalyticsBModel().apply {
                screenName = (bModel as? DCFeedBModel)?.currentScreenName ?: R.string.analytic_screen_grand_round
                eventName = R.string.analytic_event_more_options_click
                productTypeId = (bModel as? DCFeedBModel)?.feedId
                productType = GRProductType.FEED.id
                data = DcAnalyticDataBuilder.dataForFeedVisit(postType, postSpeciality)
            }
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, feedLikeAndRepostVisitAnalytics, true)
        }
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
            val feedLikeAndRepostVisitAnalytics = DcAnalyticsBModel().apply {
                screenName = R.string.analytic_screen_community_details
                eventName = R.string.analytic_event_more_options_click
                productTypeId = (bModel as? DCFeedBModel)?.feedId
                productType = GRProductType.FEED.id
                data = DcAnalyticDataBuilder.dataForFeedVisit(postType, postSpeciality)
            }
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, feedLikeAndRepostVisitAnalytics, true)
        }

        // The bottom sheet gets the model, mode 1 and the screen name, and opens through
        // DCFlowOrganizer.
        val sheet = DCFeedMoreOptionDialoglSheet()
        sheet.initData(
            bModel,
            1,
            analyticsScreenName
        )
        DCFlowOrganizer.openBottomSheet(sheet)
    }

    /**
     * A like count of exactly 0 returns; a model that is not a feed has a null count and still
     * opens the list.
     */
    override fun openLikeList() {
        if ((bModel as? DCFeedBModel)?.totalLikes == 0)
            return
        // Refresh the previously active cell before leaving the list
        try {
            (updateCellListener as OnPreviousListener).updatePreviousCell()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Opens the like list with the feed id and 1 as its arguments.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_like_list", null, (bModel as? DCFeedBModel)?.feedId, 1)
    }

    override fun openRepost() {

        // The repost's product type picks the target: 1 opens the reposted feed's detail by id, 27
        // opens the doc talk video with its module type and closes the keyboard, 8 shows a fixed
        // message, and any other type does nothing.
        when ((bModel as? DCFeedBModel)?.repostContent?.productType) {
            1 -> {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "feedDetail", null, null, ((bModel as? DCFeedBModel)?.repostContent?.feedData as? DCFeedBModel)?.feedId)
            }
            27 -> {
                val docktalk = ((bModel as? DCFeedBModel)?.repostContent?.feedData as? DcDocTalkBModel)
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_docktalk_video_detail", docktalk?.id, null, docktalk?.videoModuleType, closeKeyboard = true)
            }
            8 -> {
                DCGlobalUtil.displayToastOrSnackBar("opening repost cme")
            }
        }
    }

    override fun repostClicked() {

        // repostButtonClickable blocks taps until the coroutine below resets it one second later.
        if (repostButtonClickable) {
            repostButtonClickable = false

            val eventObj: EventPurple.Builder =
                CalendarTextHelper.setEntityType(
                    GRProductType.FEED,
                    CalendarTextHelper.setScreenAction(
                        EventPurple.Builder().eventName("CLICK"),
                        analyticsScreenName ?: "",
                        "REPOST",
                        "CLICK",
                        "ENGAGEMENT_BAR"
                    )
                ).entityCode((bModel as? DCFeedBModel)?.feedId?.toString() ?: "")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventObj)
                .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, DocApplication.getContext());

            val analyticsBModel = DcAnalyticsBModel()
            // The analytics screen name comes from the model first, then from the type of the
            // current activity, with the grand round screen as the final fallback.
            if ((bModel as? DCFeedBModel)?.currentScreenName != null) {
                analyticsBModel.screenName = (bModel as? DCFeedBModel)?.currentScreenName
            } else if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
                analyticsBModel.screenName =
                    R.string.analytic_screen_community_details
            } else if (ApplicationLifecycleManager.mActivity is DCEDetailingActivity) {
                analyticsBModel.screenName =
                    R.string.analytic_screen_channel_home
            } else if (ApplicationLifecycleManager.mActivity is DcFeedDetailFullScreenActivity) {
                analyticsBModel.screenName = R.string.analytic_screen_feed_detail
            } else if (ApplicationLifecycleManager.mActivity is DCBookmarkActivity) {
                analyticsBModel.screenName = R.string.analytic_screen_bookmark_list
            } else if (ApplicationLifecycleManager.mActivity is DcFragmentHoldActivity) {
                if ((bModel as? DCFeedBModel)?.feedKind == "cases") {
                }
            } else {
                analyticsBModel.screenName = R.string.analytic_screen_grand_round
            }

            // The labelled run lets each check exit with return@repost while still reaching the
            // coroutine that re-enables the button; a plain return would leave the button
            // disabled.
            run repost@{
                // Only an explicit false blocks the repost with the k1862 message; null counts as
                // allowed.
                if (isRepostAvailable != null && isRepostAvailable == false) {
                    DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1862)
                    return@repost
                }

                // Starts as a plain Any so the feed and doc talk checks below fail when no repost
                // content is used.
                var feedData: Any? = Any()
                if (isRepostAvailable == true) {
                    feedData = (bModel as? DCFeedBModel)?.repostContent?.feedData
                }
                // A reposted feed or doc talk that has a channel may be reposted only when that
                // channel's contentVisibility.display is 1; a missing visibility or any other
                // value shows the k1883 message.
                if (isRepostAvailable == true && feedData is DCFeedBModel) {
                    if ((feedData as DCFeedBModel).channel != null) {

                        val channel = (feedData as DCFeedBModel).channel ?: run {
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1883)
                            return@repost
                        }
                        val contentVisibility = channel.contentVisibility ?: run {
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1883)
                            return@repost
                        }
                        if (contentVisibility.display != 1) {
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1883)
                            return@repost
                        }
                    }
                }

                if (isRepostAvailable == true && feedData is DcDocTalkBModel) {
                    if ((feedData as DcDocTalkBModel).channelBModel != null) {
                        val channelData = (feedData as DcDocTalkBModel).channelBModel ?: run {
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1883)
                            return@repost
                        }
                        val contentVisibility = channelData.contentVisibility ?: run {
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1883)
                            return@repost
                        }
                        if (contentVisibility.display != 1) {
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1883)
                            return@repost
                        }
                    }
                }

                // A bModel that is not a feed is passed as an empty Any to makeRepost. The global
                // story flag picks the story repost screen over the normal posting screen.
                val repostBModel = DCRepostBModel().makeRepost(bModel as? DCFeedBModel ?: Any())
                if (DCGlobalDataHolder.isToEnableRepostingFromStory) {
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "storyRepost",
                        repostBModel,
                        source = analyticsBModel.screenName?.toString(),
                        extraData = true,
                        analyticsScreenName = analyticsScreenName
                    )
                } else {
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_posting_repost",
                        repostBModel, analyticsScreenName = analyticsScreenName
                    )
                }
            }

            // Re-enable the repost button after a short delay
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)
                repostButtonClickable = true
            }
        }

    }

    override fun shareClicked() {

        // Dismisses the tooltip before sharing.
        tooltipOne?.dismiss()

        analyticsShareClick()

        // The screen name comes from the model, then from the activity type, and finally from
        // analyticScreenType set in initData, which is 0 for unmapped screen types.
        val analyticsBModel = DcAnalyticsBModel()
        if ((bModel as? DCFeedBModel)?.currentScreenName != null) {
            analyticsBModel.screenName =
                (bModel as? DCFeedBModel)?.currentScreenName ?: R.string.analytic_screen_grand_round
        } else if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
            analyticsBModel.screenName =
                R.string.analytic_screen_community_details
        } else if (ApplicationLifecycleManager.mActivity is DcFeedDetailFullScreenActivity) {
            analyticsBModel.screenName =
                R.string.analytic_screen_feed_detail
        } else if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
            analyticsBModel.screenName = R.string.grand_round
        } else {
            analyticsBModel.screenName = analyticScreenType
        }
        analyticsBModel.eventName = R.string.analytic_event_feed_share_click
        analyticsBModel.productTypeId = (bModel as? DCFeedBModel)?.feedId
        analyticsBModel.productType = GRProductType.FEED.id
        analyticsBModel.data = DcAnalyticDataBuilder.dataForFeedVisit(
            postType,
            postSpeciality
        )

        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)



        // Shares as a FEED with the feed id and speciality list, using an empty list when the
        // specialities are missing.
        DCGlobalUtil.shareWork(
            ApplicationLifecycleManager.mActivity,
            GRProductType.FEED.id,
            (bModel as? DCFeedBModel)?.feedId,
            ((bModel as? DCFeedBModel)?.specialityList as MutableList<Any>?) ?: mutableListOf()
        )
        // Remember the id of the shared feed
        DCSharedPrefUtils.getInstance()
            .savePreferencesIntval("share_feed_id", (bModel as? DCFeedBModel)?.feedId ?: 0)


    }

    /**
     * Returns early with no activity, when the flag is false, for non-feed models, without a
     * channel, and when the channel is already subscribed.
     */
    override fun showAlert(showDialog: Boolean) {
        super.showAlert(showDialog)

        if (mActivity == null) return

        if (!showDialog) return

        if (bModel !is DCFeedBModel) return

        if ((bModel as? DCFeedBModel)?.channel == null) return

        // If subscribed, don't show
        if ((bModel as? DCFeedBModel)?.channel?.isSubscribed ?: 0 == 1) return

        // Check if subscribe shows button
        if ((bModel as? DCFeedBModel)?.channel?.subscribedButtonFlag == 1) {
            AnalyticsUtil.sendAnalyticsForChannelPopUp(DocApplication.getContext(), analyticsUIInfo = AnalyticsUIInfo(
                analyticsScreenName = analyticsScreenName,
                entityCode = (bModel as? DCFeedBModel)?.channel?.channelId.toString(),
                entityType = GRProductType.CHANNEL.id
            ))
            // The dialog's boolean argument is true when isProductView is 1. A no on a
            // product-view-0 channel backs out of the current screen.
            AlertDialogUtil.showChannelTNCDialogCustomize(mActivity!!,
                (bModel as? DCFeedBModel)?.channel,
                object : OnDialogYesNoListener {
                    // Subscribing reports progress through mProgressState and the result through
                    // SubscribeConfirmListener.
                    override fun onYesClick(dialogData: Any?) {
                       (bModel as? DCFeedBModel)?.channel?.updateSubscribe(mProgressState, SubscribeConfirmListener(this@DCFeedAdapterVM))
                    }

                    override fun onNoClick(dialogData: Any?) {
                        if (isProductView == 0) {
                            ApplicationLifecycleManager.mActivity.onBackPressed()
                        }
                    }
                }, (isProductView == 1),analyticsUIInfo = AnalyticsUIInfo(
                    analyticsScreenName = analyticsScreenName
                )
            )
        }

    }

    /**
     * The cast requires an OnPreviousListener; the call sites that use it wrap it in try and only
     * print a failure.
     */
    override fun updateCellListener(listener: Any) {
        updateCellListener = listener as OnPreviousListener
    }

    fun updateUIComponentForLike() {

        // The !! requires isFeedLiked to hold a value, which initData sets.
        textLikeButton = if (isFeedLiked!!) DCLocale.getInstance().k212 else DCLocale.getInstance().k197

        // Like label: 0 gives an empty string, 1 gives "1 " plus k492 and 9 gives "9 " plus k195.
        textLikes = if (0 == (bModel as? DCFeedBModel)?.totalLikes) "" else if (1 == (bModel as? DCFeedBModel)?.totalLikes) (bModel as? DCFeedBModel)?.totalLikes.toString() + " " + DCLocale.getInstance().k492 else (bModel as? DCFeedBModel)?.totalLikes.toString() + " " + DCLocale.getInstance().k195

        isToShowCommentLikeView = !(DCValidation.isInputPurelyEmpty(textLikes) && DCValidation.isInputPurelyEmpty(textComments))
        notifyPropertyChanged(BR.textLikeButton)
        notifyPropertyChanged(BR.textLikes)
    }

    fun updateUIComponentForBookmark() {

        // The !! requires isBookmarked to hold a value, which initData sets.
        textBookmarkButton = if (isBookmarked!!) DCLocale.getInstance().k213 else DCLocale.getInstance().k198
        notifyPropertyChanged(BR.textBookmarkButton)
    }

    fun updateUIComponentForComment() {

        // Comment label: 0 gives an empty string, 1 uses k495 and larger counts use k196, all read
        // from the model.
        textComments = if ((bModel as? DCFeedBModel)?.totalComments == 0) "" else if ((bModel as? DCFeedBModel)?.totalComments == 1) (bModel as? DCFeedBModel)?.totalComments.toString() + " " + DCLocale.getInstance().k495 else (bModel as? DCFeedBModel)?.totalComments.toString() + " " + DCLocale.getInstance().k196
        isToShowMoreCommentButton = (bModel as? DCFeedBModel)?.isToShowMoreComments

        // The !! requires the model's more-comments flag to be non-null.
        if (isToShowMoreCommentButton!!) {
            textViewMoreCommentsButton = if ((bModel as? DCFeedBModel)?.totalRemainingCommentsToShow == 1) {
                DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k496, (bModel as? DCFeedBModel)?.totalRemainingCommentsToShow)
            } else {
                DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k201, (bModel as? DCFeedBModel)?.totalRemainingCommentsToShow)
            }
        }
        isToShowCommentLikeView = !(DCValidation.isInputPurelyEmpty(textLikes) && DCValidation.isInputPurelyEmpty(textComments))
        notifyPropertyChanged(BR.textComments)
        // checkForCircle runs here and again inside updateRepostsText, so the indicator ends up
        // reflecting both counts.
        checkForCircle()
        updateRepostsText()
    }

    override fun verifyClicked() {

        sendAnalyticsVerifyClick();
        // The repository reports progress through mProgressState, so registerAdapterState must
        // have run.
        var associationRepository = DCAssociationRepository(mProgressState)
        associationRepository?.processSubmition(ArrayList(), "0", listener = object : DCNetworkRequest.IOnResponse {
            // On success the previous cell is refreshed and the association success screen opens
            // with the response data.
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    if (updateCellListener != null) {
                        updateCellListener is OnPreviousListener
                    }
                    (updateCellListener as OnPreviousListener).updatePreviousCell()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }


                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_select_association_success", data)

            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // Failure shows the server message as a toast; an exception is ignored.
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
            }

            override fun onException(t: Throwable?) {}
        });
    }

    override fun connectButtonClick() {


    }

    override fun rejectClick() {
    }

    override fun acceptClick() {
    }

    override fun withdrawClick() {
    }

    override fun openRepostsList() {

    }

    override fun subscribe() {

        // Clears showDialog first, so the activity callbacks registered in initData do not raise
        // the dialog while this subscribe flow is open.
        showDialog = false
        var mActivity = ApplicationLifecycleManager.mActivity
        (bModel as? DCFeedBModel)?.feedKind
        mActivity.toString()
        var dcAnalyticsBModel: DcAnalyticsBModel? = DcAnalyticsBModel()
        if (ApplicationLifecycleManager.mActivity is DcFragmentHoldActivity) {
            if ((bModel as? DCFeedBModel)?.feedKind == "poll") {
                dcAnalyticsBModel!!.screenName = R.string.analytic_screen_qna_list
            } else {
                dcAnalyticsBModel!!.screenName = R.string.analytic_screen_clinical_case_list
            }
        } else if (ApplicationLifecycleManager.mActivity is DCBookmarkActivity) {
            dcAnalyticsBModel!!.screenName = R.string.analytic_screen_bookmark_list
        } else if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {

           var adapterClassName = (ApplicationLifecycleManager.mActivity as DCLandingHomeScreen).adapter?.getItem((ApplicationLifecycleManager.mActivity as DCLandingHomeScreen).viewPager!!.currentItem)?.javaClass?.simpleName
            if (adapterClassName == "DCProfileFragment") {
                dcAnalyticsBModel!!.screenName = R.string.analytic_screen_user_profile
            } else {
                dcAnalyticsBModel!!.screenName = R.string.grand_round
            }
        } else {
            dcAnalyticsBModel!!.screenName = R.string.analytic_screen_grand_round
        }

        dcAnalyticsBModel.eventName = R.string.analytic_event_channel_subscribe_click
        dcAnalyticsBModel!!.productType = GRProductType.CHANNEL.id
        dcAnalyticsBModel!!.productTypeId = (bModel as? DCFeedBModel)?.channel?.channelId
        // Logs the follow click with the feed's product type as entity type (0 when missing) and
        // the channel and feed ids as text.
        sendAnalyticsChannelFollowClick(analyticsScreenName, (bModel as? DCFeedBModel)?.product_type ?: 0, (bModel as? DCFeedBModel)?.channel?.channelId.toString(), GRProductType.CHANNEL.id, (bModel as? DCFeedBModel)?.feedId.toString())

        var model: DCChannelBModel? = (bModel as? DCFeedBModel)?.channel
        // The pop-up analytics event is logged before the terms dialog opens; yes subscribes
        // through updateSubscribe with mProgressState, and no does nothing.
        AnalyticsUtil.sendAnalyticsForChannelPopUp(DocApplication.getContext(), AnalyticsUIInfo(analyticsScreenName, entityCode = (bModel as? DCFeedBModel)?.channel?.channelId.toString(), entityType = GRProductType.CHANNEL.id))
        AlertDialogUtil.showChannelTNCDialogCustomize(ApplicationLifecycleManager.mActivity, model, object : OnDialogYesNoListener {
            override fun onNoClick(dialogData: Any?) {

            }

            override fun onYesClick(dialogData: Any?) {
                (bModel as? DCFeedBModel)?.channel?.updateSubscribe(mProgressState, object : OnGlobalCallListener {
                    override fun onError(value: Any) {
                    }

                    // Marks the feed's channel as subscribed locally, as 1, only after the server
                    // reports success.
                    override fun onSuccess(value: Any) {
                        (bModel as? DCFeedBModel)?.channel?.isSubscribed = 1
                    }
                })
            }

        }, analyticsUIInfo = AnalyticsUIInfo(analyticsScreenName))


    }

    override fun initRecevierForViewModel() {

    }

}
