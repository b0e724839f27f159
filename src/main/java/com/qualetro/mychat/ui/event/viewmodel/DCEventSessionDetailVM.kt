/*
 * Backs the event-session detail screen: it loads one session by its integer id, turns the
 * response into display fields and LiveData values, and reports each step to the screen through
 * the OnEventDetailLisnter handed to initData. initData must run first, because it stores the id
 * and listener, creates a placeholder session model, registers a comment listener in
 * DCGlobalDataHolder.detailListener under the program id, and then starts the load. callApi swaps
 * the placeholder for the fetched DCSessionBModel and then chains the suggestions and first
 * comment-page requests. Comment add, edit, delete and like events from elsewhere arrive through
 * the registered listener, are applied to the model's comment list, and the whole list is pushed
 * to the screen again. Click handlers navigate, open fragments or log analytics events, and
 * onDestroy removes the global listener and finalizes the model.
 */
package com.qualetro.mychat.ui.event.viewmodel

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.GlobalSetting
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnEventDetailLisnter
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCEventDetailPVM
import com.qualetro.mychat.ui.event.DCEventPunchFragmnent
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.model.DCRelatedElementBModel
import com.qualetro.mychat.ui.event.model.DCSessionBModel
import com.qualetro.mychat.ui.model.DCRelatedItemBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.MediaExtractorFactory
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCImageFullActivity
import com.qualetro.util.DateUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation

import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * All state (mData, mId, callBackListener, the m* display fields and the LiveData values) comes
 * from DCEventDetailPVM. mData starts as a bare placeholder and is replaced by each successful
 * load, so every handler casts mData again instead of keeping a reference to one model.
 */
class DCEventSessionDetailVM : DCEventDetailPVM() {

