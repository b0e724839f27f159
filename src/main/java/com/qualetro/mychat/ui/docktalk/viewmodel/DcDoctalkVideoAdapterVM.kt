/*
 * Backs one video card for a doctalk, series or webinar item given as DcDocTalkBModel. initData
 * turns the model into display fields and registers per-item listeners in DCGlobalDataHolder for
 * comments, broadcast values and autoplay. The tap methods then log an analytics event and
 * navigate, register, like, share or subscribe. Playback starts in videoWork or autoInitPlayer and
 * ends in releasePlayer, with the player held in SingleInstace and the playing item id in
 * DCGlobalDataHolder, so starting one card stops another. initData must run first, because it sets
 * bModel and casts callBackListener. Orientation, screen type and the image listener must be set
 * before it to shape the binding.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.appcompat.app.AlertDialog
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import com.qualetro.mychat.ui.bookmark.DCBookmarkActivity
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.docktalk.DocTalkActivity
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.edetailing.DCEDetailingActivity
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel
import com.qualetro.mychat.ui.search.DCSearchActivity
import com.qualetro.mychat.ui.webinar.DcWebinarFullScreenActivity
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.service.DCLocale
import com.qualetro.uicomponent.DcVideoPlayer
import com.qualetro.util.PublisherDataUtil
import com.qualetro.util.SingleInstace
import java.io.Serializable
import src.dcapputils.listener.OnGrandRoundGenericListener
import src.dcapputils.utilities.DCGlobalDataHolder
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.EventActionHelper
import com.qualetro.obfuscated.EventEntityHelper
import com.qualetro.util.DcAnalyticsBModel
import java.util.Objects
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.Player
import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarRegistrationForm
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener
import com.qualetro.mychat.ui.docktalk.listener.OnWebinarRegistrationListener
import com.qualetro.mychat.ui.docktalk.model.DCWebinarRegistrationFormModel
import com.qualetro.mychat.ui.docktalk.model.FormControl
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCLocalBroadcastManager
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import androidx.lifecycle.MutableLiveData
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.obfuscated.DoctalkVideoRunnable
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.listener.OnActivityCallbackListener
import com.qualetro.core.samvaad.utils.DCTimeUtils
import com.qualetro.listener.OnChannelStatusUpdated
import com.qualetro.mychat.ui.docktalk.utils.CommentType
import com.qualetro.mychat.ui.docktalk.utils.DoctalkCommentUtil
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.util.DateUtil
import com.qualetro.util.MaskMapperV1
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnBackPressHandleListener
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.ListenerHelper
import src.dcapputils.uicomponent.DCFrameLayout
import android.view.View
import com.qualetro.core.realm.DCRealmController
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.ToastD
import kotlin.Unit
import android.content.res.Resources
import android.util.Log
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.AlertDialogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The injected webinarRegistrationFormVM is shared with the registration dialog.
 * updateRegistrationStatus fills its consentText and builds the dialog with it, and the global
 * consent listener hands it a formModel.
 */
class DcDoctalkVideoAdapterVM(private val webinarRegistrationFormVM: DcWebinarRegistrationFormVM) : DcDoctalkVideoAdapterPVM(), Serializable {


    /**
     * Read by getPublisherData when initData builds the channel row, so a listener registered
     * after binding never reaches a publisher model that is already built.
     */
    private var onPublisherImageLoaded: ((String) -> Unit)? = null
    /** The item whose comments this card follows, as initData got it. */
    private var enableCommentListener: Any? = null
    /** Set, the subscribe button stays shown instead of hiding 15 s after startTimer. */
    var isTimerDisabled: Boolean? = false

    init {
        this.TAG = "DcDoctalkVideoAdapterVM"
        // The subscribe label is read from the locale once, at construction, not on each bind.
        subscribeButtonText = DCLocale.getInstance().k571
    }

