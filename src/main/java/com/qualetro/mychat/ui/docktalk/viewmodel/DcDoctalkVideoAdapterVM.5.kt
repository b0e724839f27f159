package com.qualetro.mychat.ui.docktalk.viewmodel

import com.quarero.resourcelib.R
import com.qualetro.core.samvaad.utils.DCTimeUtils
import com.qualetro.listener.OnChannelStatusUpdated
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.utils.CommentType
import com.qualetro.mychat.ui.docktalk.utils.DoctalkCommentUtil
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.util.MaskMapperV1
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnGrandRoundGenericListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import java.io.Serializable
import java.util.ArrayList

class DcDoctalkVideoAdapterVM : DcDoctalkVideoAdapterPVM(),Serializable {

    @Suppress("UNCHECKED_CAST")
    override fun initData(model: Any?,isSingle:Boolean?, type: Int?,listener:Any?) {
        this.singleItem = isSingle
        // The listener must be a non-null OnDoctalkItemListener, or this cast throws.
        this.callBackListener = listener as OnDoctalkItemListener
        this.viewType = type
        if(model is DcDocTalkBModel) {
            bModel = model
            liked = DCGlobalUtil.getBooleanValueFromInt(model.isLiked)
            updateUIComponentForLike()
            textShareButton=DCLocale.instance.k542
            textRepostButton=DCLocale.instance.k1865
            textCommentButton = DCLocale.instance.k1131
            videoTypeAgora = model.videoType.equals("agora")
            // videoType must not be null. The agora check above yields false on null, but this one
            // throws.
            videoTypeRecorded = model.videoType!!.equals("recorded")
            toShowTime = DCGlobalUtil.getBooleanValueFromInt(model.isToShowTime)
            // Without a publish date the time is hidden, whatever isToShowTime says.
            if(model.publishDate!=null){
                mPublishedDate = DateUtil.getTimeGeneric(model.publishDate!!)
            }else{
                toShowTime=false
            }

            setEnableCommentListener(bModel)

            showDownlodTooltip = model.isToCheckForDownloadTooltip
            commentEnabled = DoctalkCommentUtil.getCommentType(model) != CommentType.NONE

            textTitle = model.title

            // specialityList must not be null, and the cast does not copy it.
            listSpeciality = model.specialityList as MutableList<Any>

            // Module type 27 is what typeWebinar checks below. A live one is handled before the
            // fields below are set.
            if(model.videoModuleType !=null && model.videoModuleType == 27){
                if(model.videoStatus=="live")
                    handleLiveWebinar()
            }
            typeWebinar = (model.videoModuleType !=null && model.videoModuleType == 27)

            toShowRepostBtn = (model.productType !=null && model.productType == 27) || (model.productType !=null && model.productType == 24)
            // On failure only istTypeHeader is reset; fields assigned before the throw keep their
            // values.
            try {
                istTypeHeader = (bModel as? DcDocTalkBModel)?.header?.isToShowHeader
                headingText = (bModel as? DcDocTalkBModel)?.header?.headerTitle
                headingDrawable = (bModel as? DcDocTalkBModel)?.header?.headerImageDrawable
                toShowHeadingImage = (bModel as? DcDocTalkBModel)?.header?.isToShowHeader
            }catch (ex :Throwable){
                ex.printStackTrace()
                istTypeHeader =false
            }

            // Cleared first so that only the upcoming branch in display mode 1 sets it.
            upcomingWebinar =false
            var videoModuleType = (bModel as? DcDocTalkBModel)?.videoModuleType
            if(videoModuleType !=null && videoModuleType == 27){
                var videoStatus=  (bModel as? DcDocTalkBModel)?.videoStatus ?: ""
                when(videoStatus){
                    "live"->{
                        // A live user count of 0 leaves the view text empty.
                        viewCountText = if(model.liveuser != 0) model.liveUserString else ""
                    }
                    "end"->{
                        viewCountText = model.viewsString
                    }
                    "upcoming"->{
                        // In display mode 1 an upcoming webinar gets the release-date header and
                        // the notify button. Otherwise the release date goes into the view-count
                        // text.
                        if(getDisplayMode() == 1){
                            var mReleasingDate =""
                            toShowTime = false
                            upcomingWebinar = true
                            releasingDateHeaderText = DCLocale.instance.k1613
                            // Without a timezone only the date and time are shown. With one, " | "
                            // and the short zone name are appended.
                            mReleasingDate = if(DCValidation.isInputPurelyEmpty(model.timezone))
                                DCTimeUtils.getDateAndTimeString(model.releaseOn)
                            else
                                DCTimeUtils.getDateAndTimeString(model.releaseOn,model.timezone)+" | "+DCTimeUtils.getShortTimeZone(model.releaseOn,model.timezone)
                            releasingDate = mReleasingDate
                            // A null notifyBModel also lands in the else branch and gets the
                            // after-click state.
                            if (model.notifyBModel?.isRegistered == 0) {
                                buttonNotifyDrawable = com.qualetro.mychat.R.drawable.ic_notification_v2_0
                                buttonNotifyMeText = model.notifyBModel?.notifyButtonText
                                notifyButtonMode = DCEnumAnnotation(2)
                            } else {
                                buttonNotifyDrawable = R.drawable.ic_tick_webinar
                                buttonNotifyMeText = model.notifyBModel?.notifyButtonTextAfterClick
                                notifyButtonMode = DCEnumAnnotation(3)
                            }
                            (callBackListener as OnDoctalkItemListener).disableNotifiyButton(false)
                        }else{
                            // Unlike the branch above, releaseOn must not be null here.
                            viewCountText = if(DCValidation.isInputPurelyEmpty(model.timezone))
                                "${DCLocale.instance.k689} ${DCTimeUtils.getDateAndTimeString(model.releaseOn!!)}"
                            else
                                "${DCLocale.instance.k689} ${DCTimeUtils.getDateAndTimeString(model.releaseOn!!,model.timezone)} | ${DCTimeUtils.getShortTimeZone(model.releaseOn,model.timezone)}"
                        }
                    }
                    else -> {
                        viewCountText = model.viewsString
                    }
                }
                toShowSeperatorForViewAndEpisode = false
                // The subheading hides when there is no view text, unless the time is shown.
                toHideSubHeading = DCValidation.isInputPurelyEmpty(viewCountText)
                if(isToHideSubHeading!! && isToShowTime) toHideSubHeading = false

                // Webinars use the banner as thumbnail rather than the media preview, and only the
                // first media item is read.
                fileThumb = model.bannerUrl

                if(model.mediaList!=null && model.mediaList?.size!!>0){
                    fileVideoUrl = model.mediaList?.get(0)?.fileUrl
                    // The duration is divided by 1000 before being formatted as seconds, so 90000
                    // becomes 90. A null duration throws.
                    timeText = DateUtil.getFormatedSeconds(model.mediaList?.get(0)?.file_time_duration!!/1000)
                }


            }else{
                if(model.mediaList!=null && model.mediaList?.size!!>0){
                    fileThumb = model.mediaList?.get(0)?.preview_url
                    fileVideoUrl = model.mediaList?.get(0)?.fileUrl
                    resumeSecond = model.mediaList?.get(0)?.resumeDuration

                    timeText = DateUtil.getFormatedSeconds(model.mediaList?.get(0)?.file_time_duration!!/1000)
                }
                if(model.isSeries==1)
                {
                    textEpisode =
                        DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k554, model.episodeIndex)
                    episodeType = true
                }else{
                    textEpisode = ""
                    episodeType = false
                }
                viewCountText=model.viewsString
                // The separator shows only when both view-more and episode are shown. The
                // subheading hides when neither is.
                toShowSeperatorForViewAndEpisode = isViewMore && isEpisodeType
                toHideSubHeading = !isViewMore && !isEpisodeType
            }
            // Type 36 overrides the thumbnail set above with the banner.
            if(model.videoModuleType !=null && model.videoModuleType == 36){
                typeSeries=true
                viewEpisodes =
                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k1010, (bModel as? DcDocTalkBModel)?.numberOfEpisode)
                fileThumb = model.bannerUrl
            }