    /**
     * Observers of this value see progress and error states, and the repository in callApi,
     * postComment, getComments and the failure path all post into the same mProgressState.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(
        id: Any?,
        listner: Any?,
        subtypeIdentifier: String,
        subtypeTarget: String,
        subtypeUrl: String
    ) {
        mId = id
        // Only an Int id creates the placeholder model. With any other id mData stays as it was,
        // initRecevierForViewModel returns early and callApi returns without a request.
        if (mId is Int) {
            mData = DCSessionBModel()
            (mData as DCSessionBModel).programId = id as Int
        }
        // The listener must implement OnEventDetailLisnter; any other object, or null, makes this
        // cast throw.
        callBackListener = listner as OnEventDetailLisnter
        this.subtypeIdentifier = subtypeIdentifier
        this.subtypeUrl = subtypeUrl
        this.subtypeTarget = subtypeTarget
        // Registration happens before callApi so that comment events arriving during the load are
        // already handled, and it relies on the placeholder created above.
        initRecevierForViewModel()
        callApi()

    }

    override fun initRecevierForViewModel() {
        try {
            if (mData == null || mData !is DCSessionBModel)
                return
            // The listener is stored under programId and removed under the same key in onDestroy.
            // Every callback reads mData again, so it acts on whichever session model the latest
            // load installed. A null programId makes the !! throw, and the catch below absorbs it
            // with no listener registered.
            DCGlobalDataHolder.detailListener
                .put((mData as DCSessionBModel).programId!!, object : OnGenericCommentListener {
                    override fun onCommentAdded(comment: Any?) {
                        var comments: ArrayList<DCCommentBModel>? =
                            (mData as DCSessionBModel).commentList
                        // New comments go to index 0, so the list stays newest first. A null list
                        // is left null and nothing is pushed to the UI.
                        if (comments == null)
                            return
                        comments.add(0, comment as DCCommentBModel)
                        (mData as DCSessionBModel).commentList = comments
                        ((mData) as DCSessionBModel)?.parseListAccordingly(false)
                        // The whole list, not just the new entry, is handed to commentListFetched.
                        mCommentArray = (mData as DCSessionBModel).commentList as ArrayList<Any>
                        ((callBackListener) as OnEventDetailLisnter).commentListFetched(mCommentArray as ArrayList<Any>)
                    }

                    override fun onCommentRemoved(comment: Any?) {
                        // This callback works on a copy of commentList and requires commentList to
                        // be non-null.
                        val list = ArrayList<DCCommentBModel>()
                        list.addAll((mData as DCSessionBModel).commentList!!)
                        var refreshRequired = false
                        if (!list.isEmpty()) {
                            var i = 0
                            for (dCCommentBModel in list) {
                                val model = dCCommentBModel
                                if (model.commentId == (comment as DCCommentBModel).commentId) {
                                    // Removal inside the for-each happens only right before break,
                                    // so the iterator is never advanced after the list changes.
                                    list.removeAt(i)
                                    refreshRequired = true
                                    (mData as DCSessionBModel).commentList = list
                                    (mData as DCSessionBModel)?.parseListAccordingly(false)
                                    break
                                }
                                i++
                            }
                        }
                        (mData as DCSessionBModel).commentCount = (mData as DCSessionBModel).commentCount?.let { MiscHelpers2.subtractInt(1, it)}
                        updateCommentCount((mData as DCSessionBModel).commentCount)
                        // The list is pushed again only when an entry was actually removed;
                        // updateCommentCount above has already refreshed the view-more button
                        // either way.
                        if (refreshRequired) {
                            mCommentArray = (mData as DCSessionBModel).commentList as ArrayList<Any>
                            (callBackListener as OnEventDetailLisnter).commentListFetched(mCommentArray as ArrayList<Any>)
                        }
                    }

                    // Recomputes the view-more state from the stored count. isToShowMoreComments
                    // must be non-null after updateShowMoreComment, or the !! throws. When more
                    // comments remain, the remaining count is placed into k201 for the button
                    // text; otherwise an empty string is sent, which clears the button text.
                    override fun updateCommentCount(count: Int?) {
                        (mData as DCSessionBModel).commentCount = count
                        (mData as DCSessionBModel).updateShowMoreComment()
                        isShowViewMoreComment = (mData as DCSessionBModel).isToShowMoreComments!!
                        if (isShowViewMoreComment) {
                            textViewMoreCommentsButton = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                                DCLocale.getInstance().k201, (mData as DCSessionBModel).totalRemainingCommentsToShow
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

                    // Reply events are ignored by this screen; only top-level comments are tracked
                    // here.
                    override fun replyAdded(commentId: Int?, reply: Any?) {

                    }

                    override fun updateReplyCount(commentId: Int?, count: Int?) {

                    }

                    override fun onReplyRemoved(commentId: Int?, updatedReply: Any?) {

                    }

                    override fun onReplyEdit(commentId: Int?, updatedReply: Any?) {

                    }

                    // Only the first comment whose id matches is considered, and the method
                    // returns after it whether or not anything changed.
                    override fun updateCommentLikeCount(commentId: Int?, status: Int?, count: Int?) {
                        val list = ArrayList<DCCommentBModel>()
                        list.addAll((mData as DCSessionBModel).commentList!!)
                        var i = 0
                        for (dCCommentBModel in list) {
                            val model = dCCommentBModel
                            if (model.commentId == commentId) {
                                // A status equal to the current one causes no refresh. Otherwise
                                // the model is updated in place and put back at index i, so it
                                // keeps its position in the list.
                                if (model.commentLikeStatus != status) {
                                    list.removeAt(i)
                                    model.commentLikeStatus = status
                                    model.totalCommentLike = count
                                    list.add(i, dCCommentBModel)
                                    (mData as DCSessionBModel).commentList = list
                                    (mData as DCSessionBModel)?.parseListAccordingly(false)
                                    mCommentArray?.clear()
                                    mCommentArray = (mData as DCSessionBModel).commentList as ArrayList<Any>
                                    (callBackListener as OnEventDetailLisnter).commentListFetched(mCommentArray as ArrayList<Any>)
                                    return
                                }
                                return
                            }
                            i++
                        }
                    }

                    override fun updateReplyLikeCount(
                        commentId: Int?,
                        replyId: Int?,
                        status: Int?,
                        count: Int?
                    ) {
                    }

                    // Replaces the comment with the matching id by the edited object at the same
                    // index. An id that is not found leaves the list untouched and nothing is
                    // pushed.
                    override fun onCommentEdit(comment: Any?) {
                        val list = ArrayList<DCCommentBModel>()
                        list.addAll((mData as DCSessionBModel).commentList!!)
                        if (!list.isEmpty()) {
                            var i = 0
                            for (dCCommentBModel in list) {
                                val model = dCCommentBModel
                                if (model.commentId == (comment as DCCommentBModel).commentId) {
                                    list.removeAt(i)
                                    list.add(i, comment)
                                    (mData as DCSessionBModel).commentList = list
                                    (mData as DCSessionBModel)?.parseListAccordingly(false)
                                    mCommentArray = (mData as DCSessionBModel).commentList as ArrayList<Any>
                                    (callBackListener as OnEventDetailLisnter).commentListFetched(mCommentArray as ArrayList<Any>)
                                    // Runs the count logic again so the view-more text is
                                    // refreshed after the edit.
                                    updateCommentCount((mData as DCSessionBModel).commentCount)
                                    return
                                }
                                i++
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            // Only exceptions thrown during registration land here; exceptions thrown later inside
            // the callbacks are not caught by this block.
            e.printStackTrace()
        }
    }


    /**
     * Blank input only disables the send button and does not overwrite commentText, so commentText
     * holds the last non-blank input.
     */
    override fun onTextChanged(text: CharSequence?) {
        if (DCValidation.isInputPurelyEmpty(text.toString())) {
            ((callBackListener) as OnEventDetailLisnter).enableDisableSendButton(false)
        } else {
            commentText = text.toString()
            ((callBackListener) as OnEventDetailLisnter).enableDisableSendButton(true)
        }
    }

