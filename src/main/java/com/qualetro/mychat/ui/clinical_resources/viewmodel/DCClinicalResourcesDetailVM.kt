/*
 * Drives the clinical-resource detail screen. initData wires the repository, ids and a detail
 * listener, then callApi fetches a DCClinicalResourcesBModel whose flags set the like, bookmark,
 * comment, toolbar and audio state that is pushed to that listener. User actions (comment, like,
 * bookmark, share, report, like list, audio playback) update the stored bModel first, notify the
 * listener, call the model's APIs and log analytics events. isDetailApiCalled and
 * isDetailApiInProgress prevent duplicate detail loads, and per-action in-progress flags block
 * repeated taps until callbacks return. Most actions cast bModel and callBackListener directly, so
 * they assume a loaded detail and a listener given to initData.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.feature.composite.bookmark_listing.model.ClinicalArticleBookmarkBroadcast
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.listener.OnClinicalResourcesDetailListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailPVM
import com.qualetro.mychat.ui.clinical_resources.repo.DCClinicalResourcesRepo
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.texttospeech.repo.DcTextToSpeechRepo
import com.qualetro.obfuscated.AnalyticsStateHelper
import com.qualetro.obfuscated.IntegerUtil
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.PurpleActionHelper
import com.qualetro.obfuscated.PurpleEventBuilders
import com.qualetro.obfuscated.PurpleEntityHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils


/**
 * Logs a COMMENT_POSTED click event for a feed-detail comment, with the article's id as legacy_id
 * and, when positive, the comment id in the extra map. Replies to a comment also carry the parent
 * comment as sub-entity. Any exception while building or logging is swallowed, so analytics errors
 * never reach the caller.
 */
fun logClinicalArticleCommentPostedPurple(
    clinicalModel: DCClinicalResourcesBModel,
    comment: DCCommentBModel,
    dreMeta: AnalyticsDreMeta?
) {
    try {
        val extra = buildMap<String, String> {
            put("legacy_id", clinicalModel.id.toString())
            // Ids of zero or below are left out; for example, commentId 0 leaves only legacy_id in
            // the map.
            comment.commentId?.toInt()?.takeIf { it > 0 }?.let { put("comment_id", it.toString()) }
        }
        val props = EventPurple.Builder()
            .eventName("CLICK")
            .entityType(GRProductType.FEED.id)
            .entityCode(clinicalModel.entityCode.orEmpty())
            .screenName("FEED_DETAIL")
            .actionOn("COMMENT_POSTED")
            .actionType("CLICK")
            .ctaType("BUTTON")
            .dreMeta(dreMeta)
            .extra(extra)
        // Sub-entity fields are set only when the comment's parent type is COMMENT and a parent id
        // is present.
        if (comment.parentProductType == GRProductType.COMMENT.id) {
            comment.parentProductId?.toInt()?.let {
                props.subEntityType(GRProductType.COMMENT.id)
                    .subEntityCode(it.toString())
            }
        }
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(props)
                .debug(AnalyticsDebug(className = "DCClinicalResourcesDetailVM"))
                .build(),
            DocApplication.getContext()
        )
    } catch (e: Exception) {}
}
/**
 * Concrete detail view model. The init block seeds the comment hint, profile picture, user name
 * and comment-view text from locale and preferences before any data loads.
 */
class DCClinicalResourcesDetailVM : DCClinicalResourcesDetailPVM() {


    init {
        TAG = DCClinicalResourcesDetailVM::class.java.simpleName
        textInputCommentHint = DCLocale.getInstance().k283
        mProfilePic= DCSharedPrefUtils.getInstance().getFromPreferences("pimage")
        mUserName=DCGlobalDataHolder.myName
        commentViewText= DCLocale.getInstance().k1131
    }

