package com.qualetro.mychat.ui.docktalk.viewmodel

import android.os.Handler
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.LinkedProduct
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import kotlin.jvm.internal.Ref
import src.dcapputils.network.DCNFSocket
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkNewDetailVM : DcDocTalkNewDetailPVM() {
    private lateinit var socket: DCNFSocket
    private var isFirstTimeConnection = false

    private fun initialiseMediaUrl(){
        var channelIdModel:String?=""
        var tokenModel:String?=""
        var appIdModel:String?=""
        var model = getBModel() as DcDocTalkBModel


        // A finished download that is not still downloading in the background plays from the local
        // file, so no stream is joined and no analytics are sent.
        if(isDownloaded()!! && !isAlreadyDownloadAsync()!!){
            setMediaUrl(CmeUtils.getDocTalkVideoUrlActualPath(ApplicationLifecycleManager.mActivity, model.id!!))
            return
        }

       when(model.videoType){
           "agora"->{
               try {

                   // streams are only joined when the channel content is not hidden (display 2 or 0)
                   if(channelModel != null && channelModel!!.contentVisibility?.display?.toInt() != 2 && channelModel!!.contentVisibility?.display?.toInt() != 0){
                       // Only the first media item carries channel details. An empty list throws
                       // here and is caught, which leaves the channel id empty, so the later
                       // checks fall through to plain playback or the banner.
                       channelIdModel = model.mediaList?.get(0)?.partnerBModel?.data?.channelId
                       tokenModel =model.mediaList?.get(0)?.partnerBModel?.data?.token
                       appIdModel = model.mediaList?.get(0)?.partnerBModel?.data?.appId
                   }
               } catch (e: Exception) {
                   e.printStackTrace()
               }
           }
           else ->{
            setEndImageThumb(model.endImageUrl)
            // Every path in this branch returns, so the analytics and channel setup below only run
            // for "agora" videos.
            if (model.mediaList != null && !model.mediaList.isNullOrEmpty()) {
                model.mediaList?.get(0)?.let { mediaListItem ->
                    initMediaPlaybackTime(mediaListItem, model.videoType)
                    // The optimised URL is preferred, and the raw file URL is used when it is
                    // empty.
                    setMediaUrl(if (DCValidation.isInputPurelyEmpty(mediaListItem.mediaOptimizeUrl)) mediaListItem.fileUrl else mediaListItem.mediaOptimizeUrl)
                    isToShowExoPlayer()
                }
                return
            }

            if(model.videoType!!.equals("recorded") && model.videoStatus!!.equals("live"))
                setRecordedMediaBlank(true)
            isRecordedMediaBlank()

            if(model.videoType!!.equals("recorded") && model.videoStatus!!.equals("live"))
                setRecordedMediaBlank(true)
            isRecordedMediaBlank()

            setBannerThumb(model.bannerUrl)
            return
        }
       }
       setEndImageThumb(model.endImageUrl)

       // sending analytics when docktalk data has been loaded

        try {

            var analyticsEvent = DcAnalyticsBModel().apply {
                // A module type of 27 is reported as 27, and any other value is reported as 24.
                productType = if (model.videoModuleType == 27) 27 else 24
                productTypeId = model.id
                appendedSpeciality = DCGlobalUtil.appendSpeciality(model.specialityList)

                // If the media id cannot be parsed, only subProductId is skipped and the rest of
                // the event is still sent.
                try {
                    if(model.mediaList != null && !model.mediaList.isNullOrEmpty()){
                        subProductId = model.mediaList?.get(0)?.id?.toInt()
                    }
                }catch (e:Throwable){e.printStackTrace()}

            }
            initMediaAnalytic(analyticsEvent)
        } catch (e:Exception){ e.printStackTrace()}

       // A non-blank channel id means the stream is live, so the screen is kept awake while it
       // plays.
       if(!channelIdModel.isNullOrBlank()){ // check if channel Id exist
           model.streamingType
           (getCallBackListener() as OnDoctalkNewDetailListener).keepScreenOn(true)

           model.id!!
           model.endImageUrl
           model.colorBModel
           model.sponsorArrayList
           initChannel(model.sponsorArrayList, channelIdModel, model.streamingType!!)
       }else if(model.mediaList !=null && !model.mediaList?.isEmpty()!!){
            if (DCValidation.isInputPurelyEmpty(model.mediaList?.get(0)?.mediaOptimizeUrl)){
                setMediaUrl(model.mediaList?.get(0)?.fileUrl)
            }else{
                setMediaUrl(model.mediaList?.get(0)?.mediaOptimizeUrl)
            }

           isToShowExoPlayer()
       }else{
           setBannerThumb(model.bannerUrl)
       }
    }
    private fun notifyAppBackground(vm: DcDocTalkNewDetailVM) {
        vm.setAppWasInBackground(DCGlobalDataHolder.isAppInBackground)
    }

    private fun notifyWebinarEnded() {
        DCGlobalDataHolder.onWebinarStateCallbackListner?.onWebinarEnded()
    }

    private fun pingSocket(vm: DcDocTalkNewDetailVM) {
        vm.getTAG()
        vm.socket.isDisconnected
        if (vm.socket.isDisconnected) {
            // The first disconnected tick after connecting only clears this flag. It returns
            // before the re-post below.
            if (vm.isFirstTimeConnection) {
                vm.isFirstTimeConnection = false
                return
            }
            vm.socket.joinRoom(vm.roomName, DCGlobalDataHolder.myAuthKey, (vm.getBModel() as DcDocTalkBModel).productType, (vm.getBModel() as DcDocTalkBModel).id, vm.roomNameForLike, vm.roomNameForPoll, ((vm.getBModel() as DcDocTalkBModel).isToShowLiveUsers != null && (vm.getBModel() as DcDocTalkBModel).isToShowLiveUsers == 1), vm.roomNameWebinarReload, vm.roomNameCommentShowHide, vm.roomNameForWebinarSwitch, null, vm.hasUnlockCondition, vm.roomNameForUnlockCondition)
        }
        if (vm.playerRunnableSocket != null) {
            // The ping repeats every 60 s for as long as the runnable is set.
            vm.playerHandlerSocket?.postDelayed(vm.playerRunnableSocket!!, 60000)
        }
    }

    private fun checkMissedMessages(vm: DcDocTalkNewDetailVM, mHandler: Ref.ObjectRef<Handler?>, pingDelay: Ref.LongRef) {
        vm.getTAG()
        (vm.getBModel() as DcDocTalkBModel).checkForLiveCommentsUpdated(missedMessagesListener(vm))
        if (vm.runnable != null) {
            // This reschedules itself using the caller's delay until the runnable is cleared.
            mHandler.element!!.postDelayed(vm.runnable!!, pingDelay.element)
        }
    }

    private fun setWebinarCmeRestrictionData() {
        val receivedModel = this.bModel as? DcDocTalkBModel
        linkedProductRestriction = receivedModel?.linkedProductRestriction

        linkedProductRestriction?.also {
            val mappedProducts = receivedModel?.linkedProductArrayList?.map { newProduct ->
                LinkedProduct().also {
                    // A null product id maps to 0.
                    it.product_id = newProduct.id?.toInt()?: 0
                    it.product_type = newProduct.type
                }
            } ?: emptyList()

            it.products = mappedProducts
        }

        // liveWebinar must be set before disableSeekbar receives the restriction.
        if (receivedModel?.videoStatus == "live") {
            linkedProductRestriction?.liveWebinar = true
        }

        linkedProductRestriction?.let {
            disableSeekbar(it)
        }
    }

}
