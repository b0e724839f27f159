/*
 * Shared helpers for the story feature, kept in one object so that its listener fields and the
 * seen-feed map last for the whole process. storyNudgeRedirectionHandler checks a per-type
 * preference flag and, when the flag is on, calls redirectToRepostScreen. That method opens the
 * repost screen and then sets storyNudgeListener, so a dialog appears only when other code later
 * calls inAppModel on it. The media helpers build signed CloudFront URLs or an ExoPlayer HTTP
 * source factory that sends the signed values as a cookie. The remaining helpers capture and store
 * bitmaps, classify image URLs and parse UTC timestamps.
 */
package com.qualetro.mychat.ui.story.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.provider.MediaStore
import android.view.View
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.GlobalSetting
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.listeners.RefreshUserStoryListener
import com.qualetro.mychat.ui.story.listeners.StoryDeleteListener
import com.qualetro.mychat.ui.story.listeners.StoryNudgeListener
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.util.AlertDialogUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCSharedPrefUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object StoryUtils {

    /**
     * Callback slots that code outside this object sets and calls. Within this object only
     * storyNudgeListener is ever written, in redirectToRepostScreen.
     */
    var goToGRScreen: RefreshUserStoryListener? = null
    var goToPreviousScreen: RefreshUserStoryListener? = null
    var showTutorial: RefreshUserStoryListener? = null
    var refreshUserStory: RefreshUserStoryListener? = null
    var refreshUserStoryNew: RefreshUserStoryListener? = null
    var storyNudgeListener: StoryNudgeListener? = null
    var showTutorialHelper: RefreshUserStoryListener? = null
    var allStoryDeleteListener: StoryDeleteListener? = null
    /**
     * Holds the feed ids that have already had the post-success nudge (type 2). Only the keys are
     * checked, and nothing here clears the map, so each id gets the nudge at most once per
     * process.
     */
    private val storyNudgeIdMap = HashMap<Int, Boolean>()

    /**
     * Returns true only when the stored "user_permission" is exactly "readonly". A missing value
     * or any other value gives false.
     */
    fun checkUserIsReadOnly() : Boolean {

        val userPermission = DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")
        if(userPermission == "readonly") {
           return true
        }
        return false
    }

    @Throws(FileNotFoundException::class)
    fun saveImageToGallery(context: Context, bitmap: Bitmap, displayName: String): String? {
        // On Q and later the primary external volume is used. Older releases fall back to the
        // legacy external images URI.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.WIDTH, bitmap.width)
            put(MediaStore.Images.Media.HEIGHT, bitmap.height)
        }

        val resolver = context.contentResolver
        // insert returns null when the provider refuses the row. In that case nothing is written
        // and the function returns null.
        val uri = resolver.insert(collection, contentValues)

        // The uri string is returned even if openOutputStream returns null and no JPEG was
        // written. use closes the stream after the quality-100 compress.
        uri?.toString()?.let { savedImageUri ->
            resolver.openOutputStream(uri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            return savedImageUri
        }

        return null
    }

    /**
     * Opens the store and returns true when the stored "appVersion" number is below apiVersion or
     * when version is above 1. For example, stored 4000 with the defaults gives 4000 < 4234, so
     * the store opens. Stored 5000 with version 1 returns false. A non-numeric stored value or
     * apiVersion makes toInt throw, and nothing here catches it.
     */
    fun goToPlayStore(apiVersion: String? = "4234", version: Int? = 1) : Boolean {
        val versionName = DCSharedPrefUtils.getInstance().getFromPreferences("appVersion").toInt()
        if((apiVersion != null && (versionName < apiVersion.toInt())) || (version != null && version > 1) ){
            GlobalSetting.openPlayStore()
            return true
        }
        return false
    }

    /**
     * Builds one Cookie header value, separated by semicolons with no spaces:
     * "CloudFront-Policy=P;CloudFront-Signature=S;CloudFront-Key-Pair-Id=K". The values are
     * inserted as they are, with no encoding.
     */
    private fun getCookieValue(
        cloudFrontPolicy: String,
        cloudFrontSignature: String,
        cloudFrontKeyPairId: String
    ): String {
        val cookieNameValuePairList =
            "CloudFront-Policy=$cloudFrontPolicy;CloudFront-Signature=$cloudFrontSignature;" +
                    "CloudFront-Key-Pair-Id=$cloudFrontKeyPairId"
        return cookieNameValuePairList
    }

    /**
     * The signed form of a media [path]: the policy, signature and key pair id that the cookie of
     * [getMediaFactory] carries, as the query of the url.
     */
    fun generateSignedUrl(
        path: String,
        cloudFrontKeyPairId: String,
        cloudFrontPolicy: String,
        cloudFrontSignature: String
    ): String = "$path?Policy=$cloudFrontPolicy&Signature=$cloudFrontSignature&Key-Pair-Id=$cloudFrontKeyPairId"

    /**
     * The cookie is attached only when all three values are non-empty. With the empty defaults, or
     * any one value empty, the factory only sets the user agent and requests go out without the
     * signed cookie.
     */
    fun getMediaFactory(
        context: Context,
        cloudFrontPolicy: String="",
        cloudFrontSignature: String="",
        cloudFrontKeyPairId: String=""
    ): DefaultHttpDataSource.Factory {
        return if (cloudFrontPolicy.isNotEmpty() && cloudFrontSignature.isNotEmpty() && cloudFrontKeyPairId.isNotEmpty()) {
            val cookie: String =
                getCookieValue(cloudFrontPolicy, cloudFrontSignature, cloudFrontKeyPairId)
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            dataSourceFactory.setUserAgent(Util.getUserAgent(context, "Quarero"))
            // Default request properties are sent on every request made by sources from this
            // factory, so each media fetch carries the cookie.
            dataSourceFactory.setDefaultRequestProperties(
                mutableMapOf("Cookie" to cookie)
            )
            dataSourceFactory
        } else {
            DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, "Quarero"))
        }
    }

    /**
     * Draws the view's current content at its current size. createBitmap throws when the width or
     * height is zero, for example before the view has been laid out.
     */
    fun takeScreenshotOfView(view: View): Bitmap {
        val screenshot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screenshot)
        view.draw(canvas)
        return screenshot
    }

    /**
     * Always writes screenshots/screenshot.png, so each call overwrites the previous file. With a
     * null context the parent is null and the directory becomes the relative path "screenshots".
     */
    fun saveScreenshot(screenshot: Bitmap, context: Context?): File? {
        val screenshotsDir = File(context?.filesDir, "screenshots")
        if (!screenshotsDir.exists()) {
            // The result of mkdir is not checked. If the directory is missing, FileOutputStream
            // throws FileNotFoundException, an IOException, which the catch turns into a null
            // return.
            screenshotsDir.mkdir()
        }
        val screenshotFile = File(screenshotsDir, "screenshot.png")
        return try {
            FileOutputStream(screenshotFile).use { outStream ->
                screenshot.compress(Bitmap.CompressFormat.PNG, 100, outStream)
                outStream.flush()
            }
            screenshotFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * PNG is lossless, so compress ignores the quality value of 90.
     */
    fun bitmapToBytes(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
        return outputStream.toByteArray()
    }

    /**
     * Never actually returns null. A URL with no dot is compared as a whole string, and
     * "a.gif?x=1" yields "gif?x=1", so both give "IMAGE".
     */
    fun getImageType(url: String): String? {
        return try {
            // Looks at the extension after the last dot of the trimmed string, so ".../wave.GIF"
            // gives "GIF".
            val imageExtension = url.trim().substringAfterLast('.').lowercase(Locale.getDefault())
            if (imageExtension == "gif") {
                "GIF"
            } else {
                "IMAGE"
            }
        } catch (e: Exception) {
            "IMAGE"
        }
    }

    /**
     * parse reads from the start of the string and ignores anything after the milliseconds, such
     * as a trailing Z. Input that does not match the pattern falls back to the current time, so a
     * bad string looks like "now".
     */
    fun iso8601ToLong(
        iso8601String: String,
    ): Long {
        return try {
            // A new formatter is made on each call because SimpleDateFormat keeps mutable state
            // and is not thread-safe.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            format.timeZone = TimeZone.getTimeZone("UTC") // Set time zone
            val date = format.parse(iso8601String) ?: Date()
            date.time
        }catch (e:Exception){
            System.currentTimeMillis()
        }
    }

    /**
     * Sends an empty list with "0" and "none" to processSubmition. On success it opens
     * "intent_select_association_success" on the current activity with the response object. On
     * failure it shows the server message as a toast.
     */
    fun nonVerifiedUser() {
        val model = mutableListOf<Any>()
        DCAssociationRepository().processSubmition(model as List<Int>?,"0","none",null,
            object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    `object`: Any?,
                    rawResponse: String?
                ) {
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_select_association_success",
                        `object`,
                    )

                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    `object`: Any?,
                    rawResponse: String?
                ) {
                    ToastD.displayToast(
                        ApplicationLifecycleManager.mActivity,
                        message
                    )
                }

                // Exceptions are dropped: no toast and no navigation.
                override fun onException(t: Throwable?) {

                }
            })
    }


    /**
     * Each type runs only when its preference int equals 1. Any type outside 1 to 5 does nothing.
     */
    fun storyNudgeRedirectionHandler(
        bmodel: Any?,
        type: Int
    ) {
        when (type) {
            // introduction prompt
            1 -> {
                val isIntroductionEnabled = DCSharedPrefUtils.getInstance()
                    .getFromPreferencesIntval("pref_is_story_introduction_enabled")
                val userIsReadOnly = DCSharedPrefUtils.getInstance()
                    .getFromPreferences("user_permission")

                // Also requires the stored permission to be exactly "all". Type 1 shows the prompt
                // directly with a placeholder Object() and skips the repost screen.
                if (isIntroductionEnabled == 1 && !DCValidation.isInputPurelyEmpty(userIsReadOnly) && userIsReadOnly == "all") {
                    AlertDialogUtil.showNudgeStoryPromptDialog(
                        ApplicationLifecycleManager.mActivity,
                        Object(),
                        1
                    )
                }
            }

            // post created successfully
            2 -> {
                val isPostSuccessScreenAllowed = DCSharedPrefUtils.getInstance()
                    .getFromPreferencesIntval("pref_is_story_post_success_enabled")

                // Passes only for a DCFeedBModel whose id is not yet in storyNudgeIdMap. The id is
                // recorded before navigating, so a repeat call for the same feed does nothing.
                if (isPostSuccessScreenAllowed == 1 && bmodel is DCFeedBModel && !storyNudgeIdMap.containsKey(
                        bmodel.feedId
                    )
                ) {
                    // A null feedId skips both the recording and the navigation.
                    bmodel.feedId?.toInt()?.let {
                        storyNudgeIdMap[it] = true
                        redirectToRepostScreen(bmodel, type, true)
                    }
                }

            }

            // webinar registration
            3 -> {
                val isWebinarScreenAllowed = DCSharedPrefUtils.getInstance()
                    .getFromPreferencesIntval("pref_is_story_webinar_register_enabled")

                if (isWebinarScreenAllowed == 1)
                    redirectToRepostScreen(bmodel, type)
            }

            // first like
            4 -> {
                val isFirstLikeScreenAllowed = DCSharedPrefUtils.getInstance()
                    .getFromPreferencesIntval("pref_is_story_first_like_enabled")

                if (isFirstLikeScreenAllowed == 1) {
                    redirectToRepostScreen(bmodel, type)
                }
            }

            // CME certificate share
            5 -> {
                val isCertificateShareScreenAllowed = DCSharedPrefUtils.getInstance()
                    .getFromPreferencesIntval("pref_is_story_cme_certificate_share_enabled")

                if (isCertificateShareScreenAllowed == 1)
                    redirectToRepostScreen(bmodel, type)
            }
        }
    }

    private fun redirectToRepostScreen(
        bmodel:Any?,
        type: Int,
        isFromPost: Boolean? = null
    ) {
        val cmeCourseName: String

        // A CME model is turned into a new post, and its course name is kept for the later dialog.
        // Any other model goes through makeRepost. A null bmodel fails at !! with a
        // NullPointerException.
        val realFeed: DCFeedBModel = if (bmodel is DcCmeBModel) {
            cmeCourseName = bmodel.courseName.toString()
            DCRepostBModel().makePost(cmeBModel = bmodel)
        } else {
            cmeCourseName = ""
            bmodel?.let { DCRepostBModel().makeRepost(feedData = it) }!!
        }

        // closeKeyboard is true only on the post-success path, which passes isFromPost = true.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "storyRepost",
            realFeed,
            -1,
            null,
            0,
            false,
            closeKeyboard = isFromPost == true,
        )

        // Each call replaces the previous listener. The listener captures this call's type and
        // cmeCourseName, and its dialog shows only when something invokes inAppModel after the
        // repost screen is open.
        storyNudgeListener = object : StoryNudgeListener {
            override fun inAppModel(model: StoryInAppUseModel) {

               when (type) {
                   2 -> {
                       AlertDialogUtil.showNudgeStoryPromptDialog(
                           ApplicationLifecycleManager.mActivity,
                           model,
                           2
                       )
                   }

                   // For types 3 and 4 the course name is "" unless bmodel was a DcCmeBModel.
                   3, 4, 5 -> {
                       AlertDialogUtil.showNudeRegistrationDialog(
                           ApplicationLifecycleManager.mActivity,
                           model,
                           type,cmeCourseName
                       )
                   }

               }
            }
        }
    }
}
