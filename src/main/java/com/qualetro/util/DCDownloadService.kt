/*
 * Downloads content described by intent extras into a folder chosen by download type, and reports
 * progress and results through a local broadcast, an app event and, on request, a notification.
 * onHandleWork reads the extras, picks the folder, optionally builds the notification and its tap
 * target, then routes by type. CME items fetch an html page (plus a zip that is checked and
 * unpacked). DocTalk and certificate items go to PdfRender for PDFs or to a direct stream copy
 * otherwise. The download paths end in onDownloadComplete or failedNotification, which send a
 * final progress of 100 and repost the notification. The notification builder travels as a
 * parameter, while notificationManager is a field shared by all notification helpers.
 */
package com.qualetro.util

import android.annotation.TargetApi
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat

import com.quarero.resourcelib.R
import com.qualetro.core.DocApplication
import com.qualetro.core.GlobalSetting
import com.qualetro.core.NotificationBuilder
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.RealmController
import com.qualetro.data.composite.grandround.constants.DownloadStateType
import com.qualetro.domain.composite.grandround.model.CmeDownloadDataModel
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.mychat.DCNavigateActivity
import com.qualetro.mychat.ui.cme.DCCmeFeedDetailActivity
import com.qualetro.mychat.ui.docktalk.DcVideoDetailFullScreenActivity
import com.qualetro.mychat.ui.download.Download
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.pdf.OnResultListener
import com.qualetro.pdf.PdfRender
import com.qualetro.utilres.FileUtils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.zip.ZipFile

import org.jsoup.Jsoup

import src.dcapputils.utilities.DCFileUtils
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * JobIntentService runs onHandleWork on a background thread, one enqueued intent at a time, so the
 * blocking network and file calls below stay off the main thread; work enters through the
 * companion's enqueueWork.
 */
class DCDownloadService : JobIntentService() {
    /**
     * Set in onHandleWork only when a notification is requested and kept for later work items;
     * helpers either null-check it or, as in sendNotification, assume it was set.
     */
    private var notificationManager: NotificationBuilder? = null

