/*
 * Declares, without implementing, the operations this package can invoke for the grand-round
 * screen: navigation to detail and list screens, sharing, bottom sheets, posting, cached CME
 * course state and the story strip. Results come back in three ways. Plain return values are used
 * for the Boolean checks, suspend functions must run inside a coroutine, and lambdas passed into
 * the bottom-sheet and bitmap methods are called by the implementation. Story-strip state is read
 * through Flows and fed back through updateStoryListingFromGR and setStoryLoadingState, so a
 * screen typically collects the Flows and pushes new pages in.
 */
package com.qualetro.feature.composite.grandround.interactor

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.qualetro.api.model.profile.DCSpecialityBModel
import com.qualetro.data.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.grandround.model.GRCmeDetailDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionConfig
import com.qualetro.feature.composite.dxfeed.source.SourceObject
import com.qualetro.feature.composite.grandround.model.metadata.HCFMetaData
import com.qualetro.feature.composite.grandround.model.metadata.RepostMetaData
import com.qualetro.feature.composite.grandround.model.ui.StoryItemUIModel
import com.qualetro.feature.composite.grandround.model.ui.StoryPosition
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel

import kotlinx.coroutines.flow.Flow

/**
 * Every member is abstract, so an implementing class must override all of them. Default argument
 * values are fixed here, because Kotlin forbids an override from declaring its own defaults.
 */
interface GRInteractor {
    fun addFragment(fragment:Fragment, fragmentType:Int)
    fun showPvsIfNeeded(activity: Activity?)
    fun callPvsApi()
    fun hidePvs(activity: Activity?)
    fun setGRLoaded()
    fun isAnyActivityInPip() : Boolean
    fun closeAllOpenedVideos()
    fun storyNudgeRedirectionHandler(context: Context, model: GRProductsDataModel, nudgeStoryType: Int)
    fun registerForShimmerView(listener: Any)
    fun resetStoryCache()
    /**
     * Omitting the argument passes swipeRefresh = false. The only matching read declared here is
     * getGRDataLoaded, which returns a plain Boolean.
     */
    fun setGRDataLoaded(swipeRefresh: Boolean = false)
    fun getGRDataLoaded(): Boolean
    /**
     * Being suspend, this can only be called from a coroutine or another suspend function.
     */
    suspend fun callLegacyBackgroundApi()
    fun setScreenNameToGR()
    /**
     * updateCme, removeCme and isCmeDownloaded all key on the same Int courseId, so a caller
     * should pass one consistent id across the three.
     */
    fun updateCme(courseId: Int)
    fun removeCme(courseId: Int)
    fun isCmeDownloaded(courseId: Int): Boolean
    fun isViewedStory(userCode: String): Boolean

    /**
     * isAnonymous is a nullable Int whose default is 0. Passing null explicitly is therefore
     * distinct from leaving it out.
     */
    fun openFeedPosting(deepLink: String = "intent_posting_feed_new", isAnonymous: Int? = 0)
    /**
     * deepLink is nullable yet has a non-null default, and model is Any?, so the compiler checks
     * nothing about what is passed as the model.
     */
    fun openFeedEditFlow(deepLink: String? = "intent_posting_feed_new_edit",model: Any?, sourceScreenName: String?=null)
    fun openGrandRound(context:Context, deepLink: String = "grandRound")
    fun openGrandRoundFilter(context:Context, deepLink: String = "grandRoundFilter", filter: String, title: String)
    fun openDCFeedMoreOptionDialogSheet(feedDataModel: GRFeedDataModel, analyticsScreenName:String?, communityAdmin:String?)
    fun openStoryDetail(context: Context, model: GRFeedDataModel)
    fun openStoryDetailActivity(
        context: Context,
        position: Int,
        uuid: String,
        openLastStory: Boolean,
        analyticsUIInfo: AnalyticsUIInfo?
    )
    fun openUserProfile(customId: String?)
    fun openMyVaultScreen()
    fun downloadCmeResource(context: Context, model: GRCmeDetailDataModel)
    /**
     * productId and productType are adjacent Int? parameters that both default to 0. Swapping them
     * positionally still compiles, so named arguments avoid silent mix-ups.
     */
    fun openTagListActivity(context: Context, clickTag: String,  speciality: List<DCSpecialityBModel>, productId:Int? = 0,productType:Int? = 0, sourceScreenName:String?=null, currentScreenName: Int? = null, mActivity: Activity?=null, isBookmark: Boolean = false)
    fun openChannelDetail(
        activity: Activity?,
        channelId: Int,
        tabId: String?
    )
    fun openCommunityDetail(
        activity: Activity?,
        communityId: String,
        communityCode: String?=null
    )