            playing = model.isPlaying
            textPlaying = DCLocale.instance.k552
            downloaded = model.isDownloaded!!
            // With no channel autoplay is on; with a channel it follows isProductView.
            videoAutoPlay = if(model.channelBModel != null){
                if(model.channelBModel!=null){
                    DCGlobalUtil.getBooleanValueFromInt(model.channelBModel?.isProductView)
                }else{
                    false
                }
            }else true

            /******************* Upcoming webinar VideoPlay *****************/
            if(model.notifyBModel!=null &&model.notifyBModel!=null && model.notifyBModel?.isExplicitConsentMandatory !=null && model.notifyBModel?.isExplicitConsentMandatory ==1){
                videoAutoPlay = if(isVideoAutoPlay &&
                    model.notifyBModel?.isConsentDataExist==  1 &&
                    model.notifyBModel?.isConsent==1
                ){
                    true
                }else false
            }

            /******************* Text Visibility *****************/
            showTimeLayout = !isTypeWebinar!!

            if(isVideoAutoPlay)
                videoWork()

            if(isVideoAutoPlay) {
                if(isSingle!!) {
                    // The video listener is set only for a single item that is neither agora nor
                    // recorded.
                    if(!isVideoTypeAgora && !isVideoTypeRecorded){
                        setVideoListner()
                    }
                }
            }

