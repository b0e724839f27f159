package com.qualetro.mychat.ui.docktalk.viewmodel

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.domain.repo.VideoPlaybackRepo
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.utils.CommentType
import com.qualetro.mychat.ui.docktalk.utils.DoctalkCommentUtil
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCPIPControl
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkNewDetailVM : DcDocTalkNewDetailPVM() {

    companion object {

        /**
         * This is held in the companion object, so one instance is shared by every instance of
         * this VM.
         */
        private var model = DcDocTalkBModel()
    }

    private val videoPlaybackRepo: VideoPlaybackRepo? = null

    /**
     * Starts the player once media is available, registering analytics for the video first.
     */
    private fun startVideoPlayIfMediaAvailable() {
        // A closed screen starts nothing and leaves haveNoMedia unchanged.
        if (!isClosed) {
            // For YouTube videos this method only flags missing media. It never registers
            // analytics or starts the player.
            if (isVideoTypeYoutube == true) {
                if (DCValidation.isInputPurelyEmpty(mediaUrl)) {
                    haveNoMedia = true
                    return
                }
            } else {
                if (DCValidation.isInputPurelyEmpty(mediaUrl)) {
                    haveNoMedia = true
                    return
                }
                // The back-press listener is registered before the player starts, so back press
                // calls onExit during playback.
                DCGlobalDataHolder.previousRegisteredItemListener =
                    object : OnBackPressHandleListener {
                        override fun onBackPressed() {
                            onExit()
                        }
                    }
                val tempModel = DcAnalyticsBModel()
                tempModel.setProductType(
                    if ((bModel as DcDocTalkBModel).videoModuleType == 27) {
                        27
                    } else {
                        24
                    }
                )
                tempModel.setProductTypeId((bModel as DcDocTalkBModel).id)
                tempModel.setAppendedSpeciality(DCGlobalUtil.appendSpeciality((bModel as DcDocTalkBModel).specialityList))

                // A media id that is not numeric makes parseInt throw. Catching it lets analytics
                // and the player still start, with no sub product id set.
                try {
                    if ((bModel as DcDocTalkBModel).mediaList != null) {
                        val hasMedia: Boolean? = (bModel as DcDocTalkBModel).mediaList?.isNotEmpty()
                        // An empty media list leaves the sub product id unset.
                        if (hasMedia!!) {
                            tempModel.setSubProductId(
                                (bModel as DcDocTalkBModel).mediaList?.get(0)?.id?.let {
                                    Integer.parseInt(it)
                                }
                            )
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                initMediaAnalytic(tempModel)
                initializePlayer()
            }
        }
    }

    /**
     * For starting and playint video in player, when user opt. for consent.
     */
    private fun startVideoPlayAfterExplicitConsentIsProvided() {
        bModel?.let { bModel ->
            if (bModel is DcDocTalkBModel) {
                // A closed screen starts nothing. The same applies when bModel is null or is not a
                // DcDocTalkBModel.
                if (isClosed) {
                } else {
                    if(isVideoTypeYoutube == true){
                        if(DCValidation.isInputPurelyEmpty(mediaUrl)){
                            haveNoMedia = true
                            return
                        }
                    }else{
                        if(DCValidation.isInputPurelyEmpty(mediaUrl)){
                            haveNoMedia = true
                            return
                        }
                        val backPressedListener: OnBackPressHandleListener =
                            object : OnBackPressHandleListener {
                                override fun cmeGettingOpened() {
                                    super.cmeGettingOpened()
                                }

                                override fun onBackPressed() {
                                    onExit()
                                }
                            }
                        DCGlobalDataHolder.previousRegisteredItemListener = backPressedListener
                        val tempModel = DcAnalyticsBModel()
                        tempModel.setProductType(
                            if (bModel.videoModuleType == 27) {
                                27
                            } else{
                                24
                            }
                        )
                        tempModel.setProductTypeId(bModel.id)
                        tempModel.setAppendedSpeciality(DCGlobalUtil.appendSpeciality(bModel.specialityList))

                        try {
                            if (bModel.mediaList != null && (bModel.mediaList?.isNotEmpty()!!)
                            ) {
                                tempModel.setSubProductId(
                                    bModel.mediaList?.get(0)?.id?.let {
                                        Integer.parseInt(it)
                                    }
                                )
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                        initMediaAnalytic(tempModel)
                        initializePlayer()
                    }
                }
            }
        }
    }

    /**
     * Runs when the subscribe dialog is dismissed; shows the tutorial when the consent stage
     * matches the current video status.
     */
    private fun onSubscribeDialogDismissed(dialog: DialogInterface) {
        DCGlobalDataHolder.showSubscribeDialog?.dialogDismissed(true)
        val consentStage = (bModel as DcDocTalkBModel).notifyBModel?.consentStage
        // A null consent stage matches only a null video status, so the tutorial is skipped when
        // just one of them is set.
        if (consentStage == (bModel as DcDocTalkBModel).videoStatus) {
            DCPIPControl.showTutorialAfterPriorityListener?.onBackPressed()
        }
    }

    /**Updates video progress to local DB and
     * Call to api upload
     * */
    private fun updateVideoPlaybackTime() {
        TAG
        currentExoPlayer?.let { player ->
            playbackPosition = player.currentPosition
            // A null isLiveStreaming fails this check too, so nothing is reported until the stream
            // type is known.
            if(isLiveStreaming == false){
                playbackPosition?.let {
                    val position = it
                    TAG
                    // Watch time is stored locally only when videoType is 27 and the video status
                    // is "end"; every other non-live video goes only to the API.
                    if (videoType == 27 && ((bModel as? DcDocTalkBModel)?.videoStatus == "end")) {
                        updateVideoWatchTimeInDb(
                            position,
                            productTypeId,
                            (bModel as? DcDocTalkBModel)?.productType
                        )
                    }
                    callUpdateVideoWatchTimeApi(position)
                }
            }
        }
    }

    /**Updates video watch time to db*/
    private fun updateVideoWatchTimeInDb(
        position: Long,
        productTypeId: Int?,
        productType: Int?
    ) {
        videoPlaybackRepo?.let { repo ->
            viewModelScope.launch(Dispatchers.IO) {
                val videoInfoBModel = repo.getVideoInfo(productTypeId, productType)
                // Only an existing record is updated; if the repo has no row for this product, the
                // position is not saved.
                if (videoInfoBModel != null) {
                    videoInfoBModel.videoLastTime = position
                    repo.insertOrUpdate(videoInfoBModel)
                }
            }
        }
    }

    // region coments list
    fun loadLiveComments(isToAppendFreshComments: Boolean) {
        TAG
        isAlreadyInProgress
        // Calls made while a request is in flight are dropped. The flag is cleared on success,
        // failure and exception, so later loads can run.
        if (isAlreadyInProgress) {
            return
        }
        isAlreadyInProgress = true
        (bModel as DcDocTalkBModel).getLiveComments(
            mProgressState,
            1,
            27,
            object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    // With null data the flags and list stay as they were, but the current list is
                    // still passed to the listener below.
                    if (data != null) {
                        try {
                            when (DoctalkCommentUtil.getCommentType(bModel as DcDocTalkBModel)) {
                                // Comment type NONE hides both the list and the input, whatever
                                // the response holds.
                                CommentType.NONE -> {
                                    isToShowCommentList = false
                                    isToAllowInputComment = false
                                }
                                else -> isToShowCommentList = (data as List<*>).isNotEmpty()
                            }
                            if (isToShowCommentList == true) {
                                // Comments that failed to send stay at the top of the fresh list.
                                // They are then cleared so they are not added again on the next
                                // load.
                                if (isToAppendFreshComments && failedComments.size > 0) {
                                    commentList?.clear()
                                    commentList?.addAll(failedComments)
                                    commentList?.addAll(data as MutableList<DCCommentBModel>)
                                    failedComments.clear()
                                } else {
                                    // Without fresh-append or failed comments, the response list
                                    // replaces the current one instead of being merged with it.
                                    commentList = data as MutableList<DCCommentBModel>
                                }
                                if (isToAllowInputComment == true) {
                                    listData?.addAll(commentList!!)
                                }
                                val tempArrayList: MutableList<Any> =
                                    ArrayList()
                                tempArrayList.addAll(commentList as List<Any>)
                                cloneObject()
                                (bModel as DcDocTalkBModel).commentNextOffSet?.let {
                                    // A next offset of 0 hides "view more". Any other value, or a
                                    // null offset, shows it.
                                    if (it == 0) {
                                        (callBackListener as OnDoctalkNewDetailListener).showViewMoreComment(
                                            false
                                        )
                                    } else {
                                        (callBackListener as OnDoctalkNewDetailListener).showViewMoreComment(
                                            true
                                        )
                                    }
                                } ?: (callBackListener as OnDoctalkNewDetailListener).showViewMoreComment(true)
                                TAG
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    isAlreadyInProgress = false
                    TAG
                    commentList?.apply {
                        this.forEach { comment ->
                            TAG
                            (comment as DCCommentBModel).comment
                        }
                    }
                    // A fresh append only refreshes the comments, using a copy of the list.
                    // Otherwise the whole comment list is loaded.
                    if (isToAppendFreshComments) {
                        (callBackListener as OnDoctalkNewDetailListener).updateCommentsOnly(
                            ArrayList(
                                commentList!!
                            )
                        )
                    } else {
                        (callBackListener as OnDoctalkNewDetailListener).loadCommentList(
                            commentList ?: ArrayList()
                        )
                    }
                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    TAG
                    isAlreadyInProgress = false
                }

                override fun onException(t: Throwable) {
                    isAlreadyInProgress = false
                }
            })
    }

    // endregion
}
