package com.qualetro.mychat.ui.grandround.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.RealmController
import com.qualetro.core.realm.model.Feed.DCFeedDb
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.model.DCProgressBModel
import com.qualetro.mychat.keeper.data.KeeperRepository
import com.qualetro.mychat.keeper.domain.KeeperMediaUrlsManager
import com.qualetro.mychat.parentviewmodel.DcGrandRoundPVM
import com.qualetro.mychat.ui.DCBackgroundRepo
import com.qualetro.mychat.ui.DCLandingHomeRepo
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.download.Download
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundListListener
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.story.data.repository.DCStoryRepository
import com.qualetro.mychat.ui.story.managers.GRStoryListingDataManager
import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.mychat.ui.story.ui.models.StoryListGR
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCBranchUtils
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.util.Validation
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD

import dagger.hilt.android.lifecycle.HiltViewModel

import io.realm.Realm
import io.realm.RealmResults

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.json.JSONArray

import src.dcapputils.listener.OnGrandRoundUpdateListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Main ViewModel for the Grand Round feed screen.
 * Manages list loading, stories, swipe-to-refresh, pagination,
 * local broadcasts, deep-link navigation, and progress card updates.
 */
@HiltViewModel
class DcGrandRoundVM @Inject constructor(
    private val branchUtils: DCBranchUtils
) : DcGrandRoundPVM() {

    init {
        TAG = "DcGrandRoundVM"
        textPost = DCLocale.getInstance().k202
        this.scrollToTopText = DCLocale.getInstance().k856
    }

    // ── Repositories ──────────────────────────────────────────────────────────
    private val storyGRRepo: DCStoryRepository = DCStoryRepository()
    private val keeperRepository: KeeperRepository = KeeperRepository()

    init {
        // Init blocks and property initializers run top to bottom, so this runs after both
        // repositories above exist.
        this.repository = DCLandingHomeRepo(this.mProgressState)
        TAG = "DcGrandRoundVM"
    }

    // ── Swipe-to-refresh ──────────────────────────────────────────────────────

    /**
     * Entry point for pull-to-refresh.
     * Resets both story and feed pagination offsets to page 1 and the response flags.
     * When no story data was handed in, the story state is reset and stories are fetched again.
     * Then reloads the grand round feed and clears [DCGlobalDataHolder.fhcMessageIndex].
     */
    override fun swipeToRefrsh() {
        // Both offsets must be set back to 1 first, because getList does nothing at offset 0.
        currentOffset = 1
        currentOffsetStory = 1
        // Clearing both flags makes the feed and the stories wait for each other again before the
        // list is published.
        haveGRResponse = false
        haveStoryResponse = false
        // The guard is released so that getUserStory is not blocked by a request from before the
        // refresh.
        isStoryListingApiInProgress = false
        // Stories are fetched again only when no story data was handed to initialize.
        if (this.data == null) {
            StoryViewedStateManager.destroy()
            GRStoryListingDataManager.destroy()
            getUserStory()
        }
        this.getList(true)
        DCGlobalDataHolder.fhcMessageIndex.clear()
    }

    /**
     * Loads the next page (swipe=false) unless a request is already running.
     */
    override fun scrollTo() {
        // Skips while a page is loading, so the same offset is not requested twice.
        if (this.isAlreadyInAsync!!) return
        getList(false)
    }

    /**
     * Shows the bottom loading state (8) while a request is running.
     */
    override fun showBottomLoading() {
        // The bottom loader is shown only while a page request is running.
        if (this.isAlreadyInAsync!!) {
            mProgressState.value = DCEnumAnnotation(8)
        }
    }

    /** Scrolls the list back to position 0 (top) via the screen listener. */
    override fun scrollToTopClick() {
        (this.callBackListener as OnGrandRoundListListener).scrollToPosition(0)
    }

    // ── First-button click ────────────────────────────────────────────────────

    /** Called when the user taps the active state's action button. Simply reloads the list. */
    override fun firstButtonClick() {
        this.getList()
    }

    // ── FAB click ─────────────────────────────────────────────────────────────

    /**
     * Handles taps on the floating "post" button.
     * Clears the stored community id; if the button is clickable, logs the click,
     * opens the posting screen and re-enables the button after one second.
     */
    override fun floatingButtonClick() {

        val sharedPrefUtils = DCSharedPrefUtils.getInstance()
        // After both steps no COMMUNITY_ID entry is left when the posting screen opens.
        sharedPrefUtils.savePreferences("COMMUNITY_ID", "")

        sharedPrefUtils.getPreferences().edit().remove("COMMUNITY_ID").apply()

        if (postButtonClickable) {
            val bModel = DcAnalyticsBModel()
            bModel.screenName = R.string.analytic_screen_grand_round
            bModel.eventName = R.string.analytic_event_feed_post_button_click
            DCAnalysticsEvent.backgroundWork(
                ApplicationLifecycleManager.mActivity,
                bModel,
                true
            )

            // The button is disabled before navigating, so repeated taps within one second open
            // only one posting screen.
            postButtonClickable = false
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_posting_feed")
            // Handler() uses the calling thread's Looper, and the flag is reset on that thread
            // after 1000 ms.
            Handler().postDelayed(Runnable { postButtonClickable = true }, 1000L)
        }
    }

    // ── Network data fetching ─────────────────────────────────────────────────

    /**
     * Core pagination method. Fetches a page of grand-round feed items from the network.
     * Does nothing when the current offset is 0.
     *
     * **swipe=true** — pull-to-refresh: clears the list (keeping the story row at
     * position 0) and calls [DCGlobalBindable.cancelAllThreads].
     *
     * **swipe=false** — next page: appends the items via `onListItemAdded`.
     *
     * After a successful response:
     * - On page 1, failed/pending drafts from Realm get progress cards again (at most three)
     * - [callBackgroundAPI] runs
     * - If the post button is shown, [DCGlobalDataHolder.grandRoundUpdatedForPVSListener] is notified
     * - Tutorial/congratulation screens are opened if first-launch conditions are met
     *
     * @param swipe Whether this is a pull-to-refresh (true) or next-page load (false).
     */
    override fun getList(swipe: Boolean) {
        // Offset 0 means there are no more pages. swipeToRefrsh sets it back to 1 before calling
        // here. A null offset still loads.
        if (currentOffset != null && currentOffset == 0) {
            return
        }
        mSwipeEnable.value = swipe
        // Both callbacks clear this flag. Until then scrollTo and showBottomLoading treat a
        // request as running.
        isAlreadyInAsync = true

        var obj: String? = ""
        try {
            if (this@DcGrandRoundVM.data != null) {
                if (this@DcGrandRoundVM.data is JSONArray) obj =
                    (this@DcGrandRoundVM.data as JSONArray?)!!.toString()
                else if (this@DcGrandRoundVM.data is String) obj =
                    this@DcGrandRoundVM.data as String?
                this@DcGrandRoundVM.haveStoryResponse = true
            }
        } catch (e: Throwable) {
            // unreadable story data is sent as empty
        }

        // The post button is shown only when no story data was handed in. The same flag decides
        // below whether grandRoundUpdatedForPVSListener is notified.
        showPostButton = obj == null || DCValidation.isInputPurelyEmpty(obj)

        (this.repository as DCLandingHomeRepo).getGrandRoundList(
            currentOffset,
            swipe,
            obj,
            object : OnGlobalCallWithOffsetListener {
                override fun onError(value: Any, offset: Int) {
                    // Dismiss swipe and release async lock
                    if (swipe) {
                        mSwipeEnable.value = swipe
                        mSwipeRefresing.value = false
                    } else {
                        mSwipeEnable.value = false
                        mSwipeRefresing.value = false
                    }
                    this@DcGrandRoundVM.isAlreadyInAsync = false
                    // No network
                    if (!NetworkUtil.isConnectingToInternet(
                            ApplicationLifecycleManager.mActivity
                        )
                    ) {
                        // The offline message is shown once. onSuccess resets isShownToast, so it
                        // can show again after the next good response.
                        if (this@DcGrandRoundVM.isShownToast) return
                        this@DcGrandRoundVM.isShownToast = true
                        if (this@DcGrandRoundVM.listData != null && !this@DcGrandRoundVM.listData!!.isEmpty()
                        ) {
                            // Has data — show offline toast
                            mProgressState.value = DCEnumAnnotation(12)
                            return
                        }
                        // No data — show no internet error
                        mProgressState.value = DCEnumAnnotation(11)
                        return
                    }
                    // Network available — but error occurred
                    if (this@DcGrandRoundVM.listData != null && !this@DcGrandRoundVM.listData!!.isEmpty()) {
                        // Has data — show toast with error message
                        if (value is String) this@DcGrandRoundVM.errorToastState.setMsg(value)
                        else this@DcGrandRoundVM.errorToastState.setMsg(
                            DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST
                        )
                        mProgressState.value = DCEnumAnnotation(7)
                        return
                    }
                    // No data — show error screen
                    if (value is String) this@DcGrandRoundVM.errorState.setMsg(value)
                    else this@DcGrandRoundVM.errorState.setMsg(
                        DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST
                    )
                    // The error screen offers only the retry button.
                    this@DcGrandRoundVM.errorState.setCancelbuttonTitle("")
                    this@DcGrandRoundVM.errorState.setOkButtonTitle(
                        DCGlobalDataHolder.globalRetryButton
                    )
                    mProgressState.value = DCEnumAnnotation(2)
                }

                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    // Reset error flag and dismiss loaders
                    this@DcGrandRoundVM.isShownToast = false
                    // viewAllList is cleared on every success, whether the load was a refresh or a
                    // next page.
                    DCGrandRoundAdapter.viewAllList?.clear()
                    if (swipe) {
                        mSwipeEnable.value = swipe
                        mSwipeRefresing.value = false
                        // Pending work from DCGlobalBindable is cancelled only on a refresh, not
                        // on a next-page load.
                        DCGlobalBindable.cancelAllThreads()
                    } else {
                        mSwipeEnable.value = false
                        mSwipeRefresing.value = false
                    }
                    this@DcGrandRoundVM.isAlreadyInAsync = false
                    this@DcGrandRoundVM.haveGRResponse = true
                    try {
                        // Empty first page
                        if (this@DcGrandRoundVM.currentOffset != null && this@DcGrandRoundVM.currentOffset == 1 && (value as MutableList<*>).isEmpty()) {
                            // Show empty state
                            this@DcGrandRoundVM.noDataState.setMsg(DCGlobalDataHolder.globalMessageForNotFound)
                            this@DcGrandRoundVM.noDataState.setImage(com.qualetro.mychat.R.drawable.ic_editor_choice_case_v1_5)
                            mProgressState.value = DCEnumAnnotation(4)
                        } else {
                            value as MutableList<Any>
                            if (swipe) {
                                // Refresh — preserve story, replace list
                                var story: StoryListGR? = null
                                // The story row at index 0 survives the refresh. getOrNull keeps
                                // an empty list from throwing.
                                if (this@DcGrandRoundVM.listData?.getOrNull(0) is StoryListGR) story =
                                    this@DcGrandRoundVM.listData?.getOrNull(0) as StoryListGR
                                this@DcGrandRoundVM.listData?.clear()
                                if (story != null) this@DcGrandRoundVM.listData?.add(story)
                                this@DcGrandRoundVM.listData?.addAll(value)
                                // The list is handed over only when stories have also answered.
                                // Otherwise the story collector in getUserStory sends it once
                                // haveGRResponse is true, so neither response shows a half-built
                                // list.
                                if (this@DcGrandRoundVM.haveStoryResponse) {
                                    (this@DcGrandRoundVM.callBackListener as OnGrandRoundListListener)
                                        .onListFetched(this@DcGrandRoundVM.listData!!)
                                }
                                // Pagination — append next page
                            } else if (this@DcGrandRoundVM.currentOffset == null || this@DcGrandRoundVM.currentOffset != 1) {
                                // The size before appending is the index of the first new row.
                                // Example: with 20 rows and 10 new items, onListItemAdded gets 20
                                // and those 10 items.
                                val size: Int? = this@DcGrandRoundVM.listData?.size
                                this@DcGrandRoundVM.listData?.addAll(value)
                                (this@DcGrandRoundVM.callBackListener as OnGrandRoundListListener)
                                    .onListItemAdded(size!!, value)
                            } else {
                                // First load
                                this@DcGrandRoundVM.listData?.addAll(value)
                                if (this@DcGrandRoundVM.haveStoryResponse) {
                                    (this@DcGrandRoundVM.callBackListener as OnGrandRoundListListener)
                                        .onListFetched(this@DcGrandRoundVM.listData!!)
                                }
                            }
                            // This is logged for every non-empty page, whether it was a refresh, a
                            // first load or a next page.
                            this@DcGrandRoundVM.analyticGrRefreshVisit()
                            // Page 1 — restore failed/pending feed drafts
                            if (this@DcGrandRoundVM.currentOffset != null && this@DcGrandRoundVM.currentOffset == 1) {
                                SingleInstace.getInstace().refreshRealmInstance()
                                val realm = SingleInstace.getInstace().getRealm()
                                val dbFeedTabLi: RealmResults<DCFeedDb>? =
                                    DCRealmController.getFailedAndPendingDrafts(
                                        realm!!
                                    )
                                // Example: with five stored drafts, cards are built for indexes 0,
                                // 1 and 2, and the loop stops at index 3. A null query result
                                // throws at the !! and is caught below.
                                val dislist = dbFeedTabLi?.size!!
                                if (dislist > 0) {
                                    // at most the first three drafts get a progress card
                                    for (i in 0..dislist - 1) {
                                        if (i < 3) {
                                            val dcFeedDb = dbFeedTabLi!!.get(i)
                                            val bModel = DCProgressBModel()
                                            val download = Download()
                                            // Failed draft — add error card at 100% with error flag
                                            if (dcFeedDb != null && dcFeedDb.apiStatus == 2) {
                                                bModel.isFailed = true
                                                download.progress = 100
                                                // A stored non-zero temp id is reused. Otherwise a
                                                // random id is used, so add and update still match
                                                // this card by an id of its own.
                                                if (dcFeedDb.tempId != null && (dcFeedDb.tempId == null || dcFeedDb.tempId != 0L)) bModel.tempId = dcFeedDb.tempId!!
                                                else bModel.tempId = DCGlobalUtil.generateRandomId()
                                                // In-progress draft — show its progress
                                            } else {
                                                bModel.isFailed = false
                                                download.progress = dcFeedDb?.feedProgress!!
                                                bModel.tempId = dcFeedDb.tempId!!
                                            }
                                            bModel.download = download
                                            // The placeholder card is added before
                                            // updatePostProgressCard fills it in, because the
                                            // update finds the card by temp id. If
                                            // addPostProgressCards inserts nothing, the update
                                            // only writes the draft state to Realm.
                                            this@DcGrandRoundVM.addPostProgressCards(
                                                bModel.tempId, true
                                            )
                                            // Malformed feedJson throws and is caught by the outer
                                            // catch, which also skips the remaining drafts.
                                            val dcFeedBModel = Gson().fromJson(
                                                dcFeedDb.feedJson, DCFeedBModel::class.java
                                            )
                                            bModel.feedObject = dcFeedBModel
                                            bModel.feedLocalId = dcFeedDb.localId
                                            bModel.callApi = true
                                            if (dcFeedBModel.mediaList != null && dcFeedBModel.mediaList?.size!! > 0) {
                                                if (dcFeedBModel.mediaList?.get(0)?.fileType?.contains("image") == true) bModel.imageFile = dcFeedBModel.mediaList?.get(0)?.fileUrl
                                                else bModel.imageFile = dcFeedBModel.mediaList?.get(0)?.preview_url
                                            }
                                            // A failed draft arrives here at progress 100 with
                                            // isFailed set. Realm keeps apiStatus 2, and the card
                                            // stays a failure card instead of being turned into a
                                            // feed card.
                                            this@DcGrandRoundVM.updatePostProgressCard(bModel)
                                            if (i == dislist - 1) break
                                        } else {
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // This runs after every successful response, including one whose parsing
                    // failed above.
                    this@DcGrandRoundVM.callBackgroundAPI()
                    if (this@DcGrandRoundVM.showPostButton) {
                        DCGlobalDataHolder.grandRoundUpdatedForPVSListener?.updateList()
                    }
                    // The offset returned by the server becomes the next page to request. If it is
                    // 0, later getList calls return at the first check and paging stops.
                    this@DcGrandRoundVM.currentOffset = offset
                    DCGlobalDataHolder.isGrandRoundLoaded = true
                    // Priority order: deeplink screen data first, then congratulations, then the
                    // skip flag, then the tutorial flag. Only the congratulations and skip flags
                    // are cleared here.
                    if (DCGlobalDataHolder.isLandingPageShown) {
                        // Tutorial/congrats flow after first-time feed load
                        if (DCValidation.isInputPurelyEmpty(
                                DCSharedPrefUtils.getInstance().getFromPreferences("intent_type_for_registration")
                            ) && DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_intent_fresh_user")
                        ) {
                            if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_deeplink_clicked_for_screen_data")) {
                                // grandRoundTutorialCompleteListener was assigned by
                                // callBackgroundAPI a few lines above, under the same two
                                // preference checks (empty registration intent and fresh user), so
                                // it is set whenever this branch runs.
                                DCGlobalDataHolder.grandRoundTutorialCompleteListener?.updateList()
                            } else if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("istoshowcongratulationsscreen")) {
                                DCNavigateTo.screen(
                                    ApplicationLifecycleManager.mActivity,
                                    "intent_congratulation_screen"
                                )
                                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("istoshowcongratulationsscreen", false)
                            } else if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("ismrnskipclicked")) {
                                DCNavigateTo.screen(
                                    ApplicationLifecycleManager.mActivity,
                                    "intent_tutorial_explore"
                                )
                                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("ismrnskipclicked", false)
                            } else if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("istoshowtutorialsscreen")) {
                                DCNavigateTo.screen(
                                    ApplicationLifecycleManager.mActivity,
                                    "intent_tutorial_explore"
                                )
                            }
                        }
                    }
                }
            })
    }

    // ── Story pagination ──────────────────────────────────────────────────────

    /**
     * Fetches the next page of user stories via [DCStoryRepository] and collects the
     * resulting flow with [distinctUntilChanged].
     *
     * Guard: [isStoryListingApiInProgress] prevents overlapping calls.
     */
    override fun getUserStory() {
        if (isStoryListingApiInProgress) {
            return
        }
        // The flag is cleared on the first emission below, or by swipeToRefrsh.
        isStoryListingApiInProgress = true
        storyGRRepo.getUserStories(currentOffsetStory, false)
        viewModelScope.launch {
            storyGRRepo.stories
                .distinctUntilChanged { old, new -> old == new }
                .collectLatest { storyList ->
                    isStoryListingApiInProgress = false
                    haveStoryResponse = true
                    if (storyList is StoryListGR) {
                        // The URLs are resolved before the row is placed, so they are in
                        // KeeperMediaUrlsManager when the list is shown.
                        getActualUrls(storyList)
                        // the story row always sits at position 0
                        if (listData?.getOrNull(0) is StoryListGR) listData?.set(0, storyList)
                        else listData?.add(0, storyList)
                    }
                    // This pairs with the haveStoryResponse check in getList. Whichever response
                    // arrives second publishes the combined list.
                    if (haveGRResponse) {
                        listData?.let {
                            (callBackListener as? OnGrandRoundListListener)?.onListFetched(it)
                        }
                    }
                }
        }
    }

    // ── Progress card management ──────────────────────────────────────────────

    /**
     * Inserts a synthetic upload-progress card (product type 99) for the post with [tempId].
     *
     * - If a progress card for another post exists, the scroll target is the row after it.
     * - Otherwise, if there is no progress card and a type-31 row exists, the scroll target is 0.
     * - Without a scroll target nothing is inserted.
     *
     * The card is placed right after the last type-31 row (or at position 0).
     */
    override fun addPostProgressCards(
        tempId: Long,
        callApi: Boolean
    ) {
        // number of progress cards already in the list
        var situation1 = 0
        for (i in (this.listData as ArrayList<*>).indices) {
            if (this.listData!!.get(i) is DcGrandRoundBModel) {
                val bModel = this.listData!!.get(i) as DcGrandRoundBModel
                val productType = bModel.productType
                if (productType != null && productType == 99) {
                    situation1++
                }
            }
        }
        var positionFeedCard = -1      // scroll target; -1 means "do nothing"
        for (i in (this.listData as ArrayList<*>).indices) {
            if (this.listData!!.get(i) is DcGrandRoundBModel) {
                val bModel = this.listData!!.get(i) as DcGrandRoundBModel
                val productType = bModel.productType
                if (productType != null && productType == 99) {
                    // A progress card holding a different temp id sets the scroll target to the
                    // row after it. Over the whole loop this ends at the last such card.
                    // `continue` keeps progress cards out of the type-31 check.
                    for (j in bModel.productList!!.indices) {
                        if (bModel.productList?.get(j) is DCProgressBModel) {
                            val model =
                                bModel.productList?.get(j) as DCProgressBModel
                            if (model.tempId != tempId) {
                                positionFeedCard = i + 1
                                break
                            }
                        }
                    }
                    continue
                }
            }

            // The scroll target is 0 only when no progress card exists yet. If progress cards
            // exist but all belong to this temp id, the target stays -1 and no duplicate card is
            // added.
            if ((this.listData!!.get(i) is DcGrandRoundBModel) && (this.listData!!.get(i) as DcGrandRoundBModel).productType == 31 && situation1 == 0) {
                positionFeedCard = 0
                break
            }
        }

        if (positionFeedCard != -1) {
            val dcGrandRoundBModel = DcGrandRoundBModel()
            dcGrandRoundBModel.productType = 99  // 99 = progress card
            val dcProgressBModel = DCProgressBModel()
            // These are placeholder values (progress 1, local id 0, no image).
            // updatePostProgressCard replaces the whole model when a matching temp id arrives.
            dcProgressBModel.imageFile = ""
            val download = Download()
            download.progress = 1
            dcProgressBModel.download = download
            dcProgressBModel.feedLocalId = 0
            dcProgressBModel.tempId = tempId
            val srtring = ArrayList<Any>()
            srtring.add(dcProgressBModel)
            dcGrandRoundBModel.productList = srtring

            // insert after the last type-31 row
            var position = 0
            (this.listData as MutableList<*>).forEachIndexed { index, _ ->
                val `object` = (this.listData as MutableList<*>).get(index)
                if (`object` is DcGrandRoundBModel && `object`.productType != null && `object`.productType == 31) {
                    position = index + 1
                }
            }
            this.listData?.add(
                position,
                dcGrandRoundBModel
            )

            (this.callBackListener as OnGrandRoundListListener).onListFetched(
                this.listData!!
            )

            (this.callBackListener as OnGrandRoundListListener).scrollToPosition(
                positionFeedCard
            )
        }
    }

    /**
     * Registers one local [BroadcastReceiver] for three actions:
     *
     * 1. [DCAppConstant.BROADCAST_ADD_FEED_POST_PROGRESS_CARD] — a post upload started;
     *    calls [addPostProgressCards].
     * 2. `"broadcastFeedGRound"` — key 23 removes the feed card with the given id.
     * 3. [DCAppConstant.BROADCAST_FEED_POST_PROGRESS] — upload progress update;
     *    calls [updatePostProgressCard].
     */
    override fun initReciver() {
        this.broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    // New upload started — insert progress card into the feed
                    if (intent.action == DCAppConstant.BROADCAST_ADD_FEED_POST_PROGRESS_CARD) {
                        // A missing extra gives temp id 0.
                        val tempId = intent.getLongExtra("tempId", 0L)
                        this@DcGrandRoundVM.addPostProgressCards(tempId, false)
                        return
                    }
                    if (intent.action == "broadcastFeedGRound") {
                        val broadCastForKey = intent.getIntExtra("broadcastForKey", 0)
                        val data = intent.getIntExtra("broadcastForID", 0)
                        when (broadCastForKey) {
                            24 -> {
                                intent.getSerializableExtra("broadcastKeyValue")
                            }

                            // feed removed elsewhere — drop its card
                            23 -> {
                                val dataList: MutableList<Any>? = listData
                                if (dataList != null) {
                                    var index = 0
                                    for (`object` in dataList) {
                                        if (`object` is DcGrandRoundBModel) {
                                            if (`object`.productType != null && `object`.productType == 1) {
                                                // Only the first product of a type-1 row is
                                                // compared. Rows whose first product is not a
                                                // DCFeedBModel are skipped.
                                                val feed = `object`.productList?.get(0) as? DCFeedBModel
                                                if (feed != null && feed.feedId != null && feed.feedId == data) {
                                                    listData?.removeAt(index)

                                                    (this@DcGrandRoundVM.callBackListener as? OnGrandRoundListListener)
                                                        ?.onListItemRemove(index)
                                                    break
                                                }
                                            }
                                        }
                                        // index follows the position in listData and is used for
                                        // both removeAt and onListItemRemove.
                                        index++
                                    }
                                }
                            }
                        }
                        // Upload progress update — advance the progress bar
                    } else if (intent.action == DCAppConstant.BROADCAST_FEED_POST_PROGRESS) {
                        val dcProgressBModel =
                            DCGlobalUtil.getProgressModel(intent)
                        this@DcGrandRoundVM.updatePostProgressCard(dcProgressBModel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // One receiver is registered under three single-action filters. onReceive tells the
        // actions apart by intent.action.
        LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(
            this.broadcastReceiver!!,
            IntentFilter(DCAppConstant.BROADCAST_ADD_FEED_POST_PROGRESS_CARD)
        )

        LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(
            this.broadcastReceiver!!, IntentFilter("broadcastFeedGRound")
        )

        LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(
            this.broadcastReceiver!!,
            IntentFilter(DCAppConstant.BROADCAST_FEED_POST_PROGRESS)
        )
    }

    /** Unregisters the [broadcastReceiver] from [LocalBroadcastManager]. */
    override fun destroyReciver() {
        // LocalBroadcastManager.getInstance returns one manager per process for any Context. This
        // therefore removes every filter registered in initReciver, even though the context
        // differs.
        LocalBroadcastManager.getInstance(ApplicationLifecycleManager.mActivity)
            .unregisterReceiver(this.broadcastReceiver!!)
    }

    /**
     * Stores the listener and the story data, sets the global update and tutorial
     * listeners and loads the first page.
     *
     * @param listener Screen listener ([OnGrandRoundListListener]).
     * @param data     Optional story data (can be null).
     */
    override fun initialize(listener: Any?, data: Any?) {
        // The listener must be an OnGrandRoundListListener. Any other type throws a
        // ClassCastException here.
        this.callBackListener = listener as OnGrandRoundListListener
        this.data = data
        // These listeners are global. The ViewModel initialized last receives them, and an update
        // from elsewhere triggers a full refresh.
        DCGlobalDataHolder.grandRoundUpdateListener = object : OnGrandRoundUpdateListener {
            override fun updateList() {
                this@DcGrandRoundVM.swipeToRefrsh()
            }
        }
        DCGlobalDataHolder.grandRoundShowTutorialListener = object : OnGrandRoundUpdateListener {
            override fun updateList() {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_tutorial_explore")
            }
        }
        this.getList()
    }

    // ── Video autoplay ────────────────────────────────────────────────────────

    /**
     * Returns the id of the autoplay media of the item at [position], or -1.
     *
     * - product type 1: a single, non-masked `DCFeedBModel` with one `video`/`audio` media
     *   (or, without media, a repost of such a feed or of a live/ended, non-YouTube
     *   type-27 DocTalk) whose autoplay setting is enabled.
     * - product type 9: a single `DCBannerBModel` with a GIF `fileUrl`.
     * - product type 24: a single type-24 DocTalk with media, when video autoplay is on.
     * - product type 27: a single live/ended, non-YouTube type-27 DocTalk with media,
     *   when video autoplay is on.
     */
    override fun getVideoId(position: Int): Int {
        if (position == -1) {
            return -1
        }
        try {
            // A null listData throws at the !! and is caught, giving -1.
            if (position < this.listData?.size!!) {
                val `object` = this.listData?.get(position)
                if (`object` is DcGrandRoundBModel) {
                    val type = `object`.productType
                    if (type == 1) {
                        val productList = `object`.productList
                        if (productList != null && productList.size == 1) {
                            val item = productList.get(0)
                            if (item is DCFeedBModel && !item.isMaskedItem()) {
                                val media = item.mediaList
                                if (media != null && !media.isEmpty()) {
                                    if (media.size == 1) {
                                        val model = media.get(0)
                                        // A null fileType throws at the !! and is caught, so such
                                        // media returns -1.
                                        if (!(model.fileType?.equals("video"))!!) {
                                            if (!(model.fileType?.equals("audio"))!!) return -1
                                        }
                                        // a non-numeric media id ends the lookup here
                                        model.id?.toInt()
                                        // A video or audio item whose autoplay setting is off
                                        // falls through to the final -1.
                                        if ((model.fileType?.equals("video"))!! && DCGlobalDataHolder.isToAutoPlayVideoGrandRoundFeed) {
                                            return model.id?.toInt()!!
                                        }
                                        if ((model.fileType?.equals("audio"))!! && DCGlobalDataHolder.isToAutoPlayAudioGrandRoundFeed) {
                                            return model.id?.toInt()!!
                                        }
                                    }
                                } else {
                                    //For repost
                                    val repostContent = item.repostContent
                                    if (repostContent?.feedData != null) {
                                        val repostObject = item.repostContent?.feedData
                                        if (repostObject is DCFeedBModel) {
                                            if (!repostObject.isMaskedItem()) {
                                                val repostMedia = repostObject.mediaList
                                                if (repostMedia != null && !repostMedia.isEmpty() && repostMedia.size == 1) {
                                                    val model = repostMedia.get(0)
                                                    if (!(model.fileType?.equals("video"))!!) {
                                                        if (!(model.fileType?.equals("audio"))!!) return -1
                                                    }
                                                    // a non-numeric media id ends the lookup here
                                                    model.id?.toInt()
                                                    if ((model.fileType?.equals("video"))!! && DCGlobalDataHolder.isToAutoPlayVideoGrandRoundFeed) {
                                                        return model.id?.toInt()!!
                                                    }
                                                    if ((model.fileType?.equals("audio"))!! && DCGlobalDataHolder.isToAutoPlayAudioGrandRoundFeed) {
                                                        return model.id?.toInt()!!
                                                    }
                                                }
                                            }
                                        } else if (repostObject is DcDocTalkBModel && (repostObject.videoStatus == "live" || repostObject.videoStatus == "end") && repostObject.videoType != "youtube") {
                                            val videoModuleType = repostObject.videoModuleType
                                            // validating masked item and media size
                                            if (videoModuleType != null && videoModuleType == 27 && !repostObject.isMaskedItem && repostObject.mediaList != null) {
                                                if (repostObject.mediaList?.size!! > 0) {
                                                    return repostObject.id!!
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (type == 9) {
                        if (`object`.productList != null && `object`.productList!!.size == 1) {
                            val bModel = `object`.productList!!.get(0)
                            if (bModel is DCBannerBModel) {
                                // The GIF check applies to the banner's fileUrl. A null result
                                // throws at the !! and is caught.
                                if (DCFileUtils.isFileTypeGif(bModel.fileUrl)!!) return bModel.bannerId!!
                            }
                        }
                    } else if (type == 24) {
                        // Type 24 is checked only when video autoplay is on, and its module type
                        // must also be 24.
                        if (DCGlobalDataHolder.isToAutoPlayVideoGrandRoundFeed) {
                            if ((`object`.productList != null) && `object`.productList!!.size == 1) {
                                val commonBModel = `object`.productList!!.get(0)
                                if (commonBModel is DcDocTalkBModel) {
                                    val videoModuleType = commonBModel.videoModuleType
                                    // validating masked item and media size
                                    if (videoModuleType != null && videoModuleType == 24 && !commonBModel.isMaskedItem && commonBModel.mediaList != null) {
                                        if (commonBModel.mediaList?.size!! > 0) {
                                            return commonBModel.id!!
                                        }
                                    }
                                }
                            }
                        }
                    } else if (type == 27 && DCGlobalDataHolder.isToAutoPlayVideoGrandRoundFeed) {
                        if ((`object`.productList != null) && `object`.productList!!.size == 1) {
                            val commonBModel = `object`.productList!!.get(0)
                            if (commonBModel is DcDocTalkBModel && ((commonBModel.videoStatus == "live") || (commonBModel.videoStatus == "end")) && commonBModel.videoType != "youtube") {
                                val videoModuleType = commonBModel.videoModuleType
                                // validating masked item and media size
                                if (videoModuleType != null && videoModuleType == 27 && !commonBModel.isMaskedItem && commonBModel.mediaList != null) {
                                    if (commonBModel.mediaList?.size!! > 0) {
                                        return commonBModel.id!!
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return -1
    }

    // ── Progress card update ──────────────────────────────────────────────────

    /**
     * Updates the progress card with the same temp id in the in-memory list
     * and persists the state to Realm.
     *
     * Flow:
     * 1. Replace the matching [DCProgressBModel] in the list.
     * 2. In Realm: delete the draft when finished, mark it failed (2) or in progress (1).
     * 3. Notify [OnGrandRoundListListener.onItemUpdated] for the card.
     * 4. If the upload finished without failure:
     *    - log the post/repost success event
     *    - remove an existing card for the same feed
     *    - turn the progress card into a regular feed card and show a toast
     *    - hand new cases/posts/polls to [StoryUtils.storyNudgeRedirectionHandler]
     */
    override fun updatePostProgressCard(dcProgressBModel: DCProgressBModel) {
        var position = -1
        try {
            val size: Int = (this.listData as ArrayList<*>).size
            var i = 0
            while (i < size) {
                // An exception while reading one row stops the scan. Any position found earlier is
                // kept.
                try {
                    if (this.listData!!.get(i) is DcGrandRoundBModel) {
                        val bModel = this.listData!!.get(i) as DcGrandRoundBModel
                        val productType = bModel.productType
                        if (productType != null && productType == 99) {
                            for (j in bModel.productList!!.indices) {
                                if (bModel.productList?.get(j) is DCProgressBModel
                                ) {
                                    val model =
                                        bModel.productList?.get(j) as DCProgressBModel
                                    // Every progress card with this temp id gets the new model.
                                    // position ends at the last match, and -1 means no card was
                                    // found.
                                    if (model.tempId == dcProgressBModel.tempId) {
                                        bModel.productList?.set(j, dcProgressBModel)
                                        position = i
                                    }
                                }
                            }
                        }
                    }
                    i++
                } catch (e: Exception) {
                    break
                }
            }
        } catch (e: Exception) {
            position = -1
        }

        val realm = SingleInstace.getInstace().getRealm()
        // The transaction runs asynchronously, so the Realm draft may change after this method has
        // returned and the list has been updated.
        realm.executeTransactionAsync(
            Realm.Transaction { transactionRealm ->
                val feed = DCRealmController.getFeed(transactionRealm!!, dcProgressBModel.feedLocalId)
                // Without a draft for this local id, nothing is persisted, but the in-memory card
                // is still updated.
                if (feed != null) {
                    if (dcProgressBModel.download!!.progress == 100) {
                        if (dcProgressBModel.isFailed) {
                            feed.apiStatus = 2
                        } else {
                            // A finished upload removes the draft, so it no longer appears among
                            // the failed and pending drafts.
                            feed.deleteFromRealm()
                        }
                    } else {
                        // Progress and temp id are stored so that a later first-page load can
                        // rebuild this card from Realm.
                        feed.apiStatus = 1
                        feed.feedProgress = dcProgressBModel.download!!.progress
                        feed.tempId = dcProgressBModel.tempId
                    }
                }
            })
        RealmController.commitInput(realm)
        if (position != -1) {
            (this.callBackListener as OnGrandRoundListListener).onItemUpdated(
                position,
                this.listData!!
            )
            // Success means the upload reached 100 and was not flagged as failed. Only then is the
            // card converted.
            val isSuccess = dcProgressBModel.download != null && dcProgressBModel.download!!.progress == 100 && !dcProgressBModel.isFailed

            if (isSuccess) {
                try {
                    if (dcProgressBModel.feedObject?.repostContent != null) {
                        val bModel = DcAnalyticsBModel()
                        bModel.eventName = R.string.analytic_event_repost_successful
                        bModel.screenName = R.string.analytic_screen_grand_round
                        bModel.productType = dcProgressBModel.feedObject?.repostContent?.productType
                        bModel.productTypeId = dcProgressBModel.feedObject?.repostContent
                                ?.productId
                        DCAnalysticsEvent.backgroundWork(
                            ApplicationLifecycleManager.mActivity,
                            bModel
                        )
                    } else {
                        val bModel = DcAnalyticsBModel()
                        bModel.eventName = R.string.analytic_event_post_successfull
                        DCAnalysticsEvent.backgroundWork(
                            ApplicationLifecycleManager.mActivity,
                            bModel
                        )
                    }

                    // An existing feed card for the same feed id is removed first, so the
                    // converted progress card does not show the post twice. The loop stops after
                    // one removal because the indexes shift.
                    for (i in (this.listData as ArrayList<*>).indices) {
                        if (this.listData!!.get(i) is DcGrandRoundBModel) {
                            val bModel = this.listData!!.get(i) as DcGrandRoundBModel
                            val productType = bModel.productType
                            if (productType != null && productType == 1) {
                                // If the first product of a type-1 row is not a DCFeedBModel, the
                                // cast throws and the catch below leaves the progress card
                                // unconverted.
                                val feedId = (bModel.productList?.get(0) as DCFeedBModel).feedId
                                val progressFeedId = dcProgressBModel.feedObject?.feedId
                                if (feedId == progressFeedId) {
                                    this.listData?.removeAt(i)
                                    (this.callBackListener as OnGrandRoundListListener).onListItemRemove(
                                        i
                                    )
                                    break
                                }
                            }
                        }
                    }


                    for (i in (this.listData as ArrayList<*>).indices) {
                        if (this.listData!!.get(i) is DcGrandRoundBModel) {
                            val bModel = this.listData!!.get(i) as DcGrandRoundBModel
                            val productType = bModel.productType
                            if (productType != null && productType == 99) {
                                for (j in bModel.productList!!.indices) {
                                    if (bModel.productList?.get(j) is DCProgressBModel
                                    ) {
                                        val model = bModel.productList?.get(j) as DCProgressBModel
                                        if (model.tempId == dcProgressBModel.tempId) {
                                            // The progress row becomes a regular feed row. Its
                                            // progress model is replaced by the posted feed
                                            // object, which gets a header and the posted flag.
                                            bModel.productType = 1
                                            val dcGrandRoundHeader = DcGrandRoundHeader()
                                            dcGrandRoundHeader.isHeaderImage = true
                                            dcGrandRoundHeader.isToShowHeader = true
                                            dcGrandRoundHeader.headerImageDrawable = R.drawable.ic_more_option_horizo
                                            dcGrandRoundHeader
                                                .headerTitle = DCLocale.getInstance().k849
                                            dcProgressBModel.feedObject
                                                ?.header = dcGrandRoundHeader
                                            dcProgressBModel.feedObject?.isPosted = true
                                            bModel.productList
                                                ?.set(j, dcProgressBModel.feedObject as Any)
                                            position = i
                                        }
                                    }
                                }
                                if (bModel.productType != 1) continue
                                ToastD.displayToast(
                                    ApplicationLifecycleManager.mActivity,
                                    DCLocale.getInstance().k265
                                )

                                // After conversion, productList[0] holds the posted feed object
                                // checked below.
                                val updatedModel = (this.listData as MutableList<*>).get(position) as DcGrandRoundBModel
                                (this.callBackListener as OnGrandRoundListListener).onItemUpdated(
                                    position,
                                    this.listData!!
                                )
                                if (updatedModel.productList?.size!! > 0) {
                                    val feed = updatedModel.productList?.get(0)
                                    if (feed is DCFeedBModel && (feed.feedKind == "cases" || feed.feedKind == "post" || feed.feedKind == "poll")) {
                                        // Only cases, posts and polls are passed on for the story
                                        // nudge.
                                        StoryUtils.storyNudgeRedirectionHandler(feed, 2)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // a failure here leaves the card as it is
                }
            }
        }
    }

    // ── Analytics ─────────────────────────────────────────────────────────────

    /**
     * Logs the grand round refresh-visit event on every successful page load.
     */
    private fun analyticGrRefreshVisit() {
        val bModel = DcAnalyticsBModel()
        bModel.eventName = R.string.analytic_event_refresh_visit
        bModel.screenName = R.string.analytic_screen_grand_round
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, bModel, true)
    }

    // ── Background calls ──────────────────────────────────────────────────────

    /**
     * For a registration in progress or a fresh user, defers the work until the
     * grand round tutorial is complete. Otherwise calls the nudge-list API and
     * `initApp` once per app launch.
     */
    override fun callBackgroundAPI() {

        // An empty registration intent together with a fresh user defers everything until the
        // tutorial completes. A non-empty registration intent always defers.
        if (DCValidation.isInputPurelyEmpty(DCSharedPrefUtils.getInstance().getFromPreferences("intent_type_for_registration"))) {
            if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_intent_fresh_user")) {
                DCGlobalDataHolder.grandRoundTutorialCompleteListener =
                    object : OnGrandRoundUpdateListener {
                        override fun updateList() {
                            // When the tutorial completes, the preferences are checked again, and
                            // branch navigation follows.
                            this@DcGrandRoundVM.callBackgroundAPI()
                            this@DcGrandRoundVM.doBranchNavigationWork()
                        }
                    }
                return
            }
            // IS_APP_LAUNCHED is process-wide. The nudge list and initApp run once even though
            // every successful page load calls this method.
            if (!DCAppConstant.IS_APP_LAUNCHED) {

                (DCBackgroundRepo()).getNudgeList(
                    1,
                    object : OnGlobalCallWithOffsetListener {
                        override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                            // result is not used here
                        }

                        override fun onError(value: Any, offset: Int) {
                            // non-fatal, the nudge list is optional
                        }
                    })
                // Only once per app launch
                DCBackgroundRepo().initApp()
                DCAppConstant.IS_APP_LAUNCHED = true
            }
            return
        }
        DCGlobalDataHolder.grandRoundTutorialCompleteListener =
            object : OnGrandRoundUpdateListener {
                override fun updateList() {
                    this@DcGrandRoundVM.callBackgroundAPI()
                    this@DcGrandRoundVM.doBranchNavigationWork()
                }
            }
    }

    /**
     * Runs the pending branch navigation when `"pref_branch_navigation_after_login"`
     * is set or [DCGlobalDataHolder.branchNavigationOnBase] is `false`, then opens a
     * pending quarero deeplink if one is stored.
     */
    override fun doBranchNavigationWork() {
        val sharedPrefUtils = DCSharedPrefUtils.getInstance()
        val flag =
            sharedPrefUtils.getFromPreferencesForBoolean("pref_branch_navigation_after_login")
        if (flag || !DCGlobalDataHolder.branchNavigationOnBase) {
            // Consume the one-shot navigation flag so it cannot fire again
            if (flag) {
                // The flag is cleared before navigating, so a second call does not repeat the
                // branch work.
                sharedPrefUtils.savePreferencesForBoolean("pref_branch_navigation_after_login", false)
            }
            branchUtils.doBranchWork(ApplicationLifecycleManager.mActivity, listener = null, source = null)
        }

        // Handle pending quarero deeplink
        val deeplink = sharedPrefUtils.getFromPreferences("pref_quarero_deeplink")
        if (!Validation.isEmptyString(deeplink)) {
            // The stored deeplink is cleared before it is opened, so it is handled only once.
            sharedPrefUtils.savePreferences("pref_quarero_deeplink", "")
            DCNavigateTo.deepLinkWork(ApplicationLifecycleManager.mActivity, deeplink, "GRAND_ROUND")
        }
    }

    // ── Story helpers ─────────────────────────────────────────────────────────

    /**
     * Collects the carousel codes of [storyListData] and reads their cached URLs from
     * [KeeperRepository]. Any result is added to [KeeperMediaUrlsManager].
     *
     * @param storyListData The current story list.
     */
    suspend fun getActualUrls(storyListData: StoryListGR) {
        val mediaUrls: MutableList<String?> = ArrayList<String?>()
        for (item in storyListData.list) {
            // carouselCode may be null, so the list holds nullable entries. It is empty only when
            // the story list is empty.
            mediaUrls.add(item.carouselCode)
        }

        if (mediaUrls.isEmpty()) {
            return
        }

        val actualMediaUrls = keeperRepository.readMultipleFile(mediaUrls.filterNotNull())
        // A null result adds nothing to KeeperMediaUrlsManager.
        actualMediaUrls?.let {
            KeeperMediaUrlsManager.addAllUrl(actualMediaUrls)
        }
    }

    /**
     * Returns the [MutableLiveData] holding the screen state.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Posts a comment through [DCCommentBModel.postComment].
     * On success, [handleCommentAdded] updates the listeners for
     * `DCFeedBModel`, `DCClinicalResourcesBModel`, and `DcDocTalkBModel` parent types.
     *
     * @param comment Text of the comment.
     * @param data    The [DCCommentBModel] to submit.
     */
    override fun postComment(
        comment: String,
        data: Any
    ) {
        // The parent runs first, even for an empty comment.
        super.postComment(comment, data)
        // A blank comment is not sent, and the progress state stays unchanged.
        if (DCValidation.isInputPurelyEmpty(comment)) {
            return
        }

        // State 1 while posting. Success, failure and exception all set 3, so the loader always
        // ends.
        mProgressState?.value = DCEnumAnnotation(1)

        val commentBModel = data as DCCommentBModel
        // Default to type 1 when the parent product type is missing
        val parentProductType = commentBModel.parentProductType ?: 1
        commentBModel.postComment(
            mProgressState,
            cprid = parentProductType,
            comment = comment,
            refCallback = object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    // Comment posted — clear auto-comment options and notify listeners
                    val commentBModel = data as DCCommentBModel
                    commentBModel.autoCommentOption = ArrayList()
                    if (commentBModel.parentModel is DCFeedBModel || commentBModel.parentModel is DCClinicalResourcesBModel || commentBModel
                            .parentModel is DcDocTalkBModel
                    ) {
                        handleCommentAdded(commentBModel)
                    }
                    mProgressState?.value = DCEnumAnnotation(3)
                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    mProgressState?.value = DCEnumAnnotation(3)
                }

                override fun onException(t: Throwable?) {
                    mProgressState?.value = DCEnumAnnotation(3)
                }
            })
    }

    /**
     * Passes a newly added comment to the listeners of its parent item
     * ([DCFeedBModel], [DCClinicalResourcesBModel] or [DcDocTalkBModel]).
     *
     * For each parent type, two listener families are notified:
     * - [DCGlobalDataHolder.detailListener]
     * - [DCGlobalDataHolder.grandRoundItemListener]
     *
     * Both get `onCommentAdded(data)` and `updateCommentCount(count + 1)`.
     *
     * @param data The [DCCommentBModel] just posted.
     */
    fun handleCommentAdded(data: DCCommentBModel) {
        // Card and detail listeners are looked up by the same id, so both show the same count.
        // Example: totalComments 4 is sent as 5. The parent model itself is not changed here.
        val parentModel = data.parentModel
        if (parentModel is DCFeedBModel) {
            // notify agar card bhi hai aur detail bhi dono pe inka count sahi dikhe
            DCGlobalDataHolder.detailListener?.get(parentModel.feedId)?.onCommentAdded(data)
            DCGlobalDataHolder.detailListener?.get(parentModel.feedId)
                ?.updateCommentCount((data.parentModel as DCFeedBModel).totalComments + 1)

            DCGlobalDataHolder.grandRoundItemListener?.get(parentModel.feedId)?.onCommentAdded(data)
            DCGlobalDataHolder.grandRoundItemListener?.get(parentModel.feedId)
                ?.updateCommentCount((data.parentModel as DCFeedBModel).totalComments + 1)
        } else if (parentModel is DCClinicalResourcesBModel) {
            // notify agar card bhi hai aur detail bhi dono pe inka count sahi dikhe
            DCGlobalDataHolder.detailListener?.get(parentModel.id)?.onCommentAdded(data)
            DCGlobalDataHolder.detailListener?.get(parentModel.id)
                ?.updateCommentCount((data.parentModel as DCClinicalResourcesBModel).commentCount?.plus(1))

            DCGlobalDataHolder.grandRoundItemListener?.get(parentModel.id)?.onCommentAdded(data)
            DCGlobalDataHolder.grandRoundItemListener?.get(parentModel.id)
                ?.updateCommentCount((data.parentModel as DCClinicalResourcesBModel).commentCount?.plus(1))
        } else if (parentModel is DcDocTalkBModel) {
            // notify agar card bhi hai aur detail bhi dono pe inka count sahi dikhe
            DCGlobalDataHolder.detailListener?.get(parentModel.id)?.onCommentAdded(data)
            DCGlobalDataHolder.detailListener?.get(parentModel.id)
                ?.updateCommentCount((data.parentModel as DcDocTalkBModel).totalComments?.plus(1))

            DCGlobalDataHolder.grandRoundItemListener?.get(parentModel.id)?.onCommentAdded(data)
            DCGlobalDataHolder.grandRoundItemListener?.get(parentModel.id)
                ?.updateCommentCount((data.parentModel as DcDocTalkBModel).totalComments?.plus(1))
        }
    }

    /**
     * Removes the item at [pos] and hands the whole list to the screen listener.
     */
    override fun removeItem(pos: Int) {
        try {
            // -1 is ignored. An out-of-range position throws and is caught below.
            if (pos != -1) {
                this.listData?.removeAt(pos)
                (this.callBackListener as OnGrandRoundListListener).onListFetched(this.listData!!)
            }
        } catch (e: Exception) {
            // an invalid position is ignored
        }
    }

    /**
     * Resets the Realm draft with [id] to API status 0 and, once that is done,
     * removes the card at [pos] from the list.
     */
    override fun postCardRemove(id: Int, pos: Int) {
        try {
            SingleInstace.getInstace().refreshRealmInstance()
            val realm = SingleInstace.getInstace().getRealm()
            realm.executeTransactionAsync(Realm.Transaction { transactionRealm ->
                val savedFeed: DCFeedDb? =
                    DCRealmController.getFeed(transactionRealm!!, id)
                // Status 0 is neither the failed (2) nor the in-progress (1) value written by
                // updatePostProgressCard.
                savedFeed?.apiStatus = 0
            }, Realm.Transaction.OnSuccess {
                // Realm delivers OnSuccess on the calling Looper thread, so the card is removed
                // from the list only after the draft was updated.
                if (pos != -1) {
                    this.listData?.removeAt(pos)
                    (this.callBackListener as OnGrandRoundListListener).onListFetched(this.listData!!)
                }
            }, Realm.Transaction.OnError {
                // a failed update leaves the card in place
            })

            RealmController.commitInput(realm)
        } catch (e: Exception) {
            // Realm errors are ignored here
        }
    }
}
