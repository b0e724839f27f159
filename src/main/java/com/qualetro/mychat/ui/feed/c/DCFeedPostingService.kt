/*
 * Posts or edits one feed draft stored in Realm, as a job queued through JobIntentService.
 * onHandleWork copies the intent extras and the draft into fields. apicall then announces a
 * progress card and moves the user to the feed or community screen. A draft without media goes
 * straight to apiPost. Otherwise doFileUploadWork scans the media and starts one Keeper upload at
 * a time, and each upload's callback marks its item and calls the scan again; once nothing is left
 * to upload, apiPost sends a create or edit request. Progress, success and failure reach the UI as
 * local broadcasts plus PostProgress events through sendIntent; the draft is deleted on success
 * and marked on failure, and keepJob lets callbacks restore the job's fields.
 */
package com.qualetro.mychat.ui.feed.c

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.GlobalSetting
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.RealmController
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.domain.composite.grandround.model.PostProgressDataModel
import com.qualetro.domain.composite.redaction.usecase.RedactionUseCase
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.mychat.keeper.data.KeeperRepository
import com.qualetro.mychat.keeper.data.model.KeeperCreateFileReq
import com.qualetro.mychat.keeper.domain.FileUploadListener
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.cupload.ChunckConfig
import com.qualetro.mychat.ui.download.Download
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.DCPostingRepo
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCPostFeedMediaModel
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.FileUtils
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.io.File
import java.net.URL
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

@AndroidEntryPoint
class DCFeedPostingService : Hilt_DCFeedPostingService {
    constructor()

    /**
     * Reassigned from the shared SingleInstace holder in onHandleWork, failedNotification and
     * oncomplete, so each step uses whatever Realm that holder gives at that moment.
     */
    lateinit var realm: Realm
    /**
     * Image shown on the progress card: the first media item's fileUrl when its type is exactly
     * "image", otherwise its preview_url, and "" for a feed without media; it goes out with every
     * progress broadcast and event.
     */
    var fileImageUrl: String? = ""
    var deepLink: String? = ""
    private var notifificationId = 0
    var customId: String? = ""
    /**
     * Realm id of the draft being posted, from the "localId" extra; 0 when the extra is missing.
     */
    var localDBId = 0
    var dcFeedObj: DCFeedBModel? = null
    lateinit var mContext: Context
    /**
     * True when the job re-runs an earlier post; the progress card then already exists, so apicall
     * doesn't ask for a new one.
     */
    var tryAgainClick = false
    /**
     * Byte total over each media item's preview and main file, summed in apicall: a local path
     * adds the file length, a remote URL adds the decoded bitmap's byteCount.
     */
    var totalFileSize:Long = 0

    /**
     * Null, empty or blank sends the user to the feed screen; any other value sends them to the
     * community screen.
     */
    var communityId: String? =""
    /**
     * Key that ties the broadcasts and PostProgress events to one progress card; taken from the
     * "tempId" extra or, when that is 0, a generated random id.
     */
    var tempId: Long = 0

    @Inject
    lateinit var redactionUseCase: Lazy<RedactionUseCase>

    /**
     * Only read when a Keeper upload request is built, for the current country code.
     */
    @Inject
    lateinit var sharedPrefManager: Lazy<SharedPrefManager>

    /**
     * Fills the job fields from the intent, marks the draft and copies it into dcFeedObj;
     * everything after that runs from apicall.
     */
    override fun onHandleWork(intent: Intent) {
        mContext = this
        localDBId = intent.getIntExtra("localId", 0)
        deepLink = intent.getStringExtra("deepLink")
        tempId = intent.getLongExtra("tempId", 0L)
        tryAgainClick = intent.getBooleanExtra("tryAgainClick", false)
        communityId = intent.getStringExtra("communityId")
        val topics = intent.getStringArrayExtra("topics")
        if (tempId==0L){
            tempId = DCGlobalUtil.generateRandomId()
        }
        // The uploaded-size counter in ChunckConfig is global, so each job starts it again from 0.
        ChunckConfig.uploadedSize = 0L
        notifificationId = 88888888
        customId = DCGlobalDataHolder.myCustomId
        SingleInstace.getInstace().refreshRealmInstance()
        realm = SingleInstace.getInstace().realm
        // Status 1 and this job's tempId are written to the draft before it is read back on the
        // next line.
        DCRealmController.updateFeed(realm, localDBId, 1,tempId)
        val feed = DCRealmController.getFeed(realm, localDBId)
        // With no draft stored under localDBId the job ends here: no card, no post, no failure
        // broadcast.
        if (feed != null) {
            feed.apiStatus
            dcFeedObj = DCFeedBModel(feed)

            if (dcFeedObj?.mediaList != null && dcFeedObj?.mediaList!!.size > 0) {
                val mediaList = dcFeedObj?.mediaList!![0]
                val filetype = mediaList?.fileType
                // The comparison is case-sensitive and null-safe, so a null or "Image" type takes
                // the preview_url branch.
                if (filetype.equals("image")) {
                    fileImageUrl = mediaList?.fileUrl
                } else {
                    fileImageUrl = mediaList?.preview_url
                }
            } else {
                fileImageUrl = ""
            }
            apicall(topics)
            val s = Gson().toJson(dcFeedObj)
        }
    }

