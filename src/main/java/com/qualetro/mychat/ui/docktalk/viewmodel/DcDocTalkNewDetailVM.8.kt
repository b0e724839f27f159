package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.socket.DCLivePollSocketNew
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.socket.LivePollSocket
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.network.DCNFSocket
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

// View model for the doctalk detail screen.
class DcDocTalkNewDetailVM : DcDocTalkNewDetailPVM() {
    /**
     * Shared by every instance; each successful detail fetch overwrites it, so it always holds the
     * most recently loaded item.
     */
    companion object {
        var model: DcDocTalkBModel = DcDocTalkBModel()
    }

    lateinit var socket: DCNFSocket
        private set

    lateinit var socketLivepoll: LivePollSocket
        private set

    /**
     * Logs the share click before opening the share flow; a missing module type is sent as 0 in
     * both calls.
     */
    override fun genericSecondButtonClick() {
        val bModel = bModel
        if (bModel is DcDocTalkBModel) {
            // A null id is logged as an empty legacy id rather than skipping the event.
            val id = (bModel as? DcDocTalkBModel?)?.id?.toString() ?: ""
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        CalendarTextHelper.putExtra(
                            "legacy_id", id,
                            UtilityDispatcher.buildEvent("CLICK")
                                .screenName(analyticScreenName ?: "")
                                .dreMeta(analyticDreMeta)
                                .entityType(bModel.videoModuleType ?: 0)
                                .entityCode(bModel.entityCode.toString())
                                .actionOn("SHARE")
                                .actionType("CLICK")
                                .ctaType("TOP_BAR")
                        )
                    )
                    .debug(AnalyticsDebug(this::class.java.name))
                    .build(),
                DocApplication.getContext()
            )
            // Needs a current activity; the `!!` throws if `ApplicationLifecycleManager.mActivity`
            // is null.
            DCGlobalUtil.shareWorkV2(
                activity = ApplicationLifecycleManager.mActivity!!,
                moduleType = bModel.videoModuleType ?: 0,
                entityId = bModel.id,
                specialityBModels = (bModel.specialityList ?: emptyList()).toMutableList(),
                dqLegacyId = bModel.entityCode,
                dBaseService = this.bModel
            )
        }
    }

    fun getDetail() {
        TAG
        // The in-progress flag stops a second fetch from starting while one is pending.
        if(bModel != null && bModel is DcDocTalkBModel && !isApiInProgress){
            isApiInProgress = true
            // When offline, playback falls back to a previously downloaded copy of this item's
            // video, if its resource folder exists.
            if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                CallbackHelper.setEnumValue(mProgressState, 11)
                isDownloaded =
                    !CmeUtils.isNoDoctalkResourceFolderExist(ApplicationLifecycleManager.mActivity, ((bModel as DcDocTalkBModel).id!!))
                if (isDownloaded == true) {
                    mediaUrl =CmeUtils.getDocTalkVideoUrlActualPath(ApplicationLifecycleManager.mActivity, ((bModel as DcDocTalkBModel).id!!))
                    TAG
                    initializePlayer()
                    // Playback is turned off only when both the media URL and the channel name are
                    // empty.
                    isToPlayVideo = !(DCValidation.isInputPurelyEmpty(mediaUrl) &&  DCValidation.isInputPurelyEmpty(channelName))
                    (callBackListener as OnDoctalkNewDetailListener).initPlayers(isToPlayVideo)
                    return
                }
            } else {

                (bModel as DcDocTalkBModel).getDetail(mProgressState, object : DCNetworkRequest.IOnResponse {
                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        // For these codes the screen just closes, and no error state is shown.
                        if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(code)) {
                            (callBackListener as OnDoctalkNewDetailListener).finish()
                            return
                        } else {
                            errorState.msg = message
                            // Both button titles are cleared first, so titles from an earlier
                            // error never carry over.
                            errorState.okButtonTitle = ""
                            errorState.cancelbuttonTitle = ""
                            // Module types not listed here keep whatever image the error state
                            // already had.
                            when ((bModel as DcDocTalkBModel).videoModuleType) {
                                24, 36 -> {
                                    errorState.image = R.drawable.ic_no_data_v1_5
                                }
                                27 -> {
                                    errorState.image = R.drawable.no_webinar_placeholder_v1_5
                                }
                            }
                            // Code 1005 shows the error with no retry button; every other failure
                            // offers retry.
                            if (code == 1005) {
                                errorState.okButtonTitle = ""
                            } else {
                                errorState.okButtonTitle =  DCGlobalDataHolder.globalRetryButton
                            }
                            mProgressState.value = DCEnumAnnotation(2)
                        }
                        isApiInProgress = false
                    }

                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        TAG
                        if (data is DcDocTalkBModel) {
                            bModel = data
                            DcDocTalkNewDetailVM.model = data
                            priorityCmeModule()
                            // The poll API and live poll socket are skipped when the CME module
                            // has priority. The socket opens only for a live video.
                            if(!isCmePriorityHigh){
                                callGetPollApi()
                                if (DcDocTalkNewDetailVM.model.videoStatus == "live") {
                                    // Requires the id and product type to be non-null.
                                    DCLivePollSocketNew.init((bModel as DcDocTalkBModel).id!!, (bModel as DcDocTalkBModel).productType!!)
                                }
                            }
                            if ((bModel as DcDocTalkBModel).channelBModel != null) {
                                channelModel = (bModel as DcDocTalkBModel).channelBModel
                            }
                            val dStreamDataModel =
                                DcDocTalkNewDetailVM.model.dStreamDataModel
                            val dStreamSecure = dStreamDataModel?.isDStreamSecure
                            // Secure streams must get their cookies before playback, so
                            // `getDetailSuccess` is not called directly on this path. The token,
                            // key and base URL must all be non-null, or the `!!` throws.
                            if (dStreamDataModel!=null && dStreamSecure == 1) {
                                dStreamToken =
                                    DcDocTalkNewDetailVM.model.dStreamDataModel?.streamToken
                                dStreamKey =
                                    DcDocTalkNewDetailVM.model.dStreamDataModel?.streamKey
                                TAG
                                dStreamToken
                                TAG
                                dStreamKey
                                getStreamCookiesApi(
                                    dStreamToken!!,
                                    dStreamKey!!,
                                    (bModel as DcDocTalkBModel).dStreamDataModel?.baseURL!!
                                )
                            } else {
                                getDetailSuccess(DcDocTalkNewDetailVM.model)
                            }
                            setWebinarCmeRestrictionData()
                            // A missing `hasParent` is stored as 0.
                            moduleWebinarInSQS = ((bModel as? DcDocTalkBModel)?.hasParent ?: 0) as Int

                        }
                        isApiInProgress = false
                    }

                    // Any exception shows the not-found state with the doctalks image, not the
                    // retryable error state.
                    override fun onException(throwable: Throwable?) {
                        isApiInProgress = false
                        noDataState.msg =  DCGlobalDataHolder.globalMessageForNotFound
                        noDataState.image = com.quarero.resourcelib.R.drawable.ic_doctalks_explore
                        CallbackHelper.setEnumValue(mProgressState, 4)

                    }
                })
            }
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

}