    // Stops and releases the players, remembering the playback position and window
    override fun releasePlayer() {
        try {
            // This default of true is kept when no shared player exists. Otherwise it is replaced
            // further down by the shared player's own playWhenReady, read just before that player
            // is released.
            setPlayWhenReady(true)
            setVideoReleased(true)
            releaseAnalytic()
            if (layoutPlayerFrame != null) {
                try {
                    // The outer null check makes the !! hold. The inner try keeps a failing child
                    // from skipping the shared-player part that follows.
                    val childCount = layoutPlayerFrame?.childCount!!
                    for (i in 0..childCount) {
                        val childAt = layoutPlayerFrame?.getChildAt(i)
                        // Only DcVideoPlayer children have a player to stop and release;
                        // removeAllViews then drops every child, whatever its type.
                        if (childAt != null && childAt is DcVideoPlayer) {
                            childAt.player?.stop()
                            childAt.player?.release()
                            childAt.removeAllViews()
                        }
                    }
                    layoutPlayerFrame?.removeAllViews()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            if (SingleInstace.getInstace().currentExoPlayer != null) {
                // Position, window and play flag are all read before stop and release, so they
                // still describe the live player.
                setPlaybackPosition(SingleInstace.getInstace().currentExoPlayer?.currentPosition)
                isResumeRequired = true
                // Stored globally under originalMediaUrl so a later player for the same video can resume
                // from this position, even if this view model is recreated.
                DCGlobalDataHolder.videoPlaybackTimeList.put(originalMediaUrl, getPlaybackPosition())
                setCurrentWindow(SingleInstace.getInstace().currentExoPlayer?.currentWindowIndex)
                setPlayWhenReady(SingleInstace.getInstace().currentExoPlayer?.playWhenReady)
                SingleInstace.getInstace().currentExoPlayer?.stop()
                SingleInstace.getInstace().currentExoPlayer?.release()
                SingleInstace.getInstace().currentExoView?.player?.stop()
                SingleInstace.getInstace().currentExoView?.player?.release()
                SingleInstace.getInstace().currentExoView?.removeAllViews()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            SingleInstace.getInstace().onNetworkConnectedPlayerListener = null
            SingleInstace.getInstace().currentExoPlayer = null
            SingleInstace.getInstace().currentExoView = null
            setCurrentExoPlayer(null)
            if (SingleInstace.getInstace().currentExoPlayer != null) {
                SingleInstace.getInstace().currentExoPlayer = null
            }
            // playerRunnable is removed only when both it and its handler exist. progressHandler
            // drops every pending callback and message, because a null token matches all of them.
            if (playerHandler != null && playerRunnable != null) {
                playerHandler?.removeCallbacks(playerRunnable!!)
            }
            progressHandler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * data111 is the item id that onItemClick passes in. A product type other than doctalk, series
     * or webinar leaves the name empty. For example, a series item logs its id with
     * "DOCTALKS_SERIES", "CLICK" and "CARD".
     */
    private fun analyticsCardClick(data111: Int?) {
        var productTypeName = ""
        val data = this.bModel as? DcDocTalkBModel
        val productType = data?.productType
        when (productType) {
            GRProductType.DOCTALK.id -> productTypeName = "DOCTALKS"
            GRProductType.SERIES.id -> productTypeName = "DOCTALKS_SERIES"
            GRProductType.WEBINAR.id -> productTypeName = "WEBINAR"
        }

        val properties = MiscHelpers2.withEntityAndAction(
            UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsScreenName ?: "")
                .entityType(data?.productType ?: 0),
            data111?.toString() ?: "", productTypeName, "CLICK", "CARD"
        )
            .dreMeta(analyticsDreMeta)
        val analyticsEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties)
            .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(
            analyticsEvent, DocApplication.getContext()
        )
    }

    /**
     * The same REGISTER button tap has two event shapes. A reposted item is sent as CLICK_SUB with
     * entity type 1, an empty entity code and the item id as sub entity of type 27. Anything else,
     * including a null isRepostContent, is sent as a plain CLICK on entity type 27 that carries
     * the id.
     */
    private fun analyticsNotifyMeClick() {
        val data = this.bModel as? DcDocTalkBModel
        if (data?.isRepostContent ?: false) {
            val properties = UtilityDispatcher.buildEvent("CLICK_SUB")
                .screenName(analyticsScreenName ?: "")
                .entityType(1)
                .entityCode("")
                .dreMeta(analyticsDreMeta)
                .subEntityCode((bModel as? DcDocTalkBModel)?.id?.toString() ?: "")
                .subEntityType(27)
                .actionType("CLICK")
                .actionOn("REGISTER")
                .ctaType("BUTTON")
            val analyticsEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(
                analyticsEvent, DocApplication.getContext()
            )
        } else {
            val properties = EventActionHelper.withEntityAndAction(
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsScreenName ?: "")
                    .entityType(27),
                (bModel as? DcDocTalkBModel)?.id?.toString() ?: "", "REGISTER", "CLICK", "BUTTON"
            )
                .dreMeta(analyticsDreMeta)

            val analyticsEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(
                analyticsEvent, DocApplication.getContext()
            )
        }
    }

    /**
     * True only for a non-null OnGrandRoundGenericListener. The comment callbacks in initData
     * forward to commentUpdateListener only after this check, so any other registered object is
     * passed over.
     */
    private fun checkListenerIsValid(updateListener: Any?): Boolean {
        return if (updateListener != null) {
            if (updateListener is OnGrandRoundGenericListener) {
                true
            } else false
        } else false
    }

    /**
     * Dispatches WebinarRegisteredEventLambda with the item id converted to Int. Nothing is sent
     * when bModel is not a DcDocTalkBModel or its id is null. The success paths of
     * updateConsentStatus and updateRegistrationStatus end here.
     */
    private fun dispatchWebinarRegisteredEvent() {
        if (this.bModel is DcDocTalkBModel) {
            var data = this.bModel
            data = if (data is DcDocTalkBModel) data else null
            if (data != null) {
                val id = data.id
                if (id != null) {
                    val intValue = id.toInt()
                    EventDispatcher.dispatch(WebinarRegisteredEventLambda(intValue))
                }
            }
        }
    }

    /**
     * Gives PublisherDataUtil the channel, the handler and three callbacks: channelLayoutClick for
     * a row tap, a subscribe lambda that drops a null flag, and the stored image listener. That
     * listener is wrapped so a null URL never reaches it, and when no listener is stored, null is
     * passed.
     */
    private fun getPublisherData(model: DcDocTalkBModel): DCPublisherDataModel? {
        return PublisherDataUtil.getPublisherData(
            model.channelBModel, model.handler, this::channelLayoutClick, null, ({
                if (it != null) this.subscribeButtonClick(it)
            }), this.onPublisherImageLoaded?.let { l -> { url: String? -> if (url != null) l(url) } }
        )
    }

    /**
     * Chooses the analytics screen resource that repostClicked passes on, from the current
     * activity and the product type. Only webinar and doctalk items are handled; for any other
     * type screenId keeps its earlier value. For example, a webinar in DocTalkActivity with
     * screenName "END_WEBINAR" matches case-insensitively and yields analytic_screen_webinar_past.
     */
    private fun updateScreenId() {
        if ((bModel as? DcDocTalkBModel)?.productType == GRProductType.WEBINAR.id) {
            screenId = when (ApplicationLifecycleManager.mActivity) {
                is DcWebinarFullScreenActivity -> {
                    // This comparison is exact and case-sensitive, while the DocTalkActivity
                    // branch further down ignores case.
                    if ("live_Webinar" == this.screenName) {
                        R.string.analytic_screen_webinar_live_list
                    } else {
                        R.string.analytic_screen_webinar_home
                    }
                }
                is DCSearchActivity -> {
                    R.string.analytic_screen_search_screen_cap
                }

                is DocTalkActivity -> {
                    if (this.screenName.equals(
                            "upcoming_Webinar", ignoreCase = true
                        )
                    ) {
                        R.string.analytic_screen_webinar_upcoming
                    } else if (this.screenName.equals(
                            "end_Webinar", ignoreCase = true
                        )
                    ) {
                        R.string.analytic_screen_webinar_past
                    } else if (this.screenName.equals(
                            "live_Webinar", ignoreCase = true
                        )
                    ) {
                        R.string.analytic_screen_webinar_live_list
                    } else {
                        R.string.analytic_screen_webinar_suggestions
                    }
                }

                is DCEDetailingActivity -> {
                    R.string.analytic_screen_channel_home
                }

                is DCBookmarkActivity -> {
                    R.string.analytic_screen_bookmark_list
                }

                is DCCommunityActivity -> {
                    R.string.analytic_screen_community_details
                }

                else -> {
                    // Any other activity, a null one included, falls through to the grand round
                    // screen.
                    R.string.analytic_screen_grand_round
                }
            }
        } else if ((bModel as? DcDocTalkBModel)?.productType == GRProductType.DOCTALK.id) {
            screenId =
                when (ApplicationLifecycleManager.mActivity) {
                    is DcWebinarFullScreenActivity -> {
                        if ("live_Webinar" == this.screenName) {
                            R.string.analytic_screen_webinar_live_list
                        } else {
                            R.string.analytic_screen_doctalks_home
                        }
                    }
                    is DCSearchActivity -> {
                        R.string.analytic_screen_search_screen_cap
                    }

                    is DocTalkActivity -> {
                        R.string.analytic_screen_doctalk_specialty_cap
                    }

                    is DCEDetailingActivity -> {
                        R.string.analytic_screen_channel_home
                    }

                    is DCBookmarkActivity -> {
                        R.string.analytic_screen_bookmark_list
                    }

                    is DCCommunityActivity -> {
                        R.string.analytic_screen_community_details
                    }

                    else -> {
                        R.string.analytic_screen_grand_round
                    }
                }
        }
    }

     /**
      * Builds the card CLICK event field by field. The local bModel shadows the property with its
      * cast, and an unknown product type sends an empty actionOn.
      */
     private fun sendAnalyticEvent() {
        val bModel = bModel as? DcDocTalkBModel
        val productTypeId = bModel?.productType
        var productType = ""
        if (productTypeId == GRProductType.DOCTALK.id) {
            productType = "DOCTALKS"
        } else if (productTypeId == GRProductType.SERIES.id) {
            productType = "DOCTALKS_SERIES"
        } else if (productTypeId == GRProductType.WEBINAR.id) {
            productType = "WEBINAR"
        }

        var `val` : String? = bModel?.id?.toString() ?: ""


        val purpleMeta = UtilityDispatcher
            .buildEvent ("CLICK")
            .screenName (analyticsScreenName ?: "")
            .entityType (bModel?.productType ?: 0)
            .entityCode (`val`.orEmpty())
            .actionOn (productType)
            .actionType ("CLICK")
            .ctaType ("CARD")
            .dreMeta (analyticsDreMeta)

        val config = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(purpleMeta)
            .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }

    /**
     * Logs a REPOST tap from the engagement bar, tagged with the webinar or doctalk entity type. A
     * series or any other product type sends no event. repostClicked calls this before it
     * navigates.
     */
    private fun sendAnalyticEventForWebinar() {
        val bModel = bModel as? DcDocTalkBModel
        val productTypeId = bModel?.productType
        if (productTypeId == GRProductType.WEBINAR.id) {



            var `val` : String = bModel?.id?.toString() ?: ""


            val purpleMeta = EventActionHelper.withEntityAndAction(
                EventEntityHelper.setEntityType(
                    GRProductType.WEBINAR,
                    UtilityDispatcher
                        .buildEvent ("CLICK")
                        .screenName (analyticsScreenName ?: "")
                        .dreMeta (analyticsDreMeta)
                ),
                `val`, "REPOST", "CLICK", "ENGAGEMENT_BAR"
            )

            val config = AnalyticsEventConfig
                .Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(purpleMeta)
                .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
        } else if (productTypeId == GRProductType.DOCTALK.id) {


            var `val` : String = bModel?.id?.toString() ?: ""

            val purpleMeta = EventActionHelper.withEntityAndAction(
                EventEntityHelper.setEntityType(
                    GRProductType.DOCTALK,
                    UtilityDispatcher
                        .buildEvent ("CLICK")
                        .screenName (analyticsScreenName ?: "")
                        .dreMeta (analyticsDreMeta)
                ),
                `val`, "REPOST", "CLICK", "ENGAGEMENT_BAR"
            )

            val config = AnalyticsEventConfig
                .Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(purpleMeta)
                .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
        }
    }

    /**
     * Reports a channel row tap as a sub-entity event. The caller passes entity type 10 with the
     * channel id, plus the item's product type and id as the sub entity. A missing id arrives as
     * the text "null", because toString() is applied before the call.
     */
    private fun sendAnalyticsChannelClick(screenName : String?, entityType: Int, entityCode: String?,
                                          subEntityType: Int, subEntityCode : String?) {

        val purpleMeta = UtilityDispatcher
            .buildEvent ("CLICK_SUB")
            .screenName (screenName ?: "")
            .entityType (entityType)
            .entityCode (entityCode.orEmpty())
            .dreMeta (analyticsDreMeta)
            .actionType ("CLICK")
            .actionOn ("CHANNEL")
            .ctaType ("BUTTON")
            .subEntityCode(subEntityCode.orEmpty())
            .subEntityType(subEntityType)


        val config = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(purpleMeta)
            .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
            .build()
        // Passes the current activity as context, unlike the card events, which pass
        // DocApplication.getContext().
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Same event shape as the channel click, but with actionOn FOLLOW_CHANNEL.
     * sendSubscribeClickAnalytic is its caller here.
     */
    private fun sendAnalyticsChannelFollowClick(screenName : String?, entityType: Int, entityCode: String?,
                                                subEntityType: Int, subEntityCode : String?) {

        val purpleMeta = UtilityDispatcher
            .buildEvent ("CLICK_SUB")
            .screenName (screenName ?: "")
            .entityType (entityType)
            .entityCode (entityCode.orEmpty())
            .dreMeta (analyticsDreMeta)
            .actionType ("CLICK")
            .actionOn ("FOLLOW_CHANNEL")
            .ctaType ("BUTTON")
            .subEntityCode(subEntityCode.orEmpty())
            .subEntityType(subEntityType)

        val config = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(purpleMeta)
            .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Reports the VERIFY_NOW tap on the masked-content button, using the current activity as
     * context. maskButtonClicked sends it before starting its request.
     */
    private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String?) {

        val purpleMeta = UtilityDispatcher
            .buildEvent ("CLICK")
            .screenName (analyticsScreenName ?: "")
            .entityType (entityType)
            .entityCode (entityCode.orEmpty())
            .dreMeta (analyticsDreMeta)
            .actionOn ("VERIFY_NOW")
            .actionType ("CLICK")
            .ctaType ("BUTTON")


        val config = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(purpleMeta)
            .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Works out a screen resource from the current activity and the item and stores it in a
     * DcAnalyticsBModel, then sends the follow-channel event with entity type 10. Both checks at
     * the top must pass, so a null or non-doctalk bModel sends nothing.
     */
    private fun sendSubscribeClickAnalytic() {
        if (bModel != null) {
            if (bModel is DcDocTalkBModel) {
                val context = ApplicationLifecycleManager.mActivity
                val productTypeId = (bModel as? DcDocTalkBModel)?.productType
                val mScreenName = Objects.toString(context)


                var analytics = DcAnalyticsBModel()
                val activity = ApplicationLifecycleManager.mActivity
                // In DocTalkActivity a webinar maps to webinar home. A doctalk maps to the detail
                // screen only while DcDoctalkDetailFragmentNew is the active fragment, and to
                // doctalk home otherwise. Other types also map to doctalk home.
                if (activity is DocTalkActivity) {
                    val activityProductType = (bModel as? DcDocTalkBModel)?.productType
                    if (activityProductType == GRProductType.WEBINAR.id) {
                        analytics.screenName = R.string.analytic_screen_webinar_home
                    } else if (activityProductType == GRProductType.DOCTALK.id) {

                        val docTalkActivity = ApplicationLifecycleManager.mActivity as DocTalkActivity
                        val fragment = docTalkActivity.getActiveFragment()

                        if (fragment is DcDoctalkDetailFragmentNew) {
                            analytics.screenName = R.string.analytic_screen_doctalks_detail
                        } else {
                            analytics.screenName = R.string.analytic_screen_doctalks_home
                        }
                    } else {
                        analytics.screenName = R.string.analytic_screen_doctalks_home
                    }
                } else if (activity is DcFragmentHoldActivity) {
                    val fTitle = (bModel as DCFeedBModel).feedKind
                    if (fTitle == "poll") {
                        analytics.screenName = R.string.analytic_screen_qna_list
                    } else {
                        analytics.screenName = R.string.analytic_screen_clinical_case_list
                    }
                } else if (activity is DCBookmarkActivity) {
                    analytics.screenName = R.string.analytic_screen_bookmark_list
                } else if (activity is DCLandingHomeScreen) {
                    // On the landing screen, the page is identified by the class name of the view
                    // pager's current fragment. Only "DCProfileFragment" maps to the profile
                    // screen; every other page, and a null adapter, maps to grand round.
                    val adapter = (activity as DCLandingHomeScreen).adapter
                    var fragmentName: String? = null

                    if (adapter != null)
                        fragmentName = adapter.getItem((ApplicationLifecycleManager.mActivity as DCLandingHomeScreen).viewPager!!.currentItem)?.javaClass?.simpleName

                    if (fragmentName != null && fragmentName == "DCProfileFragment") {
                        analytics.screenName = R.string.analytic_screen_user_profile
                    } else {
                        analytics.screenName = R.string.grand_round
                    }
                } else {
                    analytics.screenName = R.string.grand_round
                }


                analytics.screenName
                val screenName = Objects.toString(ApplicationLifecycleManager.mActivity)

                analytics.eventName = R.string.analytic_event_channel_subscribe_click
                analytics.productType = 10
                analytics.productTypeId = (bModel as? DcDocTalkBModel)?.channelBModel?.channelId

                sendAnalyticsChannelFollowClick(analyticsScreenName, 10,
                    ((bModel as? DcDocTalkBModel)?.channelBModel?.channelId).toString(), (bModel as? DcDocTalkBModel)?.productType ?: 0, (bModel as? DcDocTalkBModel)?.id.toString())
            }
        }
    }



    // Timer tick: stores the player position and reports the watch time,
    // or re-posts itself after 15 seconds while the position is still zero
    private fun onTimerTick(handler: Ref.ObjectRef<Handler>, listener: Any?) {
        // The shared player's position is stored first, so the zero check and the reported seconds
        // use the live value. With no shared player, the stored position is used as it stands.
        if (SingleInstace.getInstace().currentExoPlayer != null) {
            setPlaybackPosition(SingleInstace.getInstace().currentExoPlayer?.currentPosition)
        }
        if (!(getPlaybackPosition()?.equals(0L))!!) {
            // 1 when the shared player has reached STATE_ENDED, and 0 otherwise, including when no
            // player exists.
            val playbackEnded =
                if (SingleInstace.getInstace().currentExoPlayer?.playbackState == Player.STATE_ENDED) 1 else 0
            // Milliseconds are truncated to whole seconds, so 65400 ms gives 65. The same value is
            // stored in resumeSecond and reported.
            resumeSecond = TimeUnit.MILLISECONDS.toSeconds(getPlaybackPosition()!!)
            val docTalk = bModel as? DcDocTalkBModel
            if (docTalk != null) {
                // Reports product type, item id, the first media id, the seconds and the ended
                // flag. All three callbacks are empty, so the result of the report changes nothing
                // here.
                docTalk.updateVideoWatchTime(
                    (bModel as? DcDocTalkBModel)?.productType,
                    (bModel as? DcDocTalkBModel)?.id,
                    (bModel as? DcDocTalkBModel)?.mediaList?.get(0)?.id?.toInt(),
                    TimeUnit.MILLISECONDS.toSeconds(getPlaybackPosition()!!),
                    playbackEnded,
                    object : DCNetworkRequest.IOnResponse {
                        override fun onSuccess(code: Int?, message: String?, data: Any?, rawData: String?) {

                        }

                        override fun onFailed(code: Int?, message: String?, data: Any?, rawData: String?) {

                        }

                        override fun onException(e: Throwable?) {

                        }
                    })
            }
        } else if (runnable != null) {
            // A zero position posts the runnable field again 15 s later, on the handler held in
            // the Ref. That field is the runnable startTimer last set.
            handler.element.postDelayed(runnable!!, 15000L)
        }
    }

    /**
     * Sets isConsent on the notify model, then sends the explicit-consent registration. Accepting
     * sends the form answers and reports to an OnDoctalkItemListener. Declining sends an empty
     * form and reports through OnDoctalkDetailListener.subscribeButtonClick. Each branch therefore
     * reaches only a callBackListener that implements its own interface.
     */
    private fun updateConsentStatus(accept: Boolean, form: ArrayList<FormControl>?) {
        val discussion = bModel as? DcDocTalkBModel
        if (accept) {
            (bModel as? DcDocTalkBModel)?.notifyBModel?.isConsent = 1
            discussion?.notifyMeExplicitApi(mProgressState, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, hashMap: Any?, `object`: String?) {
                    if (callBackListener is OnDoctalkItemListener) {

                        (callBackListener as OnDoctalkItemListener).disableNotifiyButton(true)
                    }
                    // Broadcasts key 42 with value 1 and the item id. This is the same key that
                    // initReceiver's listener turns into the registered button state.
                    DCLocalBroadcastManager.sendBroadCast(
                        DCLocalBroadcastManager.getBroadcastIntent(
                            "broadcastDocTalkBModel",
                            42,
                            1,
                            (bModel as? DcDocTalkBModel)?.id
                        )
                    )
                    // Dispatched only on success and after the broadcast. Failure only calls
                    // disableNotifiyButton(false), and an exception is left unanswered.
                    dispatchWebinarRegisteredEvent()
                }

                override fun onFailed(code: Int?, message: String?, hashMap: Any?, `object`: String?) {
                    if (callBackListener is OnDoctalkItemListener) {
                        (callBackListener as OnDoctalkItemListener).disableNotifiyButton(false)
                    }
                }

                override fun onException(e: Throwable?) {

                }

            }, "list", form)
        } else {
            (bModel as? DcDocTalkBModel)?.notifyBModel?.isConsent = 0
            if (discussion != null) {
                discussion.notifyMeExplicitApi(
                    mProgressState, object : DCNetworkRequest.IOnResponse {
                        override fun onSuccess(code: Int?, message: String?, hashMap: Any?, `object`: String?) {
                            if (callBackListener is OnDoctalkDetailListener) {
                                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(true)
                            }
                            DCLocalBroadcastManager.sendBroadCast(
                                DCLocalBroadcastManager.getBroadcastIntent(
                                    "broadcastDocTalkBModel",
                                    42,
                                    1,
                                    (bModel as? DcDocTalkBModel)?.id
                                )
                            )
                            dispatchWebinarRegisteredEvent()
                        }

                        override fun onFailed(
                            code: Int?,
                            message: String?,
                            hashMap: Any?,
                            `object`: String?
                        ) {
                            if (callBackListener is OnDoctalkDetailListener) {
                                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(
                                    false
                                )
                            }
                        }

                        override fun onException(e: Throwable?) {

                        }

                    }, "list", ArrayList<FormControl>()
                )
            }
        }

    }

    /**
     * Left empty; channel data reaches this card through getPublisherData in initData.
     */
    override fun initChannel(sponsorArrayList: ArrayList<*>, userGuid: String?, streamingType: String) {

    }

    /**
     * Gives the notify button its registered look (mode 3, tick, after-click text) before any
     * request is made. It then either runs the consent flow or calls notifyMeApi. With
     * showCheckBox 2 and stored consent data, consent is sent at once. Without stored data, a
     * decline is sent first and a form dialog asks again, and its answer goes back into
     * updateConsentStatus.
     */
    private fun updateRegistrationStatus() {
        (bModel as? DcDocTalkBModel)?.notifyBModel?.showButton = 1
        buttonNotifyMeText =
            (bModel as? DcDocTalkBModel)?.notifyBModel?.notifyButtonTextAfterClick
        buttonNotifyDrawable = R.drawable.ic_tick_webinar
        notifyButtonMode = DCEnumAnnotation(3)
        (callBackListener as OnDoctalkItemListener).disableNotifiyButton(false)

        // The consent path returns early, so notifyMeApi is never called for these items.
        if ((bModel as? DcDocTalkBModel)?.notifyBModel?.showCheckBox == 2) {
            if ((bModel as? DcDocTalkBModel)?.notifyBModel?.isConsentDataExist == 1) {
                updateConsentStatus(true, null)
            } else {
                updateConsentStatus(false, null)
                this.webinarRegistrationFormVM.consentText = (bModel as? DcDocTalkBModel)?.notifyBModel?.message.toString()
                // Global listener that stores any DCWebinarRegistrationFormModel it receives in
                // the shared form view model the dialog is built with. Other objects, and the
                // remove and refresh events, are ignored.
                DCGlobalDataHolder.showConsentOnlist = object : OnRemoveOrRefreshListener {
                    override fun onRefreshData(`object`: Any?) {
                        (`object` as? DCWebinarRegistrationFormModel)?.let {
                            webinarRegistrationFormVM.formModel = it
                        }
                    }

                    override fun onRemove(`object`: Any?) {

                    }

                    override fun onRefresh() {

                    }

                }
                val dialog = DialogWebinarRegistrationForm(object : OnWebinarRegistrationListener {
                    override fun onConsent(phone: Boolean, formArrayList: ArrayList<FormControl>?) {
                        updateConsentStatus(phone, formArrayList)
                    }
                }, this.webinarRegistrationFormVM)
                // The dialog cannot be dismissed by back press or an outside touch. The current
                // activity is cast to AppCompatActivity to reach its fragment manager.
                dialog.isCancelable = false
                DCFlowOrganizer.openDialogFragment(
                    dialog, DialogWebinarRegistrationForm.dialogTag,
                    (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
                )
            }
            return
        }
        // Plain registration. Success calls disableNotifiyButton(true), passes the item with 3 to
        // the story nudge handler, then broadcasts key 42 and dispatches the registered event.
        // Failure calls disableNotifiyButton(false), and an exception is ignored.
        if (bModel is DcDocTalkBModel) {
            (bModel as DcDocTalkBModel).notifyMeApi(
                mProgressState,
                object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(
                        code: Int?,
                        message: String?,
                        data: Any?,
                        rawData: String?
                    ) {
                        if (callBackListener is OnDoctalkItemListener) {
                            (callBackListener as OnDoctalkItemListener).disableNotifiyButton(true)
                        }
                        StoryUtils.storyNudgeRedirectionHandler(bModel, 3)
                        DCLocalBroadcastManager.sendBroadCast(
                            DCLocalBroadcastManager.getBroadcastIntent(
                                "broadcastDocTalkBModel",
                                42,
                                1,
                                (bModel as? DcDocTalkBModel)?.id
                            )
                        )
                        dispatchWebinarRegisteredEvent()
                    }

                    override fun onFailed(
                        code: Int?,
                        message: String?,
                        data: Any?,
                        rawData: String?
                    ) {
                        if (callBackListener is OnDoctalkItemListener) {
                            (callBackListener as OnDoctalkItemListener).disableNotifiyButton(false)
                        }
                    }

                    override fun onException(e: Throwable?) {

                    }

                }, "list")
        }

    }


    /**
     * Starts inline playback on this card. The analytics model is prepared before
     * initializePlayer. Another item's activity listener is stopped before this card registers its
     * own; for a card of this class, stopping resets the card and releases its player. So only one
     * card holds the pause, resume and stop hooks.
     */
    override fun autoInitPlayer() {
        (callBackListener as OnDoctalkItemListener).onAutoPlayVideo()
        val analyticsModel = com.qualetro.util.DcAnalyticsBModel()
        // the webinar module (27) is reported as a webinar, everything else as a doctalk (24)
        analyticsModel.productType = if(( bModel as? DcDocTalkBModel)?.videoModuleType == GRProductType.WEBINAR.id)  GRProductType.WEBINAR.id else GRProductType.DOCTALK.id
        analyticsModel.productTypeId = (bModel as? DcDocTalkBModel)?.id
        analyticsModel.appendedSpeciality = DCGlobalUtil.appendSpeciality((bModel as? DcDocTalkBModel)?.specialityList)
        try
        {
            // subProductId is the first media id. A null or empty list leaves it unset, and the
            // try keeps a failing conversion from stopping the player setup that follows.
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
        // When the same item is already current, its old listener is replaced without onStopped,
        // so the player just started is not released.
        if(DCGlobalDataHolder.onActivityListener != null && DCGlobalDataHolder.currentPlayingId != (bModel as? DcDocTalkBModel)?.id) {
            DCGlobalDataHolder.onActivityListener?.onStopped()
            DCGlobalDataHolder.setOnActivityListener(null)
        }
        DCGlobalDataHolder.currentPlayingId = (bModel as? DcDocTalkBModel)?.id
        DCGlobalDataHolder.setOnActivityListener(object : OnActivityCallbackListener{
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
        })
    }

    fun getViewedText() = (bModel as? DcDocTalkBModel)?.viewsString

    /**
     * The channel event is logged on every tap, even while the debounce flag blocks navigation. A
     * tap that passes clears channelItemClickable and opens a community or the channel detail,
     * unless screenType is 103. Any exception is swallowed.
     */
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
            if (channelItemClickable) {
                channelItemClickable = false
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
                            // Reached when communityID is null or 0. An empty legacyId falls
                            // through to the channel detail, so communityID 0 with legacyId ""
                            // opens the channel by its channel id.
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
                // The kind 2 runnable restores channelItemClickable one second later, whether or
                // not navigation happened.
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

    /**
     * The keyboard flag is set before the debounce check, so even an ignored tap leaves it on. A
     * channel with isProductView 0 starts the subscribe flow with by_promotion true instead of
     * opening the item. Otherwise a COMMENT event is logged and navigateToOtherScreen opens the
     * detail. A non-doctalk bModel still locks taps until the kind 1 runnable resets them.
     */
    override fun commentClicked()
    {
        DCGlobalDataHolder.isToShowKeyboardForCommment = true
        if (itemClickable) {
            itemClickable = false
            if (bModel is DcDocTalkBModel) {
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

    /**
     * Unlike navigateToOtherScreen, this does not check isPlaying. When another item is current,
     * its registered item listener gets a back press and the activity listener is paused first.
     * Series go to the series detail; webinars and doctalks both go to the video detail here.
     */
    override fun forcefullyNavigate(){
        if(DCGlobalDataHolder.currentPlayingId != (bModel as? DcDocTalkBModel)?.id) {
            if(DCGlobalDataHolder.previousRegisteredItemListener != null) DCGlobalDataHolder.previousRegisteredItemListener?.onBackPressed()
            if(DCGlobalDataHolder.onActivityListener != null) DCGlobalDataHolder.onActivityListener?.onPause()
        }
        val module= if((bModel as? DcDocTalkBModel)?.videoModuleType == GRProductType.SERIES.id)  "intent_doctalk_series_detail" else "intent_docktalk_video_detail"
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,module, model = (bModel as? DcDocTalkBModel)?.id, productId = (bModel as? DcDocTalkBModel)?.videoModuleType, closeKeyboard = true, analyticsScreenName = analyticsScreenName)
    }

  /**
   * Public shortcut into the subscribe flow with by_promotion true.
   */
  fun test()
    {
        subscribeButtonClick(true)
    }

    /**
     * Returns the progress LiveData that the network calls in this class report through;
     * registerProgressState may have replaced it.
     */
    override fun getState():MutableLiveData<DCEnumAnnotation>
    {
        return mProgressState
    }


    /**
     * Binds one item into the card's display fields and listeners. listener must be an
     * OnDoctalkItemListener, since the cast throws otherwise. A model that is not a
     * DcDocTalkBModel binds nothing beyond isSingleItem, callBackListener and viewType. Fields a
     * branch does not set keep what they held before. recyelerViewOrientation, screenType and the
     * image listener are read here, so they must be set first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initData(model: Any?,isSingle:Boolean?, type: Int?,listener:Any?) {
        this.isSingleItem = isSingle
        this.callBackListener = listener as OnDoctalkItemListener
        this.viewType = type
        if(model is DcDocTalkBModel) {
            bModel = model
            isLiked = DCGlobalUtil.getBooleanValueFromInt(model.isLiked)
            updateUIComponentForLike()
            textShareButton=DCLocale.instance.k542
            textRepostButton=DCLocale.instance.k1865
            textCommentButton = DCLocale.instance.k1131
            isVideoTypeAgora = model.videoType.equals("agora")
            // videoType must be non-null. The agora check just above tolerates null; this one
            // asserts it.
            isVideoTypeRecorded = model.videoType!!.equals("recorded")
            isToShowTime = DCGlobalUtil.getBooleanValueFromInt(model.isToShowTime)
            // Without a publish date the time is hidden, whatever isToShowTime said.
            if(model.publishDate!=null){
                mPublishedDate = DateUtil.getTimeGeneric(model.publishDate!!)
            }else{
                isToShowTime=false
            }

            enableCommentListener = bModel

            showDownlodTooltip = model.isToCheckForDownloadTooltip
            isCommentEnabled = DoctalkCommentUtil.getCommentType(model) != CommentType.NONE

            textTitle = model.title

            // A null specialityList is bound as an empty list, and the cast does not copy it.
            listSpeciality = (model.specialityList ?: ArrayList<Any>()) as MutableList<Any>

            // The card is a webinar when videoModuleType is 27. The repost button is offered only
            // for webinar and doctalk product types.
            isTypeWebinar = (model.videoModuleType !=null && model.videoModuleType == 27)

            isToShowRepostBtn = (model.productType !=null && model.productType == GRProductType.WEBINAR.id) || (model.productType !=null && model.productType == GRProductType.DOCTALK.id)
            // Header values come from the optional header. A throw while reading them hides the
            // header.
            try {
                istTypeHeader = (bModel as? DcDocTalkBModel)?.header?.isToShowHeader
                headingText = (bModel as? DcDocTalkBModel)?.header?.headerTitle
                headingDrawable = (bModel as? DcDocTalkBModel)?.header?.headerImageDrawable
                isToShowHeadingImage = (bModel as? DcDocTalkBModel)?.header?.isToShowHeader
            }catch (ex :Throwable){
                ex.printStackTrace()
                istTypeHeader =false
            }

            // Cleared on each bind, so only the upcoming branch with orientation 1 turns it on.
            isUpcomingWebinar =false
            var videoModuleType = (bModel as? DcDocTalkBModel)?.videoModuleType
            if(videoModuleType !=null && videoModuleType == 27){
                var videoStatus=  (bModel as? DcDocTalkBModel)?.videoStatus ?: ""
                when(videoStatus){
                    "live"->{
                        // A live webinar shows the live user text, unless the live count is 0,
                        // which shows nothing.
                        viewCountText = if(model.liveuser != 0) model.liveUserString else ""
                    }
                    "end"->{
                        viewCountText = model.viewsString
                    }
                    "upcoming"->{
                        // With orientation 1, an upcoming webinar shows a release date and the
                        // notify button. isRegistered 0 gets mode 2 and the bell; any other value,
                        // null included, gets mode 3 and the tick. An empty timezone gives only
                        // the date string; a set one appends " | " and the short zone name.
                        if(recyelerViewOrientation == 1){
                            var mReleasingDate =""
                            isToShowTime = false
                            isUpcomingWebinar = true
                            releasingDateHeaderText = DCLocale.instance.k1613
                            mReleasingDate = if(DCValidation.isInputPurelyEmpty(model.timezone))
                                DCTimeUtils.getDateAndTimeString(model.releaseOn)
                            else
                                DCTimeUtils.getDateAndTimeString(model.releaseOn,model.timezone)+" | "+DCTimeUtils.getShortTimeZone(model.releaseOn,model.timezone)
                            releasingDate = mReleasingDate
                            if (model.notifyBModel?.isRegistered == 0) {
                                buttonNotifyDrawable = com.qualetro.mychat.R.drawable.ic_notification_v2_0
                                buttonNotifyMeText = model.notifyBModel?.notifyButtonText
                                notifyButtonMode = DCEnumAnnotation(2)
                            } else {
                                buttonNotifyDrawable = R.drawable.ic_tick_webinar
                                buttonNotifyMeText = model.notifyBModel?.notifyButtonTextAfterClick
                                notifyButtonMode = DCEnumAnnotation(3)
                            }
                            (callBackListener as OnDoctalkItemListener).disableNotifiyButton(false)
                        }else{
                            // Other orientations put the release date into the view-count line
                            // instead, with the same timezone rule. releaseOn must be non-null
                            // here.
                            viewCountText = if(DCValidation.isInputPurelyEmpty(model.timezone))
                                "${DCLocale.instance.k689} ${DCTimeUtils.getDateAndTimeString(model.releaseOn!!)}"
                            else
                                "${DCLocale.instance.k689} ${DCTimeUtils.getDateAndTimeString(model.releaseOn!!,model.timezone)} | ${DCTimeUtils.getShortTimeZone(model.releaseOn,model.timezone)}"
                        }
                    }
                    else -> {
                        viewCountText = model.viewsString
                    }
                }
                isToShowSeperatorForViewAndEpisode = false
                // The subheading hides when the view-count text is empty, unless the time is
                // shown; empty text with isToShowTime true keeps it visible.
                isToHideSubHeading = DCValidation.isInputPurelyEmpty(viewCountText)
                if(isToHideSubHeading!! && isToShowTime) isToHideSubHeading = false

                fileThumb = model.bannerUrl

                if(model.mediaList!=null && model.mediaList?.size!!>0){
                    fileVideoUrl = model.mediaList?.get(0)?.fileUrl
                    // file_time_duration must be non-null. It is integer-divided by 1000 before
                    // formatting, so 125500 gives 125 seconds.
                    timeText = DateUtil.getFormatedSeconds(model.mediaList?.get(0)?.file_time_duration!!/1000)
                }


            }else{
                if(model.mediaList!=null && model.mediaList?.size!!>0){
                    fileThumb = model.mediaList?.get(0)?.preview_url
                    fileVideoUrl = model.mediaList?.get(0)?.fileUrl
                    // resumeSecond comes from the first media entry; videoWork seeks there after
                    // initializing the player.
                    resumeSecond = model.mediaList?.get(0)?.resumeDuration

                    timeText = DateUtil.getFormatedSeconds(model.mediaList?.get(0)?.file_time_duration!!/1000)
                }
                // Series episodes get an episode label built from episodeIndex; other items clear
                // the label.
                if(model.isSeries==1)
                {
                    textEpisode =
                        DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k554, model.episodeIndex)
                    isEpisodeType = true
                }else{
                    textEpisode = ""
                    isEpisodeType = false
                }
                viewCountText=model.viewsString
                // The separator shows only when both view-more and episode text show. The
                // subheading hides only when neither does.
                isToShowSeperatorForViewAndEpisode = isViewMore && isEpisodeType
                isToHideSubHeading = !isViewMore && !isEpisodeType
            }
            // videoModuleType 36 marks a series. It shows the episode count and uses the banner as
            // thumbnail, overriding any media preview set above.
            if(model.videoModuleType !=null && model.videoModuleType == 36){
                isTypeSeries=true
                viewEpisodes =
                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k1010, (bModel as? DcDocTalkBModel)?.numberOfEpisode)
                fileThumb = model.bannerUrl
            }

            isPlaying = model.isPlaying
            textPlaying = DCLocale.instance.k552
            // isDownloaded must be non-null in the model.
            isDownloaded = model.isDownloaded!!
            // No channel means autoplay. With a channel, autoplay follows its isProductView flag.
            isVideoAutoPlay = if(model.channelBModel != null){
                if(model.channelBModel!=null){
                    DCGlobalUtil.getBooleanValueFromInt(model.channelBModel?.isProductView)
                }else{
                    false
                }
            }else true

            /******************* Upcoming webinar VideoPlay *****************/
            if(model.notifyBModel!=null &&model.notifyBModel!=null && model.notifyBModel?.isExplicitConsentMandatory !=null && model.notifyBModel?.isExplicitConsentMandatory ==1){
                // When explicit consent is mandatory, autoplay also needs isConsentDataExist and
                // isConsent both equal to 1. For example, isConsent 0 turns autoplay off even for
                // a product-view channel.
                isVideoAutoPlay = if(isVideoAutoPlay &&
                    model.notifyBModel?.isConsentDataExist==  1 &&
                    model.notifyBModel?.isConsent==1
                ){
                    true
                }else false
            }

            /******************* Text Visibility *****************/
            showTimeLayout = !isTypeWebinar!!

            // Autoplay cards prepare their player now. A single-item card whose video is neither
            // agora nor recorded also registers in the global autoplay map, and isSingle must then
            // be non-null.
            if(isVideoAutoPlay)
                videoWork()

            if(isVideoAutoPlay) {
                if(isSingle!!) {
                    if(!isVideoTypeAgora && !isVideoTypeRecorded){
                        setVideoListner()
                    }
                }
            }

            // One global listener that every bind replaces, so only the last bound card reacts. On
            // a back press it recomputes autoplay from the channel alone and repeats the player
            // setup.
            DCGlobalDataHolder.enableListingVideoAutoPlayListener = object : OnBackPressHandleListener {
                override fun onBackPressed() {
                    isVideoAutoPlay = if(model.channelBModel != null){
                        if(model.channelBModel!=null){
                            DCGlobalUtil.getBooleanValueFromInt(model.channelBModel?.isProductView)
                        }else{
                            false
                        }
                    }else true

                    if(isVideoAutoPlay)
                        videoWork()

                    if(isVideoAutoPlay) {
                        if(isSingle!!) {
                            if(!isVideoTypeAgora && !isVideoTypeRecorded){
                                setVideoListner()
                            }
                        }
                    }
                }
            }

            /******************* Text Visibility *****************/
            if(isTypeSeries!!) {
                // Series cards never show the episode label or separator, whatever the branches
                // above chose.
                isEpisodeType = false
                isToShowSeperatorForViewAndEpisode = false
            }
            // Series items, and items with neither channel nor handler, hide the channel row and
            // the subscribe button. An existing publisher model is updated to match.
            if(isTypeSeries != null && isTypeSeries == true) {
                showChannelLayout = false
                showChannelSubscribeLayout = false
                publisherDataModel?.isButtonVisible?.set(showChannelSubscribeLayout)
                publisherDataModel?.isViewVisible?.set(showChannelLayout)
            }else if((bModel as? DcDocTalkBModel)?.channelBModel == null && (bModel as? DcDocTalkBModel)?.handler == null) {
                showChannelLayout = false
                showChannelSubscribeLayout = false
                publisherDataModel?.isButtonVisible?.set(showChannelSubscribeLayout)
                publisherDataModel?.isViewVisible?.set(showChannelLayout)
            }else {
                // The channel row shows only when the publisher title is non-blank. Outside
                // orientation 1 it shows only on a single-item card.
                publisherDataModel = (bModel as? DcDocTalkBModel)?.let { getPublisherData(it) }
                showChannelLayout = if(publisherDataModel?.title.isNullOrBlank().not()) {
                    if(recyelerViewOrientation!=1) {
                        isSingle!!
                    } else true
                }else false
                publisherDataModel?.isViewVisible?.set(showChannelLayout)
                mChannelName = (bModel as? DcDocTalkBModel)?.channelBModel?.title
                mPharmaName = (bModel as? DcDocTalkBModel)?.channelBModel?.poweredName
                mChannelImage = (bModel as? DcDocTalkBModel)?.channelBModel?.channelLogo
                (bModel as? DcDocTalkBModel)?.channelBModel?.registerUpdateSubscribeStatus(object:OnChannelStatusUpdated{
                    // Later status changes recompute visibility from the channel's current flags,
                    // not from the callback arguments. The result is pushed to the publisher model
                    // and the item listener.
                    override fun updateSubscribeStatus(status: Int, isSubscribe: Boolean, isProductViewParam: Boolean, subscribedButtonFlagParam: Boolean) {
                        // Shown only for an unsubscribed channel (isSubscribed 0) with
                        // subscribedButtonFlag 1, on orientation 1 or a single card, and not on
                        // screenType 103. For example, those flags on a list card outside
                        // orientation 1 still hide it.
                        showChannelSubscribeLayout = if((bModel as? DcDocTalkBModel)?.channelBModel?.isSubscribed == 0 &&
                            (bModel as? DcDocTalkBModel)?.channelBModel?.subscribedButtonFlag == 1) {
                            if(recyelerViewOrientation!=1 && !isSingle!!) {
                                false
                            } else if(screenType == 103){
                                false
                            }else{
                                true
                            }
                        }else false

                        publisherDataModel?.isButtonVisible?.set(showChannelSubscribeLayout)

                        if(callBackListener is OnDoctalkItemListener)
                            (callBackListener as OnDoctalkItemListener).showSubscribeLayout(showChannelSubscribeLayout)
                    }

                })
                // The powered-by text joins label and name with a space when both are non-blank.
                // Otherwise it falls back to the name alone, and with no name it keeps the
                // poweredName read above.
                if(!(bModel as? DcDocTalkBModel)?.channelBModel?.poweredByLabel.isNullOrBlank() && !(bModel as? DcDocTalkBModel)?.channelBModel?.poweredName.isNullOrBlank()){
                    mPharmaName = "${(bModel as? DcDocTalkBModel)?.channelBModel?.poweredByLabel} ${(bModel as? DcDocTalkBModel)?.channelBModel?.poweredName}"
                }else {
                    if(!(bModel as? DcDocTalkBModel)?.channelBModel?.poweredName.isNullOrBlank())
                    mPharmaName = "${(bModel as? DcDocTalkBModel)?.channelBModel?.poweredName}"
                }
                /******************* Subscribe Text Visibility *****************/
                showChannelSubscribeLayout = if((bModel as? DcDocTalkBModel)?.channelBModel?.isSubscribed == 0 &&
                    (bModel as? DcDocTalkBModel)?.channelBModel?.subscribedButtonFlag == 1) {
                    if(recyelerViewOrientation!=1 && !isSingle!!) {
                        false
                    } else if(screenType == 103){
                        false
                    }else{
                         true
                    }

                }else false
                publisherDataModel?.isButtonVisible?.set(showChannelSubscribeLayout)
            }
            // The item listener learns the final subscribe visibility on every bind, including the
            // series and no-channel cases.
            if(callBackListener is OnDoctalkItemListener)
                (callBackListener as OnDoctalkItemListener).showSubscribeLayout(showChannelSubscribeLayout)



            // Mask flags come from the channel and handler. A null mapping leaves the mask fields
            // as they were.
            val maskItem = MaskMapperV1.mask((bModel as? DcDocTalkBModel)?.channelBModel, (bModel as? DcDocTalkBModel)?.handler)
            maskItem?.let {
                isMaskedItem = it.isMasked
                isToShowMaskedButton = it.buttonVisibility
                isToShowMaskedText = it.isMasked
                maskedTitleText = it.titleText?.title ?: ""
                maskedText = it.text?.title ?: ""
            }

            // viewType 9 shows the more option. Repost content further hides the header and is not
            // treated as a normal post.
            isToShowMore = viewType != null && viewType!! == 9
            if((bModel as? DcDocTalkBModel)?.isRepostContent == true){
                istTypeHeader=false
                isNormalPost=false
            }
            initReceiver()
            // commentsArray must be non-null. listComment becomes the same list object as the
            // model's array, so adding through it also changes the model's list.
            listComment = model.commentsArray as MutableList<Any>
            model.updateRemainingCommentToShow()
            isToShowViewMoreComment = model.isToShowMoreComments ?: false

            // The view-more text always starts from k496 here; updateUIComponentForComment
            // switches to k201 for counts other than 1 later.
            viewMoreCommentsText = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k496, model.totalRemainingCommentsToShow)

            // Cards bound with type 2 get no comment listener. Other cards register under the item
            // id, replacing any earlier listener for that id, so comment events reach only the
            // last bound card of the item. Each handler updates the model, then forwards to
            // commentUpdateListener once it passes checkListenerIsValid.
            if(type!=2) {
                DCGlobalDataHolder.grandRoundItemListener[(bModel as? DcDocTalkBModel)?.id] =
                    object : OnGrandRoundGenericListener {

                    override fun onCommentAdded(commentAdded: Any?) {
                        // commentAdded must be a DCCommentBModel. listComment is written back as
                        // the model's commentsArray, and the cast there requires an ArrayList.
                        listComment?.add(commentAdded as DCCommentBModel)
                        (bModel as? DcDocTalkBModel)?.commentsArray = listComment as ArrayList<DCCommentBModel>
                        if(checkListenerIsValid(commentUpdateListener))
                            (commentUpdateListener as? OnGrandRoundGenericListener)?.onCommentAdded(commentAdded)
                    }

                    // On a matching commentId, the model's list and listComment are replaced with
                    // a new list built from the edited comment, and the update is forwarded as an
                    // added comment. The return ends the loop right after the swap; with no match
                    // nothing changes.
                    override fun onCommentEdit(commentAdded: Any?) {
                        val listComments = (bModel as? DcDocTalkBModel)?.commentsArray
                        var arrayOfComment = ArrayList<DCCommentBModel>()
                        if (!listComments.isNullOrEmpty()) {
                            for (comment in listComments) {
                                if (comment.commentId == (commentAdded as DCCommentBModel).commentId) {
                                    arrayOfComment.add(commentAdded)
                                    (bModel as? DcDocTalkBModel)?.commentsArray= arrayOfComment
                                    listComment?.clear()
                                    listComment =arrayOfComment as MutableList<Any>
                                    if(checkListenerIsValid(commentUpdateListener))
                                        (commentUpdateListener as OnGrandRoundGenericListener).onCommentAdded(commentAdded)
                                    return
                                }
                            }
                        }
                    }

                    override fun replyAdded(commentId: Int?, commentAdded: Any?) {

                    }

                    override fun onReplyEdit(replyId: Int?, commentAdded: Any?) {

                    }

                    // Writes the new like count and status into the matching comment, rebuilds the
                    // lists around it and forwards it as an added comment. Returning straight
                    // after clearing the model's array stops the loop from continuing over the
                    // list it has just emptied.
                    override fun onCommentLiked(commentId: Int?, status: Int?, count: Int?) {
                        val listComments = (bModel as? DcDocTalkBModel)?.commentsArray
                        val arrayOfComment = ArrayList<DCCommentBModel>()
                        if (!listComments.isNullOrEmpty()) {
                            for (comment in listComments) {
                                if (comment.commentId == commentId) {
                                    comment.totalCommentLike = count
                                    comment.commentLikeStatus = status
                                    arrayOfComment.add(comment)
                                    (bModel as? DcDocTalkBModel)?.commentsArray?.clear()
                                    (bModel as? DcDocTalkBModel)?.commentsArray = arrayOfComment
                                    listComment?.clear()
                                    listComment =arrayOfComment as MutableList<Any>
                                    if(checkListenerIsValid(commentUpdateListener))
                                        (commentUpdateListener as OnGrandRoundGenericListener).onCommentAdded(comment)
                                    return
                                }
                            }
                        }
                    }

                    override fun onReplyLiked(commentId: Int?, replyId: Int?, status: Int?, count: Int?) {

                    }

                    // Removes the comment when present, then lowers totalComments by one with a
                    // floor of 0: 5 gives 4, and 0 or null gives 0. The inner updateCommentCount
                    // call is this listener's own method, so it refreshes the remaining count and
                    // text and forwards the total before onCommentRemoved is forwarded.
                    override fun onCommentRemoved(commentAdded: Any?) {
                        val listComments = (bModel as? DcDocTalkBModel)?.commentsArray
                        if (!listComments.isNullOrEmpty() && listComments.contains(commentAdded)) {
                            listComments.remove(commentAdded)
                        }
                        (bModel as? DcDocTalkBModel)?.totalComments = ((bModel as? DcDocTalkBModel)?.totalComments ?: 0).coerceAtLeast(1)-1
                        updateCommentCount((bModel as? DcDocTalkBModel)?.totalComments)
                        if(checkListenerIsValid(commentUpdateListener))
                            (commentUpdateListener as? OnGrandRoundGenericListener)?.onCommentRemoved(commentAdded)
                    }

                    // Applies the same floored decrement for a removed reply; the comment list
                    // itself is left unchanged.
                    override fun onReplyRemoved(commentId: Int?, commentAdded: Any?) {
                        (bModel as? DcDocTalkBModel)?.totalComments = ((bModel as? DcDocTalkBModel)?.totalComments ?: 0).coerceAtLeast(1)-1
                        updateCommentCount((bModel as? DcDocTalkBModel)?.totalComments)
                    }

                    override fun channelSubscribed(status: Boolean) {

                    }

                    // Stores the new total and lets the model recompute how many comments remain
                    // hidden. It then refreshes the view-more text and forwards the count.
                    override fun updateCommentCount(count: Int?) {
                        (bModel as? DcDocTalkBModel)?.totalComments = count
                        (bModel as? DcDocTalkBModel)?.updateRemainingCommentToShow()
                        updateUIComponentForComment()
                        if(checkListenerIsValid(commentUpdateListener))
                            (commentUpdateListener as OnGrandRoundGenericListener).updateCommentCount(count)
                    }

                    override fun updateLike(status: Int?, count: Int?) {
                    }

                    // For the matching comment, sets its reply count, hides its own view-more
                    // option and raises totalComments by one; a null total stays null. The comment
                    // and the new total are forwarded only when a valid update listener is
                    // registered.
                    override fun updateReplyCount(commentId: Int?, count: Int?) {
                        val listComments = (bModel as? DcDocTalkBModel)?.commentsArray
                        if (!listComments.isNullOrEmpty()) {
                            for (comment in listComments) {
                                if (comment.commentId == commentId) {
                                    comment.totalCommentReply = count
                                    comment.isToShowViewMoreOption = false
                                    (bModel as? DcDocTalkBModel)?.totalComments=((bModel as? DcDocTalkBModel)?.totalComments?.plus(1))
                                    if(checkListenerIsValid(commentUpdateListener)) {
                                        (commentUpdateListener as OnGrandRoundGenericListener).onCommentAdded(
                                            comment
                                        )
                                        updateCommentCount((bModel as? DcDocTalkBModel)?.totalComments)
                                    }
                                    return
                                }
                            }
                        }
                    }

                    override fun updateBookmark(status: Int?) {

                    }

                    override fun pollUpdated(list: List<Any?>) {
                    }
                }
            }

        }
    }


    /**
     * Keeps the frame whose child players releasePlayer stops and removes. Until it is set,
     * releasePlayer handles only the shared player.
     */
    override fun initFrameFroPlayer(layoutPlayerFrame: DCFrameLayout?) {
        this.layoutPlayerFrame = layoutPlayerFrame
    }

    /**
     * Lets the model start its own receiver, then registers the card for the values it delivers.
     * Keys other than 38, 15 and 42 are ignored, and so is a value that is not an Int under any
     * handled key.
     */
    override fun initReceiver() {
        val dcDocTalkBModel = if (bModel is DcDocTalkBModel) bModel as DcDocTalkBModel else null
        dcDocTalkBModel?.initReceiver()

        (if (bModel is DcDocTalkBModel) bModel as DcDocTalkBModel else null)?.registerUpdateCallBackListener(object :OnValueUpdateViaBroadcastListener{
            override fun valueUpdated(key: Int?, value: Any?) {
                when(key){
                    // like state changed
                    38 -> {
                        if(value!=null && value is Int){
                            isLiked = DCGlobalUtil.getBooleanValueFromInt(value)
                            updateUIComponentForLike()
                            (callBackListener as OnDoctalkItemListener).onLiked(isLiked)
                        }
                    }
                    // download status changed
                    15 ->{
                        // Status 1, 2 or 4 counts as downloaded. Any other status, for example 3,
                        // clears both the downloaded and in-progress flags, which lets the
                        // download menu action start again.
                        val status = value as? Int ?: return
                        when(status){
                            1, 2 -> isDownloaded = true
                            4 -> isDownloaded = true
                            else -> {
                                isAlreadyDownloadAsync = false
                                isDownloaded = false
                            }
                            }
                    }
                    // item was added to the notify list
                    42 -> {
                        // Gives the same registered look that updateRegistrationStatus sets, but
                        // calls disableNotifiyButton(true).
                        if(value!=null&&value is Int){
                            (if (bModel is DcDocTalkBModel) bModel as DcDocTalkBModel else null)?.notifyBModel?.showButton = 1
                            buttonNotifyMeText =(if (bModel is DcDocTalkBModel) bModel as DcDocTalkBModel else null)?.notifyBModel?.notifyButtonTextAfterClick
                            buttonNotifyDrawable = R.drawable.ic_tick_webinar
                            notifyButtonMode = DCEnumAnnotation(3)
                            (callBackListener as OnDoctalkItemListener).disableNotifiyButton(true)
                        }
                    }
                }
            }

        })
    }

    override fun initScreenName(screenName:String?){
        analyticScreenName = screenName
    }

    /**
     * Only an unliked card reacts, so a second tap does not unlike. The liked state, the count and
     * the model flag change before the request, so the UI answers at once. Success re-reads
     * isLiked from the model. An exception undoes the change the same way a failure does. A null
     * likeCount stays null both ways.
     */
    override fun likeClicked() {
        if(!isLiked){
            isLiked = true
        val dt = bModel as? DcDocTalkBModel
        val entityType: Int = dt?.productType ?: 0
        val entityCode = dt?.id?.toString().orEmpty()
        val eventBuilder: EventPurple.Builder = EventBuilderHelper.createEventBuilder("LIKE")
            .screenName(analyticsScreenName.orEmpty())
            .dreMeta(analyticsDreMeta)
            .entityType(entityType)

        val entityEvent: EventPurple.Builder =
            MiscHelpers2.withEntityAndAction(eventBuilder, entityCode, "LIKE", "CLICK", "ENGAGEMENT_BAR")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .setPropertiesPurple(entityEvent)
            .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
            .sendToServer(true)
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())

            dt?.likeCount = dt?.likeCount?.let { ListenerHelper.plusBoxed(1, it) }
            updateUIComponentForLike()
            dt?.isLiked = 1
            (callBackListener as OnDoctalkItemListener).onLiked(true)

            dt?.like(mProgressState,object :DCNetworkRequest.IOnResponse{
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    isLiked = DCGlobalUtil.getBooleanValueFromInt(dt?.isLiked)
                    updateUIComponentForLike()
                    (callBackListener as OnDoctalkItemListener).onLiked(isLiked)
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    // On failure the model flag is reset, the count is lowered by one again and
                    // isLiked is re-read from the model.
                    dt?.isLiked = 0
                    isLiked = DCGlobalUtil.getBooleanValueFromInt(dt?.isLiked)
                    dt?.likeCount = dt?.likeCount?.let { MiscHelpers2.subtractInt(1, it) }
                    updateUIComponentForLike()
                    (callBackListener as OnDoctalkItemListener).onLiked(isLiked)
                }

                override fun onException(throwable: Throwable?) {
                    dt?.isLiked = 0
                    isLiked = DCGlobalUtil.getBooleanValueFromInt(dt?.isLiked)
                    dt?.likeCount = dt?.likeCount?.let { MiscHelpers2.subtractInt(1, it) }
                    updateUIComponentForLike()
                    (callBackListener as OnDoctalkItemListener).onLiked(isLiked)
                }


            })
        }
    }

    /**
     * Sends the verify event first, then submits an empty list with "0" and "none" to the
     * association repository. What follows the request is left to MaskButtonClickedCallback.
     */
    override fun maskButtonClicked(){
        sendAnalyticsVerifyMaskBtnClick((bModel as? DcDocTalkBModel)?.productType ?: 0,
            (bModel as? DcDocTalkBModel)?.id.toString())
        val list: MutableList<Int> = ArrayList()
        // The loading dialog is passed into the callback.
        val progressState = Ref.ObjectRef<AlertDialog>().apply { element = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity) }
        DCAssociationRepository().processSubmition(
            list,
            "0",
            "none",
            listener = MaskButtonClickedCallback(progressState)
        )
    }