    /**
     * When listner is non-null it must implement OnClinicalResourcesDetailListner, otherwise the
     * cast throws ClassCastException.
     */
    override fun initData(
        id: Int?,
        safeUrl: String?,
        listner: Any?,
        ecId: Int,
        analyticsDreMeta: AnalyticsDreMeta?,
    ) {
        repository =
            DCClinicalResourcesRepo(mProgressState)
        mShareText = DCLocale.getInstance().k282
        mId = id
        this.ecId = ecId
        this.analyticsDreMeta = analyticsDreMeta
        mSafeUrl = safeUrl
        if (listner != null) {
            callBackListener = listner as OnClinicalResourcesDetailListner
        }

        // Skips the fetch if a load already succeeded or is still running, so repeated initData
        // calls don't refetch.
        if (!isDetailApiCalled && !isDetailApiInProgress) {
            callApi(mId, mSafeUrl)
        }
    }

    /**
     * Overwrites errorState with localized no-internet title, message, icon and retry label; used
     * on exceptions and for error code 1.
     */
    private fun noInternetHandling() {
        errorState?.title = DCLocale.getInstance().k2066
        errorState?.msg = DCLocale.getInstance().k2067
        errorState?.image = R.drawable.default_no_internet_icon
        errorState?.okButtonTitle = DCLocale.getInstance().k2068
    }

    /**
     * Retry entry point with the same guard as initData, so it does nothing while a load runs or
     * after one has succeeded.
     */
    override fun networkErrorReloadApi() {
        if (!isDetailApiCalled && !isDetailApiInProgress) {
            callApi(mId, mSafeUrl)
        }
    }

    /**
     * Maps entitySubType to a DQProductType number. ARTICLE in any letter case returns at once,
     * other strings go through fromStringVal, and null or unknown values fall back to ARTICLE. For
     * example, "article" gives ARTICLE.numVal, and null also gives ARTICLE.numVal.
     */
    private fun purpleSubEntityTypeForClinicalResource(
        model: DCClinicalResourcesBModel,
    ): Int {
        val sub = model.entitySubType
        if (sub.equals("ARTICLE", ignoreCase = true)) {
            return DQProductType.ARTICLE.numVal
        }
        return DQProductType.fromStringVal(model.entitySubType.orEmpty())
            ?.numVal
            ?: DQProductType.ARTICLE.numVal
    }

    /**
     * Turns on the editor's-choice header only when editorChoiceData exists and is_ec_product is
     * 1, using fallback title, colour and icon where headers lack them; otherwise the fields keep
     * their previous values.
     */
    private fun setEcLayout(bModel: DCClinicalResourcesBModel){
        if (bModel.editorChoiceData != null){
            if (bModel.editorChoiceData?.is_ec_product == 1){
                isToShowEditorLayout = true
                mEditorTitle = bModel.editorChoiceData?.headers?.highlightText ?: "Editor's Choice"
                mEditorHeaderColor = bModel.editorChoiceData?.headers?.color ?: "#6660D67F"
                // A null, empty or blank icon falls back to the fixed default icon name.
                mEcImageIcon = if (bModel.editorChoiceData?.headers?.images?.icon.isNullOrBlank()) {
                    "error.svg"
                } else {
                    bModel.editorChoiceData?.headers?.images?.icon
                }
            }
        }
    }