    /**
     * Used for non-PDF DocTalk and certificate files. The length comes from a first connection and
     * the bytes from a separate openStream request; downloadFile streams them to disk, and only a
     * normal return leads to onDownloadComplete.
     */
    private fun downloadTheFile(
        lessonFolder: File?,
        download_url: String?,
        lessonID: Int?,
        isToShowNotification: Boolean?,
        broadcastKey: Int?,
        downloadType: String?,
        builder: NotificationCompat.Builder?,
        intentType: String?
    ) {

        val url: URL
        try {
            // Null when the folder cannot be created or when the name taken from the URL would not
            // land strictly inside lessonFolder.
            val outputFile = createCMEFolder(download_url, lessonFolder)

            if (outputFile != null) {
                url = URL(download_url)
                val connection = url.openConnection()
                connection.connect()
                // this will be useful so that you can show a typical 0-100% progress bar
                val lengthOfFile = connection.contentLength

                // download the file
                val input = BufferedInputStream(url.openStream(), 8192)
                // When the server sends no length, contentLength is -1, and downloadFile then
                // sends no progress until the final completion report.
                downloadFile(
                    outputFile, input, lengthOfFile.toLong(),
                    lessonID,
                    isToShowNotification,
                    broadcastKey,
                    downloadType,
                    builder,
                    intentType
                )

                onDownloadComplete(
                    downloadType,
                    isToShowNotification,
                    lessonID,
                    builder,
                    broadcastKey,
                    intentType
                )
            } else {
                // A rejected target file is reported like any other failure, with no request made.
                failedNotification(
                    isToShowNotification,
                    lessonID,
                    builder,
                    broadcastKey,
                    intentType
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            ex.message
            // Any failure (a malformed or null URL, a network error or a file error) ends in the
            // same failure broadcast and notification.
            failedNotification(isToShowNotification, lessonID, builder, broadcastKey, intentType)
        }

    }

    /**
     * Creates the lesson folder when missing and returns null if mkdirs fails. The name from
     * FileUtils.getFileNameFromFullPath is placed inside it and checked. A name of ".."
     * canonicalizes to the parent and fails isInsideFolder, and an empty name resolves to the
     * folder itself and fails the equality test. A null lessonFolder throws at the !! and is
     * caught by the callers' exception handlers.
     */
    private fun createCMEFolder(url: String?, lessonFolder: File?): File? {
        if (!lessonFolder!!.exists()) {
            if (!lessonFolder.mkdirs()) {
                return null
            }
        }
        val name = FileUtils.getFileNameFromFullPath(url)
        val file = File(lessonFolder.path + File.separator + name)
        if (!isInsideFolder(file, lessonFolder) || file.canonicalPath == lessonFolder.canonicalPath) {
            return null
        }
        return file
    }

    /**
     * Compares canonical paths, so "..", "." and symlinks are resolved first. The separator suffix
     * keeps a sibling such as /a/bc from passing as inside /a/b, while the folder itself counts as
     * inside.
     */
    private fun isInsideFolder(file: File, folder: File): Boolean {
        val basePath = folder.canonicalPath
        val targetPath = file.canonicalPath
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    /**
     * Reads every entry name before anything is extracted. The first name whose resolved path
     * leaves targetFolder, for example "../x", throws, and the IOException reaches
     * performCmeDownload's catch as a failed download.
     */
    @Throws(IOException::class)
    private fun checkZipEntries(zipFile: File, targetFolder: File) {
        ZipFile(zipFile).use { zip ->
            for (entry in zip.entries()) {
                if (!isInsideFolder(File(targetFolder, entry.name), targetFolder)) {
                    throw IOException("Zip entry outside target folder: " + entry.name)
                }
            }
        }
    }

    /**
     * The page is always saved under the fixed name cme.html, so a repeat download overwrites it;
     * null only when the folder cannot be created.
     */
    private fun createHTMLFile(lessonFolder: File?): File? {
        if (!lessonFolder!!.exists()) {
            if (!lessonFolder.mkdirs()) {
                return null
            }
        }
        val name = "cme.html"
        return File(lessonFolder.path + File.separator + name)
    }

    /**
     * Copies input to outputFile in 4096-byte chunks. The nested use blocks close both streams,
     * even when a read or write throws. The IOException then propagates to the caller's catch.
     */
    @Throws(IOException::class)
    private fun downloadFile(
        outputFile: File,
        input: InputStream,
        lengthOfFile: Long,
        lessonID: Int?,
        isToShowNotification: Boolean?,
        broadcastKey: Int?,
        downloadType: String?,
        builder: NotificationCompat.Builder?,
        intentType: String?
    ) {
        // One second in milliseconds; the throttling check multiplies it by timeCount.
        val progressDuration = (1000 * 1).toDouble()
        var total: Long = 0
        var count = 0
        val data = ByteArray(4096)
        var progress = 0
        input.use {
        FileOutputStream(outputFile).use { output ->
        val startTime = System.currentTimeMillis()
        var timeCount = 1
        while (true) {
            count = input.read(data)
            if (count == -1) {
                break
            }
            total += count.toLong()
            // Sizes are in MiB. For a 5,242,880-byte file with 2,621,440 bytes read, totalFileSize
            // is 5.0, currentFileSize is 2.5 and progress is 2,621,440 × 100 / 5,242,880 = 50.
            val totalFileSize = (lengthOfFile / Math.pow(1024.0, 2.0)).toFloat()
            val currentFileSize = (total / Math.pow(1024.0, 2.0)).toFloat()
            progress = (total * 100 / lengthOfFile).toInt()

            // Milliseconds since the copy began, compared against the next whole-second mark.
            val currentTime = System.currentTimeMillis() - startTime
            val download = Download()
            download.totalFileSize = totalFileSize

            // Progress is reported at most once per elapsed second, and only when the length is
            // known: timeCount is the next whole-second mark, e.g. at 2.5 s with timeCount 2 an
            // update goes out and the next waits for 3 s.
            if ((currentTime > progressDuration * timeCount) && lengthOfFile > 0) {
                download.currentFileSize = currentFileSize
                download.progress = progress
                // With a notification, sendNotification both broadcasts and updates the bar;
                // without one, only the broadcast and event go out.
                if (isToShowNotification!!) {
                    sendNotification(
                        download,
                        lessonID,
                        builder,
                        lessonID,
                        broadcastKey,
                        intentType
                    )
                } else {
                    sendIntent(download, false, lessonID, broadcastKey, intentType)
                }
                timeCount++
            }
            // The chunk is written after the progress check, so a reported size already counts
            // bytes not yet on disk.
            output.write(data, 0, count)
        }
        // Flushes before the use blocks close the streams.
        output.flush()
        }
        }
    }

    /**
     * Sends progress 100 with the failed flag, which sendIntent maps to FAILED, whether or not a
     * notification is shown. With a notification, the progress entry is cancelled and reposted
     * under the same ID with the error text.
     */
    private fun failedNotification(
        isToShowNotification: Boolean?,
        lessonID: Int?,
        builder: NotificationCompat.Builder?,
        broadcastKey: Int?,
        intentType: String?
    ) {
        val download = Download()
        download.progress = 100
        sendIntent(download, true, lessonID, broadcastKey, intentType)
        if (isToShowNotification!!) {
            if (notificationManager != null) {
                notificationManager!!.cancelNotification(lessonID!!)
            }
            // setProgress(0, 0, false) removes the progress bar from the reposted notification.
            builder?.setProgress(0, 0, false)
            builder?.setContentText(applicationContext.resources.getString(R.string.oppsMsg))
            if (notificationManager != null) {
                notificationManager!!.notifyNotification(lessonID!!, builder)
            }
        }
    }

    /**
     * Marks the CME row for lessonID as downloaded, closes the shared Realm, sends progress 100
     * (COMPLETED) and, with a notification, reposts it with a text that depends on the type. When
     * no CME row matches, as for certificates, getCME's result is null and nothing is written.
     */
    private fun onDownloadComplete(
        downloadType: String?,
        isToShowNotification: Boolean?,
        lessonID: Int?,
        builder: NotificationCompat.Builder?,
        broadcastKey: Int?,
        intentType: String?
    ) {
        // executeTransactionAsync queues the update and returns before it runs, so the flag may
        // not be set yet when the completion broadcast below goes out; errors inside the
        // transaction are swallowed.
        SingleInstace.getInstace().getRealm().executeTransactionAsync { realm ->
            try {
                val cmeDb = DCRealmController.getCME(realm, lessonID)
                cmeDb?.setIsDownload(1)
            } catch (ex: Exception) {
                ex.message
            }
        }
        RealmController.commitInput(SingleInstace.getInstace().getRealm())
        SingleInstace.getInstace().destroyRealm()
        val download = Download()
        download.progress = 100
        sendIntent(download, false, lessonID, broadcastKey, intentType)
        if (isToShowNotification!!) {
            if (notificationManager != null) {
                notificationManager!!.cancelNotification(lessonID!!)
            }
            builder?.setProgress(0, 0, false)
            // Both certificate types share one text, and CME text comes from resources; DocTalk
            // and unlisted types use holder constants.
            when (downloadType) {
                "certificate_internal" -> {
                    builder?.setContentText(DCGlobalDataHolder.TEXT_MESSAGE_CERTIFICATE_DOWNLOADED)
                }
                "doc_talk_offline" -> {
                    builder?.setContentText(DCGlobalDataHolder.TEXT_MESSAGE_DOCKTALK_DOWNLOADED)
                }
                "certificate_download" -> {
                    builder?.setContentText(DCGlobalDataHolder.TEXT_MESSAGE_CERTIFICATE_DOWNLOADED)
                }
                "cme_offline" -> {
                    builder?.setContentText(applicationContext.resources.getString(R.string.cme_downloaded))
                }
                else -> {
                    builder?.setContentText(DCGlobalDataHolder.TEXT_MESSAGE_DOWNLOADED)
                }
            }
            if (notificationManager != null) {
                notificationManager!!.notifyNotification(lessonID!!, builder)
            }
        }
    }

    /**
     * Publishes a progress update twice: as a broadcast built by DCLocalBroadcastManager carrying
     * the Download extra, and as a CmeDownloadEvent through EventDispatcher.
     */
    private fun sendIntent(
        download: Download,
        isfailed: Boolean?,
        lessonID: Int?,
        broadcastKey: Int?,
        intentType: String?
    ) {
        val broadcastDispatcher = DCLocalBroadcastManager
        val intentFired = broadcastDispatcher.getBroadcastIntent(intentType, broadcastKey, isfailed, lessonID)
        intentFired?.putExtra("download", download)
        broadcastDispatcher.sendBroadCast(intentFired)

        // Branch order matters. Failed at 100 gives FAILED; any 1–99, even when flagged failed,
        // gives LOADING; 100 gives COMPLETED; 0 or a negative value gives IDLE. For example, the
        // first tick of a fast download at progress 0 is reported as IDLE.
        val currentStatus = when {
            isfailed == true && download.progress == 100 -> {
                DownloadStateType.FAILED
            }

            download.progress in 1..99 -> {
                DownloadStateType.LOADING
            }

            download.progress == 100 -> {
                DownloadStateType.COMPLETED
            }
            else -> {
                DownloadStateType.IDLE
            }
        }

        // A null lessonID becomes the string "null" here, because Kotlin's toString on a null
        // receiver returns "null".
        EventDispatcher.dispatch {
            Event.CmeDownloadEvent(
                EventActionType.NO_ACTION,
                CmeDownloadDataModel(
                    lessonID.toString(),
                    download.progress,
                    currentStatus
                )

            )
        }

    }

    /**
     * Both callers pass lessonID as id and call this only when a notification was requested, which
     * the !! on notificationManager relies on.
     */
    private fun sendNotification(
        download: Download,
        id: Int?,
        builder: NotificationCompat.Builder?,
        lessonID: Int?,
        broadcastKey: Int?,
        intentType: String?
    ) {
        // Broadcasts first, so listeners get the update even if the notification call throws.
        sendIntent(download, false, lessonID, broadcastKey, intentType)
        builder?.setProgress(100, download.progress, false)
        builder?.setContentText(applicationContext.resources.getString(R.string.downloading))
        notificationManager!!.notifyNotification(id!!, builder)
    }

    // Points every remote src URL in the html at the matching file in the lesson folder
    fun replaceAllSourceFromLocal(inputString: String, lessonFolder: File?): String {

        // Walks each src=" value in turn and takes the text up to the next quote. When that text
        // is a URL, every occurrence of it in the whole page is replaced with the lesson folder's
        // file URI plus the name DCFileUtils.getFileNameFromFullPath gives. So a repeated image
        // URL is rewritten once and then no longer matches.
        var inputString = inputString
        val localImagePath = lessonFolder
        val localBaseUrl = Uri.fromFile(File(localImagePath.toString())).toString()
        val notFoundStr = "src=\"";
        var index: Int = 0
        index = inputString.indexOf(notFoundStr, index);
        // Skips past src=" so index points at the first character of the URL; a page without one stays as it is.
        if (index >= 0) index += notFoundStr.length;

        while (index >= 0) {
            val subString = inputString.substring(index, inputString.length)
            val nextIndex = subString.indexOf("\"",0)
            var finalIndex = nextIndex + index
            val urlString = inputString.substring(index, finalIndex)
            if (DCFileUtils.checkIsUrl(urlString)) {
                val newUrl = localBaseUrl + "/" + DCFileUtils.getFileNameFromFullPath(urlString)
                // Replacing in both halves rewrites copies of the URL that appear before and after
                // the current attribute.
                val before = inputString.substring(0, index).replace(urlString, newUrl)
                inputString = before + inputString.substring(index).replace(urlString, newUrl)
                // The replaced value may differ in length, so the end is taken from the new text.
                finalIndex = before.length + newUrl.length
            }

            // The next search starts at finalIndex, the closing quote. Its offset is turned back
            // into an absolute position just past src=". For example, finalIndex 40 and offset 12
            // give 40 + 12 + 5 = 57.
            index = inputString.substring(finalIndex,inputString.length).indexOf(notFoundStr,0)
            if (index > 0) {
                index = finalIndex + index + notFoundStr.length
            } else {
                index = -1;
            }
        }
        return inputString;
    }

    // Prefixes each remote image URL with the local webImages folder URI
    fun replaceAllSourcesFromLocal(inputString: String, lessonFolder: File?): String {
        // Records the offset of every match of notFoundStr in the original text, then inserts
        // localBaseUrl before each one. Because each insert shifts later text, the k-th offset is
        // moved by k × localBaseUrl.length. With offsets 10 and 50 and a base of length L, inserts
        // land at 10 and 50 + L.
        val indexStack : ArrayList<Int> = ArrayList()
        val buffer = StringBuffer(inputString)
        val localImagePath = lessonFolder
        val localBaseUrl =
            Uri.fromFile(
                File(
                    localImagePath.toString() + "/webImages/"
                )
            ).toString()
        val notFoundStr = "http://ars.els-cdn.com/content/image/"
        var index: Int = 0
        // Advancing by one past each match collects offsets in ascending order, which the shifting
        // below relies on.
        while (inputString.indexOf(notFoundStr, index) >= 0) {
            index = inputString.indexOf(notFoundStr, index)
            indexStack.add(index)
            index = index + 1
        }
        var count = 0
        var index2 = 0
        for (i in 0 until indexStack.size) {
            buffer.insert(indexStack.get(i) + index2, localBaseUrl)
            count++
            index2 = localBaseUrl.length * count
        }
        return buffer.toString()
    }

    /**
     * Missing extras fall back to -1 for the content ID, 0 for the broadcast key and false for the
     * notification flag; the intent's MIME type is passed through as intentType.
     */
    override fun onHandleWork(intent: Intent) {
        val download_content_id = intent.getIntExtra("download_content_id", -1)
        val download_url = intent.getStringExtra("download_url")
        val download_html_url = intent.getStringExtra("download_html_url")
        val isToShowNotification: Boolean = intent.getBooleanExtra("isToShowNotification", false)
        val broadcastKey: Int = intent.getIntExtra("broadcastForKey", 0)
        val downloadType = intent.getStringExtra("download_service_type")
        val intentType = intent.type
        // Both certificate types share one external folder, DocTalk and CME use app-private
        // folders per content ID, and other types use an external folder per ID.
        var lessonFolder: File?  = when(downloadType) {
            "certificate_internal" -> File(
                Environment.getExternalStorageDirectory().toString() +
                "/Files/Certificate/"
            )
            "doc_talk_offline" -> File(
                applicationContext.filesDir.toString() +
                "/Files/DocTalk/" + download_content_id
            )
            "certificate_download" -> File(
                Environment.getExternalStorageDirectory().toString() +
                "/Files/Certificate/"
            )
            "cme_offline" -> File(
                applicationContext.filesDir.toString() +
                "/Files/CME/" + download_content_id
            )
            else -> File(
                Environment.getExternalStorageDirectory().toString() +
                "/Files/" + download_content_id
            )

        }

        // Stays null without a notification, and every helper handles it through safe calls.
        var builder: NotificationCompat.Builder? = null
        if (isToShowNotification) {
            notificationManager = NotificationBuilder(this)
            var pendingIntent: PendingIntent? = null
            var notificationIntent: Intent?


            val userStatus: Int = UserStatus.checkforUserStatus(DocApplication.getContext())
            // A status of 1 sends the tap to DCNavigateActivity regardless of download type.
            if (userStatus == 1) {
                notificationIntent =
                    Intent(this, DCNavigateActivity::class.java)
            } else {

                when(downloadType) {
                    "certificate_internal" -> {
                        notificationIntent =
                            Intent(this, DCNavigateActivity::class.java)
                    }
                    "doc_talk_offline" -> {
                        notificationIntent =
                            Intent(this, DcVideoDetailFullScreenActivity::class.java)
                        notificationIntent.putExtra(
                            "deepLinkData", "intent_docktalk_video_detail")
                        notificationIntent.putExtra("intent_id", download_content_id)
                        notificationIntent.putExtra("intent_product_id", 24)
                    }
                    "certificate_download" -> {
                        // The tap target is computed from the same folder and URL name the
                        // downloader uses: PDFs open in PdfDisplay via a file URI, and anything
                        // else opens in the full-screen image view.
                        val fileName = DCFileUtils.getFileNameFromFullPath(download_url!!)
                        val filePath = File(lessonFolder?.path + File.separator + DCFileUtils.getFileNameFromFullPath(download_url))
                        val isTypePDF = DCFileUtils.isFileTypePDF(download_url)
                        if (isTypePDF) {
                            notificationIntent = Intent(this, PdfDisplay::class.java)
                            val uriPDF = Uri.fromFile(File(filePath.path))
                            notificationIntent.putExtra("uriPath", uriPDF.toString())
                            notificationIntent.putExtra("file_name", fileName)
                        } else {
                            notificationIntent = Intent(this, DCImageFullActivity::class.java)
                            notificationIntent.putExtra("imageUrl", filePath.path)
                            notificationIntent.putExtra("isOffline", false)
                            notificationIntent.putExtra("isWithDefaultResolution", true)
                            notificationIntent.putExtra("isSave", false)
                            notificationIntent.putExtra("deepLink", "intent_image_full_screen")
                        }
                    }
                    "cme_offline" -> {
                        notificationIntent =
                            Intent(this, DCCmeFeedDetailActivity::class.java)
                        notificationIntent.putExtra("deepLinkData", download_content_id)
                    }
                    else -> {
                        notificationIntent =
                            Intent(this, DCNavigateActivity::class.java)
                    }
                }



            }



            // From Android 12 (S) a PendingIntent must declare mutability, so FLAG_IMMUTABLE is
            // added there; FLAG_ONE_SHOT lets the intent be used only once. The content ID as request
            // code keeps each download's notification opening its own content.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this, download_content_id, notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this, download_content_id, notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
            // setOnlyAlertOnce keeps the frequent progress reposts from alerting again, and
            // setAutoCancel dismisses the notification when tapped.
            builder = notificationManager!!.getNotificationBuilder(
                applicationContext.resources.getString(R.string.downloading), false
            )
                .setSmallIcon(R.drawable.quarero_in_notification)
                .setContentTitle(applicationContext.resources.getString(R.string.quarero))
                .setContentText(applicationContext.resources.getString(R.string.downloading))
                .setAutoCancel(true).setOnlyAlertOnce(true).setContentIntent(pendingIntent)
            // The content ID is the notification ID for every later update, cancel and repost of
            // this download.
            notificationManager?.notifyNotification(download_content_id, builder)
        }
        // Without a notification the same downloads run, into the folders chosen above, with no
        // builder.
        when (downloadType) {
            "cme_offline" -> {
                // A URL containing ".zip" in any letter case takes the zip path, and anything else
                // fetches only the html. The !! on intentType throws here, outside any catch, when
                // the intent has no type.
                val isDownloadContent = !Validation.isEmptyString(download_url) && download_url!!.lowercase().contains(
                    ".zip")
                if (isDownloadContent) {
                    performCmeDownload(
                        lessonFolder,
                        download_html_url,
                        download_url,
                        download_content_id,
                        isToShowNotification,
                        broadcastKey,
                        downloadType,
                        builder,
                        intentType!!
                    )
                } else {
                    // downloadHtmlContent swallows its own errors, so this branch reports
                    // completion whether or not the page was saved.
                    downloadHtmlContent(download_content_id, lessonFolder, download_html_url)
                    // The builder is passed so the progress notification is reposted with the
                    // completion text.
                    onDownloadComplete(
                        downloadType,
                        isToShowNotification,
                        download_content_id,
                        builder,
                        broadcastKey,
                        intentType
                    )
                }
            }
            "doc_talk_offline" -> {
                // DocTalk and certificate_download share one path; types not listed here start no
                // download in this method.
                performCertificateDownload(
                    lessonFolder,
                    download_url,
                    download_content_id,
                    isToShowNotification,
                    broadcastKey,
                    downloadType,
                    builder,
                    intentType
                )
            }
            "certificate_download" -> {
                performCertificateDownload(
                    lessonFolder,
                    download_url,
                    download_content_id,
                    isToShowNotification,
                    broadcastKey,
                    downloadType,
                    builder,
                    intentType
                )
            }
        }
    }


    /**
     * Fetches the page with Jsoup using the headers from DCGlobalUtil, or none when it returns
     * null. Remote src URLs are rewritten to lesson-folder files and the result is saved as
     * cme.html. Any Throwable is printed and not reported.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun downloadHtmlContent(
        lessonID: Int?,
        lessonFolder: File?,
        htmlUrl: String?
    ) {
        try {
            //Connect to a website and read the html of the website.
            val outputFile = createHTMLFile(lessonFolder)
            val doc = Jsoup.connect(htmlUrl!!).headers(DCGlobalUtil.getHashmapHeader(applicationContext) ?: emptyMap()).get()
            var html = doc.html()

            html = replaceAllSourceFromLocal(html, lessonFolder)
            writeToFile(html, outputFile?.path)
        } catch (e: Throwable) {

            e.printStackTrace()
        }

    }

    // Method to save html in file
    private fun writeToFile(data: String?, filePath: String?) {
        // Kotlin's toByteArray encodes the html as UTF-8; an IOException here is swallowed, so
        // callers learn nothing of a failed write.
        try {
            val outputStream = FileOutputStream(File(filePath))
            outputStream.write(data?.toByteArray())
            outputStream.close()
        } catch (e: IOException) {
            e.toString()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * When the app's task is removed, the no-argument cancelNotification is called only if this
     * instance set up a notification manager.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        if (notificationManager != null)
            notificationManager!!.cancelNotification()
    }

    /**
     * PDFs are saved by PdfRender, whose callbacks map to completion, progress or failure.
     * Progress is forwarded only when a notification is shown, so listeners without one see just
     * the final result. Other files go through downloadTheFile.
     */
    fun performCertificateDownload(
        lessonFolder: File?,
        download_url: String?,
        lessonID: Int?,
        isToShowNotification: Boolean?,
        broadcastKey: Int?,
        downloadType: String?,
        builder: NotificationCompat.Builder?,
        intentType: String?
    ) {
        val isTypePDF = DCFileUtils.isFileTypePDF(download_url)
        if (isTypePDF) {
            val pdfRender = PdfRender(this)
            pdfRender.initToSaveToExternal(download_url, object : OnResultListener {
                override fun resultData(filePath: String?) {
                    // The URI built from the saved path is not kept; only the completion report
                    // follows.
                    Uri.fromFile(File(filePath))
                    onDownloadComplete(downloadType, isToShowNotification, lessonID, builder, broadcastKey, intentType)
                }

                override fun progressData(progress: Int) {
                    if (isToShowNotification!!) {
                        val download = Download()
                        download.progress = progress
                        sendNotification(download, lessonID, builder, lessonID, broadcastKey, intentType)
                    }
                }

                override fun failed(throwable: Throwable) {
                    failedNotification(isToShowNotification, lessonID, builder, broadcastKey, intentType)
                }

            })
        } else {
            downloadTheFile(lessonFolder, download_url, lessonID, isToShowNotification, broadcastKey, downloadType, builder, intentType)
        }
    }

    /**
     * Order matters: the html page is saved first and any error there is ignored. Then the zip is
     * streamed into the lesson folder, its entries are checked, and it is unpacked into the same
     * folder before completion is reported. Any exception along the way ends in
     * failedNotification.
     */
    fun performCmeDownload(
        lessonFolder: File?,
        htmlUrl: String?,
        download_url: String?,
        lessonID: Int?,
        isToShowNotification: Boolean?,
        broadcastKey: Int?,
        downloadType: String?,
        builder: NotificationCompat.Builder?,
        intentType: String
    ) {
        try {
            downloadHtmlContent(lessonID, lessonFolder, htmlUrl)
            val outputFile = createCMEFolder(download_url, lessonFolder)
            if (outputFile != null) {
                val url = URL(download_url)
                val connection = url.openConnection()
                connection.connect()
                // this will be useful so that you can show a typical 0-100% progress bar
                val lengthOfFile = connection.contentLength
                // download the file
                val input = BufferedInputStream(url.openStream(), 8192)
                downloadFile(
                    outputFile, input, lengthOfFile.toLong(),
                    lessonID,
                    isToShowNotification,
                    broadcastKey,
                    downloadType,
                    builder,
                    intentType
                )
                // The entry check runs before extraction, so a zip with an escaping entry fails as
                // a whole and nothing from it is unpacked.
                checkZipEntries(outputFile, lessonFolder!!)
                UnzipUtility.unzip(outputFile.path,lessonFolder?.path)
                onDownloadComplete(
                    downloadType,
                    isToShowNotification,
                    lessonID,
                    builder,
                    broadcastKey,
                    intentType
                )
            } else {
                failedNotification(
                    isToShowNotification,
                    lessonID,
                    builder,
                    broadcastKey,
                    intentType
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            ex.message
            failedNotification(isToShowNotification, lessonID, builder, broadcastKey, intentType)
        }

    }

    companion object {
        private val TAG = "DCDownloadService"

        /**
         * All work uses the single GlobalSetting.JOB_ID, as JobIntentService expects one job ID
         * per service class; intents are queued and handled in turn.
         */
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(
                context,
                DCDownloadService::class.java,
                GlobalSetting.JOB_ID,
                work
            )
        }
    }
}
