package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import java.io.File
import src.dcapputils.listener.OnLIkeCountUpdateListner
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Every member casts bModel to DcDocTalkBModel, so a row bound to any other model type throws
 * ClassCastException on first use.
 */
class DcDocTalkDetailAdapterVM : DcDocTalkDetailAdapterPVM() {
    fun updateUIComponentForLike() {
        displayLikeButton = ListenerHelper.isVisible()
        displayBookmarkButton = ListenerHelper.isVisible()
        displayShareButton = ListenerHelper.isVisible()
        likeCount = (bModel as DcDocTalkBModel).likeCount
        // A null or zero count hides the label. Only a positive count shows it.
        displayLikeCount = if (likeCount != null && likeCount!! > 0) {
            ListenerHelper.isVisible()
        } else ListenerHelper.isGone()
        DCGlobalUtil.updateSettings(displayBookmarkButton,saved)
        DCGlobalUtil.updateSettings(displayLikeButton,liked)
        LoggerUtils.doLog(TAG.toString() + " DisplayLikeCount : " + displayLikeCount + " likeCount : " + likeCount)
        LoggerUtils.doLog(TAG.toString() + " (bModel as DcDocTalkBModel).isLiked : " + (bModel as DcDocTalkBModel).isLiked + " (bModel as DcDocTalkBModel).likeCount : " + (bModel as DcDocTalkBModel).likeCount)

    }

    /**
     * Returns false when the network is available and true otherwise. When offline, the download
     * state comes from whether the file at filePath exists, and the listener is told in both
     * cases.
     */
    fun checkInternetUpdateUI(): Boolean {
        var checkInterNet = true

        if (DCUtil.isNetworkAvailable()) {
            this.showCachedMessage = false

            checkInterNet = false
        } else {
            this.showCachedMessage = true

            if (File(filePath).exists()) {
                alreadyDownloadAsync = false
                isDownloaded = true
                textDownload = DCLocale.instance.k544
                downloadButtonMode = DCEnumAnnotation.DOWNLOADED
                (callBackListener as OnDoctalkDetailListener).onDownloadWork(isDownloaded,textDownload)
            } else {
                isDownloaded = false
                textDownload = DCLocale.instance.k543
                downloadButtonMode = DCEnumAnnotation.DOWNLOAD
                (callBackListener as OnDoctalkDetailListener).onDownloadWork(isDownloaded,textDownload)
            }
        }
        return checkInterNet
    }

    private fun sendAnalyticsForWebinar() {
        var screen: String? = null
        // For a module type outside these three, screen stays null.
        when ((bModel as? DcDocTalkBModel)?.videoModuleType) {
            GRProductType.WEBINAR.id -> {
                screen = Constants.SCREEN.WEBINAR_DETAIL
            }
            GRProductType.SERIES.id -> {
                screen = Constants.DCProductType.SERIES_DETAIL
            }
            GRProductType.DOCTALK.id -> {
                screen = Constants.DCProductType.DOCTALKS_DETAIL
            }

        }
        // The entity id falls back to an empty string when the model id is null.
        val event = MiscHelpers2.withEntityAndAction(UtilityDispatcher.buildEvent("CLICK")
            .screenName(screen)
            .entityType((bModel as DcDocTalkBModel).productType),
            (bModel as DcDocTalkBModel).id?.toString()
                ?: "", AnalyticActionType.LIKE_BUTTON, AnalyticAction.CLICK, AnalyticsElementType.BUTTON).dreMeta(analyticsDreMeta)
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .debug(AnalyticsDebug(DcDocTalkDetailAdapterVM::class.java.name))
            .setPropertiesPurple(event)
            .sendToServer(true)
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }

    override fun initRecevierForViewModel() {
        (bModel as DcDocTalkBModel).initReceiver()
        (bModel as DcDocTalkBModel).registerUpdateCallBackListener(object : OnValueUpdateViaBroadcastListener {
            override fun valueUpdated(key: Int?, value: Any?) {

                // Download state updates from the model
                if (key == 15 && value is Int) {
                    // Values 1 and 2 set the same in-progress state. Value 4 marks the download
                    // complete. Any other Int resets to not downloaded.
                    when (value) {
                        1 -> {
                            alreadyDownloadAsync = true
                            textDownload = DCLocale.instance.k546
                            downloadButtonMode = DCEnumAnnotation(11)
                            downloadDrawable = R.drawable.ic_download_v1_5
                            (callBackListener as OnDoctalkDetailListener).onDownloadWork(false, textDownload)
                        }
                        2 -> {
                            alreadyDownloadAsync = true
                            textDownload = DCLocale.instance.k546
                            downloadButtonMode = DCEnumAnnotation(11)
                            downloadDrawable = R.drawable.ic_download_v1_5
                            (callBackListener as OnDoctalkDetailListener).onDownloadWork(false, textDownload)
                        }
                        4 -> {
                            alreadyDownloadAsync = false
                            isDownloaded = true
                            (bModel as DcDocTalkBModel).downloaded=isDownloaded
                            textDownload = DCLocale.instance.k544
                            downloadDrawable = R.drawable.ic_download_v1_5
                            downloadButtonMode = DCEnumAnnotation(7)
                            (callBackListener as OnDoctalkDetailListener).onDownloadWork(true,textDownload)
                        }
                        else -> {
                            alreadyDownloadAsync = false
                            isDownloaded = false

                            textDownload = DCLocale.instance.k543
                            downloadDrawable = R.drawable.ic_download_v1_5
                            downloadButtonMode = DCEnumAnnotation(11)
                            (callBackListener as OnDoctalkDetailListener).onDownloadWork(false,textDownload)
                        }
                    }
                }
            }
        })
        // A count pushed through DCGlobalDataHolder replaces the model's count and refreshes the
        // like UI right away.
        DCGlobalDataHolder.setOnLIkeCountUpdateListner(object : OnLIkeCountUpdateListner {
            override fun updateLikeCount(count: Int?) {
                (bModel as DcDocTalkBModel).likeCount= count
                updateUIComponentForLike()
            }
        })
    }

