/*
 * Backs one comment row in a list: initData copies a DCCommentBModel into the bindable display
 * fields inherited from DCCommentAdapterPVM, such as counts, labels, tag, visibility flags and
 * failed state, and registers callbacks that keep those fields current. Later clicks read the same
 * bModel to navigate, log analytics through the shared analyticsInfo, or start network actions.
 * Screen types 4 and 5 treat the row as a live-sent message with sent, failed and resend state,
 * while every other type gets the full comment UI with tags, reply button, votes and replies.
 * initData has to run before the click handlers and refreshVoteState, which cast bModel to
 * DCCommentBModel. registerForFailed has to run before initData for the initial sent or failed
 * icon to reach the view.
 */
package com.qualetro.viewmodel

import android.os.Handler
import android.view.View
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.listener.OnFailedCallBackListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCSessionBModel
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.story.data.models.StoryDetailIntentModel
import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.StateHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import src.dcapputils.listener.OnCommentReplyCountUpdateListener
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.listener.OnSocketMessageStatusListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalCallBack
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.viewmodel.DCParentVM

/**
 * Most of the state read and written here (bModel, commentType, typeOfCommentScreen, upvoteCount,
 * replyCount, the label and visibility flags) is declared in DCCommentAdapterPVM and only filled
 * in by this class.
 */
class DCCommentAdapterVM() : DCCommentAdapterPVM() {
    /**
     * Runs once at construction, before any initData, so the reply button label and log tag are
     * set even for rows that return early from initData.
     */
    init {
        textReplyButton = DCLocale.instance.k204
        TAG = "DCCommentAdapterVM"
    }

