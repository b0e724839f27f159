package com.qualetro.mychat.ui.docktalk.viewmodel

import android.os.Handler
import android.os.Looper
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.DocTalkRunnable
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.service.DCLocale
import com.qualetro.sqs.DCSqsEventUtil
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.ToastD
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit
import src.dcapputils.network.DCNFSocket
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkNewDetailVM : DcDocTalkNewDetailPVM() {
    companion object {
        /**
         * Shared by every instance of this class, not held per screen.
         */
        var model : DcDocTalkBModel = DcDocTalkBModel()
    }
    private var onPublisherImageLoaded: ((String) -> Unit)? = null
    private lateinit var socket: DCNFSocket

    override fun onPublisherImageLoaded(listener: (url: String) -> Unit) {
        super.onPublisherImageLoaded(listener)
        onPublisherImageLoaded = listener
    }

    override fun onOrientationChanged(orientation : Int) {
        super.onOrientationChanged(orientation)
    }

    override fun onBackPressed() {
        DCGlobalDataHolder.setOnWebinarAutoReloadListener(null)
        DCGlobalDataHolder.setOnOBSRestartListener(null)
        endTimer()
        // Back press runs in two passes. The first pass may show the feedback dialog. Every branch
        // then sets isBackPressed and calls this method again, so the second pass takes the else
        // branch and really leaves.
        if(!isBackPressed){
            // Feedback is offered only while isFeedbackGiven is 0, and the !! on
            // feedbackShownDialogTime throws when it is null.
            if (bModel!= null && bModel is DcDocTalkBModel && (bModel as DcDocTalkBModel).isFeedbackGiven == 0){
                // Elapsed viewing time in whole seconds, truncated. For example, 90,500 ms since
                // startingTimeInMiles gives 90, so a feedbackShownDialogTime of 60 shows the
                // dialog.
                val duration = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis - startingTimeInMiles)
                var isDialogShown = duration >= (bModel as DcDocTalkBModel).feedbackShownDialogTime!!
                TAG  + " exceedShownDialogTime " + (bModel as DcDocTalkBModel).feedbackShownDialogTime
                if(isDialogShown){
                    onPausePlayer()
                    var feedbackType = -1
                    // First match wins. ratingWithText == 1 gives type 1. Otherwise rating == 1
                    // gives 4 with text == 1, else 3. Otherwise text == 1 gives 2. Nothing
                    // matching leaves -1 and no dialog.
                    if((bModel as DcDocTalkBModel).productFeedBack != null
                        && (bModel as DcDocTalkBModel).productFeedBack!!.ratingWithText != null
                        && (bModel as DcDocTalkBModel).productFeedBack!!.ratingWithText == 1){
                        //RATING WITH TEXT
                        feedbackType =  1
                    } else if ((bModel as DcDocTalkBModel).productFeedBack != null
                        && (bModel as DcDocTalkBModel).productFeedBack!!.rating != null
                        && (bModel as DcDocTalkBModel).productFeedBack!!.rating == 1){
                        //RATING POPUP
                        feedbackType =  if ((bModel as DcDocTalkBModel).productFeedBack != null
                            && (bModel as DcDocTalkBModel).productFeedBack!!.text != null
                            && (bModel as DcDocTalkBModel).productFeedBack!!.text == 1){ 4 } ///Rating and text postfeedback popup
                        else {3}///Rating postfeedback popup
                    } else if ((bModel as DcDocTalkBModel).productFeedBack != null
                        && (bModel as DcDocTalkBModel).productFeedBack!!.text != null
                        && (bModel as DcDocTalkBModel).productFeedBack!!.text == 1){
                        //SHOW TEXT IN POPUP
                        feedbackType =  2
                    }

                    if(feedbackType != -1){
                        AlertDialogUtil.showProductFeedbackDialog(
                            (bModel as DcDocTalkBModel).productFeedBackTextList,
                            ApplicationLifecycleManager.mActivity!!,
                            DCLocale.getInstance().k1292, DCLocale.getInstance().k1290, DCLocale.getInstance().k1291, feedbackType,
                            object : OnDialogYesNoListener {
                                override fun onNoClick(data: Any?) {
                                    isBackPressed = true
                                    onBackPressed()
                                }
                                override fun onYesClick(data: Any?) {
                                    try{
                                        data?.let {
                                            // Only a HashMap payload is sent, and leaving then
                                            // waits for the sendFeedback callback. Other payloads
                                            // leave the screen as it is.
                                            if(it is HashMap<*, *>){
                                                (it as HashMap<String, Any>).put("product_type", (bModel as DcDocTalkBModel).productType!!) //videos,docktalk
                                                (it as HashMap<String, Any>).put("product_type_id", (bModel as DcDocTalkBModel).id!!)
                                                (bModel as DcDocTalkBModel).sendFeedback(mProgressState,
                                                    it as HashMap<String, Any>) {
                                                    isBackPressed = true
                                                    onBackPressed()
                                                }
                                            }
                                        }
                                    }catch (e : Throwable) {
                                        e.printStackTrace()
                                        ToastD.displayToast(ApplicationLifecycleManager.mActivity,DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_INPUT_DATA)
                                        isBackPressed = true
                                        onBackPressed()
                                    }
                                }
                            })
                    }
                    else{
                        TAG
                        isBackPressed = true
                        onBackPressed()
                    }
                }
                else{
                    isBackPressed = true
                    onBackPressed()
                }
            }else{
                isBackPressed = true
                onBackPressed()
            }
        }
        else{
            DCSqsEventUtil.clearValue()
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
            ApplicationLifecycleManager.mActivity.onBackPressed()
            runnable = null
        }
    }

    override fun onCommentUpdated(status: Any?, pos : Int?) {
        // pos must fall inside listData. The !! on size throws when listData is null.
        if(pos!= null && pos>=0 && pos < listData?.size!!) {
            var model1 = listData?.get(pos)
            if (model1 is DCCommentBModel && status is Boolean) {
                // The list is rebuilt through a copy so the updated comment ends up at the same
                // index. Other entries keep their order.
                var mutableList: MutableList<Any> = mutableListOf()
                mutableList.addAll(listData!!)
                mutableList.removeAt(pos)
                var model = model1 as DCCommentBModel
                model.commentLikeStatus = DCGlobalUtil.getIntValueFromBoolean(status)
                // A null like count stays null rather than starting from zero.
                model.totalCommentLike = if (model.totalCommentLike != null) ListenerHelper.addIntegers(1, model.totalCommentLike) else null
                mutableList.add(pos,model1)
                listData?.clear()
                listData?.addAll(mutableList)
            }
        }

    }

    override fun onExit() {
        TAG
        DCSqsEventUtil.clearValue()
        if (bModel!=null && bModel is DcDocTalkBModel) {
            TAG + (bModel as DcDocTalkBModel).videoStatus
            // Only live videos joined a socket room, so only they leave it and drop the comment
            // listener.
            if((bModel as DcDocTalkBModel).videoStatus == "live") {
                socket.leaveRoom()
                DCGlobalDataHolder.setOnCommentShowHideListener(null)
            }
        }
        SingleInstace.getInstace().onNetworkConnectedPlayerListener = null
        runnable = null
        try{
            // Only the first call runs this block. A later call returns here and skips everything
            // below.
            if(isExitCalled) return
            isExitCalled = true
            markClosed()
            updateVideoPlaybackTime()
            // The player is kept while any activity is in picture-in-picture so playback there
            // goes on.
            if(!DCGlobalDataHolder.isAnyActivityInPipMode) {
                releasePlayer()
            }
            DCNFSocket.disconnectSocket()
            DCGlobalDataHolder.socketCallBackListener = null
            if(bModel!= null && bModel is DcDocTalkBModel) {
                DCGlobalDataHolder.getDetailListener().remove((bModel as DcDocTalkBModel).id)
            }
            (bModel as DcDocTalkBModel).finalize()
        }
        catch (e : Throwable) {
            e.printStackTrace()
            TAG + e.message
        }
        // These steps repeat the cleanup above so it still happens when the try block threw
        // partway.
        DCNFSocket.disconnectSocket()
        DCGlobalDataHolder.socketCallBackListener = null
        if(bModel!= null && bModel is DcDocTalkBModel) {
            DCGlobalDataHolder.getDetailListener().remove((bModel as DcDocTalkBModel).id)
        }
        if(!DCGlobalDataHolder.isAnyActivityInPipMode) {
            releasePlayer()
        }
        if(bModel!= null && bModel is DcDocTalkBModel) {
            (bModel as DcDocTalkBModel).finalize()
        }
        DCGlobalDataHolder.setPreviousRegisteredItemListener(null)
        SingleInstace.getInstace().onNetworkConnectedListener = null
        DCGlobalDataHolder.setWebinarOnPauseListener(null)
        if(playerHandlerSocket != null && playerRunnableSocket != null) {
            playerHandlerSocket?.removeCallbacks(playerRunnableSocket!!)
        }
    }

    override fun onPause() {
        TAG + "onPause"
        // This is posted 100 ms later on the main thread, even when the fullscreen check below
        // returns early.
        Handler(Looper.getMainLooper()).postDelayed(DocTalkRunnable(this, 0), 100)

        // In fullscreen the pause listener and player pause are skipped.
        if(isExoPlayerFullscreen){
            return
        }
        DCGlobalDataHolder.webinarOnPauseListener?.onBackPressed()
        handlePlayerPause(isClickedFromMiniPlayerNotification)
    }


}