    /**
     * Chooses the menu by context: the downloaded list comes first, then series versus any other
     * item. isDownloaded is recomputed before the menu shows. It is true for every webinar, and
     * otherwise depends on whether the item's resource folder exists. The menu receives it
     * combined with a download in progress. view must be non-null.
     */
    override fun moreClick(view: View?) {
        // viewType 9: downloaded list; videoModuleType 24: doctalk, 27: webinar, 36: series
        val popupType = when {
            viewType != null && viewType == 9 -> "doctalkDownloaded"
            bModel != null && bModel is DcDocTalkBModel -> {
                val model = bModel as DcDocTalkBModel
                if (model.videoModuleType != null && model.videoModuleType == 36) {
                    "seriesMain"
                } else {
                    "doctalkMain"
                }
            }
            else -> "doctalkMain"
        }
        val docTalk = bModel as? DcDocTalkBModel
        isDownloaded = if (docTalk?.videoModuleType != null && docTalk.videoModuleType == 27) {
            true
        } else {
            !CmeUtils.isNoDoctalkResourceFolderExist(
                ApplicationLifecycleManager.mActivity,
                (bModel as? DcDocTalkBModel)?.id ?: 0
            )
        }
        DCPopUpMenu().showPopup(
            view!!,
            popupType,
            object : ONPopupItemClickListener {
                override fun onItemClick(itemId: String, bModel: Any?) {
                    // Every menu action is blocked without a network, with a fixed toast, before
                    // its own checks run.
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        ToastD.displayToast(ApplicationLifecycleManager.mActivity, "Please check your network connectivity")
                        return
                    }
                    when (itemId) {
                        "share_journal" -> {
                            // This listener's own bModel parameter shadows the card's property, so
                            // the card's model is reached through the qualified this.
                            if (this@DcDoctalkVideoAdapterVM.bModel !is DcDocTalkBModel) return
                            val model = this@DcDoctalkVideoAdapterVM.bModel as DcDocTalkBModel
                            val productTypeId = when {
                                (this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.videoModuleType == 24 -> 24
                                (this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.videoModuleType == 27 -> 27
                                (this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.videoModuleType == 36 -> 36
                                else -> 0
                            }
                            DCGlobalUtil.shareWork(
                                ApplicationLifecycleManager.mActivity!!,
                                productTypeId,
                                model.id,
                                model.specialityList?.filterNotNull() ?: mutableListOf(),
                                null,
                                false
                            )
                        }
                        "download" -> {
                            // Ignored when the item is already downloaded or a download is in
                            // progress. The in-progress flag is set before the URL check and
                            // cleared again when the first media has no file URL. After
                            // downloadMedia it stays set until broadcast key 15 reports a status.
                            if (isDownloaded || isAlreadyDownloadAsync) return
                            if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.globalMessageForNotFound)
                                return
                            }
                            isAlreadyDownloadAsync = true
                            if (DCValidation.isInputPurelyEmpty((this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.mediaList?.getOrNull(0)?.fileUrl)) {
                                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_ATTACHMENT)
                                isAlreadyDownloadAsync = false
                                return
                            }
                            (this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.downloadMedia(ApplicationLifecycleManager.mActivity)
                        }
                        "remove" -> {
                            // Logs the delete option, removes the item from the Realm store and
                            // its local files, then tells the list to drop the card.
                            val model = this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel
                            AnalyticsManagerPurple.logEvent(
                                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                                    .setPropertiesPurple(
                                        MiscHelpers2.withEntityAndAction(
                                            CalendarTextHelper.setEntityType(
                                                GRProductType.DOCTALK,
                                                MiscHelpers.createEventBuilder("CLICK", "DOWNLOADED_DOCTALKS")
                                            ),
                                            model?.id?.toString() ?: "", "DELETE_DOWNLOAD", "CLICK", "OPTION"
                                        )
                                            .dreMeta(
                                                analyticsDreMeta
                                            )
                                    )
                                    .sendToServer(true)
                                    .debug(AnalyticsDebug(javaClass.name))
                                    .build(),
                                DocApplication.getContext()
                            )
                            DCRealmController.removeDocTalk(SingleInstace.getInstace().realm, (this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.id)
                            CmeUtils.removeDocTalkResouceFormLocal(
                                ApplicationLifecycleManager.mActivity,
                                (this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.id ?: 0
                            )
                            (callBackListener as OnDoctalkItemListener).onRemoveItem()
                        }
                        "report" -> {
                            // The report type follows the module; anything other than 27 or 36 is
                            // reported as 24.
                            val type = when ((this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.videoModuleType) {
                                27 -> 27
                                36 -> 36
                                else -> 24
                            }
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "intent_report",
                                type,
                                null,
                                if (this@DcDoctalkVideoAdapterVM.bModel is DcDocTalkBModel) (this@DcDoctalkVideoAdapterVM.bModel as DcDocTalkBModel).id else null,
                                0,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }
                }
            },
            isDownloaded = isDownloaded || isAlreadyDownloadAsync
        )
    }

    /**
     * Does nothing while the model marks the item as playing, and isTypeWebinar must already be
     * set by initData. Otherwise it pauses any other current item and reports the tap to the
     * search result listener as 27 for a webinar and 24 for anything else. It then opens the
     * series, webinar or video detail by videoModuleType.
     */
    override fun navigateToOtherScreen() {
        if (isPlaying == true) {
            return
        }

        if (DCGlobalDataHolder.currentPlayingId != (bModel as? DcDocTalkBModel)?.id) {
            DCGlobalDataHolder.previousRegisteredItemListener?.onBackPressed()
            DCGlobalDataHolder.onActivityListener?.onPause()
        }

        if (isTypeWebinar!!) {
            DCGlobalDataHolder.searchResultListener?.onItemClick(bModel, 27, (bModel as? DcDocTalkBModel)?.id)
        } else {
            DCGlobalDataHolder.searchResultListener?.onItemClick(bModel, 24, (bModel as? DcDocTalkBModel)?.id)
        }

        val intent = if ((bModel as? DcDocTalkBModel)?.videoModuleType == 36) {
            "intent_doctalk_series_detail"
        } else if ((bModel as? DcDocTalkBModel)?.videoModuleType == 27) {
            "intent_webinar_detail"
        } else {
            "intent_docktalk_video_detail"
        }

        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            intent,
            (bModel as? DcDocTalkBModel)?.id,
            null,
            (bModel as? DcDocTalkBModel)?.videoModuleType,
            0,
            null,
            true,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            analyticsScreenName,
            null,
            null,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Acts only when isRegistered is exactly 0. A registered item, or a missing notify model,
     * ignores the tap.
     */
    override fun notifyMeClick() {
        val isRegistered = (bModel as? DcDocTalkBModel)?.notifyBModel?.isRegistered
        if (isRegistered == 0) {
            analyticsNotifyMeClick()
            updateRegistrationStatus()
        }
    }

    /**
     * Debounced by itemClickable, which the kind 0 runnable restores after 1 s. Inside the run
     * block, a channel with isProductView 0 turns the tap into the subscribe flow, and return@run
     * skips the card event and navigation. A null channel or null flag opens the item.
     */
    override fun onItemClick() {
        if (itemClickable) {
            itemClickable = false

            run {
                if (bModel is DcDocTalkBModel) {
                    val model = bModel as? DcDocTalkBModel
                    model?.channelBModel?.let {
                        it.isProductView?.let {
                            if (it == 0) {
                                subscribeButtonClick(true)
                                return@run
                            }
                        }
                    }
                }
                analyticsCardClick((bModel as? DcDocTalkBModel)?.id ?: null)
                navigateToOtherScreen()
            }
            Handler().postDelayed(DoctalkVideoRunnable(this, 0), 1000)
        }
    }

    /**
     * An autoplay card plays inline only when it is a single, non-webinar item. A list card
     * (isSingleItem false), a webinar, or any card without autoplay opens the item instead. A null
     * isSingleItem is not false, so it goes on to the webinar check.
     */
    override fun onPlayerClick() {
        if (isVideoAutoPlay) {
            if (isSingleItem == false) {
                onItemClick()
            } else if (isTypeWebinar!!) {
                onItemClick()
            } else {
                autoInitPlayer()
            }
        } else {
            onItemClick()
        }
    }

    /**
     * The parent is notified first, then the listener is kept for getPublisherData. It must be set
     * before initData for the channel row to use it.
     */
    override fun onPublisherImageLoaded(listener: (String) -> Unit) {
        super.onPublisherImageLoaded(listener)
        onPublisherImageLoaded = listener
    }

    /**
     * Any object is accepted, but the comment callbacks forward only to an
     * OnGrandRoundGenericListener.
     */
    override fun registerCommentUpdateListener(updateListener: Any?) {
        commentUpdateListener = updateListener
    }


    /**
     * A null argument keeps the current progress state instead of clearing it.
     */
    override fun registerProgressState(progressState: MutableLiveData<DCEnumAnnotation>?) {
        if (progressState != null) {
            mProgressState = progressState
        }
    }

    /**
     * Debounced by repostButtonClickable. screenId is refreshed before the event and the
     * navigation, because the story route passes it on. bModel must be a DcDocTalkBModel for
     * makeRepost. The story route gets the source id only through extraData, while the posting
     * route first persists the source at position 0.
     */
    override fun repostClicked() {
        // DEBOUNCE: Only allow repost if button is clickable
        if (!repostButtonClickable) {
            return
        }

        // DEBOUNCE: Disable button immediately
        repostButtonClickable = false

        val deeplinkConfig: DeeplinkConfig
        updateScreenId()
        sendAnalyticEventForWebinar()
        val repostData = DCRepostBModel().makeRepost(bModel as DcDocTalkBModel)
        val bmodel = bModel as? DcDocTalkBModel
        val hashmap = mapOf<String, Any>(
            "showFragment" to true,
            "repostSourcePosition" to 0,
            "repostSourceArticleId" to (bmodel?.id ?: 0)
        )

        if (DCGlobalDataHolder.isToEnableRepostingFromStory) {
            deeplinkConfig = DeeplinkConfig(analyticsDreMeta = analyticsDreMeta)
            DCNavigateTo.screen(
                context = ApplicationLifecycleManager.mActivity,
                type = "storyRepostNew",
                model = repostData,
                screenId = screenId,
                extraData = hashmap,
                analyticsScreenName = analyticsScreenName,
                config = deeplinkConfig
            )
        } else {
            repostData.persistRepostSourceForPosting(0, bmodel?.id)
            deeplinkConfig = DeeplinkConfig(analyticsDreMeta = analyticsDreMeta)
            DCNavigateTo.screen(
                context = ApplicationLifecycleManager.mActivity,
                type = "intent_posting_repost_new",
                model = repostData,
                analyticsScreenName = analyticsScreenName,
                config = deeplinkConfig
            )
        }

        // DEBOUNCE: Re-enable button after 1 second
        CoroutineScope(Dispatchers.IO).launch {
            // The flag is set back one second later on an IO dispatcher thread, independent of any
            // lifecycle.
            delay(1000)
            repostButtonClickable = true
        }
    }

    /**
     * Orientation 1 changes what initData shows (release date, channel row, subscribe button), so
     * it must be set before binding.
     */
    override fun setRecyclerViewOrientation(orientation: Int) {
        TAG
        recyelerViewOrientation = orientation
    }

    /**
     * screenType 103 suppresses channel navigation and the subscribe button. The channel tap reads
     * it at tap time; the subscribe rule reads it at bind time and on status changes.
     */
    override fun setTypeOfScreen(screenType: Int) {
        TAG
        this.screenType = screenType
    }

    /**
     * Registers a DcDoctalkVideoListener for this card in the global autoplay map, under the item
     * id.
     */
    override fun setVideoListner() {
        TAG
        DCGlobalDataHolder.autoPlayListener.put(
            (bModel as? DcDocTalkBModel)?.id,
            DcDoctalkVideoListener(this)
        )
    }

    /**
     * Non-doctalk models are ignored. The entity type is the module code for 24, 27 or 36, and 0
     * otherwise; it is set on the builder after the entity and action. Null entries are removed
     * from the speciality list before sharing.
     */
    override fun shareClicked() {
        if(!(bModel is DcDocTalkBModel)){
            return
        }

        val entityType = when ((bModel as DcDocTalkBModel).videoModuleType) {
            24 -> 24
            27 -> 27
            36 -> 36
            else -> {
                0
            }
        }

        val eventBuilder = MiscHelpers2.withEntityAndAction(
            UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsScreenName ?: "")
                .dreMeta(analyticsDreMeta),
            (bModel as? DcDocTalkBModel)?.id?.toString() ?: "",
            "SHARE",
            "CLICK",
            "ENGAGEMENT_BAR"
        )
        eventBuilder.entityType(entityType)

        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventBuilder)
            .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(eventConfig, DocApplication.getContext())

        val specialityList = (bModel as DcDocTalkBModel).specialityList?.toMutableList() ?: mutableListOf()
        DCGlobalUtil.shareWork(
            ApplicationLifecycleManager.mActivity!!,
            entityType,
            (bModel as DcDocTalkBModel).id,
            specialityList.filterNotNull()
        )
    }

    /**
     * isTimerDisabled must be non-null. Each call creates a new Handler and replaces the runnable
     * field with one that hides the subscribe layout after 15 s. That field is also what
     * onTimerTick posts again.
     */
    override fun startTimer(listener: Any?) {
        if (isTimerDisabled!!) return
        val handler = Handler()
        runnable = Runnable {
            showChannelSubscribeLayout = false
        }
        runnable?.let {
            handler.postDelayed(it, 15000)
        }
    }

    /**
     * Lets the parent act first, logs the follow click and the channel pop-up analytics, then
     * shows the channel terms dialog. Only a yes answer subscribes; no does nothing, so
     * by_promotion matters only after a yes.
     */
    override fun subscribeButtonClick(by_promotion : Boolean) {
        super.subscribeButtonClick(by_promotion)

        sendSubscribeClickAnalytic()
        TAG
        AnalyticsUtil.sendAnalyticsForChannelPopUp(
            DocApplication.getContext(),
                AnalyticsUIInfo(analyticsScreenName = analyticsScreenName, entityCode = (bModel as? DcDocTalkBModel)?.channelBModel?.channelId.toString(),
                entityType = GRProductType.CHANNEL.id),
        )


        AlertDialogUtil.showChannelTNCDialogCustomize(
                ApplicationLifecycleManager.mActivity,(bModel as? DcDocTalkBModel)?.channelBModel, object : OnDialogYesNoListener{
            override fun onYesClick(item: Any?) {
                // The subscribe result hides the subscribe layout; a subscribe asked for by the
                // comment tap (by_promotion) goes on to the detail screen and the video.
                (bModel as? DcDocTalkBModel)?.channelBModel?.updateSubscribe(mProgressState, SubscribeYesClickListener(this@DcDoctalkVideoAdapterVM, by_promotion))

            }
            override fun onNoClick(item: Any?) {

            }
        }, analyticsUIInfo = AnalyticsUIInfo(analyticsScreenName = analyticsScreenName)
        )

    }


    /**
     * Refreshes the view-more text only while more comments remain; otherwise the old text stays.
     * Exactly one remaining uses k496, and any other count, such as 3, uses k201.
     */
    override fun updateUIComponentForComment() {
        isToShowViewMoreComment=(bModel as? DcDocTalkBModel)?.isToShowMoreComments?:false
        if(isToShowViewMoreComment){
            if((bModel as? DcDocTalkBModel)?.totalRemainingCommentsToShow?.let { (1 == it) } == true){
                viewMoreCommentsText = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().getK496(),(bModel as? DcDocTalkBModel)?.totalRemainingCommentsToShow)
            }
            else{
                viewMoreCommentsText = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().getK201(),(bModel as? DcDocTalkBModel)?.totalRemainingCommentsToShow)
            }
        }
    }

    /**
     * For the count text, 0 gives an empty string, 1 gives the k538 text, and any other count,
     * null included, gives the k539 text with the number. isLiked picks mode 7 with the liked icon
     * and k814; otherwise mode 11 with the upvote icon and k579.
     */
    override fun updateUIComponentForLike() {
        if (bModel == null || !(bModel is DcDocTalkBModel)) return
        textLikeCount = when ((bModel as DcDocTalkBModel).likeCount) {
            0 -> {

                ""
            }

            1 -> {

                DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                    DCLocale.getInstance().getK538(),
                    (bModel as DcDocTalkBModel).likeCount
                )
            }

            else -> {

                DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                    DCLocale.getInstance().getK539(),
                    (bModel as DcDocTalkBModel).likeCount
                )
            }
        }

        if (isLiked) {
            likeButtonMode = DCEnumAnnotation(7)
            likeDrawable = R.drawable.ic_liked_state
            textLikeButton = DCLocale.getInstance().getK814()
        } else {
            likeButtonMode = DCEnumAnnotation(11)
            likeDrawable = R.drawable.ic_upvote_v1_5
            textLikeButton = DCLocale.getInstance().getK579()
        }
    }