    override fun readData(actionType: Int) {
        if (actionType == DcParentAdapterPool.ACTION_DOWNLOAD_DONE) {

        }
    }

    override fun lightButtonClick() {
        var screenName: String? = null

        when ((bModel as? DcDocTalkBModel)?.videoModuleType) {
            GRProductType.WEBINAR.id -> {
                screenName = "WEBINAR_DETAIL"
            }
            GRProductType.SERIES.id -> {
                screenName = "SERIES_DETAIL"
            }
            GRProductType.DOCTALK.id -> {
                screenName = "DOCTALKS_DETAIL"
            }
        }

        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .debug(AnalyticsDebug(DcDocTalkDetailAdapterVM::class.java.name))
            .setPropertiesPurple(MiscHelpers2.withEntityAndAction(UtilityDispatcher.buildEvent("CLICK")
                .screenName(screenName ?: "")
                .entityType((bModel as? DcDocTalkBModel)?.productType ?: 0),
                (bModel as? DcDocTalkBModel)?.id?.toString() ?: "", "EXTRA_BUTTON", "CLICK", "BUTTON").dreMeta(analyticsDreMeta))
            .sendToServer(true)
            .build(), DocApplication.getContext())

        // A null or blank URL falls back to typed navigation, which needs a non-null
        // lightButtonType or it throws.
        if (lightButtonUrl?.isNotBlank() == true) {
            DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "link", null, lightButtonUrl)
        } else {
            DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, DCGlobalUtil.getItenditierFromProductType(lightButtonType!!), lightButtonId)
        }
    }

    override fun like() {
        // isLiked must be non-null here. An already-liked row returns before any analytics or
        // count change happens.
        if (isLiked!!) return
        sendAnalyticsForWebinar()
        isLiked = true
        (bModel as DcDocTalkBModel).likeCount = (bModel as DcDocTalkBModel).likeCount?.let { ListenerHelper.addIntegers(1, it) }
        updateUIComponentForLike()
        (bModel as DcDocTalkBModel).isLiked = 1
        (callBackListener as OnDoctalkDetailListener).onLiked(true)
        (bModel as DcDocTalkBModel).like(mProgressState, object : DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable) {
                // On an exception the increment is undone (5 back to 4), and 0 is broadcast for
                // this id, where success broadcasts 1.
                isLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isLiked)
                (bModel as DcDocTalkBModel).likeCount = (bModel as DcDocTalkBModel).likeCount?.let { MiscHelpers2.subtractInt(1, it) }
                updateUIComponentForLike()
                (callBackListener as OnDoctalkDetailListener).onLiked(isLiked)
                DCLocalBroadcastManager.let {
                    it.sendBroadCast(it.getBroadcastIntent("broadcastDocTalkBModel", 38, 0, (bModel as DcDocTalkBModel).id))
                }
            }

            // Success keeps the incremented count. Only the exception and failure paths subtract
            // it.
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                isLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isLiked)
                updateUIComponentForLike()
                (callBackListener as OnDoctalkDetailListener).onLiked(isLiked)
                DCLocalBroadcastManager.let {
                    it.sendBroadCast(it.getBroadcastIntent("broadcastDocTalkBModel", 38, 1, (bModel as DcDocTalkBModel).id))
                }
            }

            override fun onFailed(statusCode: Int?, errorMessage: String?, `object`: Any?, rawResponse: String?) {
                isLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isLiked)
                (bModel as DcDocTalkBModel).likeCount = (bModel as DcDocTalkBModel).likeCount?.let { MiscHelpers2.subtractInt(1, it) }
                updateUIComponentForLike()
                (callBackListener as OnDoctalkDetailListener).onLiked(isLiked)
                DCLocalBroadcastManager.let {
                    it.sendBroadCast(it.getBroadcastIntent("broadcastDocTalkBModel", 38, 0, (bModel as DcDocTalkBModel).id))
                }
            }
        })
    }

}