            // This global listener is replaced on every init, so only the item initialized last
            // reacts. It recomputes autoplay from the channel alone; the consent rule above is not
            // applied again.
            DCGlobalDataHolder.enableListingVideoAutoPlayListener = object : OnBackPressHandleListener {
                override fun onBackPressed() {
                    videoAutoPlay = if(model.channelBModel != null){
                        if(model.channelBModel!=null){
                            DCGlobalUtil.getBooleanValueFromInt(model.channelBModel?.isProductView)
                        }else{
                            false
                        }
                    }else true

                    if(isVideoAutoPlay)
                        videoWork()

                    if(isVideoAutoPlay) {
                        if(isSingle!!) {
                            if(!isVideoTypeAgora && !isVideoTypeRecorded){
                                setVideoListner()
                            }
                        }
                    }
                }
            }

            /******************* Text Visibility *****************/
            if(isTypeSeries!!) {
                episodeType = false
                toShowSeperatorForViewAndEpisode = false
            }
            if(isTypeSeries != null && isTypeSeries == true) {
                showChannelLayout = false
                showChannelSubscribeLayout = false
                publisherDataModel?.isButtonVisible?.set(showChannelSubscribeLayout)
                publisherDataModel?.isViewVisible?.set(showChannelLayout)
            }else if((bModel as? DcDocTalkBModel)?.channelBModel == null && (bModel as? DcDocTalkBModel)?.handler == null) {
                showChannelLayout = false
                showChannelSubscribeLayout = false
                publisherDataModel?.isButtonVisible?.set(showChannelSubscribeLayout)
                publisherDataModel?.isViewVisible?.set(showChannelLayout)
            }else {
                publisherDataModel = (bModel as? DcDocTalkBModel)?.let { getPublisherData(it) }
                // The channel row needs a non-blank publisher title. Outside display mode 1 it
                // shows only for a single item.
                showChannelLayout = if(publisherDataModel?.title.isNullOrBlank().not()) {
                    if(getDisplayMode()!=1) {
                        isSingle!!
                    } else true
                }else false
                publisherDataModel?.isViewVisible?.set(showChannelLayout)
                mChannelName = (bModel as? DcDocTalkBModel)?.channelBModel?.title
                mPharmaName = (bModel as? DcDocTalkBModel)?.channelBModel?.poweredName
                mChannelImage = (bModel as? DcDocTalkBModel)?.channelBModel?.channelLogo
                (bModel as? DcDocTalkBModel)?.channelBModel?.registerUpdateSubscribeStatus(object:OnChannelStatusUpdated{
                    override fun updateSubscribeStatus(status: Int, isSubscribe: Boolean, isProductViewParam: Boolean, subscribedButtonFlagParam: Boolean) {
                        showChannelSubscribeLayout = if((bModel as? DcDocTalkBModel)?.channelBModel?.isSubscribed == 0 &&
                            (bModel as? DcDocTalkBModel)?.channelBModel?.subscribedButtonFlag == 1) {
                            if(getDisplayMode()!=1 && !isSingle!!) {
                                false
                            } else if(screenType == 103){
                                false
                            }else{
                                true
                            }
                        }else false

                        publisherDataModel?.isButtonVisible?.set(showChannelSubscribeLayout)

                        if(callBackListener is OnDoctalkItemListener)
                            (callBackListener as OnDoctalkItemListener).showSubscribeLayout(showChannelSubscribeLayout)
                    }

                })
                // Label and name are joined with a space, and a name alone is used as is.
                // Otherwise mPharmaName keeps the poweredName set above.
                if(!(bModel as? DcDocTalkBModel)?.channelBModel?.poweredByLabel.isNullOrBlank() && !(bModel as? DcDocTalkBModel)?.channelBModel?.poweredName.isNullOrBlank()){
                    mPharmaName = "${(bModel as? DcDocTalkBModel)?.channelBModel?.poweredByLabel} ${(bModel as? DcDocTalkBModel)?.channelBModel?.poweredName}"
                }else {
                    if(!(bModel as? DcDocTalkBModel)?.channelBModel?.poweredName.isNullOrBlank())
                    mPharmaName = "${(bModel as? DcDocTalkBModel)?.channelBModel?.poweredName}"
                }
                /******************* Subscribe Text Visibility *****************/
                showChannelSubscribeLayout = if((bModel as? DcDocTalkBModel)?.channelBModel?.isSubscribed == 0 &&
                    (bModel as? DcDocTalkBModel)?.channelBModel?.subscribedButtonFlag == 1) {
                    if(getDisplayMode()!=1 && !isSingle!!) {
                        false
                    } else if(screenType == 103){
                        false
                    }else{
                         true
                    }

                }else false
                publisherDataModel?.isButtonVisible?.set(showChannelSubscribeLayout)
            }
            // The listener hears the final subscribe visibility on every init, including the
            // branches that hide it.
            if(callBackListener is OnDoctalkItemListener)
                (callBackListener as OnDoctalkItemListener).showSubscribeLayout(showChannelSubscribeLayout)



