package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.util.EventLogger
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.DocTalkRepo
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DCStreamCookieModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollSubmitModel
import com.qualetro.sqs.DCSqsEventUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import java.util.Calendar
import kotlinx.coroutines.launch
import org.json.JSONObject
import src.dcapputils.listener.LivePollCallBackListener
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkNewDetailVM() : DcDocTalkNewDetailPVM() {
    companion object {
        /**
         * Held in the companion, so one instance is shared by every DcDocTalkNewDetailVM; the
         * live-poll submit below reads its id and productType.
         */
        var model: DcDocTalkBModel = DcDocTalkBModel()
    }

    override fun getStreamCookiesApi( dStreamToken: String,  dStreamKey: String, baseURL: String,isReloadWebinar: Boolean?) {
        getTAG()
        val object1 = DCNetworkRequestBuilder.getDStreamKey(dStreamKey, baseURL)
        val serviceTypeDetail =
            DCEnumAnnotation(70)
        val networkBase =
            DCNetworkBase(serviceTypeDetail, ApplicationLifecycleManager.mActivity,baseURL)
        networkBase.initializeService()
        networkBase.preDefineResponse.isThirdPartyApi = true
        // The stream data call sends its own API version and a Bearer header built from
        // dStreamToken.
        networkBase.requestHeader.setApiVersion("4.3")
        networkBase.requestHeader.setAuthToken("Bearer $dStreamToken")
        val k= ApplicationLifecycleManager.mActivity
        val dStreamDataApi = RetrofitUrlPathUtil.dStream_Data_API
        val responseType =
            DCEnumAnnotation(1)
        val callApi =
            DCNetworkRequest(
                    k,
                networkBase,
                dStreamDataApi,
                responseType,
                object1
            )
        // On a first load the detail is shown before the cookie request starts. On a reload it is
        // skipped, and the player is rebuilt in onSuccess instead.
        if (isReloadWebinar != true){
            getDetailSuccess(bModel as DcDocTalkBModel)
        }
        callApi.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                getTAG()
                throwable?.message
            }

            override fun onFailed(
                failedCode: Int?,
                failureMessage: String?,
                dataObject: Any?,
                jsonString: String?
            ) {
                getTAG()
            }

            override fun onSuccess(
                responseCode: Int?,
                successMessage: String?,
                dataObject: Any?,
                jsonString: String?
            ) {
                getTAG()
                try {
                    // Progress state is set before parsing, so it changes even when the parse
                    // below fails.
                    mProgressState.value = DCEnumAnnotation(3)
                    // A null body, malformed JSON or an unparsable cookie object throws here. The
                    // catch below absorbs it, so pairId, signature and policy may be left unset or
                    // only partly updated.
                    val jObject = JSONObject(jsonString!!)
                    val gson = Gson()
                    val cookie = jObject.optJSONObject("cookie")
                    getTAG()
                    cookie.toString()
                    val cookieModel: DCStreamCookieModel =
                        gson.fromJson(cookie.toString(), DCStreamCookieModel::class.java)
                    pairId = cookieModel.cloudFrontKeyPairId
                    signature = cookieModel.cloudFrontSignature
                    policy = cookieModel.cloudFrontPolicy
                    getTAG()
                    pairId
                    getTAG()
                    signature
                    getTAG()
                    policy

                    dStreamCookieAPi = setDStreamCookie()
                    // Built from the three parsed values in the order Policy, Signature,
                    // Key-Pair-Id.
                    DCGlobalDataHolder.cookiesQueryParameter = "?Policy=${policy}&Signature=$signature&Key-Pair-Id=$pairId"
                    // Only on reload is the player released and recreated, and only after the new
                    // values are stored.
                    if (isReloadWebinar == true){
                        releasePlayerResources()
                        initializePlayer()
                    }

                } catch (e: Exception) {
                    getTAG()
                    e.toString()

                }
            }
        })

    }

    //WEBINAR API
    override fun getwebinarStatus() {
        super.getwebinarStatus()
        (bModel as DcDocTalkBModel).getSilentWebinarStatus(object : DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                apiInProgress = false
            }

            override fun onFailed(
                failedCode: Int?,
                failureMessage: String?,
                dataObject: Any?,
                jsonString: String?
            ) {
                apiInProgress = false
            }

            override fun onSuccess(
                responseCode: Int?,
                successMessage: String?,
                dataObject: Any?,
                jsonString: String?
            ) {
                if (dataObject is DcDocTalkBModel) {
                    try {
                        // When the webinar has gone live, the global reload listener refreshes the
                        // screen and the countdown is cancelled.
                        if ((dataObject as DcDocTalkBModel).videoStatus == "live") {
                            try {
                                DCGlobalDataHolder.onWebinarAutoReloadListener?.onRefresh()
                                if ((countDownTimer) != null) countDownTimer?.cancel()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        } else if ((dataObject as DcDocTalkBModel).videoStatus == "upcoming") {

                            (bModel as DcDocTalkBModel).preAutoLoadDetail?.api_refresh_count

                            WEBINAR_RETRY_COUNT

                            // stop the timer for maximum count exceeded.
                            if ((bModel as DcDocTalkBModel).preAutoLoadDetail != null && WEBINAR_RETRY_COUNT == (bModel as DcDocTalkBModel).preAutoLoadDetail?.api_refresh_count) {
                                if (countDownTimer != null) countDownTimer?.cancel()
                            } else {
                                // If preAutoLoadDetail or its interval is null, the !! throws. The
                                // catch absorbs it and no further timer starts.
                                WEBINAR_RETRY_COUNT++
                                startTimer((bModel as DcDocTalkBModel).preAutoLoadDetail?.api_refresh_interval?.toLong()!!)
                            }
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // Reached after the try on every success, so apiInProgress is cleared on all three
                // outcomes.
                apiInProgress = false
            }

        })


    }

    override fun initData(
        data: Any?,
        type: Int?,
        listener: Any?,
        subtypeIdentifier: String?,
        subtypeTarget: String?,
        subtypeUrl: String?
    ) {
        DCSqsEventUtil.clearValue();
        startingTimeInMiles = Calendar.getInstance().timeInMillis
        DCGlobalDataHolder.currentLiveWebinarSelected = 0
        videoType = type
        this.subtypeIdentifier = subtypeIdentifier
        this.subtypeTarget = subtypeTarget
        this.subtypeUrl = subtypeUrl
        videoPlayerType = type
        this.mContext = ApplicationLifecycleManager.mActivity
        // The cast is non-nullable, so a null listener or any other type throws here.
        this.callBackListener = listener as OnDoctalkNewDetailListener
        if (data != null) {
            // An Int is only an id, so an empty model is created around it. A full model is bound
            // straight away.
            when (data) {
                is Int -> {
                    bModel = DcDocTalkBModel()
                    (bModel as DcDocTalkBModel).id = data
                    productTypeId = data
                    (bModel as DcDocTalkBModel).videoModuleType = type
                    videoProductId = data
                }
                is DcDocTalkBModel -> {
                    this.bModel = data
                    productTypeId = data.id
                    try {
                        // A null id throws, and the catch leaves videoProductId at its previous
                        // value.
                        videoProductId = data.id!!
                    }
                    catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    bindDocTalkModel(data)
                }
            }
            // Only runs when data is non-null. Playback and then detail are requested in order,
            // inside a coroutine cancelled with the ViewModel.
            viewModelScope.launch {
                getVideoPlayback(productTypeId, videoType)
                getDetail()
            }
        }
        registerPollEmitListner()
        registerWebinarReloadEmitListner()
        DCGlobalDataHolder.livePollSubmitListenerPortrait = object : LivePollCallBackListener {
            override fun livePollSubmit(data: Any) {
                // submit for poll.
                if (data is LivePollSubmitModel) {
                    // Id and type come from the shared companion model, not from this instance's
                    // bModel.
                    data.productId = DcDocTalkNewDetailVM.model.id
                    data.productType = DcDocTalkNewDetailVM.model.productType
                    DocTalkRepo(mProgressState).submitUserdataLivePoll(
                        data,
                        LivePollSubmitCallback(data)
                    )
                }
            }

            override fun livePollCallBackSocket(livePollModel: Any?, questionStatus: Int) {

            }

        }
        //listener to toggle video
        DCGlobalDataHolder.enableDetailPlayerVideoListener = object : OnBackPressHandleListener {
            override fun onBackPressed() {
                getCurrentExoPlayer2()
                    ?.removeAnalyticsListener(EventLogger(trackSelector))
                getCurrentExoPlayer2()?.removeAnalyticsListener(playbackStatsListener)
                // The player is stopped and released before the adapter list is cleared and the
                // detail reloaded.
                if (getCurrentExoPlayer2() != null) {
                    getCurrentExoPlayer2()?.stop()
                    (getCurrentExoPlayer2())?.release()
                }
                (callBackListener as OnDoctalkNewDetailListener).clearAdapterList()
                getDetail()
            }
        }
        //listener to switch on webinar type availability
        DCGlobalDataHolder.onSwitchWebinarTypeListener = SwitchWebinarTypeListener(this)


    }



}