    override fun addComment() {
        // isAsyncInProgress blocks a second post while one is in flight; both callbacks clear it.
        if (isAsyncInProgress)
            return
        isAsyncInProgress = true
        val text: String? = commentText
        // The input is cleared before the request is sent, so after an error the typed text is
        // gone from both commentText and the field.
        commentText = ""
        ((callBackListener) as OnEventDetailLisnter).updateCommentText("")
        (mData as DCSessionBModel).postComment(text, mProgressState, false, object :
            OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                // processComment runs before the flag is cleared, so the list is refreshed before
                // another post is allowed.
                processComment()
                isAsyncInProgress = false
            }

            override fun onError(value: Any) {
                isAsyncInProgress = false
            }
        })
    }

    /**
     * Pushes the model's current comment list through updateCommentList, then sets the view-more
     * text the same way updateCommentCount does: filled in when more comments remain, empty
     * otherwise.
     */
    override fun processComment() {
        ((callBackListener) as OnEventDetailLisnter).updateCommentList(
            (mData as DCSessionBModel).commentList as ArrayList<Any>
        )
        isShowViewMoreComment = (mData as DCSessionBModel).isToShowMoreComments!!
        if (isShowViewMoreComment) {
            textViewMoreCommentsButton =
                DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                    DCLocale.getInstance().k201,
                    (mData as DCSessionBModel).totalRemainingCommentsToShow
                )
            TAG
            textViewMoreCommentsButton

            ((callBackListener) as OnEventDetailLisnter).updateViewMoreUI(
                textViewMoreCommentsButton
            )
        } else {
            textViewMoreCommentsButton = ""
            ((callBackListener) as OnEventDetailLisnter).updateViewMoreUI(textViewMoreCommentsButton)
        }
    }

    override fun showAllComments() {
        // The comment-list screen gets a fresh model holding only programId and commentCount, not
        // the loaded session.
        val model = DCSessionBModel()
        model.programId = (mData as DCSessionBModel).programId
        model.commentCount = (mData as DCSessionBModel).commentCount
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_comment_list_event_session",
            model,
            analyticsScreenName = analyticsUIInfo?.analyticsScreenName
        )
    }

    override fun callApi() {
        // super.callApi runs on every call, even when the guard below then returns.
        super.callApi()
        // apiCalling prevents overlapping loads, for example a reload from the update broadcast
        // while a request is still running. Success and failure both reset it.
        if (mId !is Int || apiCalling) return
        apiCalling = true
        // A new repository is created for each request, sharing mProgressState so its progress
        // reaches observers of getState.
        val repo = DCEventRepo(mProgressState)
        repo.getSessionDetaiil((mId as Int), object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(responseCode: Int?, message: String?, data: Any?, raw: String?) {
                apiCalling = false
                // A response that is not a DCSessionBModel is ignored, apart from apiCalling being
                // cleared above.
                if (data is DCSessionBModel) {
                    // The previous model, such as the placeholder from initData, is finalized only
                    // when it is a different object from the response.
                    if (mData is DCSessionBModel && mData !== data) {
                        (mData as DCSessionBModel).finalize()
                    }
                    // From here on every handler, including the global comment listener, works on
                    // this new model.
                    mData = data
                    mName = (data as DCSessionBModel).programName
                    // attendanceButtonEnableFlag must be non-null in the response, or this !!
                    // throws out of onSuccess.
                    punchButtonState.value = (data as DCSessionBModel).attendanceButtonEnableFlag!!
                    markAttendanceVisiblity.value = false
                    // Comments are shown only when commentFlag equals 1; null or any other value
                    // hides them.
                    isToShowCommentSection = ((mData as DCSessionBModel).commentFlag == 1)
                    if ((data as DCSessionBModel).sessionDateList != null) {
                        if ((data as DCSessionBModel).sessionDateList!!.size > 0) {
                            // Location and coordinates come only from the first session date. A
                            // null or empty list leaves mLocation, mLatitude, mLongitude and
                            // mTiming at their previous values.
                            mLocation = (data as DCSessionBModel).sessionDateList?.get(0)?.location
                            mLatitude = (data as DCSessionBModel).sessionDateList?.get(0)?.latitude
                            mLongitude = (data as DCSessionBModel).sessionDateList?.get(0)?.longitude
                            // The map arrow needs both coordinates non-null and non-zero, which is
                            // the same test locationClick uses before opening the map.
                            showArrow =
                                mLongitude != null && mLatitude != null && mLongitude != 0.0 && mLatitude != 0.0
                            try {
                                var time = ""
                                // There are three timing formats. An end time on the same day,
                                // judged in the session's time zone, gives the full start
                                // date-time followed by the end time only. An end on another day
                                // gives both as full date-times. A null or zero end time gives the
                                // start alone. Each format ends with the time zone in parentheses.
                                if ((data.sessionDateList!![0]!!.endTime != null)
                                        && (data.sessionDateList!![0]!!.endTime != 0L)
                                        && DateUtil.isSameDay((data as DCSessionBModel).sessionDateList!![0]!!.startTime!!,
                                        (data as DCSessionBModel).sessionDateList!![0]!!.endTime!!,
                                        (data as DCSessionBModel).sessionDateList!![0].timeZone)) {
                                    time =
                                        (DateUtil.getTimeWithFormatWithTimezone((data as DCSessionBModel).sessionDateList!![0].startTime!!,
                                            "dd MMM yyyy, hh:mm aa",
                                            (data as DCSessionBModel).sessionDateList!![0].timeZone)
                                        + " - " + DateUtil.getTimeWithFormatWithTimezone((data).sessionDateList!![0]!!.endTime!!,
                                            "hh:mm aa",
                                            (data as DCSessionBModel).sessionDateList!![0].timeZone)
                                        + " (" + data.sessionDateList!![0].timeZone + ")")
                                }
                                else{
                                    if(((data as DCSessionBModel).sessionDateList!![0]!!.endTime != null)&&((data as DCSessionBModel).sessionDateList!![0]!!.endTime != 0L)){
                                        time =
                                            (DateUtil.getTimeWithFormatWithTimezone((data as DCSessionBModel).sessionDateList!![0].startTime!!,
                                                "dd MMM yyyy, hh:mm aa",
                                                (data as DCSessionBModel).sessionDateList!![0].timeZone)
                                                    + " - " + DateUtil.getTimeWithFormatWithTimezone((data).sessionDateList!![0]!!.endTime!!,
                                                "dd MMM yyyy, hh:mm aa",
                                                (data as DCSessionBModel).sessionDateList!![0].timeZone)
                                                    + " (" + data.sessionDateList!![0].timeZone + ")")

                                    }
                                    else {
                                        time =
                                            (DateUtil.getTimeWithFormatWithTimezone((data as DCSessionBModel).sessionDateList!![0].startTime!!,
                                                "dd MMM yyyy, hh:mm aa",
                                                (data as DCSessionBModel).sessionDateList!![0].timeZone)
                                                    + " (" + data.sessionDateList!![0].timeZone + ")")


                                    }

                                }
                                // Reached only if no formatting step threw; on an exception, such
                                // as a null startTime, mTiming keeps its earlier value.
                                mTiming = time
                            } catch (e: Exception) {
                                TAG
                            }

                        }
                    }


//handling related Element

                    if (((data as DCSessionBModel).relatedItems == null) || ((data as DCSessionBModel).relatedItems!!.size == 0)) {
                        (data as DCSessionBModel).getSuggestionList(
                            null,
                            1,
                            21,
                            object : OnGlobalCallListener {
                                // Suggestions are requested only when the session arrived with no
                                // related items. The returned value becomes mSuggestionArray
                                // before the screen is told to read it.
                                override fun onSuccess(value: Any) {
                                    TAG
                                    value.toString()
                                    mSuggestionArray = value as ArrayList<Any?>?
                                    ((callBackListener) as OnEventDetailLisnter).suggestionListApiCalled()
                                }

                                // A failed suggestion request is not reported to the screen.
                                override fun onError(value: Any) {
                                    TAG
                                    value.toString()
                                }
                            })
                    }

                    // for any change update


                    (mData as DCSessionBModel).initReceiver()
                    (mData as DCSessionBModel).registerUpdateCallBackListener(object :
                        OnValueUpdateViaBroadcastListener {
                        // initReceiver and this registration run on each newly loaded model. Key
                        // 25 triggers a full reload through callApi, and any other key is ignored.
                        override fun valueUpdated(key: Int?, value: Any?) {
                            TAG
                            when (key) {
                                25 -> {
                                    callApi()
                                }
                            }
                        }
                    })

                    // Non-zero credit gives the number and pointName joined by a space, so credit
                    // 2.5 with pointName "pts" gives "2.5 pts" and 2.0 gives "2.0 pts". Null or
                    // zero credit substitutes pointName into k1085 instead.
                    mEarnedCredits =
                        if ((data).credit != null && (data).credit != 0.0)
                            (data.credit.toString() + " " + data.pointName)
                        else
                            DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                                DCLocale.getInstance().k1085,
                                data.pointName
                            )
                    // All labels are read from DCLocale at load time, so a different locale text
                    // shows only after the next load.
                    mRelatedItemext = DCLocale.getInstance().k810
                    punchInButtonText = DCLocale.getInstance().k675
                    punchOutButtonText = DCLocale.getInstance().k676
                    mViewCertificateText = DCLocale.getInstance().k630
                    markAttendanceVisiblity.value = false
                    // With isCertificate equal to 1 the certificate layout is shown and the middle
                    // share button hidden; any other value does the reverse.
                    showCertificateLayout = ((data).isCertificate == 1)
                    middleShareButtonVisible = !showCertificateLayout
                    showGoingCertifcateCreditLayout = false

                    mToolBarTitle = (data).programName
                    mShareText = DCLocale.getInstance().k615
                    mWriteACommentText = DCLocale.getInstance().k283
                    // These casts assume the lists are ArrayLists. Null lists stay null, and the
                    // flags below then come out false.
                    mSpeakerArray = (data).sessionSpeakerList as ArrayList<Any>?
                    mRelatedArray = data.relatedItems as ArrayList<Any>?
                    showRelatedLayout = mRelatedArray != null && mRelatedArray?.size!! >= 1
                    mSpeakerMoreText = DCLocale.getInstance().k695
                    // More than three speakers shows view-more, so four speakers gives true and
                    // three gives false. The speaker section itself needs at least one speaker.
                    showViewMoreSpeakers = mSpeakerArray != null && mSpeakerArray?.size!! > 3
                    speakerTitle = DCLocale.getInstance().k816
                    TAG
                    mSpeakerArray.toString()
                    showSpeakerItems = mSpeakerArray != null && mSpeakerArray?.size!! > 0
                    mShareEventIcon = false
                    mCalendarEventIcon = false
                    // The punch layout is shown only when attendenceFlag is 1.
                    showPunchLayout.value = data.attendenceFlag == 1
                    mMediaDesc = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                        DCLocale.getInstance().k651,
                        data.totalSessionMedia
                    )
                    mAboutTitle = DCLocale.getInstance().k815
                    mAbout = GlobalSetting.getHtmlFromString((data).programDescription).toString()
                    mReadMore = DCLocale.getInstance().k647
                    mMediaTitle = DCLocale.getInstance().k648
                    viewAllMediaText = DCLocale.getInstance().k649
                    // A null media total counts as 0, so the media section needs at least one
                    // item.
                    mShowMediaLayout = (data.totalSessionMedia ?: 0) >= 1
                    // Each of the three tab titles must be non-null, or its !! throws.
                    mTabArrayTitle = arrayOf<String>(
                        DCLocale.getInstance().k643!!,
                        DCLocale.getInstance().k644!!,
                        DCLocale.getInstance().k645!!
                    )

                    // A null banner list gives a null bannerImage, while an empty list throws on
                    // get(0) and becomes an empty string; bannerClick opens nothing in either
                    // case.
                    try {
                        bannerImage =
                            data?.sessionBannerList?.get(0)?.fileUrl
                    } catch (e: Exception) {
                        bannerImage = ""
                    }

                    // All display fields are set before apiCalled, so the screen reads a complete
                    // state. removeAllabFromTabLayout follows, and comments are fetched last.
                    showMarkGoing = false
                    ((callBackListener) as OnEventDetailLisnter).apiCalled()
                    ((callBackListener) as OnEventDetailLisnter).removeAllabFromTabLayout()


                    (mData as DCSessionBModel).getComments(mProgressState, mId as Int,
                        false,
                        1,
                        21,
                        object : OnGlobalCallListener {
                            // Unlike processComment, this writes the view-more text only when more
                            // comments remain. Otherwise the button keeps its earlier text and
                            // updateViewMoreUI is not called.
                            override fun onSuccess(value: Any) {
                                mCommentArray = (mData as DCSessionBModel).commentList as ArrayList<Any>
                                isShowViewMoreComment =
                                    (mData as DCSessionBModel).isToShowMoreComments!!
                                if (isShowViewMoreComment) {
                                    textViewMoreCommentsButton =
                                        DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                                            DCLocale.getInstance().k201,
                                            (mData as DCSessionBModel).totalRemainingCommentsToShow
                                        )
                                    TAG
                                    textViewMoreCommentsButton
                                    ((callBackListener) as OnEventDetailLisnter).updateViewMoreUI(
                                        textViewMoreCommentsButton
                                    )
                                }
                                TAG
                                isShowViewMoreComment
                                ((callBackListener) as OnEventDetailLisnter).updateCommentList(
                                    mCommentArray
                                )

                            }

                            // A failed comment fetch leaves the comment section as it was.
                            override fun onError(value: Any) {}
                        },
                        subtypeIdentifier,
                        subtypeTarget,
                        subtypeUrl
                    )


                }


            }

            override fun onFailed(
                responseCode: Int?,
                message: String?,
                data: Any?,
                raw: String?
            ) {
                // Connectivity decides the outcome. Online failures fill errorState and post state
                // 2; offline ones post state 11 without touching errorState.
                apiCalling = false
                if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    errorState.image = R.drawable.ic_no_event_state_v1_5
                    errorState.msg = message
                    errorState.okButtonTitle = ""
                    errorState.cancelbuttonTitle = ""
                    // Response code 1005 keeps the OK button title empty; any other code,
                    // including null, gets the global retry title.
                    when (responseCode) {
                        1005 -> {
                            errorState.okButtonTitle = ""
                        }
                        else -> {
                            errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                        }
                    }

                    CallbackHelper.setEnumValue(mProgressState, 2)

                } else {

                    CallbackHelper.setEnumValue(mProgressState, 11)
                }
            }

            override fun onException(exception: Throwable?) {
                // Exceptions take the failure path with a null code, so when online they show the
                // retry title with the exception message.
                onFailed(null, exception?.message, null, null)
            }
        })


    }


    /**
     * This only logs an analytics event; no other action happens on this click.
     */
    override fun markAttendanceClick() {
        sendAnalyticsMarkAttendanceClick()
    }

    override fun locationClick() {
        super.locationClick()
        sendAnalyticsLocationClick()
        // The map opens only with both coordinates non-null and non-zero. The builder holds the
        // query with latitude, longitude and an opening parenthesis, and appendTwoStrings receives
        // the location text (empty if null) and the closing parenthesis.
        if (mLatitude != null && mLongitude != null && mLatitude != 0.0 && mLongitude != 0.0) {
            val uri = MediaExtractorFactory.appendTwoStrings(
                StringBuilder("http://maps.google.com/maps?q=loc:").append(mLatitude).append(",")
                    .append(mLongitude).append(" ("),
                mLocation.orEmpty(),
                ")"
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // Launched from ApplicationLifecycleManager.mActivity, the activity this class uses
            // for every navigation.
            ApplicationLifecycleManager.mActivity.startActivity(intent)

        }

    }


    override fun viewCertificateClick() {
        super.viewCertificateClick()
        TAG
        sendAnalyticsViewCertificateClick()
        // The certificate screen receives mId, not the session model.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_event_certificate_detail",
            mId,
            analyticsScreenName = analyticsUIInfo?.analyticsScreenName
        )
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        // Reloads the session; apiCalling keeps this from starting a second request while one is
        // running.
        callApi()
    }

    /**
     * Removes the global comment listener under the same programId it was registered with, then
     * finalizes the current model. The broadcast receiver is released separately in
     * destroyRecevierForViewModel.
     */
    override fun onDestroy() {
        TAG
        if (mData is DCSessionBModel) {
            (mData as DCSessionBModel).programId?.let { DCGlobalDataHolder.detailListener.remove(it) }
            (mData as DCSessionBModel).finalize()
        }
    }

    override fun destroyRecevierForViewModel() {
        try {
            TAG
            // Unregisters only when a receiver exists, and any exception from unregistering is
            // swallowed.
            receiver?.let {
                LocalBroadcastManager.getInstance(DocApplication.getContext())
                    .unregisterReceiver(it)
            }

        } catch (e: Exception) {
            TAG
        }
    }

    override fun bannerClick() {
        super.bannerClick()
        TAG
        // Null or blank banner URLs, such as the empty string set after a failed lookup, open
        // nothing.
        if (bannerImage != null && bannerImage.toString().isNotBlank())
            ApplicationLifecycleManager.mActivity.let {
                DCImageFullActivity.openDCImageFullActivity(
                    it,
                    bannerImage,
                    false,
                    false,
                    true,
                    "intent_image_full_screen"
                )
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Forwards back navigation to the current activity after the parent's handling.
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun speakerMoreClick() {
        // Passes the whole speaker list set by the last successful load, which is null before any
        // load has finished.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_docktalk_speaker_list_session",
            mSpeakerArray,
            analyticsScreenName = analyticsUIInfo?.analyticsScreenName,
            contentType = "SPEAKER_LIST"
        )
    }

    /**
     * Acts only once mData is a DCSessionBModel. The analytics entity code is the id as text, or
     * the text "null" when mId is not an Int, and ctaType defaults to BUTTON.
     */
    override fun shareClick(ctaType: String?) {
        if (mData is DCSessionBModel) {
            sendAnalyticsPurple(
                EventPurple.Builder()
                    .eventName("CLICK")
                    .screenName("EVENT_SESSION_DETAIL")
                    .actionType("CLICK")
                    .actionOn("SHARE")
                    .entityType(21)
                    .entityCode((mId as? Int).toString())
                    .ctaType(ctaType ?: "BUTTON")
            )
            DCGlobalUtil.shareWork(
                ApplicationLifecycleManager.mActivity,
                21,
                (mData as DCSessionBModel).programId
            )
        }
    }

    override fun readMoreClick() {
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_sesion_about",
            mData,
            analyticsScreenName = analyticsUIInfo?.analyticsScreenName
        )
    }

    override fun punchInButtonClick() {
        super.punchInButtonClick()
        sendAnalyticsForPunchClick("PUNCH_IN")
        val fragment = DCEventPunchFragmnent()
        // Apart from the analytics action, the mode passed to initData (1 here, 2 in
        // punchOutButtonClick) is what separates the two flows; both pass the current session
        // model.
        fragment.initData(1, mData)
        fragment.initAnalyticsInfo(AnalyticsUIInfo(analyticsScreenName = analyticsUIInfo?.analyticsScreenName))
        DCFragmentTransaction.add(
            15,
            fragment,
            true
        )
    }

    /**
     * Shared by punch in and punch out. mId goes through a safe cast, so an id that is not an Int
     * becomes null instead of throwing.
     */
    private fun sendAnalyticsForPunchClick(actionOn: String) {
        sendAnalyticsPurple(
            EventBuilderHelper.configureEventBuilder(
                mId as? Int,
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                    .entityType(21),
                "CLICK", actionOn, "BUTTON"
            )
        )
    }

    override fun viewMoreMediaClick() {
        // The toolbar title uses mName, which only a successful load sets.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_session_media",
            productId = mId,
            toolBarTitle = mName,
            analyticsScreenName = analyticsUIInfo?.analyticsScreenName
        )
    }

    override fun punchOutButtonClick() {
        super.punchOutButtonClick()
        sendAnalyticsForPunchClick("PUNCH_OUT")
        val fragment = DCEventPunchFragmnent()
        fragment.initData(2, mData)
        fragment.initAnalyticsInfo(AnalyticsUIInfo(analyticsScreenName = analyticsUIInfo?.analyticsScreenName))

        DCFragmentTransaction.add(
            15,
            fragment,
            true
        )
    }


    /**
     * Anything that is not a DCRelatedElementBModel is ignored. The related-items screen gets the
     * session id, the EVENT_PROGRAM product type and the element's key, and mId must be an Int or
     * the cast throws.
     */
    override fun openNudgeScreen(data: Any?) {
        if (data is DCRelatedElementBModel) {
            var nudgeInfoBModel = DCRelatedItemBModel()
            nudgeInfoBModel.productId = mId as Int
            nudgeInfoBModel.productType = DQProductType.EVENT_PROGRAM.numVal
            nudgeInfoBModel.relatedKey = data.key
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_event_related_items",
                nudgeInfoBModel,
                analyticsScreenName = ""
            )
        }
    }

    /**
     * Logged before the coordinate check in locationClick, so a tap is recorded even when no map
     * opens.
     */
    private fun sendAnalyticsLocationClick() {
        sendAnalyticsPurple(
            EventBuilderHelper.configureEventBuilder(
                mId as? Int,
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                    .entityType(21),
                "CLICK", "EVENT_LOCATION", "ICON"
            )
        )
    }

    private fun  sendAnalyticsMarkAttendanceClick(){
        sendAnalyticsPurple(
            CallbackHelper.withEntityAndAction(
                mId as? Int,
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                    .entityType(21),
                "CLICK", "MARK_ATTENDANCE", "BUTTON"
            )
        )
    }

    private fun sendAnalyticsViewCertificateClick() {
        sendAnalyticsPurple(
            CallbackHelper.withEntityAndAction(
                mId as? Int,
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                    .entityType(21),
                "CLICK", "VIEW_CERTIFICATE", "BUTTON"
            )
        )
    }

    /**
     * Every analytics event of this class goes through here: it is wrapped as an EVENT, sent to
     * the server, and tagged with this class name for debugging.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    event
                )
                .debug(AnalyticsDebug(DCEventSessionDetailVM::class.java.name))
                .build(), context = DocApplication.getContext()
        )
    }

    /**
     * Needs to be set before any click. Without it, the analytics builders fall back to an empty
     * screen name and navigation gets a null one.
     */
    override fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

}
