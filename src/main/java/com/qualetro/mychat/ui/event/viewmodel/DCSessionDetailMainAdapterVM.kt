/*
 * Drives the adapter behind a session detail screen, building on the display state kept by
 * DCEventDetailMainAdapterPVM. initData copies a SessionDetail into that state: the time range,
 * organizer, credits, status tags, schedule counts and speciality hashtags. The click handlers
 * then log analytics, either through sendAnalyticsPurple or through DCAnalysticsEvent, and move on
 * with DCNavigateTo.screen or DCFragmentTransaction.add. initRecevierForViewModel registers
 * comment callbacks that rewrite the comment list held in mData and push it to callBackListener.
 * initData must run first, because it sets mData, mId and callBackListener, which nearly every
 * other method casts and reads.
 */
package com.qualetro.mychat.ui.event.viewmodel

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnAdapterEventDetailLisnter
import com.qualetro.listener.OnEventDetailLisnter
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.DCEventDaysList
import com.qualetro.mychat.ui.event.DCEventPunchFragmnent
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCEventDaysBModel
import com.qualetro.mychat.ui.event.model.DCRelatedElementBModel
import com.qualetro.mychat.ui.event.onlineEventModel.SessionDetail
import com.qualetro.mychat.ui.model.DCRelatedItemBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation

import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * All state used here (mData, mId, commentText, isAsyncInProgress, the tag and speciality fields,
 * mCommentArray) is inherited from DCEventDetailMainAdapterPVM, so this class only fills and reads
 * it.
 */
class DCSessionDetailMainAdapterVM : DCEventDetailMainAdapterPVM() {
    override fun addComment() {
        // isAsyncInProgress works as a single-flight guard: a second send tap while a post is
        // running returns here without posting again.
        if (isAsyncInProgress) {
            return
        }
        isAsyncInProgress = true
        // The text is saved before commentText and the input are cleared, so the field empties
        // right away while the saved copy is posted; on error the text is not put back.
        val tempCommentText = commentText
        commentText = ""
        (callBackListener as OnEventDetailLisnter).updateCommentText("")
        (mData as DCEventBModel).postComment(tempCommentText, mProgressState, false, object : OnGlobalCallListener {
            // Both callbacks clear the flag, so a failed post does not block later sends.
            override fun onError(response: Any) {
                isAsyncInProgress = false
            }

            override fun onSuccess(response: Any) {
                processComment()
                isAsyncInProgress = false
            }
        })

    }

    /**
     * Runs at construction, before initData, so these three labels come from DCLocale whatever
     * data arrives later.
     */
    init {
        scheduleTitle = DCLocale.getInstance().k1529
        addToCalenderText = DCLocale.getInstance().k1502
        locationButtonText = DCLocale.getInstance().k1503
    }

    override fun processComment() {

    }

    override fun bannerClick() {
        super.bannerClick()
        TAG
        bannerImage.isNullOrBlank()


    }

    /**
     * The analytics event is sent before navigating, so the click is logged even though the
     * calendar list screen then takes over.
     */
    override fun calendarIconEventDetailToolbarClick() {
        super.calendarIconEventDetailToolbarClick()
        sendAnalyticsPurple(
            CallbackRouter.buildEventPurple(
                "CLICK",
                "EVENT_SESSION_DETAIL",
                "CLICK",
                "OPEN_CALENDAR_ICON",
                "TOP_BAR"
            )
        )
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_event_calender_main_list", source = "")
    }

    override fun callApi() {
        super.callApi()
    }

    /**
     * Any exception is swallowed, including the NullPointerException from receiver!! when no
     * receiver was ever set, so teardown never throws from here.
     */
    override fun destroyRecevierForViewModel() {
        try {
            TAG
            LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
        } catch (e: Exception) {
            TAG
        }
    }