    /**
     * Stays null until analyticsInfo() is called; every event builder then falls back to an empty
     * screen name and a null dreMeta, and navigation passes a null analyticsScreenName.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Logs a CLICK event for the engagement bar with entity type 2 and the comment id as entity
     * code; upVoteClicked passes "UNLIKE" when the row was upvoted before the toggle and "LIKE"
     * otherwise.
     */
    private fun analyticsLikeClick(commentid: String, actionON: String) {
        val purpleEventProperty = EventBuilderHelper.buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(2)
            .entityCode(commentid)
            .actionType("CLICK")
            .actionOn(actionON)
            .ctaType("ENGAGEMENT_BAR")
            .dreMeta(analyticsInfo?.analyticsDreMeta)
        // Wraps the properties in an EVENT config that is sent to the server and tagged with this
        // class name for debugging; the other three analytics helpers build the same config.
        val purpleEventConfig =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(purpleEventProperty)
                .debug(AnalyticsDebug(DCCommentAdapterVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(purpleEventConfig, DocApplication.getContext())
    }

    /**
     * Logs the popup-menu actions under the CLICK_SUB event with a TEXT cta; onMoreClick passes
     * DELETE, EDIT, REPORT or USER_CHAT with the comment id, or an empty string when the id is
     * missing.
     */
    private fun analyticsMoreOptionsClick(actionOn: String, commentId: String) {
        val purpleEventProperty = EventBuilderHelper.buildEvent("CLICK_SUB")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(2)
            .entityCode(commentId)
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType("TEXT")
            .dreMeta(analyticsInfo?.analyticsDreMeta)
        val purpleEventConfig =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(purpleEventProperty)
                .debug(AnalyticsDebug(DCCommentAdapterVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(purpleEventConfig, DocApplication.getContext())
    }

    /**
     * Sent only from replyClicked, after the reply button, comment-flag and already-selected
     * checks have all passed, so a press that only reopens the keyboard logs nothing.
     */
    private fun analyticsReplyClicked(commentId: String) {
        val purpleEventProperty = EventBuilderHelper.buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(2)
            .entityCode(commentId)
            .actionType("CLICK")
            .actionOn("COMMENT_REPLY")
            .ctaType("BUTTON")
            .dreMeta(analyticsInfo?.analyticsDreMeta)
        val purpleEventConfig =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(purpleEventProperty)
                .debug(AnalyticsDebug(DCCommentAdapterVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(purpleEventConfig, DocApplication.getContext())
    }

    /**
     * The caller picks both values: showAll sends entity type 2 with the comment id for the reply
     * list, and entity type 1 with the parent product id for the feed comment list.
     */
    private fun analyticsViewAllComment(entityType: Int, commentId: String) {
        val purpleEventProperty = EventBuilderHelper.buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(entityType)
            .entityCode(commentId)
            .actionType("CLICK")
            .actionOn("VIEW_ALL_COMMENTS")
            .ctaType("TEXT")
            .dreMeta(analyticsInfo?.analyticsDreMeta)
        val purpleEventConfig =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(purpleEventProperty)
                .debug(AnalyticsDebug(DCCommentAdapterVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(purpleEventConfig, DocApplication.getContext())
    }

    /**
     * Only a DCCommentBModel updates the stored commentType from its parentProductType; any other
     * argument, including null, returns whatever value is already stored, which is null before the
     * first initData.
     */
    override fun getCommentType(data: Any?): Int? {
        if (data is DCCommentBModel) {
            commentType = data.parentProductType
        }
        return commentType
    }

    /**
     * Must be called before the row is clicked for analytics and navigation to carry a screen name
     * and dreMeta.
     */
    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * The bound view model's state is what onMoreClick sets to 1 before the connect and delete
     * requests and passes into postComment.
     */
    override fun bindParentViewModel(activityViewModel: DCParentVM?) {
        this.activityViewModel = activityViewModel
    }

    /**
     * Returns this row's own progress LiveData, not the one from the bound activity view model.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Does nothing unless bModel is a DCCommentBModel. A profile with isStoryAvailable equal to 1
     * whose story is not yet viewed opens the story screen and returns; a viewed story, any other
     * isStoryAvailable value, or a null profile all fall through to showProfile with the same
     * ctaType.
     */
    override fun goToProfile(ctaType: String?) {
        if (bModel is DCCommentBModel) {
            val userProfile = (bModel as DCCommentBModel).userProfile
            if (userProfile != null && userProfile.isStoryAvailable == 1) {
                // an unseen story opens the story screen instead of the profile
                if (!StoryViewedStateManager.isViewed(userProfile.mUuid.toString())) {
                    // The story screen gets the uuid, name and photo of the profile, each
                    // converted with toString, and the fixed story type "USER".
                    val model = StoryDetailIntentModel()
                    model.uuid = userProfile.mUuid.toString()
                    model.name = userProfile.mName.toString()
                    model.storyType = "USER"
                    model.profilePic = userProfile.mPhoto.toString()
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_story_detail",
                        model,
                        source = "DCCommentAdapterVM - goToProfile"
                    )
                    return
                }
                showProfile(ctaType)
                return
            }
            showProfile(ctaType)
        }
    }

    /**
     * A non-null argument has to be a DCAnalysticsEvent, or the cast throws ClassCastException;
     * null gets a new DcAnalyticsBModel.
     */
    override fun initAnalytics(data: Any?) {
        analyticBModel = if (data != null) data as DCAnalysticsEvent else DcAnalyticsBModel()
    }

    /**
     * Returns without touching any state for null or any type other than DCCommentBModel. A
     * non-null listener has to be an OnCommentAdapterListener because of the cast. The screen type
     * stored here decides which of the two blocks below runs.
     */
    override fun initData(data: Any?, type: Int?, listener: Any?) {
        if (data == null || data !is DCCommentBModel)
            return
        this.bModel = data
        if (listener != null) {
            callBackListener = listener as OnCommentAdapterListener
        }
        this.typeOfCommentScreen = type
        this.commentType = data.parentProductType
        // The counts are copied into the row, so later optimistic vote changes alter these fields
        // and leave totalCommentLike in the model as the value that the failure paths of
        // upVoteClicked restore from.
        upvoteCount = data.totalCommentLike
        replyCount = data.totalCommentReply
        // Starts in mode 11, the same value refreshVoteState sets for a row that is not upvoted; 7
        // is used for the upvoted state.
        upvoteTextMode = 11
        mId = data.commentId
        isUserAnonymous = DCGlobalUtil.getBooleanValueFromInt(data.isAnonymous)
        isToShowTime = DCGlobalUtil.getBooleanValueFromInt(data.flags?.isToShowTime)
        // The time is shown only when publishDate is present; a missing date forces isToShowTime
        // to false whatever the flag said.
        if (data.publishDate != null) {
            mPublishedDate = DateUtil.getTimeGeneric(data.publishDate!!)
        } else {
            isToShowTime = false
        }
        // The separator needs both a named author and a shown time: anonymous false with time true
        // gives true, and anonymous true gives false. isUserAnonymous must be non-null here.
        isToShowSeperator = !this.isUserAnonymous!! && this.isToShowTime
        userComment = data.comment
        this.userName = data.userProfile?.mName
        this.userPhoto = data.userProfile?.mPhoto
        userSpeciality = data.userProfile?.mSpeciaityName
        mPresence = data.userProfile?.let { it.getPresenceForVerfiedOrNot() }
        // Ownership compares the author's custom id with the global myCustomId; the profile and
        // its custom id both have to be present, since the !! throws when the let yields null.
        this.isMyComment = data.userProfile?.mCustomId?.let {
            it == DCGlobalDataHolder.myCustomId
        }!!
        // A reported comment is hidden from other users only; the author still sees their own
        // reported comment.
        isToHideComment = data.isReported && !this.isMyComment
        // autoCommentOption must be non-null; any non-empty list marks the row as having auto
        // comments, which hides the like button on other users' comments in refreshVoteState.
        isToShowAutoComment = data.autoCommentOption?.size!! > 0
        // Screen types 4 and 5 skip this whole block, so those rows get no profile receiver, tag,
        // reply button, vote state or reply list and go straight to the failed-status block below.
        if (typeOfCommentScreen != 4 && typeOfCommentScreen != 5) {
            (bModel as? DCCommentBModel)?.userProfile?.initReceiver("", object : OnValueUpdateViaBroadcastListener {
                override fun valueUpdated(key: Int?, value: Any?) {
                    // 36 refreshes the connection status, 37 the profile photo
                    when (key) {
                        36 -> {
                            connectStatus = (bModel as DCCommentBModel).userProfile?.mConnectionStatus
                        }
                        37 -> {
                            userPhoto = (bModel as DCCommentBModel).userProfile?.mPhoto
                            // The adapter listener is told about a new photo as well, because
                            // userPhoto alone does not call notifyPropertyChanged here.
                            if (callBackListener != null) {
                                (callBackListener as OnCommentAdapterListener).profilePicUpdated(userPhoto)
                            }
                        }
                    }
                }
            })
            isToShowViewAllButton = data.isToShowViewMoreOption
            // A commentType of 2 marks a reply; it selects the reply-count registration below and
            // the reply-versus-comment branch of the like fan-out in upVoteClicked.
            isTypeReply = commentType == 2
            isToShowCommentTag = data.isToShowCommentTag
            connectStatus = data.userProfile?.mConnectionStatus

            // A server-supplied tag wins. Its key chooses the icon, and unknown keys fall back to
            // the upvote icon. Without one, the expert flags can still turn the tag on.
            if (isToShowCommentTag) {
                commentTag = data.commentTag
                commentTagColor = data.commentTagColor
                commentTagDrawable = when (data.commentTagKey) {
                    "most_recent" -> {
                        R.drawable.ic_most_recent_v1_5
                    }
                    "most_upvoted" -> {
                        R.drawable.ic_upvote_case_v1_5
                    }
                    "expert_solution" -> {
                        R.drawable.ic_expert_opinion_v1_5
                    }
                    else -> {
                        R.drawable.ic_upvote_case_v1_5
                    }
                }
            } else {
                // isExpert is tested first, so a comment with both isExpert and expertSolution
                // equal to 1 shows the k923 label and specialist icon.
                when {
                    data.isExpert == 1 -> {
                        commentTag = DCLocale.instance.k923
                        commentTagDrawable = R.drawable.ic_specialist_opinion_v1_5
                        isToShowCommentTag = true
                    }
                    data.expertSolution == 1 -> {
                        commentTag = DCLocale.instance.k922
                        commentTagDrawable = R.drawable.ic_expert_opinion_v1_5
                        isToShowCommentTag = true
                    }
                    else -> {
                        isToShowCommentTag = false
                    }
                }
            }
            // Comment types 7 and 21 never show the reply button; any other type shows it unless
            // the comment flag is 0. For example, type 1 with isCommentFlagEnabled 0 ends hidden.
            if (commentType == 7 || commentType == 21) {
                replyButtonVisiblity = false
            } else {
                replyButtonVisiblity = true
            }
            if (replyButtonVisiblity) {
                if ((bModel as DCCommentBModel).isCommentFlagEnabled == 0) {
                    replyButtonVisiblity = false
                }
            }
            // Remaining count 0 leaves the text empty, a count of 1 takes the singular template
            // and larger counts the plural. viewMoreOptionType 2 picks one pair of templates and
            // any other value the other pair. For example, 3 remaining with type 2 gives k207 with
            // 3 filled in. isToShowViewMoreOption must be non-null.
            if (isToShowViewAllButton!!) {
                var viewAllText: String? = ""
                if (data.totalRemainingCount != 0) {
                    viewAllText = if (data.totalRemainingCount == 1) {
                        if (data.viewMoreOptionType == 2) {
                            DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k500, data.totalRemainingCount)
                        } else {
                            DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k496, data.totalRemainingCount)
                        }
                    } else {
                        if (data.viewMoreOptionType == 2) {
                            DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k207, data.totalRemainingCount)
                        } else {
                            DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k201, data.totalRemainingCount)
                        }
                    }
                }
                textShowViewAllButton = viewAllText
            }
            // isUpvoted is set before refreshVoteState because that method reads it to choose the
            // vote button label and icon.
            this.isUpvoted = DCGlobalUtil.getBooleanValueFromInt(data.commentLikeStatus)
            refreshVoteState()
            // The reply list is the same list object held by the model, cast unchecked to
            // MutableList<Any?>; an empty or null list leaves haveReplies and listReplies as they
            // were.
            if (data.commentReply != null && data.commentReply?.isNotEmpty() == true) {
                haveReplies = true
                @Suppress("UNCHECKED_CAST")
                listReplies = data.commentReply as MutableList<Any?>
            }
            // The circle between the two count labels shows only when both counts are positive: 2
            // upvotes and 0 replies gives false. Both counts must be non-null.
            icCircleVisible = !(upvoteCount!! <= 0 || replyCount!! <= 0)

            // Only top-level comments on screen type 2 register here. The global holder keeps a
            // single listener, so each such row replaces the previous one, and only the most
            // recently bound row hears count updates.
            if (typeOfCommentScreen == 2) {
                if (!isTypeReply!!) {
                    DCGlobalDataHolder.commentReplyCountUpdateListener = object :
                        OnCommentReplyCountUpdateListener {
                        override fun onCountUpdate(commentId: Int?, replyCount: Int?, isReplyAdded: Boolean?) {
                            // Updates for any other comment id are ignored.
                            if ((bModel as DCCommentBModel).commentId == commentId) {
                                val model = (this@DCCommentAdapterVM.bModel) as? DCCommentBModel
                                // The replyCount here is the callback parameter, which shadows the
                                // property, so it is copied into the stored replyCount before the
                                // label text is rebuilt.
                                this@DCCommentAdapterVM.replyCount = replyCount
                                // Zero replies clear the label, one uses the singular word and
                                // more use the plural. For example, a count of 4 gives "4 "
                                // followed by k206.
                                textReplyCounts = if (replyCount == 0) {
                                    ""
                                } else {
                                    if (replyCount == 1) {
                                        "$replyCount ".plus(DCLocale.instance.k499)
                                    } else {
                                        "$replyCount ".plus(DCLocale.instance.k206)
                                    }
                                }
                                // The event is dispatched after the text is rebuilt and before the
                                // binding refresh, carrying this row's model with the new count
                                // and whether a reply was added.
                                EventDispatcher.dispatch(OnCountUpdateEvent(model, commentId, replyCount, isReplyAdded))
                                notifyPropertyChanged(BR.textReplyCounts)
                            }
                        }

                        // Each call lowers the stored count by one whatever the comment id; a
                        // result at or below zero clears the label, so going from 1 to 0 gives an
                        // empty string.
                        override fun onReplyRemoved(commentId: Int?) {
                            replyCount = replyCount?.minus(1)
                            textReplyCounts = if (replyCount!! <= 0) {
                                ""
                            } else {
                                if (replyCount == 1) {
                                    "$replyCount ".plus(DCLocale.instance.k499)
                                } else {
                                    "$replyCount ".plus(DCLocale.instance.k206)
                                }
                            }
                            notifyPropertyChanged(BR.textReplyCounts)
                        }
                    }
                }
            }
        }
        // Only live-message rows get here. The current failed flag is pushed to the failed
        // listener at once, with the retry icon for failed and the sent icon otherwise; with no
        // listener registered yet nothing is shown.
        if (typeOfCommentScreen == 4 || typeOfCommentScreen == 5) {
            isFailed = data.isFailed
            if (isFailed) {
                if (failedListener != null) {
                    (failedListener as OnFailedCallBackListener).updateStatus(true, com.quarero.resourcelib.R.drawable.ic_retry_webinar)
                }
            } else if (failedListener != null) {
                (failedListener as OnFailedCallBackListener).updateStatus(false, com.quarero.resourcelib.R.drawable.sent)
            }

            // A comment with no unique id gets no socket status listener, so its sent or failed
            // state changes only on the next initData.
            val commentUniqueId = data.commentUniqueId
            if (!DCValidation.isInputPurelyEmpty(commentUniqueId)) {
                // Type 5 registers in the fullscreen map and type 4 in the regular map, both keyed
                // by commentUniqueId; a second row with the same id replaces the earlier entry.
                if (typeOfCommentScreen != 4) {
                    DCGlobalDataHolder.liveSocketMessageFullscreenListener?.put(commentUniqueId!!, object : OnSocketMessageStatusListener {
                        // Already-sent and success both clear the failed flag on this view model
                        // and on the model, so a later rebind of the same model keeps the state.
                        override fun onCommentAlreadySent(uniqueId: String?) {
                            isFailed = false
                            (bModel as DCCommentBModel).isFailed = false
                            if (failedListener != null) {
                                (failedListener as OnFailedCallBackListener).updateStatus(false, com.quarero.resourcelib.R.drawable.sent)
                            }
                        }

                        // Marking the model as failed too is what lets resendComment and a rebind
                        // both see the failure.
                        override fun onCommentFailed(uniqueId: String?) {
                            isFailed = true
                            (bModel as DCCommentBModel).isFailed = true
                            if (failedListener != null) {
                                (failedListener as OnFailedCallBackListener).updateStatus(true, com.quarero.resourcelib.R.drawable.ic_retry_webinar)
                            }
                        }

                        override fun onCommentSuccess(uniqueId: String?) {
                            isFailed = false
                            (bModel as DCCommentBModel).isFailed = false
                            if (failedListener != null) {
                                (failedListener as OnFailedCallBackListener).updateStatus(false, com.quarero.resourcelib.R.drawable.sent)
                            }
                        }
                    })
                } else
                    DCGlobalDataHolder.liveSocketMessageListener?.put(commentUniqueId!!, object : OnSocketMessageStatusListener {
                        // Same three callbacks as the fullscreen variant, registered for type 4
                        // rows.
                        override fun onCommentAlreadySent(uniqueId: String?) {
                            isFailed = false
                            (bModel as DCCommentBModel).isFailed = false
                            if (failedListener != null) {
                                (failedListener as OnFailedCallBackListener).updateStatus(false, com.quarero.resourcelib.R.drawable.sent)
                            }
                        }

                        override fun onCommentFailed(uniqueId: String?) {
                            isFailed = true
                            (bModel as DCCommentBModel).isFailed = true
                            if (failedListener != null) {
                                (failedListener as OnFailedCallBackListener).updateStatus(true, com.quarero.resourcelib.R.drawable.ic_retry_webinar)
                            }
                        }

                        override fun onCommentSuccess(uniqueId: String?) {
                            isFailed = false
                            (bModel as DCCommentBModel).isFailed = false
                            if (failedListener != null) {
                                (failedListener as OnFailedCallBackListener).updateStatus(false, com.quarero.resourcelib.R.drawable.sent)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Live-message rows (types 4 and 5) always go to resendComment, which does nothing unless the
     * row failed. Other rows act only when the reply button is visible and the row is not a reply,
     * opening the full comment list of the parent.
     */
    override fun itemClicked() {
        if (typeOfCommentScreen == 4 || typeOfCommentScreen == 5) {
            resendComment()
            return
        }
        if (replyButtonVisiblity) {
            if (typeOfCommentScreen == 4 || typeOfCommentScreen == 5)
                return
            if (commentType != 2) {
                // A match means the reply box is already tied to this comment, so the click is
                // dropped instead of opening the same thread again.
                if (DCGlobalDataHolder.currentSelectedCommentId == (bModel as DCCommentBModel?)!!.commentId) {
                    return
                }

                val deeplinkConfig = DeeplinkConfig(analyticsDreMeta = analyticsInfo?.analyticsDreMeta)
                // The parent's type picks the destination. A feed parent gets a new DCFeedBModel
                // built from the comment's parent id, comment flag and kind, while
                // clinical-resource, event and session parents are passed through as they are.
                if ((bModel as DCCommentBModel?)!!.parentModel != null) {
                    if ((bModel as DCCommentBModel?)!!.parentModel is DCFeedBModel) {
                        val model = DCFeedBModel()
                        model.feedId = (bModel as DCCommentBModel?)!!.parentProductId
                        model.isCommentEnable = (bModel as DCCommentBModel?)!!.isCommentFlagEnabled
                        model.feedKind = (bModel as DCCommentBModel?)!!.productKind
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_comment_list_feed", model, analyticsScreenName = analyticsInfo?.analyticsScreenName, config = deeplinkConfig)
                    } else if ((bModel as DCCommentBModel?)!!.parentModel is DCClinicalResourcesBModel) {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_comment_list_clinical_resource", (bModel as DCCommentBModel?)!!.parentModel, source = "DCCommentAdapterVM - DCClinicalResourcesBModel")
                    } else if ((bModel as DCCommentBModel?)!!.parentModel is DCEventBModel) {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_comment_list_event", (bModel as DCCommentBModel?)!!.parentModel, source = "DCCommentAdapterVM - DCEventBModel")
                    } else if ((bModel as DCCommentBModel?)!!.parentModel is DCSessionBModel) {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_comment_list_event_session", (bModel as DCCommentBModel?)!!.parentModel, source = "DCCommentAdapterVM - DCSessionBModel3")
                    } else if ((bModel as DCCommentBModel?)!!.parentModel is DCSessionBModel) {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_comment_list_event_session", (bModel as DCCommentBModel?)!!.parentModel, source = "DCCommentAdapterVM - DCSessionBModel2")
                    } else if ((bModel as DCCommentBModel?)!!.parentModel is DCSessionBModel) {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_comment_list_event_session", (bModel as DCCommentBModel?)!!.parentModel, source = "DCCommentAdapterVM - DCSessionBModel")
                    }
                } else {
                    // A comment without a parent model cannot be routed anywhere, so the user sees
                    // the global generic error message instead.
                    ToastD.displayToast(
                        ApplicationLifecycleManager.mActivity,
                        DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG
                    )
                }
                return
            }

            return
        }

    }

    /**
     * Recomputes the vote button, count labels, circle and like visibility from isUpvoted,
     * upvoteCount, replyCount, productKind and ownership. A null isUpvoted leaves the button
     * label, icon and mode untouched. bModel must already be a DCCommentBModel.
     */
    fun refreshVoteState() {
        val upvoted = isUpvoted
        if (upvoted == true) {
            upvoteTextMode = 7
            if ((bModel as DCCommentBModel).productKind == "cases") {
                upvoteDrawable = com.quarero.resourcelib.R.drawable.upvote_filled_v1_5
                textUpvoteButton = DCLocale.instance.k217
            } else {
                // For every kind other than "cases" the comment tag is switched off whenever the
                // vote state is applied, overriding what initData chose.
                isToShowCommentTag = false
                upvoteDrawable = R.drawable.ic_liked_state
                textUpvoteButton = DCLocale.instance.k214
            }

        } else if (upvoted == false) {
            upvoteTextMode = 11
            if ((bModel as DCCommentBModel).productKind == "cases") {
                textUpvoteButton = DCLocale.instance.k215
                upvoteDrawable = com.quarero.resourcelib.R.drawable.upvote_holo_v1_5
            } else {
                isToShowCommentTag = false
                upvoteDrawable = R.drawable.ic_upvote_v1_5
                textUpvoteButton = DCLocale.instance.k203
            }
        }
        // The singular word is used only for a count of exactly 1, and zero or more than one takes
        // the plural. "cases" comments use their own pair of strings.
        val upvoteMsg = if (upvoteCount == 1) {
            if ((bModel as DCCommentBModel).productKind == "cases")
                DCLocale.instance.k491 else DCLocale.instance.k492
        } else {
            if ((bModel as DCCommentBModel).productKind == "cases") DCLocale.instance.k216 else DCLocale.instance.k205
        }
        // The reply label follows the same singular and plural rule as the reply-count listener: 0
        // gives an empty string and 2 gives "2 " followed by k206.
        textReplyCounts = if (replyCount == 0) {
            ""
        } else {
            if (replyCount == 1) {
                "$replyCount ".plus(DCLocale.instance.k499)
            } else {
                "$replyCount ".plus(DCLocale.instance.k206)
            }

        }

        // A count of 3 gives "3 " followed by the chosen word, and 0 gives an empty label;
        // upvoteCount must be non-null here.
        textUpVotesCount = if (upvoteCount!! != 0) {
            "$upvoteCount $upvoteMsg"
        } else {
            ""
        }

        icCircleVisible = !(upvoteCount!! <= 0 || replyCount!! <= 0)
        // On the user's own comment the like button is hidden only for "cases"; on anyone else's
        // it is hidden when auto-comment options exist.
        if (isMyComment) {
            likeButtonVisiblity =
                !((bModel as DCCommentBModel).productKind == "cases")
        } else {
            likeButtonVisiblity = !isToShowAutoComment
        }
        // Only these three properties are notified from here.
        notifyPropertyChanged(BR.textUpVotesCount)
        notifyPropertyChanged(BR.textUpvoteButton)
        notifyPropertyChanged(BR.icCircleVisible)
    }

    /**
     * Opens the like list for this comment, passing mId as the screen id and 2 as the product id.
     */
    override fun likeCountClick() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
            "intent_like_list",
            screenId = mId,
            productId = 2,
            analyticsScreenName = analyticsInfo?.analyticsScreenName
        )

    }


    /**
     * Any exception during unregistering is swallowed, including the one from a null receiver.
     */
    override fun onDestroy() {
        try {
            LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(
                receiver!!
            )
        } catch (e: Exception) {
            // unregistering failures are ignored
        }
    }

    /**
     * Calls finalize on the comment's profile when the model is a DCCommentBModel with a profile,
     * and does nothing otherwise.
     */
    override fun onDestroyView() {
        if (bModel is DCCommentBModel) {
            (bModel as DCCommentBModel).userProfile?.finalize()
        }
    }

    /**
     * The menu shows own-comment items only when the author's custom id is non-null and equals
     * myCustomId; everything else, including a missing id, gets the other-comment menu. view must
     * be non-null.
     */
    override fun onMoreClick(view: View?) {
        val myCustomId = DCGlobalDataHolder.myCustomId

        val menuType = if ((bModel as DCCommentBModel).userProfile?.mCustomId != null && (bModel as DCCommentBModel).userProfile?.mCustomId == myCustomId) {
            "myComment"
        } else {
            "otherComment"
        }
        DCPopUpMenu().showPopup(
            view!!,
            menuType,
            object : ONPopupItemClickListener {
                override fun onItemClick(type: String, data: Any?) {
                    // Every menu item needs a connection; without one the user gets a toast and
                    // nothing is logged or sent.
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        ToastD.displayToast(
                            ApplicationLifecycleManager.mActivity,
                            "Please check your network connectivity"
                        )
                        return
                    }
                    when (type) {
                        "popUpConnect" -> {
                            // state is set to 1 before the request; MoreClickItemCallback sets
                            // the closing state.
                            activityViewModel?.getState()?.let { StateHelper.setEnumValue(it, 1) }
                            (bModel as DCCommentBModel).userProfile
                                ?.updateConnectionApi(9, "add", MoreClickItemCallback(this@DCCommentAdapterVM))
                        }
                        "remove" -> {
                            // Logs first, then sets the bound view model's state to 1 and posts a
                            // "delete" with the current comment text; MoreClickItemResponse
                            // receives the result.
                            analyticsMoreOptionsClick("DELETE", (bModel as? DCCommentBModel)?.commentId?.toString() ?: "")
                            activityViewModel?.getState()?.let { StateHelper.setEnumValue(it, 1) }
                            (bModel as DCCommentBModel).postComment(
                                activityViewModel?.getState(),
                                "delete",
                                comment = userComment,
                                refCallback = MoreClickItemResponse(this@DCCommentAdapterVM))
                        }
                        "edit" -> {
                            analyticsMoreOptionsClick("EDIT", (bModel as? DCCommentBModel)?.commentId?.toString() ?: "")
                            // The edit screen receives bModel itself along with mainProductType.
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "intent_edit_comment",
                                bModel, mainProductType = mainProductType, source = "DCCommentAdapterVM")
                        }
                        "report" -> {
                            analyticsMoreOptionsClick("REPORT", (bModel as? DCCommentBModel)?.commentId?.toString() ?: "")
                            // Opens the report screen for entity type 2 with the comment id as
                            // product id.
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "intent_report",
                                2,
                                productId = (bModel as DCCommentBModel).commentId,
                                analyticsScreenName = analyticsInfo?.analyticsScreenName
                            )
                        }
                        "view_profile" -> {
                            // Logs the profile click with the MORE_OPTION cta and then navigates;
                            // unlike showProfile, this path does not check for an empty custom id
                            // first.
                            AnalyticsUtil.sendAnalyticsProfileClick(DocApplication.getContext(),
                                AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName,
                                    entityCode = (bModel as DCCommentBModel).userProfile?.mCustomId,
                                    entityType = 14,
                                    action = "VIEW_USER_PROFILE",
                                    subEntityType = (bModel as DCCommentBModel).productType,
                                    actionOn = (bModel as DCCommentBModel).commentId.toString(),
                                    ctaType = "MORE_OPTION"
                                ))
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                                "profile",
                                (bModel as DCCommentBModel).userProfile?.mCustomId,
                                analyticsScreenName = analyticsInfo?.analyticsScreenName
                            )

                        }
                        "chat_message" -> {
                            // Logs USER_CHAT and opens the chat sender for the comment's author,
                            // passing the screen name as source.
                            analyticsMoreOptionsClick("USER_CHAT", (bModel as? DCCommentBModel)?.commentId?.toString() ?: "")
                            DCChatMessageSendActivity.openDCChatMessageSendActivity(
                                ApplicationLifecycleManager.mActivity,
                                (bModel as DCCommentBModel).userProfile,
                                sourceScreenName = analyticsInfo?.analyticsScreenName)
                        }
                        else -> {}

                    }

                }
            },
            isConnected = connectStatus,
            isChatAllowed = (bModel as DCCommentBModel).userProfile?.mChatAllowed,
            isConnectionAllowed = (bModel as DCCommentBModel).userProfile?.isConnectEnable
        )
    }

    /**
     * The argument has to be an OnFailedCallBackListener. It must be set before initData for the
     * initial status to be pushed, and before resendComment, which uses it without a null check.
     */
    override fun registerForFailed(listener: Any?) {
        failedListener = listener as OnFailedCallBackListener
    }

    /**
     * Does nothing while the reply button is hidden or the comment flag is 0. The existing-thread
     * check compares the parent id for replies and the comment id for types 1, 24 and 3.
     */
    override fun replyClicked() {
        if (replyButtonVisiblity) {
            if ((bModel as DCCommentBModel).isCommentFlagEnabled == 0) {
                return
            }
            // reply box already open for this comment: just bring up the keyboard
            if ((commentType == 2 && DCGlobalDataHolder.currentSelectedCommentId == (bModel as DCCommentBModel).parentProductId) ||
                ((commentType == 1 || commentType == 24 || commentType == 3) && DCGlobalDataHolder.currentSelectedCommentId == (bModel as DCCommentBModel).commentId)
            ) {
                DCGlobalCallBack.softKeyboardListener?.enable(true)
                return
            }
            analyticsReplyClicked((bModel as? DCCommentBModel)?.commentId?.toString() ?: "")

            // A reply hands itself to the adapter listener, when one is set, so the reply box
            // opens on the same screen; a top-level comment opens the reply list with clone() of
            // the model and the dreMeta config.
            if (commentType == 2) {
                if (callBackListener != null) (callBackListener as OnCommentAdapterListener).replyClicked(bModel)
            } else {
                val deeplinkConfig = DeeplinkConfig(analyticsDreMeta = analyticsInfo?.analyticsDreMeta)
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                    "intent_comment_reply_list_feed",
                    (bModel as DCCommentBModel).clone(),
                    analyticsScreenName = analyticsInfo?.analyticsScreenName,
                    config = deeplinkConfig
                )
            }
        }

    }

    /**
     * Acts only on a failed row. It fires the global retry hook, switches the status icon to the
     * chat icon, and a second later asks the live comment listener to resend with the model and
     * its parent product id, which must be non-null. Handler() binds to the calling thread's
     * Looper, so this must run on a thread with one.
     */
    override fun resendComment() {
        if (isFailed) {
            DCGlobalDataHolder.onRetryClicked?.onUpdate(null)
            (failedListener as OnFailedCallBackListener).updateStatus(true, com.quarero.resourcelib.R.drawable.ic_chat_webinar)
            Handler().postDelayed({
                DCGlobalDataHolder.liveCommentStatusCallbackListener?.onResendComment(
                    bModel,
                    (bModel as DCCommentBModel).parentProductId!!
                )
            }, 1000L)
        }
    }

    /**
     * viewMoreOptionType 2 opens the reply list with clone() of the model, and 1 opens the feed
     * comment list built from the parent id, comment flag and kind; any other value does nothing
     * and logs nothing.
     */
    override fun showAll() {
        if ((bModel as DCCommentBModel).viewMoreOptionType == 2) {
            analyticsViewAllComment(2, (bModel as? DCCommentBModel)?.commentId?.toString() ?: "")
            val deeplinkConfig = DeeplinkConfig(analyticsDreMeta = analyticsInfo?.analyticsDreMeta)
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                "intent_comment_reply_list_feed", (bModel as DCCommentBModel).clone(), analyticsScreenName = analyticsInfo?.analyticsScreenName, config = deeplinkConfig)
        } else if ((bModel as DCCommentBModel).viewMoreOptionType == 1) {
            analyticsViewAllComment(1, (bModel as? DCCommentBModel)?.parentProductId?.toString() ?: "")
            val model: DCFeedBModel = DCFeedBModel()
            model.feedId = (bModel as DCCommentBModel).parentProductId
            model.isCommentEnable = (bModel as DCCommentBModel).isCommentFlagEnabled
            model.feedKind = (bModel as DCCommentBModel).productKind
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                "intent_comment_list_feed", model, analyticsScreenName = analyticsInfo?.analyticsScreenName)
        }
    }