    fun onFeedCardCommentClicked(feedId: String, code: String?=null, analyticsUIInfo: AnalyticsUIInfo?)
    fun openDxCardDetailWithCommentList(context: Context, entityInfo: EntityInfo, sourceScreen: String, analyticsDreMeta: AnalyticsDreMeta?=null)

    /**
     * The speciality default arrayListOf() is evaluated anew on each call that omits it. Every
     * call without the argument therefore gets its own empty list rather than a shared one.
     */
    fun share(context: Activity, productType: Any?, productTypeId: Any?, speciality: List<Any>? = arrayListOf(), productTypeExtraId: Any? = null, showDirectShareSheet: Boolean = false)
    fun shareCmeCertificate(context: Context, mi: Int, certificateUrl: String, courseName: String, sourceScreenName: String, topicCommunityFlag: Int? = null, entityCode: String? = null, analyticsDreMeta: AnalyticsDreMeta? = null, certificateKeeperCode: String? = null)
    /**
     * onLikeStatusChanged has no default and must always be supplied. It receives the new status
     * as a String plus a removeFromList flag; subEntityType is the only optional argument.
     */
    fun showDxFeedLikeListBottomSheet(fragmentManager: FragmentManager, entityType:String, entityCode:String, legacyId:Int, isLiked:Boolean, analyticsScreenName: String, dreMeta: AnalyticsDreMeta?, subEntityType:Int?=null, onLikeStatusChanged:(newStatus : String, removeFromList: Boolean)->Unit)
    fun showDxSourceListBottomSheet(
        fragmentManager: FragmentManager,
        sourceList: List<SourceObject>,
        analyticsScreenName: String,
        entityInfo: EntityInfo,
        onSourceClick: (selectedItem: SourceObject) -> Unit
    )
    /**
     * onBookmarkUpdate and onDismiss are required, while setOnOptionSelectedListener is itself
     * nullable and defaults to null. A caller that does not need option selection can simply leave
     * it out.
     */
    fun showDxFeedMoreOptionBottomSheet(fragmentManager: FragmentManager, config: DQMoreOptionConfig, analyticsScreenName : String, onBookmarkUpdate:(type : String, isBookMarked: Boolean)->Unit,onDismiss: () -> Unit,setOnOptionSelectedListener:((selectedItem: WebinarMoreOptionItem, viewId: String)->Unit)?=null)
    fun openWebinarDetail(activity: Activity?, webinarNavigationInfo: WebinarNavigationInfo, analyticsDreMeta: AnalyticsDreMeta?=null)
    fun repostClicked(context: Context, model: GRProductsDataModel, metaData: RepostMetaData?=null, analyticsUIInfo: AnalyticsUIInfo?)
    fun openShareViaStoryRepostV3(context: Activity, feedRepost: Any)
    /**
     * The first five parameters have no defaults and must be given positionally or by name.
     * Everything from webinarStatus onward defaults to null, including webinarStatus itself.
     */
    fun openStoryRepostV2(model: GRProductsDataModel?, extraData: Any?, screenId: Any?, storyNudgeFromForPost:Boolean?, analyticsUIInfo:AnalyticsUIInfo?, webinarStatus: WebinarStatus?=null, webinarCode: String?=null, productUiModel: GRProductBaseUiModel?=null, entityCode: String?=null, entitySubtype: String?=null, productType: String?=null, productId: String?=null)
    /**
     * Unlike openStoryRepostV2, this variant requires a non-null WebinarStatus and webinar code.
     */
    fun repostClickedV2(model: GRProductsDataModel, analyticsScreenName: String?, sourceScreenName: String?, webinarStatus: WebinarStatus, webinarCode: String)
    fun openPDF(context: Context, url: String)

