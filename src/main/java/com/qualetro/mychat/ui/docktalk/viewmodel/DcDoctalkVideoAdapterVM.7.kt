package com.qualetro.mychat.ui.docktalk.viewmodel

import android.os.Handler
import android.view.View
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.DCRealmController
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.DoctalkVideoRunnable
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import java.io.Serializable
import kotlin.Unit
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDoctalkVideoAdapterVM : DcDoctalkVideoAdapterPVM(), Serializable {

    private var onPublisherImageLoaded: ((String) -> Unit)? = null

    override fun moreClick(view: View?) {
        // viewType 9: downloaded list; videoModuleType 24: doctalk, 27: webinar, 36: series
        val popupType = when {
            // The downloaded list (viewType 9) takes precedence over the module type when picking
            // the menu.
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
        // Webinars (27) always count as downloaded. Other types count as downloaded when their
        // local resource folder exists, looked up by id, which falls back to 0 when bModel is not
        // a DcDocTalkBModel.
        isDownloaded = if (docTalk?.videoModuleType != null && docTalk.videoModuleType == 27) {
            true
        } else {
            !CmeUtils.isNoDoctalkResourceFolderExist(
                ApplicationLifecycleManager.mActivity,
                (bModel as? DcDocTalkBModel)?.id ?: 0
            )
        }
        // view must be non-null here, since the !! throws otherwise. The menu's downloaded mark
        // uses the isDownloaded value computed just above.
        DCPopUpMenu().showPopup(
            view!!,
            popupType,
            object : ONPopupItemClickListener {
                override fun onItemClick(itemId: String, bModel: Any?) {
                    // Every menu action, including remove and report, is refused while offline.
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        ToastD.displayToast(ApplicationLifecycleManager.mActivity, "Please check your network connectivity")
                        return
                    }
                    when (itemId) {
                        "share_journal" -> {
                            if (this@DcDoctalkVideoAdapterVM.bModel !is DcDocTalkBModel) return
                            val model = this@DcDoctalkVideoAdapterVM.bModel as DcDocTalkBModel
                            // Types 24, 27 and 36 are passed through unchanged. Any other value,
                            // including null, is shared as 0.
                            val productTypeId = when {
                                (this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.videoModuleType == 24 -> 24
                                (this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.videoModuleType == 27 -> 27
                                (this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.videoModuleType == 36 -> 36
                                else -> 0
                            }
                            DCGlobalUtil.shareWorkV2(
                                ApplicationLifecycleManager.mActivity!!,
                                productTypeId,
                                model.id,
                                model.specialityList?.toMutableList() ?: mutableListOf(),
                                model.entityCode,
                                null,
                                null,
                                false,
                                this@DcDoctalkVideoAdapterVM.bModel
                            )
                        }
                        "download" -> {
                            // Downloads that are finished or already running are skipped, so
                            // repeated taps never start a second download of the same item.
                            if (isDownloaded || isAlreadyDownloadAsync) return
                            if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.globalMessageForNotFound)
                                return
                            }
                            // The flag is set before the download starts, so a tap arriving
                            // meanwhile hits the guard above and the popup's downloaded state
                            // already counts this item.
                            isAlreadyDownloadAsync = true
                            startDownloadAsync()
                            // An empty mediaList counts as no file, because getOrNull(0) gives
                            // null instead of throwing.
                            if (DCValidation.isInputPurelyEmpty((this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.mediaList?.getOrNull(0)?.fileUrl)) {
                                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_ATTACHMENT)
                                return
                            }
                            (this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.downloadMedia(ApplicationLifecycleManager.mActivity)
                        }
                        "remove" -> {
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
                            // The Realm record is deleted first, then the local files, then the
                            // list is told to drop the row. callBackListener must be an
                            // OnDoctalkItemListener, since the cast throws otherwise.
                            DCRealmController.removeDocTalk(SingleInstace.getInstace().realm, (this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.id)
                            CmeUtils.removeDocTalkResouceFormLocal(
                                ApplicationLifecycleManager.mActivity,
                                (this@DcDoctalkVideoAdapterVM.bModel as? DcDocTalkBModel)?.id ?: 0
                            )
                            (callBackListener as OnDoctalkItemListener).onRemoveItem()
                        }
                        "report" -> {
                            // An unknown or null module type is reported as a doctalk (24).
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
            isBookMarked = isDownloaded || isAlreadyDownloadAsync
        )
    }

    override fun navigateToOtherScreen() {
        // Taps on an item that is currently playing never leave the screen.
        if (isPlaying() == true) {
            return
        }

        // When another item holds the player, that item is sent back and the activity is paused
        // before the new screen opens.
        if (DCGlobalDataHolder.currentPlayingId != (bModel as? DcDocTalkBModel)?.id) {
            DCGlobalDataHolder.previousRegisteredItemListener?.onBackPressed()
            DCGlobalDataHolder.onActivityListener?.onPause()
        }

        // isTypeWebinar must be set before navigation, since the !! throws on null.
        if (isTypeWebinar!!) {
            DCGlobalDataHolder.searchResultListener?.onItemClick(bModel, 27, (bModel as? DcDocTalkBModel)?.id)
        } else {
            DCGlobalDataHolder.searchResultListener?.onItemClick(bModel, 24, (bModel as? DcDocTalkBModel)?.id)
        }

        // Series (36) is checked before webinar (27). Anything else, including null, opens the
        // doctalk video detail.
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

    override fun notifyMeClick() {
        val isRegistered = (bModel as? DcDocTalkBModel)?.notifyBModel?.isRegistered
        // Only an unregistered state (0) triggers registration. A null or missing notify model
        // does nothing.
        if (isRegistered == 0) {
            analyticsNotifyMeClick()
            updateRegistrationStatus()
        }
    }

    override fun onItemClick() {
        // Further taps are ignored while itemClickable is false. The runnable below is posted
        // after 1000 ms whichever branch ran.
        if (itemClickable) {
            itemClickable = false

            run {
                if (bModel is DcDocTalkBModel) {
                    val model = bModel as? DcDocTalkBModel
                    model?.channelBModel?.let {
                        it.isProductView?.let {
                            // A channel with isProductView 0 asks for a subscription instead.
                            // return@run skips the card analytics and navigation, but the delayed
                            // runnable is still posted.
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

    override fun onPlayerClick() {
        // Only an autoplaying single item that is not a webinar plays in place. Every other case
        // opens the item like a card tap.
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

    override fun onPublisherImageLoaded(listener: (String) -> Unit) {
        super.onPublisherImageLoaded(listener)
        // The listener is passed to super and also kept in this instance.
        onPublisherImageLoaded = listener
    }

    override fun registerCommentUpdateListener(updateListener: Any?) {
        commentUpdateListener = updateListener
    }

}