    /**
     * Analytics is logged before the empty-id check, so a profile with no custom id still sends
     * the click event but does not navigate.
     */
    fun showProfile(ctaType: String? = null) {
        AnalyticsUtil.sendAnalyticsProfileClick(DocApplication.getContext(),
            AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName,
                entityCode = (bModel as DCCommentBModel).userProfile?.mCustomId,
                entityType = 14,
                action = "VIEW_USER_PROFILE",
                subEntityType = (bModel as DCCommentBModel).productType,
                actionOn = (bModel as DCCommentBModel).commentId.toString(),
                ctaType = ctaType
            ))
        if (DCValidation.isInputPurelyEmpty((bModel as DCCommentBModel).userProfile?.mCustomId)) {
            return
        }
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
            "profile",
            (bModel as DCCommentBModel).userProfile?.mCustomId,
            analyticsScreenName = analyticsInfo?.analyticsScreenName
        )
    }

    /**
     * For any kind other than "cases" an upvoted comment cannot be un-voted, so the press is
     * ignored; "cases" comments toggle both ways. isUpvoted and isLikeInProgress must be non-null.
     */
    override fun upVoteClicked() {
        if (isUpvoted!! && (bModel as DCCommentBModel).productKind != "cases") {
            return
        }

        // The update is optimistic: the flag and count change and the view refreshes before the
        // request. isLikeInProgress blocks further presses until a response arrives. For example,
        // 4 likes and not upvoted become upvoted with 5.
        if (!isLikeInProgress!!) {
            analyticsLikeClick((bModel as? DCCommentBModel)?.commentId?.toString() ?: "", if (isUpvoted == true) "UNLIKE" else "LIKE")
            isUpvoted = isUpvoted?.not()

            if (isUpvoted!!) {
                upvoteCount = upvoteCount?.plus(1)
            } else {
                upvoteCount = upvoteCount?.minus(1)
            }
            refreshVoteState()
            isLikeInProgress = true
            if (callBackListener != null) (callBackListener as OnCommentAdapterListener).upVoteClicked(isUpvoted, -1)
            // Computed after the toggle, so it carries the new state (1 for liked, 0 for not) to
            // the other screens below.
            val like =
                DCGlobalUtil.getIntValueFromBoolean(isUpvoted)
            (bModel as DCCommentBModel).likeComment(
                listener = object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(
                        code: Int?,
                        message: String?,
                        body: Any?,
                        rawJson: String?
                    ) {
                        isLikeInProgress = false
                    }

                    // A failure or exception restores the flag and count from the model's stored
                    // commentLikeStatus and totalCommentLike, then refreshes the view and tells
                    // the adapter listener again.
                    override fun onFailed(
                        code: Int?,
                        message: String?,
                        body: Any?,
                        rawJson: String?
                    ) {
                        isLikeInProgress = false
                        isUpvoted =
                            DCGlobalUtil.getBooleanValueFromInt((bModel as DCCommentBModel).commentLikeStatus)
                        upvoteCount = (bModel as DCCommentBModel).totalCommentLike
                        refreshVoteState()
                        if (callBackListener != null) (callBackListener as OnCommentAdapterListener).upVoteClicked(isUpvoted, -1)
                    }

                    override fun onException(e: Throwable?) {
                        isLikeInProgress = false
                        isUpvoted =
                            DCGlobalUtil.getBooleanValueFromInt((bModel as DCCommentBModel).commentLikeStatus)
                        upvoteCount = (bModel as DCCommentBModel).totalCommentLike
                        refreshVoteState()
                        if (callBackListener != null) (callBackListener as OnCommentAdapterListener).upVoteClicked(isUpvoted, -1)
                    }
                }
            )
            // Other open screens are told through listeners keyed by mainParentId, skipping the
            // one that matches this screen type: type 2 skips the reply detail, type 1 the comment
            // detail, and type 3 the detail. The grand-round listener is always told. They receive
            // the optimistic count.
            if (isTypeReply == true) {
                if (typeOfCommentScreen != 2) {
                    DCGlobalDataHolder.replyDetailListener?.get(
                        (bModel as DCCommentBModel).mainParentId)?.updateReplyLikeCount((bModel as DCCommentBModel).parentProductId, (bModel as DCCommentBModel).commentId, like, upvoteCount)
                }
                if (typeOfCommentScreen != 1) {
                    DCGlobalDataHolder.commentDetailListener?.get(
                        (bModel as DCCommentBModel).mainParentId)?.updateReplyLikeCount((bModel as DCCommentBModel).parentProductId, (bModel as DCCommentBModel).commentId, like, upvoteCount)
                }
                if (typeOfCommentScreen != 3) {
                    DCGlobalDataHolder.detailListener?.get(
                        (bModel as DCCommentBModel).mainParentId)?.updateReplyLikeCount((bModel as DCCommentBModel).parentProductId, (bModel as DCCommentBModel).commentId, like, upvoteCount)
                }
                DCGlobalDataHolder.grandRoundItemListener?.get((bModel as DCCommentBModel).mainParentId)?.onReplyLiked((bModel as DCCommentBModel).parentProductId, (bModel as DCCommentBModel).commentId, like, upvoteCount)
            } else {
                if (typeOfCommentScreen != 2) {
                    DCGlobalDataHolder.replyDetailListener?.get(
                        (bModel as DCCommentBModel).mainParentId)?.updateCommentLikeCount((bModel as DCCommentBModel).commentId, like, upvoteCount)
                }
                if (typeOfCommentScreen != 1) {
                    DCGlobalDataHolder.commentDetailListener?.get(
                        (bModel as DCCommentBModel).mainParentId)?.updateCommentLikeCount((bModel as DCCommentBModel).commentId, like, upvoteCount)
                }
                if (typeOfCommentScreen != 3) {
                    DCGlobalDataHolder.detailListener?.get(
                        (bModel as DCCommentBModel).mainParentId)?.updateCommentLikeCount((bModel as DCCommentBModel).commentId, like, upvoteCount)
                }
                DCGlobalDataHolder.grandRoundItemListener?.get((bModel as DCCommentBModel).mainParentId)?.onCommentLiked((bModel as DCCommentBModel).commentId, like, upvoteCount)
            }
        }

    }

    /**
     * Does nothing; the only receiver setup shown for this row is the profile's initReceiver call
     * in initData.
     */
    override fun registerReceiver() {}

}