    /**
     * The parent's handling runs first; callApi in this class only delegates to the parent.
     */
    override fun firstButtonClick() {
        super.firstButtonClick()

        callApi()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * entityCode uses a safe cast, so an Int mId of 42 gives "42", while a null or non-Int mId
     * gives the string "null".
     */
    override fun goingClick() {
        super.goingClick()
        sendAnalyticsPurple(
            EventPurple.Builder()
                .eventName("CLICK")
                .screenName("EVENT_SESSION_DETAIL")
                .actionType("CLICK")
                .actionOn("MARK_GOING")
                .entityType(7)
                .entityCode((mId as? Int).toString())
                .ctaType("BUTTON")
        )
    }

    /**
     * Fields are filled only for a SessionDetail; any other data leaves them unchanged but still
     * sets the listener at the end. listner must be a non-null OnAdapterEventDetailLisnter, or the
     * cast at the end throws.
     */
    override fun initData(data: Any?, listner: Any?) {

        if (data != null && data is SessionDetail) {
            mData = data
            val dataModel = data

            mId = dataModel.productId
            bannerUrl = dataModel.logo
            mTitle = dataModel.sessionName

            // Produces "<start> - <end> (<timeZone>)". Both ends use the pattern dd MMM yyyy,
            // hh:mm aa and are rendered in the session's own time zone, not the device's.
            mDaysOfEvent = DateUtil.getTimeWithFormatWithTimezone(
                dataModel.timeSchedule.startDate,
                "dd MMM yyyy, hh:mm aa",
                dataModel.timeSchedule.timeZone
            ) + " - " +
                    DateUtil.getTimeWithFormatWithTimezone(
                        dataModel.timeSchedule.endDate,
                        "dd MMM yyyy, hh:mm aa",
                        dataModel.timeSchedule.timeZone
                    ) +
                    " (" + dataModel.timeSchedule.timeZone + ")"

            // Without hostedBy, organizedBy and organizedByLogo keep whatever value they already
            // held, and the visibility flag below is derived from that value.
            if (dataModel.hostedBy != null) {
                organizedBy = dataModel.hostedBy.name
                organizedByLogo = dataModel.hostedBy.logo
            }
            isToShowOrganizer = !DCValidation.isInputPurelyEmpty(organizedBy)


            // A score of exactly 0 leaves showCreditsLayout and mEarnedCredits untouched.
            // Otherwise labelAction "prepend" gives "<pointLabel> <score>" and any other value
            // gives "<score> <pointLabel>". For example, score 2.5 with label X gives "X "
            // followed by the trimmed score text.
            if (dataModel.totalPoints.score != 0.0f) {
                showCreditsLayout = true
                mEarnedCredits = if (dataModel.totalPoints.labelAction == "prepend") {
                    dataModel.totalPoints.pointLabel + " " +
                            DCGlobalUtil.removeZeroDecimalDigits(dataModel.totalPoints.score.toString())
                } else {
                    DCGlobalUtil.removeZeroDecimalDigits(dataModel.totalPoints.score.toString()) + " " +
                            dataModel.totalPoints.pointLabel
                }

            }

            // eventState is nullable: a null state or a code of 0 or less hides the event tag, and
            // the label and colors may then be null.
            isToShowEventTag = (dataModel.eventState?.code ?: 0) > 0
            eventTgText = dataModel.eventState?.label
            eventTgBackgroundColor = dataModel.eventState?.bgColor
            eventTgTextColor = dataModel.eventState?.fgColor
            eventTgUrl = dataModel.eventState?.iconUrl

            // Unlike eventState, userStatus is read without a null check; only a code above 0
            // shows the user tag.
            isToShowTag = dataModel.userStatus.code > 0
            tagText = dataModel.userStatus.label
            tagBackgroundColor = dataModel.userStatus.bgColor
            tagTextColor = dataModel.userStatus.fgColor
            tagUrl = dataModel.userStatus.iconUrl

            // When the list is null or empty, finalDaysText, finalSessionText and
            // isToShowEventSchedule are all left as they were.
            if (!dataModel.mappedProductsCount.isNullOrEmpty()) {
                dataModel.mappedProductsCount.forEach {
                    val identifier = it.identifier
                    val count = it.count
                    // Matching ignores case and other identifiers are skipped; if an identifier
                    // appears twice, the later entry overwrites the text.
                    if (identifier.equals("webinar", true)) {
                        // A count of 0 or 1 uses key k1530 and any larger count uses k1531, with
                        // the count filled in. For example, count 3 gives k1531 with "3".
                        finalDaysText = if (count == 0 || count == 1) {
                            DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                                DCLocale.getInstance().k1530,
                                count.toString()
                            )
                        } else {

                            DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                                DCLocale.getInstance().k1531,
                                count.toString()
                            )
                        }
                    } else if (identifier.equals("cme", true)) {
                        finalSessionText = if (count == 0 || count == 1) {
                            DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                                DCLocale.getInstance().k1532,
                                count.toString()
                            )
                        } else {
                            DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                                DCLocale.getInstance().k1533,
                                count.toString()
                            )
                        }
                    }
                }
                // The schedule row shows if either the "webinar" text or the "cme" text is
                // non-empty.
                isToShowEventSchedule =
                    !(DCValidation.isInputPurelyEmpty(finalDaysText) && DCValidation.isInputPurelyEmpty(
                        finalSessionText
                    ))
            }

            // The count uses a null-safe size, but the loop below reads speciality directly.
            specialityCount = dataModel.speciality?.size ?: 0
            var index = 0
            // the first five specialities go into the short text, all of them into the full text
            for (mSpeciality in dataModel.speciality) {
                // The post-increment compares the index before raising it, so indexes 0 to 4 pass.
                // Each of those passes resets specialityTextFull to the short text, so the full
                // text is always the short text followed by the later entries.
                if (index++ < 5) {
                    specialityTextSmall = "$specialityTextSmall#" + mSpeciality.name + " "
                    specialityTextFull = specialityTextSmall
                } else
                    specialityTextFull = specialityTextFull + "#" + mSpeciality.name + " "
            }
            // isToShowPunchIn is not set in this method, so its value comes from the inherited
            // state.
            isToShowSepratorForSchedule = isToShowEventSchedule || isToShowPunchIn
            // The screen starts on the short text; specialityMoreClick swaps between the short and
            // full texts later.
            specialityText = specialityTextSmall
            // With 8 specialities, the "more" suffix is k1500 filled with "3". At 5 or fewer, no
            // suffix is added.
            if (specialityCount > 5) {
                isToAddMoreTextWithSpeciality = true
                specialityEndAttachedText = DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                    DCLocale.getInstance().k1500,
                    (specialityCount - 5).toString()
                )!!
            } else {
                isToAddMoreTextWithSpeciality = false
            }

        }
        // Set on every call, even when data was not a SessionDetail.
        callBackListener = listner as OnAdapterEventDetailLisnter

    }

    /**
     * Registers the callbacks in DCGlobalDataHolder.detailListener under the event id. mData must
     * be a DCEventBModel with a non-null eventId, or the cast or !! throws here.
     */
    override fun initRecevierForViewModel() {
        DCGlobalDataHolder.detailListener
            .put((mData as DCEventBModel).eventId!!, object : OnGenericCommentListener {
                // The new comment is inserted at index 0, so it shows at the top. The list is then
                // re-parsed with parseListAccordingly(false) before being published.
                override fun onCommentAdded(mCommentArray: Any?) {

                    var commentsList: ArrayList<DCCommentBModel>? =
                        (mData as DCEventBModel).commentList
                    commentsList?.add(0, mCommentArray as DCCommentBModel)
                    (mData as DCEventBModel).commentList = commentsList
                    (mData as DCEventBModel).parseListAccordingly(false)
                    // The list is read back after parsing, so the adapter receives whatever
                    // parseListAccordingly left in the model.
                    commentsList = (mData as DCEventBModel).commentList
                    this@DCSessionDetailMainAdapterVM.mCommentArray = commentsList as ArrayList<Any>
                    (callBackListener as OnEventDetailLisnter).commentListFetched(
                        this@DCSessionDetailMainAdapterVM.mCommentArray as ArrayList<Any>
                    )
                }

                // Works on a copy of the model's list: it replaces the first comment with the same
                // commentId at the same position, re-parses, publishes the list and refreshes the
                // view-more state. If nothing matches, nothing changes.
                override fun onCommentEdit(mCommentArray: Any?) {
                    val mMediaArray = ArrayList<Any>()
                    val commentArray: ArrayList<DCCommentBModel>? =
                        (mData as DCEventBModel).commentList
                    // A null commentList fails this cast, so an event with no loaded list cannot
                    // take edits.
                    mMediaArray.addAll(commentArray as MutableList<Any>)
                    if (!mMediaArray.isEmpty()) {
                        for ((position, mediaModel) in mMediaArray.withIndex()) {
                            if ((mediaModel as DCCommentBModel).commentId == (mCommentArray as DCCommentBModel).commentId) {
                                mMediaArray.removeAt(position)
                                mMediaArray.add(position, mCommentArray)
                                (mData as DCEventBModel).commentList =
                                    mMediaArray as ArrayList<DCCommentBModel>
                                (mData as DCEventBModel).parseListAccordingly(false)
                                this@DCSessionDetailMainAdapterVM.mCommentArray =
                                    (mData as DCEventBModel).commentList as ArrayList<Any>
                                (callBackListener as OnEventDetailLisnter).commentListFetched(
                                    this@DCSessionDetailMainAdapterVM.mCommentArray as ArrayList<Any>
                                )
                                updateCommentCount((mData as DCEventBModel).commentCount)
                                // The break leaves the loop right after the list was changed,
                                // before the withIndex iterator would step over a modified list.
                                break
                            }
                        }
                    }
                }

                // Removes the first comment whose commentId matches, then lowers the stored count
                // and publishes the list only if something was removed.
                override fun onCommentRemoved(mCommentArray: Any?) {
                    var toUpdateAdapter = false
                    val mMediaArray = ArrayList<Any>()
                    val commentArray = (mData as DCEventBModel).commentList
                    mMediaArray.addAll(commentArray as MutableList<Any>)

                    if (!mMediaArray.isEmpty()) {
                        for ((position, mediaModel) in mMediaArray.withIndex()) {
                            if ((mediaModel as DCCommentBModel).commentId == (mCommentArray as DCCommentBModel).commentId) {
                                mMediaArray.removeAt(position)
                                (mData as DCEventBModel).commentList =
                                    mMediaArray as ArrayList<DCCommentBModel>
                                (mData as DCEventBModel).parseListAccordingly(false)
                                toUpdateAdapter = true
                                break
                            }
                        }
                    }

                    // The count drops by one on every call, even when no match was found. A count
                    // of 5 becomes 4, and a null count stays null.
                    val eventBModel = mData as DCEventBModel
                    val commentCount = (mData as DCEventBModel).commentCount
                    eventBModel.commentCount =
                        if (commentCount != null) commentCount - 1 else null
                    updateCommentCount((mData as DCEventBModel).commentCount)
                    // The adapter is refreshed only when a comment was actually removed; the count
                    // label is refreshed either way, just above.
                    if (toUpdateAdapter) {
                        this@DCSessionDetailMainAdapterVM.mCommentArray =
                            (mData as DCEventBModel).commentList as ArrayList<Any>
                        (callBackListener as OnEventDetailLisnter).commentListFetched(
                            this@DCSessionDetailMainAdapterVM.mCommentArray as ArrayList<Any>
                        )
                    }
                }

                // Reply callbacks do nothing on this screen; only top-level comments are kept in
                // step.
                override fun onReplyRemoved(commentId: Int?, mCommentArray: Any?) {}
                override fun onReplyEdit(commentId: Int?, mCommentArray: Any?) {}
                override fun replyAdded(commentId: Int?, mCommentArray: Any?) {}
                // Stores the new count, lets the model recompute whether more comments remain, and
                // mirrors that into isShowViewMoreComment. isToShowMoreComments must be non-null
                // after updateShowMoreComment, or !! throws.
                override fun updateCommentCount(commentCount: Int?) {
                    (mData as DCEventBModel).commentCount = commentCount
                    (mData as DCEventBModel).updateShowMoreComment()
                    isShowViewMoreComment = (mData as DCEventBModel).isToShowMoreComments!!
                    if (isShowViewMoreComment) {
                        // k201 is filled with totalRemainingCommentsToShow. In the other branch
                        // the label is set to an empty string, and both branches hand the label to
                        // updateViewMoreUI.
                        textViewMoreCommentsButton =
                            DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                                DCLocale.getInstance().k201,
                                (mData as DCEventBModel).totalRemainingCommentsToShow
                            )
                        TAG
                        textViewMoreCommentsButton
                        (callBackListener as OnEventDetailLisnter).updateViewMoreUI(
                            textViewMoreCommentsButton
                        )
                    } else {
                        textViewMoreCommentsButton = ""
                        (callBackListener as OnEventDetailLisnter).updateViewMoreUI(
                            textViewMoreCommentsButton
                        )
                    }
                }

                // Finds the comment by id and changes it only when the like status actually
                // differs, so a repeat event with the same status changes nothing.
                override fun updateCommentLikeCount(
                    commentId: Int?,
                    likeStatus: Int?,
                    likeCount: Int?,
                ) {
                    val mMediaArray = ArrayList<Any>()

                    val commentArray = (mData as DCEventBModel).commentList

                    mMediaArray.addAll(commentArray as MutableList<Any>)
                    for ((position, item) in mMediaArray.withIndex()) {
                        // The copied list holds the same comment objects as the model, so setting
                        // the status and like count here changes the model's comment object in
                        // place before the list is rebuilt.
                        val mediaModel = item as DCCommentBModel
                        if (mediaModel.commentId == commentId) {
                            if (mediaModel.commentLikeStatus != likeStatus) {
                                mMediaArray.removeAt(position)
                                mediaModel.commentLikeStatus = likeStatus
                                mediaModel.totalCommentLike = likeCount
                                mMediaArray.add(position, item)
                                (mData as DCEventBModel).commentList =
                                    mMediaArray as ArrayList<DCCommentBModel>
                                (mData as DCEventBModel).parseListAccordingly(false)
                                this@DCSessionDetailMainAdapterVM.mCommentArray?.clear()
                                this@DCSessionDetailMainAdapterVM.mCommentArray =
                                    (mData as DCEventBModel).commentList as ArrayList<Any>
                                (callBackListener as OnEventDetailLisnter).commentListFetched(
                                    this@DCSessionDetailMainAdapterVM.mCommentArray as ArrayList<Any>
                                )
                            }
                            // Breaks after the first id match whether or not it changed anything,
                            // and also because the list may have just been modified.
                            break
                        }
                    }
                }

                // Reply counts and reply likes are ignored here, like the other reply callbacks.
                override fun updateReplyCount(commentId: Int?, commentCount: Int?) {

                }

                override fun updateReplyLikeCount(
                    commentId: Int?,
                    replyId: Int?,
                    likeStatus: Int?,
                    likeCount: Int?,
                ) {

                }


            })
    }

    /**
     * Opens a map only when both coordinates are non-null and non-zero. A point at latitude 12.9
     * and longitude 0.0 opens nothing. mLocation is added as the label in brackets.
     */
    override fun locationClick() {
        super.locationClick()
        if (mLatitude != null && mLongitude != null && mLatitude != 0.0 && mLongitude != 0.0) {
            val latitude = mLatitude
            val longitude = mLongitude
            val label = mLocation
            val uri = "http://maps.google.com/maps?q=loc:$latitude,$longitude ($label)"

            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // Sent as an ACTION_VIEW intent; startActivity throws ActivityNotFoundException if no
            // installed app can handle it.
            ApplicationLifecycleManager.mActivity.startActivity(mapIntent)
        }
    }

    /**
     * Logs through DCAnalysticsEvent and not sendAnalyticsPurple. mId must be an Int, or the cast
     * throws.
     */
    override fun markAttendanceClick() {
        val analyticsBModel = DcAnalyticsBModel()
        analyticsBModel.screenName = R.string.analytic_screen_event_detail
        analyticsBModel.eventName = R.string.analytic_event_mark_attendance_click
        analyticsBModel.productTypeId = mId as Int
        analyticsBModel.productType = DQProductType.EVENT.numVal
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)

        // Opens the first day's list only when the days list is present and non-empty; otherwise
        // only the analytics event is sent.
        if ((mData as DCEventBModel).eventDaysList != null && ((mData as DCEventBModel).eventDaysList?.size
                ?: null)!! > 0
        ) {
            opendaysList((mData as DCEventBModel).eventDaysList?.get(0))
        }
    }

    /**
     * The parent's handling runs first, then the current activity's own back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onDestroy() {

    }

    /**
     * Blank input only disables send and leaves commentText as it was; non-blank input is stored
     * for addComment and enables send.
     */
    override fun onTextChanged(s: CharSequence?) {

        if (DCValidation.isInputPurelyEmpty(s.toString()))
            (callBackListener as OnEventDetailLisnter).enableDisableSendButton(false)
        else {
            this.commentText = s.toString()
            (callBackListener as OnEventDetailLisnter).enableDisableSendButton(true)
        }
    }

    /**
     * Only DCRelatedElementBModel data is handled. Its key becomes relatedKey for this event, and
     * its value becomes the toolbar title of the related-items screen.
     */
    override fun openNudgeScreen(data: Any?) {
        if (data is DCRelatedElementBModel) {
            TAG
            data.value
            val relatedItemBModel = DCRelatedItemBModel()
            relatedItemBModel.productId = mId as Int
            relatedItemBModel.productType = DQProductType.EVENT.numVal
            relatedItemBModel.relatedKey = data.key

            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity, "intent_event_related_items",
                model = relatedItemBModel,
                toolBarTitle = data.value,
                source = ""
            )
        }
    }

    /**
     * Only DCEventDaysBModel data opens the fragment. programId and mDaysList must be non-null and
     * mId must be an Int, or the call throws.
     */
    override fun opendaysList(data: Any?) {
        super.opendaysList(data)
        TAG
        if (data == null) "null" else data.toString()
        if (data is DCEventDaysBModel) {
            val fragment = DCEventDaysList()
            fragment.initData(
                2,
                data.programId!!,
                mId as Int,
                mDaysList!!,
                data
            )
            fragment.initAnalyticsUIInfo(
                AnalyticsUIInfo(
                    "OFFLINE_EVENT_ITINEARY",
                    "EVENT_SESSION_DETAIL"
                )
            )
            (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.analyticsCurrentScreen =
                "OFFLINE_EVENT_ITINEARY"
            DCFragmentTransaction.add(
                15,
                fragment,
                true
            )
        }
    }

    /**
     * Punch-in and punch-out build the same fragment from mData and differ only in the first
     * argument to initData (1 here, 2 for punch-out).
     */
    override fun punchInButtonClick() {
        super.punchInButtonClick()
        val fragment = DCEventPunchFragmnent()
        fragment.initData(1, mData)
        fragment.initAnalyticsInfo(
            AnalyticsUIInfo(
                sourceScreenName = "EVENT_SESSION_DETAIL"
            )
        )
        DCFragmentTransaction.add(
            15,
            fragment,
            true
        )
    }

    override fun punchOutButtonClick() {
        super.punchOutButtonClick()
        val fragment = DCEventPunchFragmnent()

        fragment.initData(2, mData)
        fragment.initAnalyticsInfo(
            AnalyticsUIInfo(
                sourceScreenName = "EVENT_SESSION_DETAIL"
            )
        )
        DCFragmentTransaction.add(
            15,
            fragment,
            true
        )
    }

    /**
     * Like markAttendanceClick, this logs through DCAnalysticsEvent, then opens the about screen
     * with the whole mData as its model.
     */
    override fun readMoreClick() {

        val analyticsBModel = DcAnalyticsBModel()
        analyticsBModel.screenName = R.string.analytic_screen_session_detail
        analyticsBModel.eventName = R.string.analytic_event_event_about_click
        analyticsBModel.productTypeId = mId as Int
        analyticsBModel.productType = DQProductType.EVENT.numVal
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)

        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity, "intent_event_about",
            model = mData, source = ""
        )

    }

    /**
     * scheduleClick and sessionClick log the same itinerary event and differ only in the screen
     * opened for mId.
     */
    override fun scheduleClick() {
        sendAnalyticsItineraryClick()
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_session_detail_new", productId = mId, closeKeyboard = true, source = "EVENT_SESSION_DETAIL"
        )
    }

    override fun sessionClick() {
        sendAnalyticsItineraryClick()

        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_all_session_card", productId = mId, closeKeyboard = true,
            source = "EVENT_SESSION_DETAIL"
        )
    }

    /**
     * Runs the parent's handling, but logs and shares only when mData is a SessionDetail. Both the
     * analytics entity and shareWork use type 21 with the session's productId.
     */
    override fun shareClick() {
        super.shareClick()
        if (mData is SessionDetail) {
            sendAnalyticsPurple(
                EventPurple.Builder()
                    .eventName("CLICK")
                    .screenName("EVENT_SESSION_DETAIL")
                    .actionType("CLICK")
                    .actionOn("SHARE")
                    .entityType(21)
                    .entityCode((mId as? Int).toString())
                    .ctaType("BUTTON")
            )
            DCGlobalUtil.shareWork(
                ApplicationLifecycleManager.mActivity,
                21,
                (mData as SessionDetail).productId
            )
        }
    }

    /**
     * Goes through shareClick, which calls the parent's shareClick as well, so the toolbar path
     * logs the same event as the button.
     */
    override fun shareIconEventToolbarClick() {
        super.shareIconEventToolbarClick()
        shareClick()
    }

    /**
     * Passes a fresh DCEventBModel carrying only eventId and commentCount, not the full event
     * data.
     */
    override fun showAllComments() {
        val eventBModel = DCEventBModel()
        eventBModel.eventId = (mData as DCEventBModel).eventId
        eventBModel.commentCount = (mData as DCEventBModel).commentCount
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_comment_list_event", model = eventBModel, source = ""
        )
    }

    /**
     * Unlike the other navigations here, no source argument is passed, so the screen call uses its
     * default.
     */
    override fun speakerMoreClick() {
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_docktalk_speaker_list_event", model = mSpeakerArray
        )

    }

    /**
     * Each call flips the state. Showing less uses the short text and the "more" suffix; for
     * example, 9 specialities give k1500 filled with "4". Showing all uses the full text and
     * k1501.
     */
    override fun specialityMoreClick() {
        isToShowLess = !isToShowLess
        specialityEndAttachedText = if (isToShowLess) {
            DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                DCLocale.getInstance().k1500,
                (specialityCount - 5).toString()
            )!!
        } else
            DCLocale.getInstance().k1501

        specialityText = if (isToShowLess)
            specialityTextSmall
        else
            specialityTextFull
        // The refresh is sent only when the listener is an OnAdapterEventDetailLisnter, so any
        // other listener type is skipped without a cast error.
        if (callBackListener != null && callBackListener is OnAdapterEventDetailLisnter)
            (callBackListener as OnAdapterEventDetailLisnter).refreshSpecialityText()
    }

    override fun viewCertificateClick() {
        super.viewCertificateClick()
        sendAnalyticsViewCertificateClick()

        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity, "intent_event_certificate",
            productId = mId,
            source = "EVENT_SESSION_DETAIL"
        )
    }

    override fun viewMoreMediaClick() {
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_event_media", model = mData, source = ""
        )
    }

    /**
     * Uses the same entity type 21 and screen as sendAnalyticsItineraryClick. Only the action and
     * CTA strings differ, and a non-Int mId is passed as null.
     */
    private fun sendAnalyticsViewCertificateClick() {
        val eventPurple = UtilityDispatcher.buildEventWithEntity(
            21,
            "CLICK",
            "EVENT_SESSION_DETAIL"
        )
        val builder: EventPurple.Builder = EventBuilderHelper.configureEventBuilder(
            mId as? Int, eventPurple,
            "CLICK", "VIEW_CERTIFICATE", "BUTTON"
        )
        sendAnalyticsPurple(builder)
    }

    private fun sendAnalyticsItineraryClick() {
        val eventPurple = UtilityDispatcher.buildEventWithEntity(
            21,
            "CLICK",
            "EVENT_SESSION_DETAIL"
        )
        val builder: EventPurple.Builder = EventBuilderHelper.configureEventBuilder(
            mId as? Int, eventPurple,
            "CLICK", "VIEW_ITINEARY", "CARD"
        )
        sendAnalyticsPurple(builder)
    }

    /**
     * Every event built with EventPurple.Builder in this class ends up here. It is wrapped as an
     * EVENT-type config sent to the server and tagged with this class name for debug output, then
     * logged with the application context.
     */
    private fun sendAnalyticsPurple(builder: EventPurple.Builder) {
        val analyticsConfig: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCSessionDetailMainAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(
            analyticsConfig,
            DocApplication.getContext()
        )
    }

}
