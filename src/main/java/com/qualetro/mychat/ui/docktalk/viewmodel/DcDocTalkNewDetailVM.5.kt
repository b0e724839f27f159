package com.qualetro.mychat.ui.docktalk.viewmodel

import android.os.Handler
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.DocTalkRepo
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.DocTalkRunnable
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.DCValidation
import java.util.Calendar
import src.dcapputils.network.DCNFSocket
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcDocTalkNewDetailVM : DcDocTalkNewDetailPVM() {

    companion object {
        /**
         * Held in the companion, so every instance of this view model shares the same object.
         */
        var model: DcDocTalkBModel = DcDocTalkBModel()
    }

    override fun addComment() {
        // Ignores taps while a send is still running and input that is empty or only whitespace,
        // so one comment is never posted twice.
        if (isAlreadyInProgress || DCValidation.isInputPurelyEmpty(addingComment)) return

        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity);
        // Only a live video with live comments turned on (isLiveComment is 1) sends the comment
        // over the socket; every other case goes through postComment.
        if ((bModel as DcDocTalkBModel).isLiveComment != null && (bModel as DcDocTalkBModel).isLiveComment == 1 && (bModel as DcDocTalkBModel).videoStatus == "live") {
            isAlreadyInProgress = true
            addCommentToSocket()
            return
        }

        // Set before the request starts; success, failure and exception each clear it again, so a
        // failed send never leaves input locked.
        isAlreadyInProgress = true

        (bModel as DcDocTalkBModel).postComment(addingComment, mProgressState, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                (callBackListener as OnDoctalkNewDetailListener)?.clearInputedText()

                toShowCommentList = true

                if (commentList == null || commentList.isNullOrEmpty())
                    // The newest comment always goes to position 0, at the top of the list.
                    commentList?.add(0, data!!);
                else
                    commentList?.add(0, data!!);

                (callBackListener as OnDoctalkNewDetailListener)
                        ?.onNewCommentAdded(commentStartingPosition, data)

                var model = bModel as? DcDocTalkBModel

                // grand round items shown elsewhere are told about the new comment
                if (model != null && model?.productType != null && model?.productType == 24) {
                    var id = model!!.id
                    DCGlobalDataHolder.grandRoundItemListener?.get(id)?.onCommentAdded(data)
                    DCGlobalDataHolder.grandRoundItemListener?.get(id)?.updateCommentCount(model!!.totalComments)
                }
                isAlreadyInProgress = false
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                isAlreadyInProgress = false
            }

            override fun onException(t: Throwable?) {
                isAlreadyInProgress = false
            }
        })
    }

    override fun addCommentToSocket() {
        // Socket type and parentProductType default to 24 and become 27 only when videoModuleType
        // is 27.
        var type = 24;
        var videoModuleType = (bModel as DcDocTalkBModel).videoModuleType
        if (videoModuleType == 27) {
            type = 27;
        }

        var analyticsModel = DcAnalyticsBModel()
        analyticsModel.screenName = R.string.analytic_screen_webinar_detail
        analyticsModel.eventName = R.string.analytic_event_webinar_comment_post
        // Analytics always reports product type 27, whatever the type above is.
        analyticsModel.productType = 27
        analyticsModel.productTypeId = (bModel as DcDocTalkBModel).id
        analyticsModel.data = analyticData
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsModel, true)

        // unique id of the comment: token, current time and webinar id
        var typeId = DCGlobalDataHolder.myTokenId + "" + Calendar.getInstance().getTimeInMillis() + "-" + (bModel as DcDocTalkBModel).id
        // The trimmed text goes to the socket, while the local copy below keeps the text as typed.
        DCNFSocket.addComment(roomName, addingComment?.trim(), typeId, type, (bModel as DcDocTalkBModel).id)
        var commentBModel = DCCommentBModel()
        commentBModel.comment = addingComment
        // commentId 0 marks a local comment; commentUniqueId is the only key that links it to the
        // socket copy.
        commentBModel.commentId = 0
        commentBModel.commentUniqueId = typeId
        commentBModel.parentProductType = type
        commentBModel.parentProductId = (bModel as DcDocTalkBModel).id
        var mUserProfile = DCAppUserBModel()
        mUserProfile.mName = DCGlobalDataHolder.myName
        mUserProfile.mPhoto = DCSharedPrefUtils.instance?.getFromPreferences("pimage")
        mUserProfile.mCustomId = DCGlobalDataHolder.myCustomId
        mUserProfile.mSpeciaityName = DCSharedPrefUtils.instance?.getFromPreferences("primary_speciality")
        mUserProfile.mPermission = DCSharedPrefUtils.instance.getFromPreferences("user_permission");
        commentBModel.userProfile = mUserProfile
        // When the socket is down the comment is still shown, but flagged as failed.
        if (DCNFSocket.isDisconnected) {
            commentBModel.failed = true
        }
        (bModel as DcDocTalkBModel).addStaticComment(commentBModel)
        DCGlobalDataHolder.listFailedWebinarComments?.plus(commentBModel)

        toShowCommentList = true

        // With a non-empty list only one insertion is reported; otherwise the comment becomes the
        // first entry and the whole list is passed on.
        if (commentList != null && !commentList.isNullOrEmpty()) {
            (callBackListener as OnDoctalkNewDetailListener)
                    ?.onNewCommentAdded(commentStartingPosition, commentBModel)
            (callBackListener as OnDoctalkNewDetailListener)
                    ?.scrollToPosition(commentStartingPosition)
        } else {
            commentList?.add(0, commentBModel);
            (callBackListener as OnDoctalkNewDetailListener)
                    ?.onCommentListAdded(commentStartingPosition, commentList)
            (callBackListener as OnDoctalkNewDetailListener)
                    ?.scrollToPosition(commentStartingPosition)
        }
        // Cleared right away, because the socket send does not wait for any reply.
        isAlreadyInProgress = false
        (callBackListener as OnDoctalkNewDetailListener)?.clearInputedText()
    }

    override fun alertChannelWork() {
        TAG
        DCGlobalDataHolder.showSubscribeDialog?.dialogDismissed(false)
        // If the channel's isProductView is 0, the subscribe flow runs and autoplay is turned off;
        // otherwise playback is started after 3 seconds.
        if ((bModel as DcDocTalkBModel).channelBModel != null && (bModel as DcDocTalkBModel).channelBModel!!.isProductView == 0) {
            subscribeButtonClick()
            videoAutoPlay = false
        } else {
            videoAutoPlay = true
            Handler().postDelayed(DocTalkRunnable(this, 1),3000.toLong())
        }
    }

    override fun callGetPollApi() {
        var repo = DocTalkRepo()
        repo.getPollApi((bModel as DcDocTalkBModel).productType.toString(), (bModel as DcDocTalkBModel).id.toString(), PollApiCallback(this))
    }

    override fun channelLayoutClick() {
        try {
            if (!channelLayoutClickable)
                return

            // Cleared before navigating, so repeated taps do nothing until channelLayoutClickable
            // is set again.
            channelLayoutClickable = false
            var model = bModel as? DcDocTalkBModel
            if (model != null) {
                var communityID = model?.channelBModel?.communityID
                var handler = model?.handler?.legacyId
                // A positive communityID wins over the handler's legacyId; if neither is usable,
                // the channel detail screen opens instead.
                if (communityID != null && communityID > 0 || (handler != null && handler.isNullOrEmpty()==false)) {
                    if(communityID != null && communityID > 0)
                    DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "community_detail",null,communityID.toString(), analyticsScreenName = analyticScreenName)
                    else
                        DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "community_detail",null,handler, analyticsScreenName = analyticScreenName)
                } else {
                    analyticsChannelClick()
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_channel_detail",  productId = (bModel as DcDocTalkBModel).channelBModel?.channelId, analyticsScreenName = analyticScreenName)
                }
            }
            Handler().postDelayed(DocTalkRunnable(this, 3),1000)
        } catch (e: Exception) {
            TAG
        }
    }

}
