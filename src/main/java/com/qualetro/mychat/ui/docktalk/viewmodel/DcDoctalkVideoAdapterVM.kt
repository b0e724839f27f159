package com.qualetro.mychat.ui.docktalk.viewmodel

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
import com.qualetro.mychat.ui.community.CommunityActivity
import com.qualetro.mychat.ui.docktalk.DocTalkActivity
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.edetailing.DCEDetailingActivity
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel
import com.qualetro.mychat.ui.search.DCSearchActivity
import com.qualetro.mychat.ui.webinar.DcWebinarFullScreenActivity
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.service.DCLocale
import com.qualetro.uicomponent.DcVideoPlayer
import com.qualetro.util.PublisherDataUtil
import com.qualetro.util.SingleInstace
import java.io.Serializable
import src.dcapputils.listener.OnGrandRoundGenericListener
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDoctalkVideoAdapterVM(private val webinarRegistrationFormVM: DcWebinarRegistrationFormVM) : DcDoctalkVideoAdapterPVM(), Serializable {

    private var onPublisherImageLoaded: ((String) -> Unit)? = null

    init {
        this.TAG = "DcDoctalkVideoAdapterVM"
        // Read once at construction, so a later locale change is not reflected here.
        subscribeButtonText = DCLocale.getInstance().k571
    }

    // Stops and releases the players, remembering the playback position and window
    private fun releasePlayer() {
        // Every Throwable is caught here so the finally block always clears the shared player
        // state, even when stopping a player fails.
        try {
            // Defaults to resuming playback; it is overwritten below with the live player's flag
            // only when a shared player exists.
            playWhenReady = true
            isPlayerReleased = true
            releaseAnalytic()
            // Inner failures are swallowed separately so a broken child view does not skip saving
            // the playback position below.
            if (videoContainer != null) {
                try {
                    val childCount = videoContainer?.childCount!!
                    for (i in 0..childCount) {
                        val childAt = videoContainer?.getChildAt(i)
                        if (childAt != null && childAt is DcVideoPlayer) {
                            childAt.player?.stop()
                            childAt.player?.release()
                            childAt.removeAllViews()
                        }
                        videoContainer?.removeAllViews()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            // Position and window are read before stop/release, because after release the player
            // can no longer report them.
            if (SingleInstace.getInstace().currentExoPlayer != null) {
                playbackPosition = SingleInstace.getInstace().currentExoPlayer?.currentPosition
                isPositionSaved = true
                // Stored globally under videoKey so a later player for the same video can resume
                // from this position, even if this view model is recreated.
                DCGlobalDataHolder.videoPlaybackTimeList.put(videoKey, playbackPosition)
                currentWindow = SingleInstace.getInstace().currentExoPlayer?.currentWindowIndex
                playWhenReady = SingleInstace.getInstace().currentExoPlayer?.playWhenReady
                SingleInstace.getInstace().currentExoPlayer?.stop()
                SingleInstace.getInstace().currentExoPlayer?.release()
                SingleInstace.getInstace().currentExoView?.player?.stop()
                SingleInstace.getInstace().currentExoView?.player?.release()
                SingleInstace.getInstace().currentExoView?.removeAllViews()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // The shared singleton references are cleared so the next player starts fresh and no
            // released player is reused or called back on reconnect.
            SingleInstace.getInstace().onNetworkConnectedPlayerListener = null
            SingleInstace.getInstace().currentExoPlayer = null
            SingleInstace.getInstace().currentExoView = null
            currentPlayer = null
            resetPlayer()
            if (SingleInstace.getInstace().currentExoPlayer != null) {
                SingleInstace.getInstace().currentExoPlayer = null
            }
            // Removing the pending timer callbacks stops any ticks after the player is gone.
            if (timerHandler != null && timerRunnable != null) {
                timerHandler?.removeCallbacks(timerRunnable!!)
            }
        }
        // Runs after cleanup, because all Throwables above are caught and handled.
        onPlayerReleased()
    }

    private fun analyticsCardClick(data111: Int?) {
        // An unrecognised or missing product type leaves the name empty; a non-DcDocTalkBModel
        // model also sends entity type 0.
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

    private fun analyticsNotifyMeClick() {
        val data = this.bModel as? DcDocTalkBModel
        // Reposted content is logged as a sub-entity: entity type 1 with an empty code, and this
        // item's id as sub-entity code of type 27. Otherwise the item itself is the entity of type
        // 27.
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
            val properties = CallbackRouter.withEntityAndAction(
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsScreenName ?: "")
                    .entityType(27),
                (bModel as? DcDocTalkBModel)?.id?.toString() ?: "", "CLICK", "REGISTER", "BUTTON"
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
     * True only for a non-null OnGrandRoundGenericListener; null or any other type gives false.
     */
    private fun checkListenerIsValid(updateListener: Any?): Boolean {
        return if (updateListener != null) {
            if (updateListener is OnGrandRoundGenericListener) {
                true
            } else false
        } else false
    }

    private fun dispatchWebinarRegisteredEvent() {
        // Nothing is dispatched unless the model is a DcDocTalkBModel with a non-null id.
        if (this.bModel is DcDocTalkBModel) {
            var data = this.bModel
            data = if (data is DcDocTalkBModel) data else null
            if (data != null) {
                val id = data.id
                if (id != null) {
                    val intValue = id.toInt()
                    EventDispatcher.dispatch<Int> {
                        this.id(intValue)
                    }
                }
            }
        }
    }

    private fun getPublisherData(model: DcDocTalkBModel): DCPublisherDataModel? {
        return PublisherDataUtil.getPublisherData(
            model.channelBModel, model.handler, this::channelLayoutClick, null, ({
                // Null subscribe payloads are ignored rather than forwarded.
                if (it != null) this.subscribeButtonClick(it)
            }), this.onPublisherImageLoaded
        )
    }

    /**
     * Only product types 27 and 24 update screenId; for any other type the previous value is kept.
     * An unmatched activity falls back to the grand round screen.
     */
    private fun updateScreenId() {
        if ((bModel as? DcDocTalkBModel)?.productType == 27) {
            screenId = when (ApplicationLifecycleManager.mActivity) {
                is DcWebinarFullScreenActivity -> {
                    // This match is case-sensitive, unlike the DocTalkActivity branch, which
                    // ignores case.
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
                    // Unknown or null screen names fall through to the suggestions screen.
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

                is CommunityActivity -> {
                    R.string.analytic_screen_community_details
                }

                else -> {
                    R.string.analytic_screen_grand_round
                }
            }
        } else if ((bModel as? DcDocTalkBModel)?.productType == 24) {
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

                    is CommunityActivity -> {
                        R.string.analytic_screen_community_details
                    }

                    else -> {
                        R.string.analytic_screen_grand_round
                    }
                }
        }
    }
}
