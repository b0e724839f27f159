package com.qualetro.mychat.ui.feed.viewModel

import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnActivityCallBacks
import com.qualetro.listener.OnChannelStatusUpdated
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetail
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.MaskMapperV1
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnFeedDetailUpdateListener
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.listener.OnGrandRoundGenericListener
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCFeedAdapterVM : DCFeedAdapterPVM(){
    private var analyticsScreenName: String? = null

    override fun initData(
        data: Any?,
        viewType: Int?,
        listener: Any?,
        mScreenType: Int,
        subtypeIdentifier: String,
        subtypeTarget: String,
        subtypeUrl: String,
        analyticsScreenName: String?
    ) {
        // The listener must be an OnFeedAdapterListener. Any other value, including null, throws
        // here before any state is set.
        this.callBackListener = listener as OnFeedAdapterListener
        this.mActivity = ApplicationLifecycleManager.mActivity
        // Only a DCFeedBModel is bound. For other data, only the listener and activity are stored.
        if (data is DCFeedBModel) {
            this.bModel = data
            isMe = (data).isMe
            productId = (data).feedId
            this.subtypeIdentifier = subtypeIdentifier
            this.subtypeTarget = subtypeTarget
            this.subtypeUrl = subtypeUrl
            this.analyticsScreenName = analyticsScreenName
            textCommentButton = DCLocale.instance.k1131
            pinnedText = DCLocale.instance.k1840
            // taggedUsers must be non-null here, or the cast fails.
            listTaggedUsers = (data).taggedUsers as MutableList<Any>
            screenType = mScreenType
            feedViewType = viewType
            var communityId =
                DCSharedPrefUtils.instance.getFromPreferences("PREF_COMMUNITY_ID")
            // The pinned label needs product_type 1, isPinned 1 and a non-empty stored community
            // id.
            toShowPinned = (bModel as? DCFeedBModel)?.run {
                product_type == 1 && isPinned == 1 && communityId != null && communityId.isNotEmpty()
            } ?: false
            // Header, editor-choice and tagged-user setup runs only for view types 3, 4, 5 and 6.
            // Every other type gets the header and heading image turned off.
            if (viewType == 3 || viewType == 4 || viewType == 6 || viewType == 5) {
                // A failure while reading the header is only logged. Fields assigned before the
                // failure keep their new values.
                try {
                    istTypeHeader = (data as DCFeedBModel).header?.isToShowHeader
                    headingText = data.header?.headerTitle
                    if (istTypeHeader == true) {
                        // Without a heading text the header is only shown for posts that are not pinned
                        toShowHeader = if (headingText.isNullOrEmpty())
                            (bModel as? DCFeedBModel)?.isPinned != 1
                        else true
                    }
                    headingDrawable = data.header?.headerImageDrawable
                    // The heading image follows the header flag, not whether headerImageDrawable
                    // is present.
                    toShowHeadingImage = data.header?.isToShowHeader
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // The editor listing layout needs both the header flag and is_ec_product == 1.
                if (istTypeHeader == true && (bModel as? DCFeedBModel)?.editorChoiceData != null) {
                    if ((bModel as? DCFeedBModel)?.editorChoiceData?.is_ec_product == 1) {
                        toShowEditorLayoutListing = true
                    }
                }

                if ((data as DCFeedBModel).taggedUsers != null && (data as DCFeedBModel).taggedUsers!!.isNotEmpty()) {
                    taggedUserTitle = DCLocale.instance.k790
                    toShowTaggedUsers = true
                    taggedLink =
                        DCGlobalUtil.getTaggedUsersForSetLink(data.taggedUsers as java.util.ArrayList<DCAppUserBModel>)
                    taggedSpanned =
                        DCGlobalUtil.getTaggedUsersForSetText(data.taggedUsers as java.util.ArrayList<DCAppUserBModel>)
                }
                // For view type 4, an editor-choice post shows the full editor layout in place of
                // the listing layout and the header set just above.
                if (viewType == 4) {
                    if ((bModel as? DCFeedBModel)?.editorChoiceData?.is_ec_product == 1) {
                        toShowEditorLayout = true
                        toShowEditorLayoutListing = false
                        istTypeHeader = false
                    }
                }
                // View type 6 turns off the header, both editor layouts, the normal post and the
                // heading image, whatever was computed above.
                if (viewType == 6) {
                    istTypeHeader = false
                    toShowEditorLayout = false
                    toShowEditorLayoutListing = false
                    normalPost = false
                    toShowHeadingImage = false
                }
            } else {
                istTypeHeader = false
                toShowHeadingImage = false
            }
            // A null or blank color or icon falls back to the fixed defaults, and a missing
            // highlight text falls back to the fixed title.
            mEditorTitle = ((bModel as? DCFeedBModel)?.editorChoiceData?.headers?.highlightText ?: "Editor's Choice")
            val hex = (bModel as? DCFeedBModel)?.editorChoiceData?.headers?.color
            mEditorHeaderColor =
                if (hex.isNullOrBlank()) "#6660D67F" else (bModel as? DCFeedBModel)?.editorChoiceData?.headers?.color
            mEcImageIcon =
                if ((bModel as? DCFeedBModel)?.editorChoiceData?.headers?.images?.icon.isNullOrBlank()) "error.svg" else (bModel as? DCFeedBModel)?.editorChoiceData?.headers?.images?.icon
            feedId = data.feedId
            anonymous = data.isAnonymous

            if (data.user != null) {
                userName = data.user?.mName
                userProfilePic = data.user?.mPhoto
                userCustomId = data.user?.mCustomId
                userSpeciality = data.user?.mSpeciaityName
            }

            // Screen types 2, 3 and 5 share the feed detail screen resource. All other types get
            // 0.
            analyticScreenType = when (mScreenType) {
                2 -> R.string.analytic_screen_feed_detail
                3 -> R.string.analytic_screen_feed_detail
                5 -> R.string.analytic_screen_feed_detail
                else -> 0
            }
            analyticsShareOpinionScreenType = when (mScreenType) {
                100 -> R.string.analytic_screen_grand_round
                else -> 0
            }
            postType = DCGlobalUtil.getMainMediaType((bModel as? DCFeedBModel)?.mediaList)
            postSpeciality =
                DCGlobalUtil.appendSpeciality((bModel as? DCFeedBModel)?.specialityList)
            // Screen type 2 builds its analytics from postType and postSpeciality, so those two
            // must be computed before this block.
            if (mScreenType == 2) {
                analytics = DcAnalyticsBModel().apply {
                    mainScreenType = viewType
                    screenName = R.string.analytic_screen_feed_detail
                    productType = 1
                    if (data != null) productTypeId = data.feedId
                    this.data = DcAnalyticDataBuilder.dataForFeedVisit(postType, postSpeciality)
                }
            }
            // 0 likes shows k851 alone, 1 like shows "1 " plus k492, and 5 likes shows "5 " plus
            // k195.
            textLikes = when (data.totalLikes) {
                0 -> DCLocale.instance.k851
                1 -> "${data.totalLikes} ${DCLocale.instance.k492}"
                else -> "${data.totalLikes} ${DCLocale.instance.k195}"
            }
            showComment = ((data.isCommentEnable ?: 0) == 1)
            // No comments gives empty text.
            textComments = when (data.totalComments) {
                0 -> ""
                1 -> "${data.totalComments} ${DCLocale.instance.k495}"
                else -> "${data.totalComments} ${DCLocale.instance.k196}"
            }


            // The like and comment row is hidden only when both texts are empty.
            toShowCommentLikeView =
                !(DCValidation.isInputPurelyEmpty(textLikes) && DCValidation.isInputPurelyEmpty(
                    textComments
                ))
            feedContent = data.content
            textFeedTitle = data.title
            toShowFeedTitle = !DCValidation.isInputPurelyEmpty(textFeedTitle)
            listTaggedSpeciality = (data.specialityList as MutableList<Any>?) ?: mutableListOf()
            listPoll = data.pollList
            listMedia = data.mediaList as MutableList<Any>
            isFeedLiked = DCGlobalUtil.getBooleanValueFromInt(data.isLiked)
            commentEnabled = DCGlobalUtil.getBooleanValueFromInt(data.isCommentEnable)
            isBookmarked = DCGlobalUtil.getBooleanValueFromInt(data.isBookmarked)
            toShowFeedDescription = if (!feedContent.isNullOrBlank()) true else false

            lConnectText = ""


            textLikeButton =
                if (isFeedLiked!!) DCLocale.instance.k212 else DCLocale.instance.k197
            textBookmarkButton =
                if(isBookmarked!!) DCLocale.instance.k213 else DCLocale.instance.k198


            textRepostButton = DCLocale.instance.k1865

            pollAdded = DCGlobalUtil.getBooleanValueFromInt(data.pollStatus)
            textShareButton = DCLocale.instance.k199
            textCommentInputHint = DCLocale.instance.k200
            isToShowMoreCommentButton = data.isToShowMoreComments
            // isToShowMoreComments must be non-null. Exactly one remaining comment uses k496, and
            // any other count uses k201, with the number substituted in.
            if (isToShowMoreCommentButton!!)
                textViewMoreCommentsButton =
                    if (data.totalRemainingCommentsToShow == 1) DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                        DCLocale.instance.k496,
                        data.totalRemainingCommentsToShow
                    )
                    else DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                        DCLocale.instance.k201,
                        data.totalRemainingCommentsToShow
                    )

            listComment = data.commentsArray as MutableList<Any>

            // Only the first media item decides the preview, matched on fileType ignoring case. An
            // unmatched type leaves singleImageUrl and both icons as they were, with audio false.
            if (viewType == 4) {
                showMediaInSearch = (listMedia != null && listMedia!!.size > 0)
                if (showMediaInSearch) {
                    audio = false
                    // listMedia must really be an ArrayList of DCMediaBModel for these casts to
                    // hold.
                    if ((listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.fileType?.equals("image",true) == true) {
                        singleImageUrl = (listMedia as java.util.ArrayList<DCMediaBModel>)[0].fileUrl
                        showPdfIcon = false;
                        showPlayIcon = false;
                    } else if ((listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.fileType?.equals("audio",true) == true) {
                        singleImageUrl = ""
                        showPlayIcon = true
                        showPdfIcon = false
                        audio = true
                    } else if ((listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.fileType?.equals("video",true) == true) {
                        singleImageUrl = (listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.preview_url
                        showPlayIcon = true;
                        showPdfIcon = false;
                    } else if ((listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.fileType?.equals("document",true) == true) {
                        singleImageUrl = (listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.preview_url
                        showPlayIcon = false;
                        showPdfIcon = true;
                    } else if ((listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.fileType?.equals("youtube",true) == true) {
                        // For this type, fileUrl is used as a path segment of the thumbnail
                        // address, not as a full address.
                        singleImageUrl =
                            "https://img.youtube.com/vi/" + (listMedia as java.util.ArrayList<DCMediaBModel>).getOrNull(0)?.fileUrl + "/0.jpg"
                        showPlayIcon = false;
                        showPdfIcon = false;
                    }
                }
            }

            if ((data).mMetaBModel != null) {
                toShowMeta = true
                metaVM = DCMetaVM()
                metaData = data.mMetaBModel
            } else toShowMeta = false



            // View type 2 is outside the header branch above, so tagged users are set up again
            // here. The detail listener is a single global field, so binding another detail item
            // replaces it.
            if (viewType == 2) {
                listSuggestion = data.suggestionBModel
                if (data.taggedUsers != null && data.taggedUsers!!.isNotEmpty()) {
                    taggedUserTitle = DCLocale.instance.k790
                    toShowTaggedUsers = true
                    taggedLink = DCGlobalUtil.getTaggedUsersForSetLink(data.taggedUsers as java.util.ArrayList<DCAppUserBModel>)
                    taggedSpanned = DCGlobalUtil.getTaggedUsersForSetText(data.taggedUsers as java.util.ArrayList<DCAppUserBModel>)
                }

                /* Feed detail listener ... */

                DCGlobalDataHolder.feedDetailUpdateListener =
                    object : OnFeedDetailUpdateListener {
                        // The bound model is swapped for the model delivered with the loaded
                        // comments. The more-comments text follows the same singular and plural
                        // rule as the first bind.
                        override fun onCommentLoaded(feedId: Int?, data: Any?) {
                            bModel = data as DCFeedBModel
                            isToShowMoreCommentButton = data.isToShowMoreComments
                            if (isToShowMoreCommentButton!!)
                                textViewMoreCommentsButton =
                                    if (data.totalRemainingCommentsToShow == 1) DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                                        DCLocale.instance.k496,
                                        data.totalRemainingCommentsToShow
                                    )
                                    else DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                                        DCLocale.instance.k201,
                                        data.totalRemainingCommentsToShow
                                    )
                            listComment = data.commentsArray as MutableList<Any>
                            (callBackListener as OnFeedAdapterListener).commentListFetched(listComment)
                        }
                        override fun onSuggestionLoaded(feedId: Int?, data: Any?) {
                            bModel = data as DCFeedBModel
                            listSuggestion = data.suggestionBModel
                            (callBackListener as OnFeedAdapterListener).onSuggestionLoaded(listSuggestion)
                        }
                    }
                // On view type 2, an editor-choice post always uses the full editor layout, never
                // the listing.
                if((bModel as? DCFeedBModel)?.editorChoiceData?.is_ec_product == 1){
                    toShowEditorLayout = true
                    toShowEditorLayoutListing = false
                }
            }
            var totalCommentNotSaved: Int
            // When no more-comments button is shown, the last loaded comment carries the remaining
            // count instead. For example, totalComments 12 with 3 loaded marks the third comment
            // with toShowViewMoreOption and totalRemainingCount 9. This writes into the data model
            // itself, and commentsArray must be non-null here.
            if (isToShowMoreCommentButton!!.not() && viewType != 2) {
                totalCommentNotSaved =
                    (data.totalComments.minus(data.commentsArray!!.size))
                if (totalCommentNotSaved > 0 && listComment != null && listComment!!.isNotEmpty()) {
                    data.commentsArray!![data.commentsArray!!.size - 1].toShowViewMoreOption =
                        true
                    data.commentsArray!![data.commentsArray!!.size - 1].totalRemainingCount =
                        totalCommentNotSaved
                }
            }
            // Only update code 1 is handled, and its object must be an Int bookmark status. The UI
            // is refreshed only when the status actually differs.
            data.registerUpdateCallBackListener(object : OnValueUpdateViaBroadcastListener {
                override fun valueUpdated(i: Int?, updatedObject: Any?) {
                    if (i == 1) {
                        val updatedBookMark = DCGlobalUtil.getBooleanValueFromInt(updatedObject as Int)
                        if (isBookmarked != updatedBookMark) {
                            isBookmarked = updatedBookMark
                            updateUIComponentForBookmark()
                        }


                    }
                }
            })

            isToShowVerifyCard = data.verifyCard != null
            // Heading and description are joined by a line break, and the heading is used alone
            // when the description is empty.
            if (isToShowVerifyCard!!) {
                textVerifyText = if (!DCValidation.isInputPurelyEmpty(data.verifyCard?.descriptionText))
                    "${data.verifyCard?.headingText}\n${data.verifyCard?.descriptionText}"
                else
                    data.verifyCard?.headingText
                textVerifyButtonText = (data.verifyCard?.button?.run { text }
                    ?: null) as String?
            }

            publisherDataModel = this.getPublisherData(data)
            // Masking is skipped for view type 2. The mask fields change only when mask returns a
            // result.
            if (viewType != 2) {
                MaskMapperV1.mask(data.channel, data.handler)?.apply {
                    maskedItem = isMasked
                    toShowMaskedButton = buttonVisibility
                    toShowMaskedText = isMasked
                    maskedTitleText = titleText?.title ?: ""
                    maskedText = text?.title ?: ""
                }
            }
            // Initialize feed by channel
            if (data.channel != null ) {
                isTypeChannel = true
                channelBModel = data.channel
                toShowStoryHighligter = data.channel != null && data.channel?.isStoryAvailable == 1
                if (data.channel?.channelId != null) channelId = data.channel?.channelId!!
                channelNameText = data.channel?.title
                channelPoweredBy = data.channel?.poweredByLabel + " " + data.channel?.poweredName
                channelThumb = data.channel?.channelLogo
                // time
                showchannelTime =
                    if (DCGlobalUtil.getBooleanValueFromInt(data.flags?.isToShowTime)) {
                        val date = data.dateOfUpdation
                        date == null ||
                                date != 0L
                    } else false

                channelTime = DateUtil.getTimeGeneric(data.dateOfCreation)
                // status of channel feed type subscribe or not

                (channelBModel as DCChannelBModel).registerUpdateSubscribeStatus(object :
                    OnChannelStatusUpdated {
                    override fun updateSubscribeStatus(
                        i: Int,
                        channelFollow: Boolean,
                        isProductViewParam: Boolean,
                        subscribeButton: Boolean
                    ) {
                        // Status changes for other channels are ignored. On unfollow, screen type
                        // 103 still keeps isChannelSubscribed true. The grand round listener
                        // registered for this feed id is told the new state. isProductView must be
                        // non-null on this path, and the alert is shown only for view type 2 when
                        // isProductView is 0.
                        if (channelId == i) {
                            if (channelFollow) {
                                isChannelSubscribed = true
                                updateSubscribeBtnUI(true)
                            } else {
                                isChannelSubscribed = mScreenType == 103
                                DCGlobalDataHolder.grandRoundItemListener[(bModel as? DCFeedBModel)?.feedId]?.channelSubscribed(
                                    isChannelSubscribed
                                )
                                updateSubscribeBtnUI(false)
                                isProductView =
                                    (channelBModel as DCChannelBModel).isProductView!!
                                if (isProductView == 0) {
                                    //doctalk channel subscribe alert
                                    if (viewType == 2)
                                        showAlert(true)
                                }
                            }
                        }
                    }

                })

                // Screen type 103 always counts as subscribed. Otherwise, a channel whose
                // subscribedButtonFlag is off is treated as subscribed. subscribedButtonFlag must
                // be non-null on this path.
                if (mScreenType == 103)
                    isChannelSubscribed = true
                else if (DCGlobalUtil.getBooleanValueFromInt(data.channel?.subscribedButtonFlag!!)) {
                    if (data.channel?.isSubscribed == 1) {
                        isChannelSubscribed = true
                        updateSubscribeBtnUI(isChannelSubscribed)
                    } else if (data.channel?.isSubscribed != null && data.channel?.isSubscribed == 1) {
                        isChannelSubscribed = true
                        updateSubscribeBtnUI(isChannelSubscribed)
                    } else {
                        isChannelSubscribed = false
                        isProductView =
                            (bModel as? DCFeedBModel)?.channel?.isProductView ?: 0
                        updateSubscribeBtnUI(isChannelSubscribed)
                        // The callback is stored under the feed detail fragment's TAG, so a later
                        // bind replaces it. showDialog turns false on pause or destroy and true
                        // for every other state.
                        if (viewType == 2)
                            DCGlobalUtil.hashMapActivityCallbacks.put(
                                DCFragmentFeedDetail.TAG,
                                object : OnActivityCallBacks {
                                    override fun currenState(state: Int) {
                                        when (state) {
                                            DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONDESTROY, DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONPAUSE -> {
                                                showDialog = false
                                            }
                                            else -> {
                                                showDialog = true
                                            }
                                        }
                                    }
                                }
                            )
                    }
                } else isChannelSubscribed = true
            }
            // View types other than 2 register under their feed id in grandRoundItemListener,
            // replacing any earlier entry for that id. View type 2 instead registers a listener
            // that ignores every event in detailListener.
            if (viewType != 2)
                DCGlobalDataHolder.grandRoundItemListener[(bModel as? DCFeedBModel)?.feedId] =
                    object : OnGrandRoundGenericListener {
                        override fun channelSubscribed(status: Boolean) {
                            if (isTypeChannel) {
                                val updateData = bModel as? DCFeedBModel
                                if (updateData != null)
                                    if (updateData.channel?.isSubscribed != null && updateData.channel?.isSubscribed == 1) {
                                        if (status) updateSubscribeBtnUI(true)
                                        else updateSubscribeBtnUI(false)
                                    }
                            }
                        }
                        // The bound comment list is replaced by a list holding only the new
                        // comment, not appended to. The model's commentsArray gets the same list
                        // object as listComment.
                        override fun onCommentAdded(comment: Any?) {
                            val newComments = mutableListOf<Any>()
                            newComments.clear()
                            newComments.add(comment as DCCommentBModel)
                            (bModel as? DCFeedBModel)?.commentsArray =
                                newComments as? MutableList<DCCommentBModel>
                            this@DCFeedAdapterVM.listComment?.clear()
                            this@DCFeedAdapterVM.listComment = newComments
                            if (checkListnerIsValid(updateListener))
                                (updateListener as OnGrandRoundGenericListener).onCommentAdded(comment)

                        }

                        // Nothing changes unless the edited comment's id is among the loaded
                        // comments. Listeners are told through onCommentAdded, not a separate edit
                        // call.
                        override fun onCommentEdit(comment: Any?) {
                            val comments =
                                (bModel as? DCFeedBModel)?.commentsArray
                            val newComments = mutableListOf<Any>()
                            if (!comments.isNullOrEmpty())
                                for (commentEdit in comments) {
                                    if (commentEdit.commentId == (comment as DCCommentBModel).commentId) {
                                        newComments.add(comment)
                                        (bModel as? DCFeedBModel)?.commentsArray =
                                            newComments as MutableList<DCCommentBModel>
                                        this@DCFeedAdapterVM.listComment?.clear()
                                        this@DCFeedAdapterVM.listComment = newComments
                                        if (checkListnerIsValid(updateListener))
                                            (updateListener as OnGrandRoundGenericListener).onCommentAdded(comment)
                                        break
                                    }

                                }
                        }

                        override fun onCommentLiked(
                            commentId: Int?,
                            status: Int?,
                            totalLike: Int?
                        ) {
                            val comments =
                                (bModel as? DCFeedBModel)?.commentsArray
                            val newComments = mutableListOf<Any>()
                            if (!comments.isNullOrEmpty())
                                // Like count and status are changed in place on the matching
                                // comment. The model and listComment are then reduced to that one
                                // comment, and the break ends the loop right after the looped list
                                // is cleared.
                                for (commentLike in comments) {
                                    if (commentLike.commentId == commentId) {
                                        commentLike.totalCommentLike = totalLike
                                        commentLike.commentLikeStatus = status
                                        newComments.add(commentLike)
                                        (bModel as? DCFeedBModel)?.commentsArray?.clear()
                                        (bModel as? DCFeedBModel)?.commentsArray =
                                            newComments as MutableList<DCCommentBModel>
                                        this@DCFeedAdapterVM.listComment?.clear()
                                        this@DCFeedAdapterVM.listComment = newComments
                                        if (checkListnerIsValid(updateListener))
                                            (updateListener as OnGrandRoundGenericListener).onCommentAdded(commentLike)
                                        break
                                    }

                                }
                        }

                        // The total is lowered whether or not a matching comment was found in the
                        // loaded list. For example, totalComments 4 becomes 3, and a total already
                        // at 0 stays at 0. Both the model's comment list and listComment end up
                        // empty after a removal.
                        override fun onCommentRemoved(comment: Any?) {
                            val comments =
                                (bModel as? DCFeedBModel)?.commentsArray
                            if (!comments.isNullOrEmpty()) {
                                // The break must follow the clear, because the list being looped
                                // over is the one just cleared.
                                for (commentEdit in comments) {
                                    if (commentEdit.commentId == (comment as DCCommentBModel).commentId) {
                                        (bModel as? DCFeedBModel)?.commentsArray?.clear()
                                        this@DCFeedAdapterVM.listComment?.clear()
                                        if (checkListnerIsValid(updateListener))
                                            (updateListener as OnGrandRoundGenericListener).onCommentRemoved(comment)
                                        break
                                    }
                                }
                            }

                            // bModel must be a DCFeedBModel here, since this cast is not a safe
                            // one.
                            if ((bModel as DCFeedBModel).totalComments > 0) {
                                (bModel as? DCFeedBModel)?.totalComments =
                                    ((bModel as? DCFeedBModel)?.totalComments ?: 0) - 1
                                (bModel as? DCFeedBModel)?.commentsArray?.clear()
                                updateCommentCount((bModel as? DCFeedBModel)?.totalComments)
                            }
                        }


                        override fun replyAdded(commentId: Int?, reply: Any?) {

                        }

                        override fun onReplyEdit(commentId: Int?, reply: Any?) {

                        }

                        override fun onReplyLiked(
                            commentId: Int?,
                            replyId: Int?,
                            replyLikeStatus: Int?,
                            totalReplyLike: Int?
                        ) {

                        }

                        override fun onReplyRemoved(commentId: Int?, reply: Any?) {

                        }

                        override fun pollUpdated(list: MutableList<Any?>) {
                            (bModel as? DCFeedBModel)?.pollList =
                                list as MutableList<Any>
                            (bModel as? DCFeedBModel)?.pollStatus = 1
                            this@DCFeedAdapterVM.pollAdded = true
                            if (checkListnerIsValid(updateListener))
                                (updateListener as OnGrandRoundGenericListener).pollUpdated(list)
                        }

                        override fun updateBookmark(bookmarkStatus: Int?) {
                            (bModel as? DCFeedBModel)?.isBookmarked = bookmarkStatus
                            isBookmarked =
                                DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isBookmarked)
                            updateUIComponentForBookmark()
                            (this@DCFeedAdapterVM.callBackListener as OnFeedAdapterListener).bookMarked(
                                true,
                                isBookmarked
                            )
                        }

                        // The model's remaining-comment count is recomputed before the comment UI
                        // refreshes.
                        override fun updateCommentCount(totalCommentCount: Int?) {
                            (bModel as? DCFeedBModel)?.totalComments = totalCommentCount ?: 0
                            (bModel as? DCFeedBModel)?.updateRemainingCommentToShow()
                            updateUIComponentForComment()
                            if (checkListnerIsValid(updateListener))
                                (updateListener as OnGrandRoundGenericListener).updateCommentCount(totalCommentCount)

                        }

                        // totalCount must be non-null.
                        override fun updateLike(likeStatus: Int?, totalCount: Int?) {
                            (bModel as? DCFeedBModel)?.isLiked = likeStatus
                            isFeedLiked =
                                DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isLiked)
                            (bModel as? DCFeedBModel)?.totalLikes = totalCount!!
                            updateUIComponentForLike()
                            (this@DCFeedAdapterVM.callBackListener as OnFeedAdapterListener).liked(
                                true,
                                isFeedLiked
                            )

                            if (checkListnerIsValid(updateListener))
                                (updateListener as OnGrandRoundGenericListener).updateLike(likeStatus, totalCount)

                        }

                        // Despite the name, this also raises the feed's comment total by one for
                        // the matching comment. For example, totalComments 7 becomes 8. The raised
                        // total is pushed through updateCommentCount only when updateListener is
                        // valid, because that call sits inside the same braces. The matching
                        // comment's loaded replies are cleared, and the list shrinks to that
                        // single comment.
                        override fun updateReplyCount(commentId: Int?, totalCount: Int?) {
                            val comments =
                                (bModel as? DCFeedBModel)?.commentsArray
                            val newComments = mutableListOf<Any>()
                            if (!comments.isNullOrEmpty())
                                for (commentLike in comments) {
                                    if (commentLike.commentId == commentId) {
                                        commentLike.totalCommentReply = totalCount
                                        commentLike.toShowViewMoreOption =false
                                        commentLike.commentReply?.clear()
                                        newComments.add(commentLike)
                                        (bModel as? DCFeedBModel)?.commentsArray?.clear()
                                        (bModel as? DCFeedBModel)?.commentsArray =
                                            newComments as MutableList<DCCommentBModel>
                                        this@DCFeedAdapterVM.listComment?.clear()
                                        this@DCFeedAdapterVM.listComment = newComments
                                        (bModel as DCFeedBModel).totalComments ++
                                        if (checkListnerIsValid(updateListener)) {
                                            (updateListener as OnGrandRoundGenericListener).onCommentAdded(commentLike)
                                        updateCommentCount((bModel as? DCFeedBModel)?.totalComments)
                                    }
                                        break
                                    }

                                }

                        }
                    }
            else
                DCGlobalDataHolder.detailListener[(bModel as? DCFeedBModel)?.feedId] =
                    object : OnGenericCommentListener {
                        override fun onCommentAdded(comment: Any?) {
                        }

                        override fun onCommentEdit(comment: Any?) {
                        }

                        override fun onCommentLiked(commentId: Int?, status: Int?, totalLike: Int?) {
                        }

                        override fun onCommentRemoved(comment: Any?) {
                        }

                        override fun replyAdded(commentId: Int?, reply: Any?) {
                        }

                        override fun onReplyEdit(commentId: Int?, reply: Any?) {
                        }

                        override fun onReplyLiked(
                            commentId: Int?,
                            replyId: Int?,
                            replyLikeStatus: Int?,
                            totalReplyLike: Int?
                        ) {
                        }

                        override fun onReplyRemoved(commentId: Int?, reply: Any?) {
                        }
                    }

            // A null repostInfo leaves repostAvailable unchanged. An available repost with no
            // repostContent stays available with no repost list.
            if (data.repostInfo != null) {
                if (data.repostInfo?.isAvailable == 1) {
                    repostAvailable = true
                    if (data.repostContent != null) {
                        try {
                            var dataObj : Any ? = null
                            // The repost text is set before parsing, so it stays even if reading
                            // the content fails.
                            updateRepostsText()
                            val feedData = data.repostContent?.feedData
                            if (feedData != null) {
                                dataObj = DCGlobalUtil.setAsRepost(feedData)
                                listRepost = mutableListOf(dataObj) as MutableList<Any>

                                // Product id and type are taken only for these three model types.
                                // Any other result leaves them unchanged.
                                if (dataObj is  DCFeedBModel) {
                                    this.repostProductId = (dataObj as DCFeedBModel).feedId
                                    this.repostProductType = (dataObj as DCFeedBModel).product_type
                                } else if (dataObj is  DcDocTalkBModel) {
                                    this.repostProductId = (dataObj as DcDocTalkBModel).id
                                    this.repostProductType = (dataObj as DcDocTalkBModel).productType
                                }else if (dataObj is  DCClinicalResourcesBModel) {
                                    this.repostProductId = (dataObj as DCClinicalResourcesBModel).id
                                    this.repostProductType = (dataObj as DCClinicalResourcesBModel).productType
                                }
                            }
                        } catch (e: Exception) {
                            // A repost that cannot be read is left out
                        }
                    }
                } else {
                    repostAvailable = false
                }
            }
        }
    }

}
