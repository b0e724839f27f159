/*
 * Drives the detail screen for one feed post. initData builds a DCFeedBModel for the given feed
 * id, stores the routing fields and requests the detail. On success it fills the display fields
 * and hands the list, with the post at index 0, to the OnFeedDetailListener. Typed comment text
 * flows through onTextChanged into commentText, which addComment posts, and results go to the
 * listener, to per-feed listeners kept in DCGlobalDataHolder and to a local broadcast. initData
 * must run first, since most methods cast bModel and callBackListener without checking them, and
 * destroy removes the per-feed registrations.
 */
package com.qualetro.mychat.ui.feed.viewModel

import com.qualetro.obfuscated.setEnumValue
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCFeedDetailPVM
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.feed.fragment.DCFeedMoreOptionDialoglSheet
import com.qualetro.mychat.ui.feed.listener.OnFeedDetailListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.DCValidation
import java.util.Calendar
import kotlin.jvm.internal.Ref
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCFeedDetailVM  : DCFeedDetailPVM() {
    /**
     * Runs at construction, so TAG and the comment hint are set before initData or any view
     * binding reads them.
     */
    init {
        TAG = DCFeedDetailVM::class.java.simpleName
        textInputCommentHint =DCLocale.getInstance().k200
    }

    private fun openTagUserTutorial() {
        // Stores 1 under the tutorial preference key before navigating, so the saved value is
        // written even if navigation does not complete.
        DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_tag_user_tutorial", 1)
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "tutorialTagUser",null,null,productTypeId)
    }

    override fun onTextChanged(text: CharSequence) {
        // When the validator reports the input as empty, the send button is disabled and
        // commentText is cleared, so addComment's own emptiness check also blocks a send from a
        // stale value.
        if (DCValidation.isInputPurelyEmpty(text.toString())) {
            (callBackListener as OnFeedDetailListener).enableDisableSendButton(false)
            commentText = ""
        } else {
            commentText = text.toString()
            (callBackListener as OnFeedDetailListener).enableDisableSendButton(true)
        }
    }

    override fun callSuggestionApi() {
        super.callSuggestionApi()

    }

    /**
     * Each step uses the feed id or objects set in initData, so this must only run after initData.
     */
    override fun destroy() {
        DCGlobalDataHolder.removeFeedRegisteredReceiver(DocApplication.getContext(), (bModel as DCFeedBModel).feedId)
        try{
            // The catch covers both a null receiver, where the !! throws, and a receiver that was
            // never registered. In either case the listener removal and finalize below still run.
            LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
        }catch (e:Throwable){
            e.printStackTrace()
        }
        DCGlobalDataHolder.detailListener?.remove((bModel as DCFeedBModel).feedId)
        (bModel as DCFeedBModel).finalize()
    }

    override fun addComment() {
        // Guards against duplicate posts. For example, a second tap on send while the first
        // request is pending sees isAsyncInProgess as true and does nothing.
        if (isAsyncInProgess || DCValidation.isInputPurelyEmpty(commentText)) {
            return
        }
        // Raised before the request starts, and each of the three callbacks lowers it again, so
        // only one comment request is in flight at a time.
        isAsyncInProgess = true
        (bModel as DCFeedBModel).postComment(commentText, mProgressState, object : DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                isAsyncInProgess = false
            }

            override fun onFailed(responseCode: Int?, message: String?, response: Any?, apiType: String?) {
                isAsyncInProgess = false
            }

            override fun onSuccess(responseCode: Int?, message: String?, response: Any?, apiType: String?) {
                (callBackListener as OnFeedDetailListener).newCommentAdded(0, response)
                DCGlobalDataHolder.detailListener?.get((bModel as DCFeedBModel).feedId)?.onCommentAdded(response)
                DCGlobalDataHolder.detailListener?.get((bModel as DCFeedBModel).feedId)?.updateCommentCount((bModel as DCFeedBModel).totalComments)
                DCGlobalDataHolder.grandRoundItemListener?.get((bModel as DCFeedBModel).feedId)?.onCommentAdded(response)
                DCGlobalDataHolder.grandRoundItemListener?.get((bModel as DCFeedBModel).feedId)?.updateCommentCount((bModel as DCFeedBModel).totalComments)
                DCLocalBroadcastManager.sendBroadcast("broadcastItemAddedToArraylist", 5, "", response, (bModel as DCFeedBModel).feedId )
                isAsyncInProgess = false
            }
        })
    }

    fun updateBookmarkDrawable() {
        val isBookmarked = (bModel as DCFeedBModel).isBookmarked
        // Only a value of exactly 1 selects the bookmarked icon; null, 0 or any other number
        // selects the save icon.
        if (isBookmarked != null && isBookmarked.toInt() == 1) {
            bookmarkDrawable = R.drawable.ic_bookmarked_v1_5
        } else {
            bookmarkDrawable = R.drawable.ic_save_v1_5
        }
    }

    override fun initData(feedId: Int?, listener: Any, ecId: Int, subtypeIdentifier: String?, subtypeTarget: String?,subtypeUrl: String?) {
        // The feed id is stored twice: on the model for the request, and as productTypeId for
        // analytics, sharing and the tutorial screen.
        bModel = DCFeedBModel().also { it.feedId = feedId }
        this.productTypeId = feedId
        this.ecId = ecId
        this.productType = GRProductType.FEED.id
        this.callBackListener = listener as OnFeedDetailListener
        this.subtypeIdentifier = subtypeIdentifier
        this.subtypeTarget = subtypeTarget
        this.subtypeUrl = subtypeUrl

        (bModel as DCFeedBModel).getFeetDetail(mProgressState, object : DCNetworkRequest.IOnResponse {
            // Leaves errorState and the progress state untouched, unlike onFailed.
            override fun onException(throwable: Throwable?) {
            }

            override fun onFailed(responseCode: Int?, message: String?, response: Any?, apiType: String?) {
                    errorState.image =R.drawable.ic_restricted_content_v1_5
                    errorState.msg = message
                    errorState.okButtonTitle = ""
                    errorState.cancelbuttonTitle = ""
                    // Response code 1005 leaves the OK button without a title, while any other
                    // failure code gets the global retry title.
                    if (responseCode != null && responseCode == 1005) {
                        errorState.okButtonTitle = ""
                    } else {
                        errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                    }
                // Set only after every errorState field is filled, so observers of the progress
                // state read a complete error.
                mProgressState?.setEnumValue(2)
            }

            override fun onSuccess(responseCode: Int?, message: String?, response: Any?, apiType: String?) {
                mUserName = (bModel as DCFeedBModel).user?.mName
                updateBookmarkDrawable()
                mProfilePic = DCSharedPrefUtils.getInstance().getFromPreferences("pimage")
                isCommentEnabled = DCGlobalUtil.getBooleanValueFromInt((bModel as DCFeedBModel).isCommentEnable)
                postType = DCGlobalUtil.getMainMediaType((bModel as DCFeedBModel).mediaList)
                postSpeciality = DCGlobalUtil.appendSpeciality((bModel as DCFeedBModel).specialityList)
                (listData as? MutableList<Any>)?.add(0, (bModel as DCFeedBModel))
                (callBackListener as OnFeedDetailListener).onListFetched(listData)
                val mediaBModelList = (bModel as DCFeedBModel).mediaList
                // This check applies only when the post has exactly one media item whose fileType
                // is video or audio.
                if (mediaBModelList != null && mediaBModelList.isNotEmpty() && mediaBModelList.size == 1){
                    var isMediaSingleVideoOrAudio = false
                    if (mediaBModelList.get(0).fileType?.equals("video") == true || mediaBModelList.get(0).fileType?.equals("audio") == true) {
                        isMediaSingleVideoOrAudio = true
                    }
                    if (isMediaSingleVideoOrAudio) {
                        mediaBModelList.get(0).id?.toInt()
                    }
                }
                // Whether the reposted item is a feed or a DocTalk model decides which branch
                // runs. Each branch reads that item's own mediaList with the same single
                // video-or-audio check.
                if ((bModel as DCFeedBModel).repostContent?.feedData is DCFeedBModel ){
                    val ref = Ref.ObjectRef<Any>()
                    ref.element = (bModel as DCFeedBModel).repostContent?.feedData
                    // Handler() binds to the calling thread's Looper, so the block runs on that
                    // thread 500 ms later and reads the item saved in ref.
                    Handler().postDelayed({
                        val temp = ref.element as DCFeedBModel
                        val repostMediaList = temp.mediaList
                        if (repostMediaList != null && repostMediaList.isNotEmpty() && repostMediaList.size == 1){
                            var isMediaSingleVideoOrAudio = false
                            if (repostMediaList.get(0).fileType?.equals("video") == true || repostMediaList.get(0).fileType?.equals("audio") == true) {
                                isMediaSingleVideoOrAudio = true
                            }
                            if (isMediaSingleVideoOrAudio) {
                                repostMediaList.get(0).id?.toInt()
                            }
                        }
                    }, 500L)
                }
                if ((bModel as DCFeedBModel).repostContent?.feedData is DcDocTalkBModel ){
                    val ref = Ref.ObjectRef<Any>()
                    ref.element = (bModel as DCFeedBModel).repostContent?.feedData
                    Handler().postDelayed({
                        val temp = ref.element as DcDocTalkBModel
                        val repostMediaList = temp.mediaList
                        if (repostMediaList != null && repostMediaList.isNotEmpty() && repostMediaList.size == 1){
                            var isMediaSingleVideoOrAudio = false
                            if (repostMediaList.get(0).fileType?.equals("video") == true || repostMediaList.get(0).fileType?.equals("audio") == true) {
                                isMediaSingleVideoOrAudio = true
                            }
                            if (isMediaSingleVideoOrAudio) {
                                repostMediaList.get(0).id?.toInt()
                            }
                        }
                    }, 500L)
                }
            }
        }, ecId, subtypeIdentifier, subtypeTarget,subtypeUrl)

    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun genericFirstButtonClick() {
        // The start time is the moment of the click. postType and postSpeciality are filled only
        // by initData's success callback, so clicks before loading send whatever values they held
        // before.
        var analyticsBModel = DcAnalyticsBModel()
        analyticsBModel.screenName = com.quarero.resourcelib.R.string.analytic_screen_feed_detail
        analyticsBModel.eventName = com.quarero.resourcelib.R.string.analytic_event_more_options_click
        analyticsBModel.productType = productType
        analyticsBModel.productTypeId = productTypeId
        analyticsBModel.startTime = Calendar.getInstance().timeInMillis
        analyticsBModel.data = DcAnalyticDataBuilder.dataForFeedVisit(postType = postType, speciality = postSpeciality)
        DCAnalysticsEvent.backgroundWork(context = ApplicationLifecycleManager.mActivity, analytic = analyticsBModel, startUploadWork = true)

        var cardOption = DCFeedMoreOptionDialoglSheet()
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        // Type 2 and the FEED_DETAIL screen name tell the sheet where it was opened from. The
        // keyboard is hidden first so it does not cover the sheet.
        cardOption.initData(bModel, type = 2, analyticsScreenName = "FEED_DETAIL")
        DCFlowOrganizer.openBottomSheet(cardOption)
    }

    override fun genericMiddleButtonClick() {
        // The analytics event is logged before the in-progress check, so every tap is recorded,
        // including taps ignored while a request is pending.
        val analyticEvent = AnalyticsEventConfig.Builder(eventType = PurpleEventType.EVENT)
                .setPropertiesPurple(EventPurple.Builder()
                        .eventName("CLICK")
                        .screenName("FEED_DETAIL")
                        .entityType(GRProductType.FEED.id)
                        .entityCode(this.productTypeId?.toString() ?: "")
                        .actionOn("BOOKMARK").actionType("CLICK").ctaType("TOP_BAR")
                ).debug(AnalyticsDebug(DCFeedDetailVM::class.java.name)).sendToServer(true).build()
        AnalyticsManagerPurple.logEvent(analyticEvent, context = DocApplication.getContext())
        if (isBookmarkApiAlreadyInProgress) {
            return
        }
        isBookmarkApiAlreadyInProgress = true
        // Optimistic toggle: 1 becomes 0, and null or any other value becomes 1. The icon and the
        // listener are updated right away, before the request answers.
        if ((bModel as DCFeedBModel).isBookmarked != null && (bModel as DCFeedBModel).isBookmarked?.toInt() == 1) {
            (bModel as DCFeedBModel).isBookmarked = 0
        } else {
            (bModel as DCFeedBModel).isBookmarked = 1
        }
        updateBookmarkDrawable()
        (callBackListener as OnFeedDetailListener).bookmarked(DCGlobalUtil.getBooleanValueFromInt((bModel as DCFeedBModel).isBookmarked))
        (bModel as DCFeedBModel).bookmarkFeed(mProgressState, object : DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                // updateBookmarkDrawable re-reads isBookmarked, so the icon shows whatever value
                // the model holds once the request ends. The listener gets false on exception or
                // failure and true on success, whichever way the tap toggled.
                updateBookmarkDrawable()
                isBookmarkApiAlreadyInProgress = false
                (callBackListener as OnFeedDetailListener).bookmarked(false)
            }

            override fun onFailed(responseCode: Int?, message: String?, response: Any?, apiType: String?) {
                updateBookmarkDrawable()
                isBookmarkApiAlreadyInProgress = false
                (callBackListener as OnFeedDetailListener).bookmarked(false)
            }

            override fun onSuccess(responseCode: Int?, message: String?, response: Any?, apiType: String?) {
                updateBookmarkDrawable()
                isBookmarkApiAlreadyInProgress = false
                (callBackListener as OnFeedDetailListener).bookmarked(true)
            }
        })
    }

    override fun genericSecondButtonClick() {
        // Sharing and its analytics event run only when the model is a DCFeedBModel.
        if (bModel is DCFeedBModel) {
            val analyticEvent = AnalyticsEventConfig.Builder(eventType = PurpleEventType.EVENT)
                    .setPropertiesPurple(EventPurple.Builder()
                            .eventName("CLICK")
                            .screenName("FEED_DETAIL")
                            .entityType(GRProductType.FEED.id)
                            .entityCode(this.productTypeId?.toString() ?: "")
                            .actionOn("SHARE").actionType("CLICK").ctaType("TOP_BAR")
                    ).debug(AnalyticsDebug(DCFeedDetailVM::class.java.name)).sendToServer(true).build()
            AnalyticsManagerPurple.logEvent(analyticEvent, context = DocApplication.getContext())
                DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity!!, 1, (bModel as DCFeedBModel).feedId, (bModel as DCFeedBModel).specialityList as MutableList<Any>)
            // Runs after shareWork is called and saves the feed id under the share_feed_id
            // preference. productTypeId is forced non-null here.
            DCSharedPrefUtils.getInstance().savePreferencesIntval("share_feed_id", productTypeId!!)
        }
    }

    override fun onOrientationChanged(orientation: Int) {
        super.onOrientationChanged(orientation)
        // The base class handles the change first, then the orientation is passed on to the global
        // listener, if one is set.
        DCGlobalDataHolder.onOrientationChangeListner?.orientationChanged(orientation)

    }

    override fun onResume() {
        if(bModel != null && bModel is DCFeedBModel){
            // A return from full-screen video clears the flag and skips the rest, so only that one
            // resume is skipped and the next runs normally.
            if (DCGlobalDataHolder.isVideoExitFromFullScreen!!){
                DCGlobalDataHolder.isVideoExitFromFullScreen = false
                return
            }
            val mediaBModelList = (bModel as DCFeedBModel).mediaList
            if (mediaBModelList != null && mediaBModelList.isNotEmpty() && mediaBModelList.size == 1){
                var isMediaSingleVideoOrAudio = false
                if (mediaBModelList.get(0).fileType?.equals("video") == true || mediaBModelList.get(0).fileType?.equals("audio") == true) {
                    isMediaSingleVideoOrAudio = true
                }
                if (isMediaSingleVideoOrAudio) {
                    mediaBModelList.get(0).id?.toInt()
                }
            }

        }
    }


    override fun initRecevierForViewModel() {
    }

    override fun goToMyProfile() {
        super.goToMyProfile()

        // Runs after the base class's handling and opens the profile screen for
        // DCGlobalDataHolder.myCustomId.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", DCGlobalDataHolder.myCustomId)
    }

    override fun inputCommmentClicked() {
        // Tapping the comment input dismisses analyticOne, if it exists.
        analyticOne?.dismiss()
    }

    /**
     * Returns the same mProgressState object that the detail, comment and bookmark requests
     * update, so observers see every state change those requests make.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState
}
