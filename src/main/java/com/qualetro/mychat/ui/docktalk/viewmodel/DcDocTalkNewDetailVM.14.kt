package com.qualetro.mychat.ui.docktalk.viewmodel

import android.os.CountDownTimer
import android.os.Handler
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.socket.LivePollSocket
import com.qualetro.mychat.ui.docktalk.model.DCPollParentBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollSubmitModel
import com.qualetro.obfuscated.DialogDismissListener
import com.qualetro.obfuscated.DocTalkRunnable
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCPIPControl
import src.dcapputils.network.DCNFSocket
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder
import kotlin.collections.mutableMapOf

class DcDocTalkNewDetailVM: DcDocTalkNewDetailPVM() {

    companion object {
        /**
         * This single instance is shared by every DcDocTalkNewDetailVM.
         */
        var model = DcDocTalkBModel()
    }
    var isFirstTimeConnection :Boolean= false

    override fun startTimer(time: Long) {
        super.startTimer(time)

        // Here time is in seconds and ticks come every second. For example, time = 90 gives 90000
        // ms, after which the webinar status is fetched again.
        countDownTimer= object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                TAG
            }

            override fun onFinish() {
                TAG
                getwebinarStatus()
            }
        }.start()
    }

    override fun updatePollList() {
        super.updatePollList()
        TAG

        // Only one status request runs at a time. The flag is cleared in all three callbacks,
        // including when data is not a DcDocTalkBModel or the update throws.
        if(isApiInProgress) return
        isApiInProgress=true
        (bModel as DcDocTalkBModel?)!!.getStatus(null, object : DCNetworkRequest.IOnResponse{
            override fun onSuccess(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                if (data is DcDocTalkBModel) {
                    try {
                        var isPresent=false
                        var position=-1

                        // This keeps the index of the last DCPollParentBModel in the list. When
                        // there is none, the poll is inserted at index 1 instead.
                        for (item in 0 until listData!!.size) {
                            if (listData?.get(item) is DCPollParentBModel) {
                                position  = item
                                isPresent = true
                            }
                        }
                        TAG

                        TAG

                        ( bModel as DcDocTalkBModel?)!!.isPollSubmit = (data as DcDocTalkBModel?)!!.isPollSubmit
                        ( bModel as DcDocTalkBModel?)!!.poll = (data as DcDocTalkBModel?)!!.poll
                        cloneObject()
                        if(isPresent) {
                            (callBackListener as OnDoctalkNewDetailListener?)!!.onListItemupdated(
                                position,
                                (data as DcDocTalkBModel?)!!.poll!!
                            )
                        }else{
                            (callBackListener as OnDoctalkNewDetailListener?)!!.onListItemAdded(
                                1,
                                (data as DcDocTalkBModel?)!!.poll!!
                            )
                        }

                        // This is set to 2 whether the poll row was updated in place or newly
                        // inserted.
                        commentStartingPosition =2
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                isApiInProgress=false
            }

            override fun onException(t: Throwable) {
                isApiInProgress=false
            }

            override fun onFailed(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                isApiInProgress=false

            }
        })
    }

    override fun viewMoreComment() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_comment_list_doctalk",
            bModel)
    }
    override fun hideDetail(shown: Boolean?) {

    }

    override fun handleVideoClick() {

    }

    override fun webinarEnded() {
        super.webinarEnded()
        TAG
        (bModel as DcDocTalkBModel?)!!.videoStatus = "end"
    }

    override fun startVideoPlay() {
        TAG
        if ( bModel != null && bModel is DcDocTalkBModel) {
            // Playback starts through DocTalkRunnable after a 2000 ms delay, and only for a
            // DcDocTalkBModel.
            Handler().postDelayed(DocTalkRunnable(this, 4), 2000)
        }
    }

    fun setDStreamCookie():DefaultHttpDataSource.Factory{
        // These are the three CloudFront signed-cookie values. They are sent as one Cookie header
        // on every request made by the returned factory.
        val cookie = "CloudFront-Policy=$policy;CloudFront-Signature=$signature;CloudFront-Key-Pair-Id=$pairId"
        TAG
        val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(ApplicationLifecycleManager.mActivity, "ExampleApp"))
            .setDefaultRequestProperties(mutableMapOf("Cookie" to cookie))

        TAG
        return dataSourceFactory
    }

    override fun callSubmitPollApi(dataReq: LivePollSubmitModel) {

    }

    override fun subscribeButtonClick() {
        super.subscribeButtonClick()
        TAG
        // The follow-click event is sent only when alertBoxShowFirstTime is already false.
        if (!alertBoxShowFirstTime) {
            AnalyticsUtil.sendAnalyticsChannelFollowClick(
                DocApplication.getContext(),
                AnalyticsUIInfo(
                    screenName = analyticScreenName,
                    channelId = (bModel as? DcDocTalkBModel)?.channelBModel?.channelId.toString(),
                    productType = GRProductType.CHANNEL.id,
                    postType = (bModel as DcDocTalkBModel).productType,
                    postId = (bModel as DcDocTalkBModel).id.toString(),
                    analyticDreMeta = analyticDreMeta
                )
            )
        }
        // The consent dialog is shown only to an unsubscribed user when the channel sets
        // subscribedButtonFlag. Both first-time flags are cleared before it opens.
        if ((bModel as DcDocTalkBModel?)!!.channelBModel?.isSubscribed == 0 && (bModel as DcDocTalkBModel?)!!.channelBModel?.subscribedButtonFlag == 1) {
            TAG
            alertBoxShowFirstTime = false
            (bModel as DcDocTalkBModel?)!!.channelBModel?.alertBoxShowFirstTime = false

            if (mContext != null) {
                mContext.toString()
                mContext?.let { activity ->
                    AnalyticsUtil.sendAnalyticsForChannelPopUp(
                        DocApplication.getContext(),
                        AnalyticsUIInfo(
                            screenName = analyticScreenName,
                            channelId = (bModel as? DcDocTalkBModel)?.channelBModel?.channelId.toString(),
                            productType = GRProductType.CHANNEL.id
                        )
                    )
                    val dialog = AlertDialogUtil.showChannelTNCDialogCustomize(
                        activity, (bModel as DcDocTalkBModel?)!!.channelBModel,
                        object : OnDialogYesNoListener {
                            override fun onYesClick(dialogData: Any?) {
                                (bModel as DcDocTalkBModel?)!!.channelBModel?.updateSubscribe(
                                    mProgressState,
                                    SubscribeYesClickCallback(this@DcDocTalkNewDetailVM)
                                )
                            }

                            override fun onNoClick(dialogData: Any?) {
                                // The No button leaves the screen only when isProductView is 0.
                                // The same flag, compared against 1, is also passed into the
                                // dialog.
                                if ((bModel as DcDocTalkBModel?)!!.channelBModel?.isProductView==0) {
                                    ApplicationLifecycleManager.mActivity.onBackPressed()
                                    if ((bModel as DcDocTalkBModel?)!!.notifyBModel?.consentStage == (bModel as DcDocTalkBModel?)!!.videoStatus){
                                        DCPIPControl.showTutorialAfterPriorityListener?.onBackPressed()
                                    }
                                }
                            }
                        },(bModel as DcDocTalkBModel?)!!.channelBModel?.isProductView==1,
                         AnalyticsUIInfo(
                             screenName = analyticScreenName
                         )
                    )
                    dialog?.setOnDismissListener(DialogDismissListener(this, 4))
                    // The dismiss listener is attached before this check, so a dialog closed at
                    // once because an activity is in picture-in-picture mode still runs
                    // DialogDismissListener. It is kept in subscribeDialog either way.
                    if(DCGlobalDataHolder.isAnyActivityInPipMode && dialog?.isShowing==true){
                        dialog.dismiss()
                    }
                    subscribeDialog=dialog
                }
            }
        } else {
            TAG
        }
    }

    override fun updateDownloadStatus(status: Boolean?) {
        alreadyDownloadAsync= status
        // isDownloaded is overwritten only while it is false, so once true it stays true. It must
        // be non-null here. alreadyDownloadAsync always takes the latest status.
        if (isDownloaded?.not()!!){
            isDownloaded=status
        }
    }
    /**
     * Reading either socket before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var socket: DCNFSocket
    lateinit var socketLivepoll: LivePollSocket

}