    /**
     * Passes a fresh DcDocTalkBModel that carries only id, totalComments, commentFlag and
     * productType. The comment list screen therefore does not receive this card's loaded comments
     * or media.
     */
    override fun viewMoreCommentsClick() {
        if (this.bModel is DcDocTalkBModel) {
            val model = DcDocTalkBModel()
            model.id = (this.bModel as? DcDocTalkBModel)?.id
            model.totalComments = (this.bModel as? DcDocTalkBModel)?.totalComments
            model.commentFlag = (this.bModel as? DcDocTalkBModel)?.commentFlag
            model.productType = (this.bModel as? DcDocTalkBModel)?.productType
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_comment_list_doctalk",
                model
            )
        }
    }

    override fun downloadClick() {
    }

    /**
     * A downloaded item with no download in progress plays its local file and returns without a
     * seek. Otherwise the first media entry is required. After initialization the position is set
     * from resumeSecond in milliseconds (90 s gives 90000 ms), or null when there is no resume
     * point.
     */
    override fun videoWork() {
        TAG
        if (this.bModel == null || this.bModel !is DcDocTalkBModel) {
            return
        }
        if (isDownloaded && !isAlreadyDownloadAsync) {
            // Play the already downloaded copy from local storage
            mediaUrl = (
                CmeUtils.getDocTalkVideoUrlActualPath(
                    ApplicationLifecycleManager.mActivity,
                    (this.bModel as? DcDocTalkBModel)?.id ?: 0
                )
            )
            initializePlayer()
            return
        }
        if ((this.bModel as? DcDocTalkBModel)?.mediaList == null || (this.bModel as? DcDocTalkBModel)?.mediaList!!.size <= 0) {
            return
        }
        // Prefer the optimized media URL, falling back to the original file URL
        mediaUrl = (
            if (DCValidation.isInputPurelyEmpty((this.bModel as? DcDocTalkBModel)?.mediaList?.get(0)?.mediaOptimizeUrl)) (this.bModel as? DcDocTalkBModel)?.mediaList?.get(0)?.fileUrl
            else (this.bModel as? DcDocTalkBModel)?.mediaList?.get(0)?.mediaOptimizeUrl
        )
        initializePlayer()
        setPlaybackPosition(resumeSecond?.let { TimeUnit.SECONDS.toMillis(it) })
        TAG
    }

    companion object {
        /** A second after a card tap (DoctalkVideoRunnable kind 0) the card takes taps again. */
        @JvmStatic
        fun runOnItemClick(vm: DcDoctalkVideoAdapterVM) {
            vm.itemClickable = true
        }

        /** A second after a comment tap (kind 1) the card takes taps again. */
        @JvmStatic
        fun runCommentClicked(vm: DcDoctalkVideoAdapterVM) {
            vm.itemClickable = true
        }

        /** A second after a channel row tap (kind 2) the row takes taps again. */
        @JvmStatic
        fun runChannelLayoutClick(vm: DcDoctalkVideoAdapterVM) {
            vm.channelItemClickable = true
        }
    }
}