    fun openSurveyDetail(context: Context, safeUrl: String, productTypeId:Int)
    fun openSurveyList(context: Context)
    fun checkAppRefresh() : Boolean
    fun handleAppRefresh()
    fun openVerificationFlow(supportFragmentManager: FragmentManager, code: String, document: String, tabId: String? = null)
    fun openVerificationViewStatus(supportFragmentManager: FragmentManager)
    fun openShareBottomSheet(context: Activity, emailContent : String?, emailTittle : String?, shareLink : String?, otherContent:String?, showDirectShareSheet: Boolean = false)
    fun openMeetingInfo(context: Context, id: String)
    fun redirectToTncUrl(tncUrl : String)
    /**
     * The bitmap is delivered through the pdfBitmap lambda instead of a return value. Code that
     * needs the image must continue inside that lambda.
     */
    fun getPdfBitmap(url: String, pdfBitmap: (Bitmap) -> Unit)
    fun openImageShareIntent(context: Context, title: String, bitmap: Bitmap)
    fun saveMediaToStorage(message: String, bitmap: Bitmap)

    fun newPostAddedShowRepostNudge(postData: GRFeedDataModel)
    /**
     * The id here is a non-null Int, while the matching retry method takes a nullable feedLocalId
     * alongside a Long tempId.
     */
    fun removePostProgressCard(localId: Int)
    /**
     * The explicit Unit return type is the same as omitting it.
     */
    fun tryAgainPostProgressButtonClick(tempId: Long, feedLocalId: Int?): Unit
    fun onAutoSearchClicked(url: String, sourceScreenName: String?=null)
    /**
     * The id handed to onDeleteConfirmed is typed the same as the commentId passed in.
     */
    fun showDeleteCommentBottomSheet(commentId: String, isReply: Boolean, onDeleteConfirmed: (commentId: String) -> Unit)
    /**
     * onEditConfirmed receives the edited text plus a nullable String describing mentioned users,
     * which may be null.
     */
    fun showEditCommentBottomSheet(productType: Int, productId: Int, comment: WebinarCommentUiModel, onEditConfirmed: (comment: String, mentionedUserList: String?) -> Unit)
    fun downloadCmeCertificate(context:Context, mi: Int, certificateUrl: String, courseName:String)

    fun hcfViewAllClicked(metaData: HCFMetaData)
    fun openUserReport(customId: String?)
    fun openDCChatMessageSendActivity(
        chatId: Int,
        fullName: String?=null,
        specialityName: String?=null,
        profilePic: String?=null,
        customId: String?=null,
        uuid: String?=null,
        trackId: String?=null,
        topic: String?=null,
    )
    /**
     * The returned Flow itself is nullable, so a caller must null-check before collecting.
     * getStoryPositionFlow, by contrast, is non-null.
     */
    fun getStoryListUpdateFlow(): Flow<List<StoryItemUIModel>>?
    fun getStoryPositionFlow(): Flow<StoryPosition>
    /**
     * Suspend function; isPagination tells the implementation whether storyList is an additional
     * page or a full listing.
     */
    suspend fun updateStoryListingFromGR(storyList: List<StoryItemUIModel>,isPagination:Boolean)
    /** Told whether a page of the story strip is being fetched (true while the call runs). */
    fun setStoryLoadingState(isLoading: Boolean)
    fun onFloatingPostBtnClick()
    fun showCommunityPostTabEmptyState()
    /**
     * Suspend, and the result is nullable. Callers must handle a null URL for a file code.
     */
    suspend fun getFileUrlFromKeeper(fileCode: String): String?

    fun toolbarPostButtonState(activity: Activity?, enable: Boolean)

    fun showStoryTutorial(positionFromTop: Int, height: Int)
    /**
     * Maps a String identifier to an Int product type.
     */
    fun getProductTypeFromIdentifier(identifier: String): Int

    /**
     * Calling toggleGrTimer() with no argument passes start = true. Only an explicit false selects
     * the other branch.
     */
    fun toggleGrTimer(start: Boolean = true)
}