            val maskItem = MaskMapperV1.mask((bModel as? DcDocTalkBModel)?.channelBModel, (bModel as? DcDocTalkBModel)?.handler)
            // A null mask leaves the masked fields as they were.
            maskItem?.let {
                maskedItem = it.isMasked
                toShowMaskedButton = it.buttonVisibility
                toShowMaskedText = it.isMasked
                maskedTitleText = it.titleText?.title ?: ""
                maskedText = it.text?.title ?: ""
            }

            toShowMore = viewType != null && viewType!! == 9
            // Reposts hide the header and are not treated as a normal post.
            if((bModel as? DcDocTalkBModel)?.isRepostContent() == true){
                istTypeHeader=false
                normalPost=false
            }
            initReceiver()
            // A cast keeps the same list object, so adding through listComment also changes
            // model.commentsArray.
            listComment = model.commentsArray as MutableList<Any>
            // Must run before isToShowMoreComments and totalRemainingCommentsToShow are read
            // below.
            model.updateShowMoreComment()
            toShowViewMoreComment = model.isToShowMoreComments ?: false

            viewMoreCommentsText = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k496, model.totalRemainingCommentsToShow)

            if(type!=2) {
                // One listener per item id, and a later init with the same id replaces it. Type 2
                // items register none.
                DCGlobalDataHolder.grandRoundItemListener[(bModel as? DcDocTalkBModel)?.id] =
                    object : OnGrandRoundGenericListener {

                    override fun onCommentAdded(commentAdded: Any?) {
                        // Both casts throw if commentAdded is not a DCCommentBModel or the list is
                        // not an ArrayList.
                        listComment?.add(commentAdded as DCCommentBModel)
                        (bModel as? DcDocTalkBModel)?.commentsArray = listComment as ArrayList<DCCommentBModel>
                        if(checkListenerIsValid(commentUpdateListener))
                            (commentUpdateListener as? OnGrandRoundGenericListener)?.onCommentAdded(commentAdded)
                    }

                    override fun onCommentEdit(commentAdded: Any?) {
                        val listComments = (bModel as? DcDocTalkBModel)?.commentsArray
                        var arrayOfComment = ArrayList<DCCommentBModel>()
                        if (!listComments.isNullOrEmpty()) {
                            for (comment in listComments) {
                                // On a match the whole comment list becomes a new list holding
                                // only the edited comment. With no match nothing changes and no
                                // callback fires.
                                if (comment.commentId == (commentAdded as DCCommentBModel).commentId) {
                                    arrayOfComment.add(commentAdded)
                                    (bModel as? DcDocTalkBModel)?.commentsArray= arrayOfComment
                                    listComment?.clear()
                                    listComment =arrayOfComment as MutableList<Any>
                                    if(checkListenerIsValid(commentUpdateListener))
                                        (commentUpdateListener as OnGrandRoundGenericListener).onCommentAdded(commentAdded)
                                    // Returning here ends the walk over the old list, which
                                    // listComment may share and which has just been cleared.
                                    return
                                }
                            }
                        }
                    }

                    override fun replyAdded(commentId: Int?, commentAdded: Any?) {

                    }

                    override fun onReplyEdit(replyId: Int?, commentAdded: Any?) {

                    }

                    override fun onCommentLiked(commentId: Int?, status: Int?, count: Int?) {
                        val listComments = (bModel as? DcDocTalkBModel)?.commentsArray
                        val arrayOfComment = ArrayList<DCCommentBModel>()
                        if (!listComments.isNullOrEmpty()) {
                            for (comment in listComments) {
                                // On a match the lists are replaced by a one-item list holding
                                // this comment with its new like count and status.
                                if (comment.commentId == commentId) {
                                    comment.totalCommentLike = count
                                    comment.commentLikeStatus = status
                                    arrayOfComment.add(comment)
                                    (bModel as? DcDocTalkBModel)?.commentsArray?.clear()
                                    (bModel as? DcDocTalkBModel)?.commentsArray = arrayOfComment
                                    listComment?.clear()
                                    listComment =arrayOfComment as MutableList<Any>
                                    if(checkListenerIsValid(commentUpdateListener))
                                        (commentUpdateListener as OnGrandRoundGenericListener).onCommentAdded(comment)
                                    // Return right after clearing. The loop walks the list that
                                    // was just cleared, so taking one more step would throw a
                                    // ConcurrentModificationException.
                                    return
                                }
                            }
                        }
                    }

                    override fun onReplyLiked(commentId: Int?, replyId: Int?, status: Int?, count: Int?) {

                    }

                    override fun onCommentRemoved(commentAdded: Any?) {
                        val listComments = (bModel as? DcDocTalkBModel)?.commentsArray
                        if (!listComments.isNullOrEmpty() && listComments.contains(commentAdded)) {
                            listComments.remove(commentAdded)
                        }
                        (bModel as? DcDocTalkBModel)?.totalComments = ((bModel as? DcDocTalkBModel)?.totalComments ?: 0).coerceAtLeast(1)-1
                        updateCommentCount((bModel as? DcDocTalkBModel)?.totalComments)
                        if(checkListenerIsValid(commentUpdateListener))
                            (commentUpdateListener as? OnGrandRoundGenericListener)?.onCommentRemoved(commentAdded)
                    }

                    // Removing a reply also lowers totalComments by one, floored at zero the same
                    // way.
                    override fun onReplyRemoved(commentId: Int?, commentAdded: Any?) {
                        (bModel as? DcDocTalkBModel)?.totalComments = ((bModel as? DcDocTalkBModel)?.totalComments ?: 0).coerceAtLeast(1)-1
                        updateCommentCount((bModel as? DcDocTalkBModel)?.totalComments)
                    }

                    override fun channelSubscribed(status: Boolean) {

                    }

                    override fun updateCommentCount(count: Int?) {
                        (bModel as? DcDocTalkBModel)?.totalComments = count
                        (bModel as? DcDocTalkBModel)?.updateRemainingCommentToShow()
                        updateUIComponentForComment()
                        if(checkListenerIsValid(commentUpdateListener))
                            (commentUpdateListener as OnGrandRoundGenericListener).updateCommentCount(count)
                    }

                    override fun updateLike(status: Int?, count: Int?) {
                    }

                    override fun updateReplyCount(commentId: Int?, count: Int?) {
                        val listComments = (bModel as? DcDocTalkBModel)?.commentsArray
                        if (!listComments.isNullOrEmpty()) {
                            for (comment in listComments) {
                                if (comment.commentId == commentId) {
                                    comment.totalCommentReply = count
                                    comment.toShowViewMoreOption = false
                                    (bModel as? DcDocTalkBModel)?.totalComments=((bModel as? DcDocTalkBModel)?.totalComments?.plus(1))
                                    if(checkListenerIsValid(commentUpdateListener)) {
                                        (commentUpdateListener as OnGrandRoundGenericListener).onCommentAdded(
                                            comment
                                        )
                                        updateCommentCount((bModel as? DcDocTalkBModel)?.totalComments)
                                    }
                                    return
                                }
                            }
                        }
                    }

                    override fun updateBookmark(status: Int?) {

                    }

                    override fun pollUpdated(list: List<Any>) {
                    }
                }
            }

        }
    }

}