    /**
     * Marks the request in progress before calling the repository; every callback clears the flag.
     * Only a success carrying a DCClinicalResourcesBModel sets isDetailApiCalled, so failures
     * still allow retries.
     */
    override fun callApi(id: Int?, safeurl: String?) {
        isDetailApiInProgress = true
        (repository as DCClinicalResourcesRepo).getClinicalResourcesDetail(id, safeurl, object : DCNetworkRequest.IOnResponse {
            override fun onFailed(
                errorCode: Int?,
                message: String?,
                apiError: Any?,
                rawResponse: String?,
            ) {
                isDetailApiInProgress = false
                errorState!!.image = R.drawable.ic_empty_clinical_resource_empty
                errorState!!.msg = message
                errorState!!.okButtonTitle = ""
                errorState!!.cancelbuttonTitle = ""
                // Code 1005 removes the retry button; any other code shows the global retry label.
                errorState!!.okButtonTitle =
                    if (errorCode == 1005) "" else DCGlobalDataHolder.globalRetryButton
                // Code 1 replaces the server message and empty-state image with the no-internet
                // content.
                if (errorCode == 1) {
                    noInternetHandling()
                }
                // Codes accepted by onlyCloseProgressbarNoActionPerform close the screen through
                // the global back listener, post progress 3 and return early; all others post 2.
                // For example, code 1005 not accepted by the helper leads to a hidden retry button
                // and progress 2.
                if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(errorCode as Int)) {
                    DCGlobalDataHolder.clinicalResourceBackListener?.onBackPressed()
                    AnalyticsStateHelper.postProgressState(mProgressState, 3)
                    return
                }
                AnalyticsStateHelper.postProgressState(mProgressState, 2)
            }

            override fun onSuccess(
                successCode: Int?,
                msg: String?,
                apiSuccess: Any?,
                rawResponse: String?,
            ) {
                isDetailApiInProgress = false
                if (apiSuccess != null && apiSuccess is DCClinicalResourcesBModel) {
                    isDetailApiCalled = true
                    // bModel must be assigned before setEcLayout and the listener calls below,
                    // which read it back.
                    bModel = apiSuccess
                    setEcLayout(bModel as DCClinicalResourcesBModel)
                    isActivityAllowed = apiSuccess.isActivityAllowed

                    // The analytics payload is built from the resource type plus the joined
                    // specialty categories; likeButtonClick later sends it with each like event.
                    analyticData = DcAnalyticDataBuilder.dataForClinicalResource(
                        apiSuccess.clinical_resource_type,
                        DCGlobalUtil.appendSpeciality(apiSuccess.categories as MutableList<DCSpecialtyNewBModel>)
                    )
                    isLiked = DCGlobalUtil.getBooleanValueFromInt(apiSuccess.isLiked)
                    isBookmarked = DCGlobalUtil.getBooleanValueFromInt(apiSuccess.isBookmarked)
                    // The comment box needs commentFlag set and activity allowed; the engagement
                    // bar needs the header disabled and activity allowed. For example,
                    // isHeaderEnable 1 hides the bar even when activity is allowed.
                    showCommentBox = DCGlobalUtil.getBooleanValueFromInt(apiSuccess.commentFlag) && isActivityAllowed == 1
                    showLikeCommentShareLayout = !DCGlobalUtil.getBooleanValueFromInt(apiSuccess.isHeaderEnable) && DCGlobalUtil.getBooleanValueFromInt(apiSuccess.isActivityAllowed)
                    // Without activity permission the toolbar shows a localized string instead of
                    // the article title.
                    toolBarTitle = if (isActivityAllowed == 1) apiSuccess.title else DCLocale.getInstance().k1011
                    // The audio icon shows only when tts_status is exactly the string "1".
                    isToShowPlayerIcon = (bModel as DCClinicalResourcesBModel).tts_status == "1"
                    (callBackListener as OnClinicalResourcesDetailListner).updatePlayerButton(isToShowPlayerIcon)
                    (callBackListener as OnClinicalResourcesDetailListner).itemAddedToList(0, bModel)
                    (callBackListener as OnClinicalResourcesDetailListner).updateBookmarkButton(isBookmarked)
                    (callBackListener as OnClinicalResourcesDetailListner).updateLikeButton(isLiked)
                    (callBackListener as OnClinicalResourcesDetailListner).showShare3DotIcon()
                }
            }

            // Exceptions clear the in-progress flag and show the no-internet content without
            // posting a progress value.
            override fun onException(t: Throwable?) {
                isDetailApiInProgress = false
                noInternetHandling()
            }
        }, ecId)
    }

    /**
     * Forwarded only when the stored listener is a detail listener.
     */
    override fun commentButtonClick() {
        if (callBackListener is OnClinicalResourcesDetailListner) {
            (callBackListener as OnClinicalResourcesDetailListner).commentButtonClick()
        }
    }

    /**
     * Dismisses the tooltip, logs a SHARE click on the article, then opens the share flow. ctaType
     * falls back to ENGAGEMENT_BAR, which is what the popup menu gets by passing null. Nothing
     * happens until a detail model is loaded.
     */
    override fun shareButtonClick(ctaType: String?) {
        tooltipOne?.dismiss()
        if (bModel != null && bModel is DCClinicalResourcesBModel) {
            val purple = PurpleEntityHelper.withEntityType(
                GRProductType.ARTICLE,
                MiscHelpers.createEventBuilder("CLICK", "REFERENCE_DETAIL"),
            )
                .entityCode((bModel as? DCClinicalResourcesBModel)?.entityCode?.toString() ?: "")
                .ctaType(ctaType ?: "ENGAGEMENT_BAR")
                .actionOn("SHARE")
                .actionType("CLICK")
                .extra(mapOf("legacy_id" to (bModel as DCClinicalResourcesBModel).id.toString()))
                .dreMeta(analyticsDreMeta)
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .setPropertiesPurple(purple)
                    .debug(AnalyticsDebug(DCClinicalResourcesDetailVM::class.java.name))
                    .sendToServer(true)
                    .build(),
                DocApplication.getContext()
            )
            // Needs a current activity; categories is cast to a mutable list for shareWork.
            DCGlobalUtil.shareWork(
                ApplicationLifecycleManager.mActivity!!,
                "3",
                (bModel as? DCClinicalResourcesBModel)?.id,
                (bModel as? DCClinicalResourcesBModel)?.categories as MutableList<Any>,
                (bModel as? DCClinicalResourcesBModel)?.entityCode
            )
        }
    }

    /**
     * The error-screen button asks the listener to handle the network error instead of retrying
     * here.
     */
    override fun firstButtonClick() {
        if (callBackListener is OnClinicalResourcesDetailListner) {
            (callBackListener as OnClinicalResourcesDetailListner).networkErrorOccurred()
        }
    }

    /**
     * Sends one non-empty comment at a time, since isAsyncInProgress blocks new sends until the
     * post callback returns. The text is captured and the field cleared before posting, so the
     * input empties at once whatever the post outcome.
     */
    override fun addComment() {
        if (!isAsyncInProgress) {
            if (!DCValidation.isEmptyString(commentText)) {
                isAsyncInProgress = true
                var text = commentText
                commentText = ""
                (callBackListener as OnClinicalResourcesDetailListner).updateCommentText(
                    commentText
                )
                val dcClinicalResourcesDetailBModel = bModel as DCClinicalResourcesBModel
                dcClinicalResourcesDetailBModel.postComment(
                    text, mProgressState,
                    false, object : OnGlobalCallListener {


                        override fun onSuccess(value: Any) {
                            processComment(value)
                            isAsyncInProgress = false
                        }

                        override fun onError(value: Any) {
                            isAsyncInProgress = false
                        }
                    })
            }
        }
    }

    /**
     * After a comment posts, logs the analytics event, passes the new comment and the current
     * commentCount to the item listener registered for this resource id, and broadcasts the model
     * under broadcastCommentFF. Analytics runs only when the value is a DCCommentBModel; the later
     * steps cast this.bModel unconditionally.
     */
    override fun processComment(value: Any) {
        var commentBModel: DCCommentBModel? = null
        if (value is DCCommentBModel) {
            commentBModel = value
        }
        var bModel: DCClinicalResourcesBModel? = null
        if (this.bModel is DCClinicalResourcesBModel) {
            bModel = this.bModel as DCClinicalResourcesBModel?
        }
        if (commentBModel != null && bModel != null) {
            logClinicalArticleCommentPostedPurple(
                bModel,
                commentBModel,
                analyticsDreMeta
            )
        }
        // Listeners are looked up by the resource id; a missing entry is skipped.
        val addedListeners = DCGlobalDataHolder.grandRoundItemListener
        if (addedListeners != null) {
            val model = this.bModel as DCClinicalResourcesBModel
            addedListeners.get(model.id)
                ?.onCommentAdded(value)
        }
        val countListeners = DCGlobalDataHolder.grandRoundItemListener
        if (countListeners != null) {
            val listener = countListeners.get((this.bModel as DCClinicalResourcesBModel).id)
            if (listener != null) {
                listener.updateCommentCount((this.bModel as DCClinicalResourcesBModel).commentCount)
            }
        }
        DCLocalBroadcastManager.sendBroadcast(
            "broadcastCommentFF",
            47,
            "",
            this.bModel as DCClinicalResourcesBModel,
            (this.bModel as DCClinicalResourcesBModel).id
        )
    }

    /**
     * Toggles the bookmark before the server answers. It logs BOOKMARK or BOOKMARK_REMOVED based
     * on the state before the toggle, flips isBookmarked, updates the button, then calls
     * bookmarkApi. isBookmarkedInProgress blocks further taps until that call finishes.
     */
    override fun bookmarkButtonClick() {
        if (!isBookmarkedInProgress) {
            if (bModel != null) {
                if (bModel is DCClinicalResourcesBModel) {
                    val bm = bModel as DCClinicalResourcesBModel
                    val actionType = if (DCGlobalUtil.getBooleanValueFromInt(bm.isBookmarked))
                        "BOOKMARK_REMOVED"
                    else
                        "BOOKMARK"
                    val purple = PurpleActionHelper.applyAction(
                        MiscHelpers.createEventBuilder("CLICK", "REFERENCE_DETAIL")
                            .entityType(GRProductType.ARTICLE.id)
                            .subEntityType(purpleSubEntityTypeForClinicalResource(bm)),
                        bm.entityCode?.toString() ?: "",
                        "BOOKMARK",
                        actionType,
                        "TOP_BAR",
                    )
                        .transactionType("RESPONSE_TYPE")
                        .extra(mapOf("legacy_id" to bm.id.toString()))
                        .dreMeta(analyticsDreMeta)
                    AnalyticsManagerPurple.logEvent(
                        AnalyticsStateHelper.buildEventConfig(
                            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
                            AnalyticsDebug(DCClinicalResourcesDetailVM::class.java.name),
                            true,
                            purple,
                        ),
                        DocApplication.getContext()
                    )
                    isBookmarkedInProgress = true
                    // 0 becomes 1; any other value, null included, becomes 0.
                    if ((bModel as DCClinicalResourcesBModel).isBookmarked == 0) {
                        (bModel as DCClinicalResourcesBModel).isBookmarked = 1
                    } else {
                        (bModel as DCClinicalResourcesBModel).isBookmarked = 0
                    }
                    isBookmarked = DCGlobalUtil.getBooleanValueFromInt(
                        (bModel as DCClinicalResourcesBModel).isBookmarked
                    )
                    (callBackListener as OnClinicalResourcesDetailListner).updateBookmarkButton(isBookmarked)
                    (bModel as DCClinicalResourcesBModel).bookmarkApi(
                        mProgressState,
                        object : OnGlobalCallListener {
                            override fun onSuccess(value: Any) {
                                isBookmarkedInProgress = false
                                // After a successful removal, broadcasts
                                // broadcastRemoveFromBookmarkList twice, once with the raw model
                                // and once with entity code and id. After adding a bookmark, the
                                // bookmark list is marked dirty instead.
                                if (isBookmarked == false) {
                                    try {
                                        DCLocalBroadcastManager.sendBroadcast(
                                            "broadcastRemoveFromBookmarkList",
                                            30, bModel
                                        )
                                        val clinicalModel = bModel as? DCClinicalResourcesBModel
                                        if (clinicalModel != null) {
                                            DCLocalBroadcastManager.sendBroadcast(
                                                "broadcastRemoveFromBookmarkList",
                                                291,
                                                ClinicalArticleBookmarkBroadcast(
                                                    clinicalModel.entityCode,
                                                    clinicalModel.id?.toString()
                                                )
                                            )
                                        }
                                    } catch (e: Exception) {
                                        // a failed broadcast must not break the bookmark flow
                                    }
                                } else {
                                    BookmarkListRefreshNotifier.markDirty()
                                }
                            }

                            override fun onError(value: Any) {
                                isBookmarkedInProgress = false
                            }
                        })
                }
            }
        }
    }

    /**
     * Only adds likes. After logging the click with the cached analyticData, an unliked resource
     * is set to liked, likeCount is incremented, the new count is broadcast with the id and the
     * button is updated, all before likeApi runs. isLikedInProgress blocks repeat taps until
     * likeApi answers; an already-liked resource only logs the click.
     */
    override fun likeButtonClick() {
        if (!isLikedInProgress) {
            val analyticsModel = DcAnalyticsBModel()
            analyticsModel.screenName = R.string.analytic_screen_journal_detail
            analyticsModel.eventName = R.string.analytic_event_reference_like_click
            analyticsModel.productType = GRProductType.ARTICLE.id
            analyticsModel.productTypeId = (bModel as DCClinicalResourcesBModel).id
            analyticsModel.data = analyticData
            DCAnalysticsEvent.backgroundWork(
                ApplicationLifecycleManager.mActivity,
                analyticsModel, true
            )
            if (!isLiked!!) {
                isLikedInProgress = true
                (bModel as DCClinicalResourcesBModel).isLiked = 1
                (bModel as DCClinicalResourcesBModel).likeCount =
                    (bModel as DCClinicalResourcesBModel).likeCount?.let {
                        // A null likeCount stays null; for example, 4 becomes 5.
                        IntegerUtil.addIntegers(
                            1,
                            it
                        )
                    }
                isLiked = DCGlobalUtil.getBooleanValueFromInt(
                    (bModel as DCClinicalResourcesBModel).isLiked
                )
                DCLocalBroadcastManager.sendBroadcast(
                    "broadcastClinicalResourceBModel",
                    16,
                    (bModel as DCClinicalResourcesBModel).likeCount,
                    (bModel as DCClinicalResourcesBModel).id,
                )
                (callBackListener as OnClinicalResourcesDetailListner).updateLikeButton(isLiked)
                (bModel as DCClinicalResourcesBModel).likeApi(
                    mProgressState,
                    object : OnGlobalCallListener {
                        override fun onSuccess(value: Any) {
                            isLikedInProgress = false
                        }

                        override fun onError(value: Any) {
                            isLikedInProgress = false
                        }
                    })
            }
        }
    }

    /**
     * numberOfClickCountClickable is cleared on the first tap and not reset in this method, so
     * further taps are ignored until it is set again elsewhere.
     */
    override fun likeCountClick(itemId: Int?) {
        if (numberOfClickCountClickable) {
            numberOfClickCountClickable = false
            if (bModel is DCClinicalResourcesBModel) {
                val model = bModel as DCClinicalResourcesBModel
                val purple = PurpleActionHelper.applyAction(
                    MiscHelpers.createEventBuilder("CLICK", "REFERENCE_DETAIL")
                        .entityType(GRProductType.ARTICLE.id)
                        .subEntityType(purpleSubEntityTypeForClinicalResource(model)),
                    model.entityCode?.toString() ?: "",
                    "LIKE_COUNT",
                    "CLICK",
                    "ENGAGEMENT_BAR",
                )
                    .extra(mapOf("legacy_id" to model.id.toString()))
                    .dreMeta(analyticsDreMeta)
                AnalyticsManagerPurple.logEvent(
                    AnalyticsStateHelper.buildEventConfig(
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
                        AnalyticsDebug(DCClinicalResourcesDetailVM::class.java.name),
                        true,
                        purple,
                    ),
                    DocApplication.getContext(),
                )
            }
            // Opens the like list for the passed itemId even when no detail model is loaded; only
            // the analytics log needs the model.
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_like_list",
                null,
                itemId,
                3,
            )
        }
    }

    /**
     * Opens the profile screen for mPublicationId.
     */
    override fun viewProfileClick() {
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_pharma_detail",
            null,
            mPublicationId,
        )
    }

    /**
     * Shows one of two popup menus depending on showViewProfile. Both route bookmark, share and
     * report items to the same actions, and only the profile variant offers view_profile. The
     * report item in the plain menu also logs a REPORT event before navigating.
     */
    override fun moreButtonClick(view: View?) {

        if (showViewProfile) {
            DCPopUpMenu().showPopup(
                view!!,
                "journal_option_list_view_profile",
                object : ONPopupItemClickListener {
                    override fun onItemClick(type: String, data: Any?) {
                        if (type == "bookmark_journal") {
                            bookmarkButtonClick()
                        } else if (type == "view_profile") {
                            viewProfileClick()
                        } else if (type == "share_journal") {
                            shareButtonClick(null)
                        } else if (type == "turn_on_journal") {
                            // No-op
                        } else if (type == "report") {
                            // Report opens only once a detail model is loaded.
                            if (bModel != null) {
                                if (bModel is DCClinicalResourcesBModel) {
                                    DCNavigateTo.screen(
                                        ApplicationLifecycleManager.mActivity,
                                        "intent_report",
                                        3,
                                        null,
                                        (bModel as DCClinicalResourcesBModel).id,
                                    )
                                }
                            }
                        }
                    }
                })
        } else {
            DCPopUpMenu().showPopup(
                view!!,
                "journal_option_list",
                object : ONPopupItemClickListener {
                    override fun onItemClick(type: String, data: Any?) {
                        if (type == "bookmark_journal") {
                            bookmarkButtonClick()
                        }
                        else if (type == "share_journal") {
                            shareButtonClick(null)
                        }
                        else if (type == "turn_on_journal") {
                            // No-op
                        }
                        else if (type == "report") {
                            if (bModel != null) {
                                if (bModel is DCClinicalResourcesBModel) {
                                    val model = bModel as DCClinicalResourcesBModel
                                    val purpleSubEntityType = purpleSubEntityTypeForClinicalResource(model)
                                    val purple = PurpleActionHelper.applyAction(
                                        MiscHelpers.createEventBuilder("CLICK", "REFERENCE_DETAIL")
                                            .entityType(GRProductType.ARTICLE.id)
                                            .subEntityType(purpleSubEntityType),
                                        model.entityCode?.toString() ?: "",
                                        "REPORT",
                                        "CLICK",
                                        "TEXT",
                                    )
                                        .extra(mapOf("legacy_id" to model.id.toString()))
                                        .dreMeta(analyticsDreMeta)
                                    AnalyticsManagerPurple.logEvent(
                                        PurpleEventBuilders.buildConfig(
                                            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                                                .sendToServer(true),
                                            AnalyticsDebug(
                                                this::class.java.name,
                                            ),
                                            purple,
                                        ),
                                        DocApplication.getContext(),
                                    )
                                    DCNavigateTo.screen(
                                        ApplicationLifecycleManager.mActivity,
                                        "intent_report",
                                        3,
                                        null,
                                        model.id,
                                    )
                                }
                            }
                        }
                    }
                })
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Input that DCValidation.isInputPurelyEmpty rejects disables send and leaves commentText as
     * it was; other input is stored and enables send.
     */
    override fun onTextChanged(charSequence: CharSequence) {
        super.onTextChanged(charSequence)
        if (DCValidation.isInputPurelyEmpty(charSequence.toString())) {
            (callBackListener as OnClinicalResourcesDetailListner).enableDisableSendButton(false)
        } else {
            commentText = charSequence.toString()
            (callBackListener as OnClinicalResourcesDetailListner).enableDisableSendButton(true)
        }
    }

    /**
     * Runs the parent handling first, then the current activity's back navigation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Chooses between starting, resuming and pausing audio. While a player is playing, a
     * productTypeId different from the stored currentArticleProductTypeId dismisses it and starts
     * this article. The same id resumes when paused or pauses when playing. With no player active,
     * this article starts. For example, stored 12 and clicked 15 leads to dismiss and play.
     */
    override fun playButtonClickJournal() {
        super.playButtonClickJournal()
        if (bModel is DCClinicalResourcesBModel) {
            postAnalyticEvent(R.string.analytic_event_play_button_click)

            DocApplication.getInstance().playerFragment

            if (DCGlobalDataHolder.isAudioPlayerPlaying) {
                var isToPlayNewData = false
                // When the stored id is -1, isToPlayNewData stays false, so only resume or pause
                // can follow.
                if (DCGlobalDataHolder.currentArticleProductTypeId != -1) {
                    val playingProductIdArticle = DCGlobalDataHolder.currentArticleProductTypeId
                    val clickedProductId = (bModel as DCClinicalResourcesBModel).productTypeId
                    isToPlayNewData = playingProductIdArticle != clickedProductId
                }
                if (isToPlayNewData) {
                    DCGlobalDataHolder.playerButtonListeners?.onDismiss()
                    playJournalAudio()
                } else if (DCGlobalDataHolder.isAudioPlayerInPauseState() && !DCGlobalDataHolder.isAudioPlayerInPlayState) {
                    resumeJournalAudio()
                } else if (!DCGlobalDataHolder.isAudioPlayerInPauseState() && DCGlobalDataHolder.isAudioPlayerInPlayState) {
                    pauseJournalAudio()
                }
            } else {
                // Start new TTS
                playJournalAudio()
            }
        }
    }

    /**
     * Records myFragment as the article player instance, then requests audio for productTypeId
     * with banner, title and channel title, sending null values as empty strings.
     */
    override fun playJournalAudio() {
        super.playJournalAudio()
        DCGlobalDataHolder.articlePlayerFragmentInstance = myFragment
        val repo = DcTextToSpeechRepo()
        repo.getAudioPlayer(
            3,
            (bModel as DCClinicalResourcesBModel).productTypeId,
            mProgressState,
            if (( bModel as DCClinicalResourcesBModel).bannerImage == null) "" else (bModel as DCClinicalResourcesBModel).bannerImage.toString(),
            if (( bModel as DCClinicalResourcesBModel).title == null) "" else (bModel as DCClinicalResourcesBModel).title.toString(),
            if (( bModel as DCClinicalResourcesBModel).channel?.title == null) "" else ( bModel as DCClinicalResourcesBModel).channel?.title.toString()
        )
    }

    /**
     * Pause is delegated to the global player button listeners, if any are set.
     */
    override fun pauseJournalAudio() {
        super.pauseJournalAudio()
        DCGlobalDataHolder.playerButtonListeners?.onPauseClick()
    }

    /**
     * Resume calls the global play listener and then onPipMediaControlListener with arguments 0
     * and 1.
     */
    override fun resumeJournalAudio() {
        super.resumeJournalAudio()
        DCGlobalDataHolder.playerButtonListeners?.onPlayClick()
        DCGlobalDataHolder.onPipMediaControlListener?.isToPlayVideo(0, 1)
    }

    /**
     * Logs a journal-detail event with productTypeId, whereas likeButtonClick sends the resource
     * id together with analyticData.
     */
    override fun postAnalyticEvent(eventName: Int) {
        super.postAnalyticEvent(eventName)
        val analyticsModel = DcAnalyticsBModel()
        analyticsModel.screenName = R.string.analytic_screen_journal_detail
        analyticsModel.eventName = eventName
        analyticsModel.productType = GRProductType.ARTICLE.id
        analyticsModel.productTypeId = (bModel as DCClinicalResourcesBModel).productTypeId
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsModel, true)
    }
}
