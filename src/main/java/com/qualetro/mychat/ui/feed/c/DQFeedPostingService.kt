/*
 * Posts one locally saved feed in the background: it reads the feed row from Realm, uploads its
 * media, calls the post API, then reports the outcome. onHandleWork loads the row by local id,
 * makes a detached model and a thumbnail url, and sends progress from 5 to 50 during upload. It
 * then hands the uploaded media list to dqApiPost, which waits up to 120 seconds for the first
 * non-loading result. A success goes to onDqPostComplete, which deletes the row and announces
 * completion; every other outcome goes to failedNotification, which updates the row with 2 and
 * announces a failed 100. Fields set in onHandleWork (localDBId, tempId, dcFeedObj, fileImageUrl)
 * are read by every later step, and each progress value goes out as a LocalBroadcastManager intent
 * and usually also as an EventDispatcher event.
 */
package com.qualetro.mychat.ui.feed.c

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.RealmController
import com.qualetro.core.realm.model.Feed.DCFeedDb
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.purple.network.model.request.PerformFeedPostRequestParam
import com.qualetro.domain.composite.grandround.model.PostProgressDataModel
import com.qualetro.domain.composite.purple.usecase.PerformFeedPostUseCase
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.mychat.ui.cupload.ChunckConfig
import com.qualetro.mychat.ui.download.Download
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCPostFeedMediaModel
import com.qualetro.mychat.usecase.FeedMediaUploadUseCase
import com.qualetro.obfuscated.SharedHelpers
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.SingleInstace
import com.qualetro.util.core.network.Resource
import com.qualetro.utilres.DCAppConstant

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

/**
 * Hilt injects both use cases before onHandleWork runs; per-job state lives in mutable fields that
 * each onHandleWork call overwrites.
 */
@AndroidEntryPoint
class DQFeedPostingService : Hilt_DQFeedPostingService() {