    /**
     * Adds the progress card (unless retrying), navigates, totals the media sizes, then either
     * starts uploads at progress 5 or posts at once at progress 50.
     */
    private fun apicall(topics: Array<String>?) {
        val feed = DCRealmController.getFeed(realm, localDBId)
        feed?.apiStatus
        if (!tryAgainClick) {
            val addShareCardIntent = Intent(DCAppConstant.BROADCAST_ADD_FEED_POST_PROGRESS_CARD)
            addShareCardIntent.putExtra("tempId", tempId)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(addShareCardIntent)
            EventDispatcher.dispatch {
                Event.PostProgress(
                    EventActionType.BROADCAST_ADD_FEED_POST_PROGRESS_CARD,
                    PostProgressDataModel(tempId,localDBId,fileImageUrl))
            }
        }
        // isNullOrBlank already covers the empty case, so a whitespace-only id also leads to the
        // feed screen.
        if (communityId.isNullOrEmpty() || communityId.isNullOrBlank()) {
            DCGlobalDataHolder.scrollGrandRoundFeedToTopPending = true
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "feed")
        } else {
            val obj = DCCommunityInfo()
            obj.id = communityId
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "community")

        }

        val isMediaTypeFeed = isFeedMediaType(dcFeedObj)

        if (isMediaTypeFeed) {

            val size = dcFeedObj?.mediaList!!.size
            // Each item's preview and main file are measured separately, and a remote one is
            // downloaded and decoded right here on the job's thread. An exception or an
            // undecodable stream only leaves that value out of the total. Worked: a remote 100 x
            // 100 ARGB_8888 image adds 100 * 100 * 4 = 40,000 bytes.
            for (i in 0 until size) {
                val previewUrl = dcFeedObj!!.mediaList!![i].preview_url
                if (!previewUrl.isNullOrBlank()) {
                    try {
                        if (FileUtils.checkIsUrl(dcFeedObj!!.mediaList!![i].preview_url)) {
                            val url = URL(dcFeedObj!!.mediaList!![i].preview_url)
                            val image =
                                url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                            val bytes = image.byteCount.toLong()
                            totalFileSize += bytes
                        } else {
                            val file = File(dcFeedObj!!.mediaList!![i].preview_url)
                            totalFileSize += file.length()
                        }
                    } catch (e: Exception) {
                    }
                }
                val fileUrl = dcFeedObj!!.mediaList!![i].fileUrl
                if (!fileUrl.isNullOrBlank()) {
                    try {
                        if (FileUtils.checkIsUrl(dcFeedObj!!.mediaList!![i].fileUrl)) {
                            val url = URL(dcFeedObj!!.mediaList!![i].fileUrl)
                            val image =
                                url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                            val bytes = image.byteCount.toLong()
                            totalFileSize += bytes
                        } else {
                            val file = File(dcFeedObj!!.mediaList!![i].fileUrl)
                            totalFileSize += file.length()
                        }
                    } catch (e: Exception) {
                    }
                }

            }
            doFileUploadWork(true,topics)
        } else {
            simplyPost(topics)
        }
    }

    /**
     * True only for a non-null, non-empty media list; text and poll feeds return false and are
     * posted without any upload.
     */
    fun isFeedMediaType(obj: DCFeedBModel?): Boolean {
        if (obj?.mediaList == null) {
            return false
        } else if (obj.mediaList?.size == 0) {
            return false
        } else {
            return true
        }
    }

    /**
     * Keeps the running job's draft fields for its upload and post callbacks, which come after
     * onHandleWork has returned, when a later job may have set its own. Calling the result sets
     * them back.
     */
    private fun keepJob(): () -> Unit {
        val feedObj = dcFeedObj
        val dbId = localDBId
        val jobTempId = tempId
        val imageUrl = fileImageUrl
        return { dcFeedObj = feedObj; localDBId = dbId; tempId = jobTempId; fileImageUrl = imageUrl }
    }

    /**
     * Scans the media in list order and starts at most one asynchronous step per call. That step's
     * callback calls back in with displayIntent false, so the scan restarts from the first item
     * and skips items already done. Trace for [local video, local image]: pass 1 uploads the video
     * thumbnail, pass 2 the video file, pass 3 the image file, and pass 4 finds nothing left and
     * calls apiPost.
     */
    internal fun doFileUploadWork(displayIntent: Boolean,topics:Array<String>?) {
        // Only the first pass reports progress 5; re-entries from upload callbacks pass false.
        if (displayIntent) {
            displayNotificationProgress(5)
        }
        // Set once an upload has been started. It stops the loop, so uploads never overlap, and
        // keeps apiPost from running before that upload finishes.
        var flag = false
        val mediaListSize = dcFeedObj!!.mediaList!!.size
        for (i in 0 until mediaListSize) {
            val dcMediaBModel = dcFeedObj!!.mediaList!![i]

            // Images, and items whose preview is a URL or already uploaded, need only their main
            // file; a main file given as a URL or already marked uploaded is skipped.
            if (isThumbUploded(dcMediaBModel)) {
                if (FileUtils.checkIsUrl(dcMediaBModel.fileUrl) || dcMediaBModel.isMediaFileUploaded) {
                    FileUtils.checkIsUrl("${dcMediaBModel.fileUrl} is Media file upload ${dcMediaBModel.isMediaFileUploaded}")
                   continue
                }else{
                    startKeeperUpload(i, dcMediaBModel.fileUrl,topics)
                    flag=true
                }
            } else if (dcMediaBModel.fileType.equals("video", true)) {
                videoThumbnailWork(i,topics)
                flag=true
            } else if (dcMediaBModel.fileType.equals("document", true)) {
                pdfThumbnailWork(i,topics)
                flag=true
            } else if (dcMediaBModel.fileType.equals(GlobalSetting.MEDIA_TYPE_AUDIO, true)) {
                if (FileUtils.checkIsUrl(dcMediaBModel.fileUrl) || dcMediaBModel.isMediaFileUploaded) {
                    FileUtils.checkIsUrl("${dcMediaBModel.fileUrl} is Media file upload ${dcMediaBModel.isMediaFileUploaded}")
                   continue
                }else{
                    startKeeperUpload(i, dcMediaBModel.fileUrl,topics)
                    flag=true
                }
            }
            if (flag) break
        }

        // apiPost runs only on a pass where every item was skipped.
        if (!flag) {
            apiPost(topics)
        }
    }


    /**
     * Same steps as videoThumbnailWork: a finished thumbnail hands control back to the scan;
     * otherwise the thumbnail upload starts, and an exception while starting it fails the post.
     */
    internal fun pdfThumbnailWork(i: Int,topics:Array<String>?) {
            val mediaItem = dcFeedObj?.mediaList?.get(i)
            if (isThumbUploded(mediaItem)) {
                doFileUploadWork(false,topics)
                return
            }
            try {
                uploadThumbnail(i,topics)
            } catch (e: Exception) {
                e.message
                failedNotification()
            }

    }

    /**
     * Once the thumbnail callback has set isPreviewUploaded, this sends control back to
     * doFileUploadWork, which then uploads the video file itself.
     */
    internal fun videoThumbnailWork(i: Int,topics:Array<String>?) {
        val mediaItem = dcFeedObj?.mediaList?.get(i)
        if (isThumbUploded(mediaItem)) {
            doFileUploadWork(false,topics)
            return
        }
        try {
            uploadThumbnail(i,topics)
        } catch (e: Exception) {
            failedNotification()
        }
    }

    /**
     * Image items always count as having their thumbnail, as do items whose preview_url is already
     * a URL; for the rest, isPreviewUploaded decides.
     */
    private fun isThumbUploded(mediaList: DCMediaBModel?): Boolean {
        if (FileUtils.checkIsUrl(mediaList?.preview_url) ||
            mediaList?.fileType.equals("image", true)
        ) {
            return true
        } else if (mediaList!!.isPreviewUploaded) {
            return true
        }
        return false
    }

    /**
     * Starts the Keeper upload of preview_url, unless it is already a URL or the main file is
     * marked uploaded, in which case nothing is started.
     */
    private fun uploadThumbnail(i: Int,topics:Array<String>?) {
        val dcMediaBModel = dcFeedObj!!.mediaList!![i]
         val s = dcMediaBModel.preview_url
        if (FileUtils.checkIsUrl(dcMediaBModel.preview_url) || dcMediaBModel.isMediaFileUploaded) {
            FileUtils.checkIsUrl("${dcMediaBModel.fileUrl} is Media file upload ${dcMediaBModel.isMediaFileUploaded}")
            return
        }else{
            startKeeperThumbnailUpload(i, dcMediaBModel.preview_url,topics)
        }


    }

    /**
     * Only http or https URLs (checked case-insensitively) that contain the stored default-source
     * prefix are rewritten to the optimization host and preloaded into Glide's disk cache. Empty
     * prefs, other URLs and any exception do nothing.
     */
    fun preloadImageInBackground(imageUrl: String) {

        try {
            if (imageUrl.isNotEmpty()) {
                val v1Url = DCSharedPrefUtils.getInstance()
                    .getFromPreferences("pref_image_default_source_url")
                val v2Url = DCSharedPrefUtils.getInstance()
                    .getFromPreferences("pref_image_optimization_url")

                if (!FileUtils.isEmptyString(imageUrl)) {
                    if (imageUrl.lowercase(Locale.getDefault())
                            .startsWith("http://") || imageUrl.lowercase(
                            Locale.getDefault()
                        ).startsWith("https://")
                    ) {

                        if (!FileUtils.isEmptyString(v2Url) && !FileUtils.isEmptyString(v1Url)) {

                            // Drops everything up to and including the first v1Url and puts v2Url
                            // in front. With v1Url "P/" and imageUrl "P/img/a.jpg", the result is
                            // v2Url + "/img/a.jpg".
                            if (imageUrl.contains(v1Url)) {
                                val upadatedImageUrl =
                                    imageUrl.substringAfter(v1Url)
                                val imageOptimized = "$v2Url/$upadatedImageUrl"

                                // Glide is bound to the current activity from
                                // ApplicationLifecycleManager, and the preload runs on the IO
                                // dispatcher rather than the main thread the upload callback runs
                                // on.
                                GlobalScope.launch(Dispatchers.IO) {Glide.with(ApplicationLifecycleManager.mActivity)
                                    .load(imageOptimized)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .preload()}
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }



    /**
     * Common end for every failure path: draft status 2, a failed 100 broadcast and event, failure
     * analytics, then the service is stopped. Exceptions are swallowed, so reporting a failure
     * never throws.
     */
    internal fun failedNotification() {
        try {
            realm = SingleInstace.getInstace().realm
            DCRealmController.updateFeed(realm, localDBId, 2)
            val download = Download()
            download.progress = 100
            sendIntent(download, true, dcFeedObj)
            stopSelf()
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Feeds without media need no uploads, so progress goes straight to 50 before the request.
     */
    private fun simplyPost(topics:Array<String>?) {
        displayNotificationProgress(50)
        apiPost(topics)
    }

    override fun stopService(name: Intent?): Boolean {
        return super.stopService(name)
    }

    /**
     * Removing the app's task counts the running post as failed: the draft is marked and the card
     * is told the post failed.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        failedNotification()
    }

    /**
     * Reports an intermediate step that is not a failure, carrying the current draft model.
     */
    private fun displayNotificationProgress(progress: Int) {
        val download = Download()
        download.progress = progress
        sendIntent(download, false, dcFeedObj)
    }

    /**
     * Every call sends the local broadcast. A successful 100 stops there, because oncomplete
     * dispatches its own final event with the response JSON. Any other call dispatches a
     * PostProgress event, after failure analytics when failed is true. E.g.
     * displayNotificationProgress(5) sends the broadcast and an event with progress 5 and failed
     * false.
     */
    private fun sendIntent(download: Download, failed: Boolean?, dcFeedBModel: DCFeedBModel?) {
        val progress = download.progress
        val intent = Intent(DCAppConstant.BROADCAST_FEED_POST_PROGRESS)
        intent.putExtra("download", download)
        intent.putExtra("isFailed", failed)
        intent.putExtra("tempId", tempId)
        intent.putExtra("feedModel", dcFeedBModel)
        intent.putExtra("feedIdIntent", dcFeedObj?.localId)
        intent.putExtra("firstMediaImage", fileImageUrl)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        if (progress == 100 && failed != true) {
            return
        }
        if (failed==true){
            sendAnalyticsFeedPostFailed()
        }

        EventDispatcher.dispatch {
            Event.PostProgress(
                EventActionType.BROADCAST_FEED_POST_PROGRESS,
                PostProgressDataModel(tempId,localDBId,fileImageUrl,dcFeedBModel?.feedId,progress,failed))
        }
    }

    /**
     * Success path: queues deletion of the draft, broadcasts 100, logs success analytics,
     * dispatches the final event carrying the feed JSON, then destroys the shared Realm and stops
     * the service.
     */
    private fun oncomplete(feedBModel: DCFeedBModel?, jsonObject: String) {
        try {
            realm = SingleInstace.getInstace().realm
            // Removes the locally stored draft of the feed once it has been posted
            val dbId = localDBId
            realm.executeTransactionAsync { realm1 -> deleteFeedAfterComplete(this, realm1, dbId) }
            RealmController.commitInput(realm)
            val download = Download()
            download.progress = 100
            sendIntent(download, false, feedBModel)

            if (download.progress==100){
                sendAnalyticsFeedPostSuccess(feedBModel)
                EventDispatcher.dispatch {
                    Event.PostProgress(
                        EventActionType.BROADCAST_FEED_POST_PROGRESS,
                        PostProgressDataModel(tempId, downloadProgress = 100, feedJsonResponse = jsonObject))
                }
            }
            SingleInstace.getInstace().destroyRealm()
            stopSelf()
        } catch (e: Exception) {
        }
    }

    /**
     * Failure event sent to the server: ERROR result under GRAND_ROUND, entity type ADD_TO_POST,
     * transaction CREATE_FEED_POST.
     */
    private fun sendAnalyticsFeedPostFailed() {
        val builder = MiscHelpers.createEventBuilder(
            "ERROR", "GRAND_ROUND")
            .entityType(GRProductType.ADD_TO_POST.id)
            .transactionType("CREATE_FEED_POST")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCFeedPostingService::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config,applicationContext)
    }

    /**
     * Same event shape as the failure one, with SUCCESS and the server's feedId as entity code, or
     * "" when the parsed model has none.
     */
    private fun sendAnalyticsFeedPostSuccess(feedId:DCFeedBModel?) {
        val builder = MiscHelpers.createEventBuilder(
            "SUCCESS", "GRAND_ROUND")
            .entityType(GRProductType.ADD_TO_POST.id)
            .entityCode(feedId?.feedId?.toString() ?: "")
            .transactionType("CREATE_FEED_POST")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCFeedPostingService::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config,applicationContext)
    }



    /**
     * Builds the request from dcFeedObj after the uploads have replaced local paths with Keeper
     * file codes. It then calls edit or create, with a callback that either completes or fails the
     * job.
     */
    private fun apiPost(topics:Array<String>?) {
        val jsonArrDcPostFeedMedia = JsonArray()
        val metaData = JsonObject()
        // Meta fields are filled only when a link preview model exists; otherwise an empty object
        // "{}" is sent.
        if (dcFeedObj?.mMetaBModel != null) {
            val mMetaBModel = dcFeedObj?.mMetaBModel
            metaData.addProperty("meta", mMetaBModel?.meta)
            metaData.addProperty("title", mMetaBModel?.title)
            metaData.addProperty("url", mMetaBModel?.url)
            metaData.addProperty("canonicalUrl", mMetaBModel?.canonicalUrl)
            metaData.addProperty("description", mMetaBModel?.description)
            metaData.addProperty("images", mMetaBModel?.imageUrl)
            metaData.addProperty("videoIframe", mMetaBModel?.videoIframe)
            metaData.addProperty("video", mMetaBModel?.video)
            metaData.addProperty("pageUrl", mMetaBModel?.pageUrl)
        }


        if (dcFeedObj?.mediaList != null) {
            for (i in dcFeedObj?.mediaList!!.indices) {
                val jsonObj = JsonObject()
                val fileUrl = dcFeedObj?.mediaList?.get(i)?.fileUrl
                val relativeUrl = dcFeedObj?.mediaList?.get(i)?.relativeUrl
                val fileType = dcFeedObj?.mediaList?.get(i)?.fileType
                jsonObj.addProperty("media_type", fileType)
                // Edits and reposts send fileUrl, new posts send relativeUrl. An upload in this
                // job sets both to the same file code, so the choice only matters for items that
                // were already remote.
                if (dcFeedObj?.feedId!=null && dcFeedObj?.feedId != 0){
                    jsonObj.addProperty("media_url",  dcFeedObj?.mediaList?.get(i)?.fileUrl)
                } else if (dcFeedObj?.repost!=null) {
                    jsonObj.addProperty("media_url",  dcFeedObj?.mediaList?.get(i)?.fileUrl)
                }
                else {
                    jsonObj.addProperty("media_url", dcFeedObj?.mediaList?.get(i)?.relativeUrl)
                }
                jsonObj.addProperty("media_thumbnail",  dcFeedObj?.mediaList?.get(i)?.preview_url)
                // The later addProperty calls for media_width and media_height replace these zeros
                // in the JsonObject; only media_resolution keeps its 0.
                jsonObj.addProperty("media_height", 0)
                jsonObj.addProperty("media_width", 0)
                jsonObj.addProperty("media_resolution", 0)
                jsonObj.addProperty("media_name", dcFeedObj?.mediaList?.get(i)?.file_name)
                jsonObj.addProperty(
                    "media_time_duration",
                    dcFeedObj?.mediaList?.get(i)?.file_time_duration
                )
                jsonObj.addProperty("media_width", dcFeedObj?.mediaList?.get(i)?.fileWidth)
                jsonObj.addProperty("media_height", dcFeedObj?.mediaList?.get(i)?.fileHeight)
                jsonArrDcPostFeedMedia.add(jsonObj)
            }
        }
        // Typed media list sent alongside the JSON one. The type is normalised to lowercase, the
        // code prefers a non-empty mediaCode, and width and height become strings, "" when null.
        // E.g. type "VIDEO", mediaCode "" and relativeUrl "abc" on a new post give type "video"
        // and code "abc".
        val mediaList = dcFeedObj?.mediaList?.map { media ->
            val fileTypeResolved = when {
                media.fileType.equals("image", true) ->
                    "image"

                media.fileType.equals("video", true) ->
                    "video"

                media.fileType.equals("document", true) ->
                    "document"

                media.fileType.equals(GlobalSetting.MEDIA_TYPE_AUDIO, true) ->
                    "audio"

                else -> media.fileType?.lowercase(Locale.getDefault())
            }

            val mediaUrl = if (dcFeedObj?.feedId != null && dcFeedObj?.feedId != 0) {
                media.mediaCode?.takeIf { it.isNotEmpty() } ?: media.fileUrl
            } else if (dcFeedObj?.repost!=null){
                media.mediaCode?.takeIf { it.isNotEmpty() } ?: media.fileUrl
            } else {
               media.mediaCode?.takeIf { it.isNotEmpty() } ?: media.relativeUrl
            }
            // For image type: never send preview_url (just empty string)
            val previewMediaCode = if (fileTypeResolved == "image") {
                ""
            } else {
                media.preview_url ?: ""
            }
            DCPostFeedMediaModel(
                type = fileTypeResolved,
                code = mediaUrl,
                height = media.fileHeight?.toString() ?: "",
                width = media.fileWidth?.toString() ?: "",
                thumbnailCode = previewMediaCode
            )
        }

        val jsonMediaList = jsonArrDcPostFeedMedia.toString()

        // Associations and specialties are sent as id arrays; poll options that are blank are
        // dropped, so ["Yes", " ", "No"] becomes ["Yes","No"].
        val jsonArrDcAssociationBModels = JsonArray()
        dcFeedObj?.associationList?.forEach { dcAssociationBModel ->
            jsonArrDcAssociationBModels.add(dcAssociationBModel.id)
        }
        val associationModelsList = jsonArrDcAssociationBModels.toString()

        val jsonArrDcSpecialty = JsonArray()
        dcFeedObj?.specialityList?.forEach { dcSpeality ->
            jsonArrDcSpecialty.add(dcSpeality.specialityId)
        }
        val specailityList = jsonArrDcSpecialty.toString()

        val arrayPoll = JsonArray()
        dcFeedObj?.pollList?.forEach { dcPollBModel ->
            val text = dcPollBModel.mText
            if (!text.isNullOrBlank()) {
                arrayPoll.add(dcPollBModel.mText)
            }
        }
        val jsonPollList = arrayPoll.toString()

        val array = JsonArray()
        // Tagged users with an empty uuid are dropped, and the request gets this JsonArray itself
        // rather than a string like the other lists.
        dcFeedObj?.taggedUsers?.forEach { dcAppUserBModel ->
            val userUid = dcAppUserBModel.mUuid
            if (userUid?.isNotEmpty() == true) {
                array.add(userUid)
            }
        }

        val jsonTaggedUserList = array.toString()

        // isAnonymous must be non-null here, because both request calls read it with !!.
        val isAnonymous = dcFeedObj?.isAnonymous
        val dcRepost = dcFeedObj?.repost
        // Captured now, while the fields still belong to this job; each callback restores them
        // before it touches dcFeedObj or the draft.
        val ownJob = keepJob()
        val callback = object :
            DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                code: Int?,
                message: String?,
                data: Any?,
                rawData: String?
            ) {
                ownJob()
                // data must be a JSON string with a "feed" object. That object is parsed into a
                // fresh model and also passed on as text for the final event.
                val jsonObject = JSONObject(data as? String).getJSONObject("feed")

                val feedBModel = DCFeedBModel()
                feedBModel.parseFeedResponse(jsonObject.toString())
                oncomplete(feedBModel, jsonObject.toString())
                // Refreshes the community screen's listener, if one is set, after completion has
                // been handled.
                DCGlobalDataHolder.onCommunityPostListener?.refreshScreen()
            }

            override fun onFailed(
                code: Int?,
                message: String?,
                data: Any?,
                rawData: String?
            ) {
                ownJob()
                failedNotification()

            }

            override fun onException(t: Throwable?) {
                ownJob()
                failedNotification()
            }

        }
            val dcPostingRepo = DCPostingRepo()

            // E.g. feedId 42 with no repost edits post 42; feedId 0 or null creates a post; feedId
            // 17 with repost.productId 17 creates a repost.
            when {
                // A non-zero feedId means an existing post, which is edited; otherwise a new post
                // is created. A new repost carries the reposted feed's id (makeRepost), which is
                // no post of its own.
                dcFeedObj?.feedId != null && dcFeedObj?.feedId != 0 && dcFeedObj?.feedId != dcFeedObj?.repost?.productId -> dcPostingRepo.editApi(
                    associationModelsList,
                    dcFeedObj?.feedId!!.toString(),
                    dcFeedObj?.feedKind,
                    jsonMediaList,
                    mediaList as MutableList<com.qualetro.mychat.ui.post.model.DCPostFeedMediaModel>?,
                    jsonPollList,
                    dcFeedObj?.content,
                    metaData.toString(),
                    dcFeedObj?.metaUrl,
                    array,
                    specailityList,
                    isAnonymous!!,
                    dcFeedObj?.title,
                    dcRepost,
                    callback,
                    topics,
                    dcFeedObj?.isRedactedContent
                )

                else -> dcPostingRepo.postApi(
                    associationModelsList,
                    dcFeedObj?.feedKind,
                    jsonMediaList,
                    mediaList as MutableList<com.qualetro.mychat.ui.post.model.DCPostFeedMediaModel>?,
                    jsonPollList,
                    dcFeedObj?.content,
                    metaData.toString(),
                    dcFeedObj?.metaUrl,
                    array,
                    specailityList,
                    isAnonymous!!,
                    dcFeedObj?.title,
                    dcRepost,
                    callback,
                    topics,
                    dcFeedObj?.isRedactedContent
                )
            }

    }

    companion object {
        /** The posted feed's local draft, deleted inside the transaction. */
        @JvmStatic
        fun deleteFeedAfterComplete(service: DCFeedPostingService, realm1: Realm?, dbId: Int = service.localDBId): Unit = with(service) {
                // realm1 must be non-null. Status 3 is written just before the object is deleted
                // in the same transaction, and a missing draft is ignored.
                val feedDB = DCRealmController.getFeed(realm1!!, dbId)
                if (feedDB != null) {
                    feedDB.apiStatus = 3
                    feedDB.deleteFromRealm()
                }
        }

        val TAG: String = "DCFeedPostingService"

        /**
         * All work shares JOB_GLOBAL_ID, and JobIntentService runs queued intents one at a time.
         * Each job overwrites the fields that onHandleWork sets; its callbacks set its own back
         * (keepJob).
         */
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, DCFeedPostingService::class.java,
                DCAppConstant.JOB_GLOBAL_ID, intent)
        }
    }

    /**
     * Uploads a video or document thumbnail as a public IMAGE file. A blank path or a missing file
     * fails the post at once, and the MIME type falls back to "image/png".
     */
    private fun startKeeperThumbnailUpload(mediaPos: Int, filePath: String?, topics: Array<String>?) {
        if (filePath.isNullOrBlank()) {
            failedNotification()
            return
        }
        val file = File(filePath)
        if (!file.exists() || !file.isFile) {
            failedNotification()
            return
        }
        val mimeType = getMimeType(filePath) ?: "image/png"
        val countryCode = sharedPrefManager.get().currentCountryISO
        val userId = DCSharedPrefUtils.getInstance()
            .getFromPreferences("PREF_UUID")
            ?.takeIf { it.isNotEmpty() } ?: "self"
        val fileName = buildKeeperFileName(filePath, mimeType)
        val uniqueName = "${UUID.randomUUID()}"
        val request = KeeperCreateFileReq(
            accessLevel = "PUBLIC",
            contentType = mimeType,
            country = countryCode,
            createdBy = userId,
            fileName = fileName,
            fileSize = file.length().toString(),
            fileType = "IMAGE",
            module = "DQ"
        )
        val ownJob = keepJob()
        val listener = object : FileUploadListener {
            // Posted to the main looper, so the follow-up scan and any next upload start on the
            // main thread.
            override fun onCompleted(fileCode: String, url: String) {
                val mainLooper = Looper.getMainLooper()
                val handler = Handler(mainLooper)
                handler.post {
                    ownJob()
                    // The returned code replaces preview_url, and isPreviewUploaded lets
                    // isThumbUploded pass on the next scan.
                    dcFeedObj!!.mediaList?.get(mediaPos)?.preview_url = fileCode
                    dcFeedObj!!.mediaList?.get(mediaPos)?.isPreviewUploaded = true
                    val fileType = dcFeedObj!!.mediaList?.get(mediaPos)?.fileType
                    // Every branch ends in doFileUploadWork(false), because the thumbnail-work
                    // calls now see the thumbnail as done. The "video" check is case-sensitive, so
                    // "Video" takes the else branch, with the same outcome.
                    when {
                        fileType.equals("video") ->
                            videoThumbnailWork(mediaPos, topics)
                        dcFeedObj!!.mediaList?.get(mediaPos)?.fileType.equals("document") ->
                            pdfThumbnailWork(mediaPos, topics)
                        else ->
                            doFileUploadWork(false, topics)
                    }
                }
            }

            override fun onFailed(message: String) {
                ownJob()
                failedNotification()
            }
        }
        // The whole file is read into memory and handed to the repository along with the request.
        KeeperRepository().startFileUpload(request, file.readBytes(), listener, false)
    }

    // Upload main media file via Keeper and then hand off final fileCode to doFileUploadWork
    private fun startKeeperUpload(mediaPos: Int, filePath: String?, topics: Array<String>?) {
        if (filePath.isNullOrBlank()) {
            failedNotification()
            return
        }
        val file = File(filePath)
        if (!file.exists() || !file.isFile) {
            failedNotification()
            return
        }
        // The MIME type comes from the extension first, then from the media type. An unknown type
        // without an extension gives null and fails the post; e.g. "recording" of type audio gets
        // "audio/mpeg".
        val mimeType = getMimeType(filePath) ?: fallbackMimeType(dcFeedObj?.mediaList?.get(mediaPos)?.fileType)
        if (mimeType.isNullOrEmpty()) {
            failedNotification()
            return
        }
        val countryCode = sharedPrefManager.get().currentCountryISO
        val userId = DCSharedPrefUtils.getInstance()
            .getFromPreferences("PREF_UUID")
            ?.takeIf { it.isNotEmpty() } ?: "self"
        val fileName = buildKeeperFileName(filePath, mimeType)
        val uniqueName = "${UUID.randomUUID()}"
        val request = KeeperCreateFileReq(
            accessLevel = "PUBLIC",
            contentType = mimeType,
            country = countryCode,
            createdBy = userId,
            fileName = fileName,
            fileSize = file.length().toString(),
            fileType = getKeeperFileType(dcFeedObj?.mediaList?.get(mediaPos)?.fileType),
            module = "DQ"
        )
        val ownJob = keepJob()
        val listener = object : FileUploadListener {
            override fun onCompleted(fileCode: String, url: String) {
                val mainLooper = Looper.getMainLooper()
                val handler = Handler(mainLooper)
                handler.post {
                    ownJob()
                    // The returned code goes into both fileUrl and relativeUrl, so apiPost sends
                    // it whichever field it picks.
                    preloadImageInBackground(url)
                    dcFeedObj!!.mediaList!![mediaPos].fileUrl = fileCode
                    dcFeedObj!!.mediaList!![mediaPos].relativeUrl = fileCode
                    // This flag makes the next scan skip the item.
                    dcFeedObj!!.mediaList!![mediaPos].isMediaFileUploaded = true
                    doFileUploadWork(false, topics)
                }
            }

            override fun onFailed(message: String) {
                ownJob()
                failedNotification()
            }
        }
        KeeperRepository().startFileUpload(request, file.readBytes(), listener, false)
    }

    /**
     * An extension that can't be read gives null, which lets callers fall back. E.g.
     * ".../Clip.MP4" gives "MP4", lowered to "mp4", which maps to "video/mp4".
     */
    private fun getMimeType(path: String): String? {
        val ext = MimeTypeMap.getFileExtensionFromUrl(path)
        if (ext.isNullOrEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase(Locale.getDefault()))
    }

    // Maps fileType to the Keeper file type
    private fun getKeeperFileType(fileType: String?): String {
        // Null or unknown types fall back to "IMAGE"; e.g. "gif" is sent as IMAGE.
        return when {
            fileType.equals("image", true) -> "IMAGE"
            fileType.equals("video", true) -> "VIDEO"
            fileType.equals("document", true) -> "DOCUMENT"
            fileType.equals(GlobalSetting.MEDIA_TYPE_AUDIO, true) -> "AUDIO"
            else -> "IMAGE"
        }
    }

    /**
     * Null for any other type, which makes startKeeperUpload fail the post when the path has no
     * usable extension either.
     */
    private fun fallbackMimeType(fileType: String?): String? {
        return when {
            fileType.equals("image", true) -> "image/jpeg"
            fileType.equals("video", true) -> "video/mp4"
            fileType.equals("document", true) -> "application/pdf"
            fileType.equals(GlobalSetting.MEDIA_TYPE_AUDIO, true) -> "audio/mpeg"
            else -> null
        }
    }

    /**
     * Keeps a file name that has an inner dot, and otherwise appends the extension for the MIME
     * type. E.g. "IMG_1.jpg" stays as it is, "scan" with "application/pdf" becomes "scan.pdf", and
     * an empty name becomes "media" before that check.
     */
    private fun buildKeeperFileName(filePath: String, mimeType: String?): String {
        var baseName: String = java.io.File(filePath).name
        if (baseName.isEmpty()) {
            baseName = "media"
        }
        val hasExtension = baseName.contains(".") && !baseName.endsWith(".")
        if (hasExtension) {
            return baseName
        }
        val extension = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        if (extension.isNullOrEmpty()) {
            return baseName
        }
        return "$baseName.$extension"
    }
}