    companion object {
        val TAG: String = "DQFeedPostingService"
        /**
         * When this runs out, withTimeoutOrNull yields null and dqApiPost treats that as a
         * failure.
         */
        private const val DQ_API_POST_TIMEOUT_MS = 120_000L
        /**
         * Media upload progress is mapped into the range 5..50, and the API step jumps straight to
         * 100.
         */
        private const val PROGRESS_START = 5
        private const val PROGRESS_UPLOAD_END = 50
        /**
         * Both success and failure end at 100, and sendIntent uses this value to decide whether a
         * broadcast is terminal.
         */
        private const val PROGRESS_COMPLETE = 100

        /**
         * Intent keys read in onHandleWork; callers put them on the intent they pass to
         * enqueueWork.
         */
        const val EXTRA_LOCAL_ID = "localId"
        const val EXTRA_TEMP_ID = "tempId"
        const val EXTRA_AUDIENCE_KEY = "audienceKey"
        const val EXTRA_COMMENT_FLAG = "commentFlag"
        const val EXTRA_IS_EDIT_FLOW = "isEditFlow"

        /**
         * Every job uses the same job id, JOB_DQ_FEED_POST_ID, so all posts queue on this one
         * service.
         */
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(
                context,
                DQFeedPostingService::class.java,
                DCAppConstant.JOB_DQ_FEED_POST_ID,
                intent
            )
        }
    }

    // ========================================================================
    // Fields
    // ========================================================================

    @Inject
    lateinit var feedMediaUploadUseCase: FeedMediaUploadUseCase

    /**
     * Returns a Flow of Resource that dqApiPost reads until the first non-loading value.
     */
    @Inject
    lateinit var performFeedPostUseCase: PerformFeedPostUseCase

    lateinit var mContext: Context
    /**
     * Realm key of the feed row; it is read from the intent extras and defaults to 0 when missing.
     */
    var localDBId = 0
    var tempId: Long = 0L
    /**
     * Thumbnail of the first media item, computed once per job and attached to every progress
     * broadcast and event.
     */
    var fileImageUrl: String? = ""

    /**
     * Sent as the single group code of the request, or as no group code when empty.
     */
    private var audienceKey: String = "FOR_EVERYONE"
    private var commentFlag: Int = 0
    private var isEditFlow: Boolean = false

    /**
     * Detached copy of the feed row; it stays null if the row is missing, and dqApiPost then
     * reports failure.
     */
    var dcFeedObj: DCFeedBModel? = null
    /**
     * Re-fetched from SingleInstace in the completion and failure handlers, because
     * onDqPostComplete destroys the shared instance.
     */
    lateinit var realm: Realm

    // ========================================================================
    // JobIntentService
    // ========================================================================

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Intentionally empty
    }

    override fun onHandleWork(intent: Intent) {
        mContext = this
        // Missing extras fall back to 0, false or "FOR_EVERYONE".
        localDBId = intent.getIntExtra(EXTRA_LOCAL_ID, 0)
        tempId = intent.getLongExtra(EXTRA_TEMP_ID, 0)
        audienceKey = intent.getStringExtra(EXTRA_AUDIENCE_KEY) ?: "FOR_EVERYONE"
        commentFlag = intent.getIntExtra(EXTRA_COMMENT_FLAG, 0)
        isEditFlow = intent.getBooleanExtra(EXTRA_IS_EDIT_FLOW, false)

        // A missing temp id is replaced so that the progress card and all later broadcasts share
        // one key.
        if (tempId == 0L) {
            tempId = DCGlobalUtil.generateRandomId()
        }
        // Reset the shared chunk upload counter.
        ChunckConfig.uploadedSize = 0L

        // The shared Realm is refreshed and then fetched, and that one instance serves both the
        // update and the read below.
        SingleInstace.getInstace().refreshRealmInstance()
        realm = SingleInstace.getInstace().realm

        // The row is updated with 1 and the final tempId before it is read back.
        DCRealmController.updateFeed(realm, localDBId, 1, tempId)

        val feed: DCFeedDb? = DCRealmController.getFeed(realm, localDBId)

        // A missing row ends the job without any broadcast, progress card or stopSelf.
        if (feed == null) {
            return
        }

        // Detached copy of the Realm object
        dcFeedObj = DCFeedBModel(feed)
        // Computed before the add-card signal so that the card and all later events carry the same
        // image.
        fileImageUrl = computeProgressThumbnailUrl(dcFeedObj)

        // The add-card signal, keyed by tempId, goes out on both channels before any progress
        // value.
        val addPostProgressCardIntent = Intent(DCAppConstant.BROADCAST_ADD_FEED_POST_PROGRESS_CARD)
        addPostProgressCardIntent.putExtra("tempId", tempId)
        LocalBroadcastManager.getInstance(this).sendBroadcast(addPostProgressCardIntent)
        EventDispatcher.dispatch {
            Event.PostProgress(
                EventActionType.BROADCAST_ADD_FEED_POST_PROGRESS_CARD,
                PostProgressDataModel(
                    tempId = tempId,
                    feedLocalId = localDBId,
                    imageUrl = fileImageUrl
                )
            )
        }

        // Step 1: Upload all media (progress 5% → 50%)
        val mediaList = dcFeedObj?.mediaList?.mapNotNull { it as? DCMediaBModel } ?: emptyList()

        // Each branch assigns this once; the catch branch returns instead, so dqApiPost always
        // gets a value.
        val mediaDtoList: List<DCPostFeedMediaModel>
        // A feed with no DCMediaBModel items jumps directly from 5 to 50 without calling the
        // upload use case.
        if (mediaList.isEmpty()) {
            // Text-only feed: skip upload
            dispatchProgress(PROGRESS_START)
            dispatchProgress(PROGRESS_UPLOAD_END)
            mediaDtoList = emptyList()
        } else {
            dispatchProgress(PROGRESS_START)
            try {
                // runBlocking holds the JobIntentService worker thread until every file has
                // uploaded or the upload throws.
                mediaDtoList = runBlocking {
                    feedMediaUploadUseCase.execute(mediaList) { fileIndex, totalFiles ->
                        val raw = if (totalFiles <= 0) {
                            PROGRESS_UPLOAD_END
                        } else {
                            SharedHelpers.scaleProgress(
                                fileIndex,
                                PROGRESS_UPLOAD_END - PROGRESS_START,
                                totalFiles,
                                PROGRESS_START
                            )
                        }
                        // Clamping keeps any scaled value inside 5..50; for example, 60 is sent as
                        // 50 and 2 is sent as 5.
                        dispatchProgress(raw.coerceIn(PROGRESS_START, PROGRESS_UPLOAD_END))
                    }
                }
            } catch (e: Exception) {
                // Any upload exception marks the post as failed and skips the API call completely.
                failedNotification()
                return
            }
        }

        // Step 2: Create the post (progress 50% → 100%)
        dqApiPost(mediaDtoList)
    }

    /** First media's thumbnail: images prefer [fileUrl], others the preview url, then thumbnail/media code. */
    private fun computeProgressThumbnailUrl(feed: DCFeedBModel?): String {
        // Returns an empty string when there is no media or when the first item is not a
        // DCMediaBModel.
        val first = feed?.mediaList?.firstOrNull() as? DCMediaBModel ?: return ""
        val isImage = first.fileType.equals("image", ignoreCase = true)
        val candidates = if (isImage) {
            listOf(first.fileUrl, first.preview_url, first.thumbnailCode, first.mediaCode)
        } else {
            listOf(first.preview_url, first.fileUrl, first.thumbnailCode, first.mediaCode)
        }
        // Null and blank candidates are skipped; for an image with a blank fileUrl and a set
        // preview_url, the result is preview_url.
        return candidates.firstOrNull { !it.isNullOrBlank() } ?: ""
    }

    /**
     * Minimal feed JSON holding only the feed id; empty when the id is not positive.
     */
    private fun createMinimalFeedJson(feedId: Int?): String {
        // For example, 42 gives {"feed":{"feed_id":42}}, while null, 0 or -1 give an empty string.
        if (feedId == null || feedId <= 0) return ""
        return """{"feed":{"feed_id":$feedId}}"""
    }

    // ========================================================================
    // Progress tracking (5% → 50% → 100%)
    // ========================================================================

    internal fun dispatchProgress(progress: Int) {
        // Always sends a non-failed update with a fresh Download carrying only the progress value.
        val download = Download()
        download.progress = progress
        sendIntent(download, false, dcFeedObj)
    }

    // ========================================================================
    // API Post (Step 2)
    // ========================================================================

    private fun dqApiPost(list: List<DCPostFeedMediaModel>) {
        val model = dcFeedObj
        if (model == null) {
            failedNotification()
            return
        }

        // A present repostNew sets both the repost field and withThought in the request.
        val isRepost = model.repostNew != null
        val feedType = model.feedKind ?: "post"
        val feedContent = model.content ?: ""

        // Null and blank option texts are dropped, so ["A", " ", null] becomes the JSON string
        // ["A"]; a null or empty poll list sends null.
        val pollOptionsJSONString = if (model.pollList != null && model.pollList!!.isNotEmpty()) {
            val optionStrings = model.pollList!!
                .mapNotNull { it.mText }
                .filter { it.isNotBlank() }
            Gson().toJson(optionStrings)
        } else {
            null
        }

        // A feed id of 0 counts as absent, and the request includes the id only in the edit flow.
        val feedId = if (model.feedId != null && model.feedId != 0) {
            model.feedId
        } else {
            null
        }

        // Several fields are fixed values; the rest come from the model, the intent extras or the
        // uploaded media list.
        val request = PerformFeedPostRequestParam(
            feedKind = feedType,
            media = list,
            pollOptions = pollOptionsJSONString,
            specialityJsonArray = "[]",
            title = "",
            content = feedContent,
            classification = "",
            commentFlag = commentFlag,
            uuid = emptyList(),
            isAnonymous = model.isAnonymous ?: 0,
            communityId = "[]",
            topic = emptyList(),
            repost = if (isRepost) model.repostNew else null,
            groupType = "STATIC",
            groupCodes = if (audienceKey.isNotEmpty()) listOf(audienceKey) else emptyList(),
            feedId = if (isEditFlow) feedId else null,
            withThought = isRepost,
            // API version header
            headerMap = mapOf("ver" to "8.0")
        )

        runBlocking {
            val feedResource = withTimeoutOrNull(DQ_API_POST_TIMEOUT_MS) {
                // Loading emissions are skipped, and the first Success, Error, NoInternet or other
                // value ends the wait.
                performFeedPostUseCase.execute(request).first { it !is Resource.Loading }
            }

            // A timeout (null), an error, no internet and any other Resource type all lead to
            // failedNotification.
            when (feedResource) {
                is Resource.Success -> {
                    val entity = feedResource.data
                    // Either value may be null; onDqPostComplete then falls back to the model's
                    // feed id or a minimal JSON.
                    onDqPostComplete(entity?.feedId, entity?.feedJsonResponse)
                }
                is Resource.Error -> {
                    failedNotification()
                }
                is Resource.NoInternet -> {
                    failedNotification()
                }
                null -> {
                    failedNotification()
                }
                else -> failedNotification()
            }
        }
    }

    // ========================================================================
    // Success / Failure handlers
    // ========================================================================

    private fun onDqPostComplete(feedId: Int?, feedJsonResponse: String?) {
        // Any exception in the completion steps falls through to failedNotification.
        try {
            realm = SingleInstace.getInstace().realm
            // The delete runs as a synchronous Realm transaction, so the row is gone before the
            // completion events below go out.
            realm.executeTransaction(Realm.Transaction { onDqPostCompleteTransaction(it) })
            RealmController.commitInput(realm)

            // Compute effective feedId and feedJson for the broadcast
            val effectiveFeedJson = feedJsonResponse?.takeIf { it.isNotBlank() }
                ?: createMinimalFeedJson(feedId)
            // For example, if the API returns null and the model holds 17, the result is 17; if
            // neither is positive, it is 0.
            val effectiveFeedId = when {
                feedId != null && feedId > 0 -> feedId
                (dcFeedObj?.feedId ?: 0) > 0 -> dcFeedObj?.feedId ?: 0
                else -> 0
            }

            // Mark the model as posted with the real feedId.
            // Anchor [feedId] only when the API returned a valid id — never zero out a good id here.
            dcFeedObj?.let { m ->
                if ((feedId ?: 0) > 0) {
                    m.feedId = feedId
                }
                // Set before the sendIntent call below, so the feedModel extra already shows the
                // post as done.
                m.isPosted = true
            }

            // Repost metadata for the completion event, only when the feed is a repost.
            val doneRepost = dcFeedObj?.takeIf { it.repostNew != null }

            val capturedEffectiveFeedId = effectiveFeedId
            val capturedEffectiveFeedJson = effectiveFeedJson
            // This is the only completion event that carries the feed JSON and the repost
            // metadata; the later sendIntent at 100 sends no event for a success.
            EventDispatcher.dispatch {
                Event.PostProgress(
                    EventActionType.BROADCAST_FEED_POST_PROGRESS,
                    PostProgressDataModel(
                        tempId = tempId,
                        feedLocalId = localDBId,
                        imageUrl = fileImageUrl,
                        feedId = capturedEffectiveFeedId,
                        downloadProgress = PROGRESS_COMPLETE,
                        isFailed = false,
                        // Completion broadcast: carry feed JSON + metadata for downstream listeners.
                        feedJsonResponse = capturedEffectiveFeedJson,
                        repostSourcePosition = doneRepost?.repostSourcePosition,
                        repostSourceArticleId = doneRepost?.repostSourceArticleId,
                        repostSourceProductType = doneRepost?.repost?.productType ?: doneRepost?.repostContent?.productType,
                        repostEntityCode = doneRepost?.repostNew?.entityCode,
                        repostEntitySubtype = doneRepost?.repostNew?.entitySubType,
                        isEdit = isEditFlow
                    )
                )
            }

            // A non-failed 100 reaches listeners only as a local broadcast, because sendIntent
            // skips its event at 100 unless the post failed.
            val complete = Download()
            complete.progress = PROGRESS_COMPLETE
            sendIntent(complete, false, dcFeedObj)

            sendAnalyticsFeedPostSuccess()
            // Destroyed only after every use in this handler; failedNotification fetches a new
            // instance from SingleInstace.
            SingleInstace.getInstace().destroyRealm()
            stopSelf()
        } catch (e: Exception) {
            failedNotification()
        }
    }

    /**
     * Runs inside executeTransaction, so the status write and the delete happen together; a
     * missing row is a no-op.
     */
    private fun onDqPostCompleteTransaction(realm: Realm) {
        val feed = DCRealmController.getFeed(realm, localDBId)
        if (feed != null) {
            feed.apiStatus = 3
            feed.deleteFromRealm()
        }
    }

    private fun failedNotification() {
        try {
            realm = SingleInstace.getInstace().realm
            // Unlike the start of onHandleWork, this update passes no tempId.
            DCRealmController.updateFeed(realm, localDBId, 2)

            // Listeners of the local broadcast therefore get two 100 intents, first a non-failed
            // one and then one marked failed.
            dispatchProgress(PROGRESS_COMPLETE)
            val progress = Download()
            progress.progress = PROGRESS_COMPLETE
            // This failed 100 is the call that triggers the failure event and the failure
            // analytics in sendIntent.
            sendIntent(progress, true, dcFeedObj)

            stopSelf()
        } catch (e: Exception) {
        }
    }

    // ========================================================================
    // Broadcast helpers
    // ========================================================================

    private fun sendIntent(download: Download, isFailed: Boolean?, feedModel: DCFeedBModel?) {
        // The local broadcast always goes out, while the EventDispatcher event depends on the
        // progress value and the failed flag.
        val intent = Intent(DCAppConstant.BROADCAST_FEED_POST_PROGRESS)
        intent.putExtra("download", download)
        intent.putExtra("isFailed", isFailed)
        intent.putExtra("tempId", tempId)
        intent.putExtra("feedModel", feedModel)
        // Carries the model's local id, not the server feed id.
        intent.putExtra("feedIdIntent", dcFeedObj?.localId)
        intent.putExtra("firstMediaImage", fileImageUrl)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        // Below 100, an event goes out with the failed flag as passed, and the method returns.
        if (download.progress != PROGRESS_COMPLETE) {
            EventDispatcher.dispatch {
                Event.PostProgress(
                    EventActionType.BROADCAST_FEED_POST_PROGRESS,
                    PostProgressDataModel(
                        tempId = tempId,
                        feedLocalId = localDBId,
                        imageUrl = fileImageUrl,
                        feedId = feedModel?.feedId,
                        downloadProgress = download.progress,
                        isFailed = isFailed
                    )
                )
            }
            return
        }
        // At 100, only a failure sends an event and logs analytics; a success depends on the event
        // in onDqPostComplete.
        if (isFailed == true) {
            sendAnalyticsFeedPostFailed()
            EventDispatcher.dispatch {
                Event.PostProgress(
                    EventActionType.BROADCAST_FEED_POST_PROGRESS,
                    PostProgressDataModel(
                        tempId = tempId,
                        feedLocalId = localDBId,
                        imageUrl = fileImageUrl,
                        feedId = feedModel?.feedId,
                        downloadProgress = download.progress,
                        isFailed = true
                    )
                )
            }
        }
    }

    // ========================================================================
    // Analytics
    // ========================================================================

    private fun sendAnalyticsFeedPostFailed() {
        // Matches the success event except for the "ERROR" status string.
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                SharedHelpers.purpleEventBuilder(
                    "ERROR",
                    "GRAND_ROUND"
                )
                    .entityType(GRProductType.ADD_TO_POST.id)
                    .transactionType("CREATE_FEED_POST")
            )
            .debug(AnalyticsDebug(DQFeedPostingService::class.java.name))
            .build()

        // Uses applicationContext rather than the service, so the logging call is not tied to this
        // service instance.
        AnalyticsManagerPurple.logEvent(eventConfig, applicationContext)
    }

    /**
     * Called once per successful post, after the completion broadcasts and before the Realm is
     * destroyed.
     */
    private fun sendAnalyticsFeedPostSuccess() {
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                SharedHelpers.purpleEventBuilder(
                    "SUCCESS",
                    "GRAND_ROUND"
                )
                    .entityType(GRProductType.ADD_TO_POST.id)
                    .transactionType("CREATE_FEED_POST")
            )
            .debug(AnalyticsDebug(DQFeedPostingService::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(eventConfig, applicationContext)
    }
}
