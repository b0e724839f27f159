/*
 * Downloads a lesson's CME resources in a background JobIntentService, unzips them into a
 * per-lesson folder under the app's files directory and marks the lesson downloaded in Realm.
 * onHandleWork reads the lesson ID, URL and broadcast key from the intent and posts a progress
 * notification. It then either downloads and unzips a .zip URL or calls downloadHtmlContent and
 * goes straight to completion. Progress, success and failure are each reported twice: as a local
 * broadcast carrying a Download object, and as an update of one notification keyed by the lesson
 * ID. onHandleWork must set notificationManager and notificationBuilder before any reporting
 * method runs, because those methods use them.
 */
package com.qualetro.util;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quarero.resourcelib.R;
import com.qualetro.core.DocApplication;
import com.qualetro.core.GlobalSetting;
import com.qualetro.core.NotificationBuilder;
import com.qualetro.core.realm.DCRealmController;
import com.qualetro.core.realm.RealmController;
import com.qualetro.mychat.DCNavigateActivity;
import com.qualetro.mychat.ui.cme.DCCmeFeedDetailActivity;
import com.qualetro.mychat.ui.download.Download;
import com.qualetro.obfuscated.MediaExtractorFactory;
import com.qualetro.utilres.FileUtils;

import io.realm.Realm;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class CMESubscribeService extends JobIntentService {

    public Realm realm;
    private NotificationBuilder notificationManager;
    private static final String TAG ="CMESubscribeService";
    private String download_url;
    private String htmlUrl;
    private int lessonID;
    private int broadcastKey;
    /**
     * Size in mebibytes of the file being downloaded, refreshed on every read in downloadFile.
     */
    private float totalFileSize;
    public static final int DEFAULT_CODE=0;
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Per-lesson folder <filesDir>/Files/CME/<lessonID>, set in onHandleWork; both file helpers
     * create it on demand.
     */
    public File cmeFolder;

    /**
     * Static accessor that MarkDownloadedTransaction uses to read the outer service's lesson ID.
     */
    public static int getLessonId(CMESubscribeService cmeSubscribeService) {
        return cmeSubscribeService.lessonID;
    }

    /**
     * Returns the target file for the archive inside the lesson folder, named by
     * FileUtils.getFileNameFromFullPath applied to the URL. It returns null when the folder
     * neither exists nor can be created, and the caller turns that into a failure notification.
     */
    private File createCMEFolder(String str) {
        if (this.cmeFolder.exists() || this.cmeFolder.mkdirs()) {
            return new File(this.cmeFolder.getPath() + File.separator + FileUtils.getFileNameFromFullPath(str));
        }
        return null;
    }

    /**
     * Same folder check as createCMEFolder, returning a File whose path
     * MediaExtractorFactory.appendTwoStrings builds from the folder path, the separator and
     * cme.html.
     */
    private File createHTMLFile() {

        if (this.cmeFolder.exists() || this.cmeFolder.mkdirs()) {
            return new File(MediaExtractorFactory.appendTwoStrings(new StringBuilder().append(this.cmeFolder.getPath()), File.separator, "cme.html"));
        }


        return null;
    }


    /**
     * Copies the stream to the file in 4 KB chunks while reporting progress, and closes both
     * streams whether the copy succeeds or throws.
     */
    private void downloadFile(File file, InputStream inputStream, long fileLength) throws IOException {
        byte[] buffer = new byte[4096];
        OutputStream fileOutputStream = null;
        try {
        fileOutputStream = new FileOutputStream(file);
        long currentTimeMillis = System.currentTimeMillis();
        long downloadedBytes = 0;
        int i = 1;
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                break;
            }
            long newDownloadedBytes = downloadedBytes + read;
            // Sizes are in mebibytes: a 5,242,880-byte file gives totalSize 5.0, and after
            // 2,621,440 bytes currentSize is 2.5 and progress is 50.
            float totalSize = (float) (fileLength / (Math.pow(1024.0d, 2.0d)));
            totalFileSize = totalSize;
            float currentSize = (float) (newDownloadedBytes / Math.pow(1024.0d, 2.0d));
            long progress = (newDownloadedBytes * 100) / fileLength;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            Download download = new Download();
            download.setTotalFileSize(totalSize);
            // report progress at most once per second, and only when the length is known
            if (elapsed > i * 1000 && fileLength > 0) {
                download.setCurrentFileSize(currentSize);
                download.setProgress((int) progress);
                sendNotification(download);
                // i counts the seconds already reported, so the next report waits until elapsed
                // passes the next whole second. After a stall, each following read reports until i
                // catches up with the elapsed seconds.
                i++;
            }
            fileOutputStream.write(buffer, 0, read);
            downloadedBytes = newDownloadedBytes;
        }
        fileOutputStream.flush();
        } finally {
            // The nested finally closes the input stream even if closing the output stream throws.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } finally {
                inputStream.close();
            }
        }
    }

    /**
     * Sets the isDownload flag to 1 on the lesson's CME record inside Realm's async transaction;
     * any exception is caught and dropped.
     */
    class MarkDownloadedTransaction implements Realm.Transaction {
        MarkDownloadedTransaction() {
        }

        @Override
        public void execute(Realm realm) {
            try {
                DCRealmController.INSTANCE.getCME(realm, CMESubscribeService.getLessonId(CMESubscribeService.this)).setIsDownload(1);
            } catch (Exception e) {
                int code = DEFAULT_CODE;
                String message = e.getMessage();
            }
        }
    }

    /**
     * All work for this class is queued under the one GlobalSetting.JOB_ID, and JobIntentService
     * hands queued intents to onHandleWork one at a time.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, CMESubscribeService.class, GlobalSetting.JOB_ID, intent);
    }

    /**
     * Marks the lesson downloaded, releases the shared Realm through SingleInstace and broadcasts
     * progress 100 with isFailed false. It then re-posts the lesson's notification with the bar
     * removed and the downloaded text.
     */
    private void onDownloadComplete() {
        // The transaction runs asynchronously, so the flag may be written after this method
        // returns.
        this.realm.executeTransactionAsync(new MarkDownloadedTransaction());
        RealmController.commitInput(this.realm);
        SingleInstace.getInstace().destroyRealm();
        Download download = new Download();
        download.setProgress(100);
        sendIntent(download, false);
        NotificationBuilder notificationBuilder = this.notificationManager;
        if (notificationBuilder != null) {
            notificationBuilder.cancelNotification(this.lessonID);
        }
        // setProgress(0, 0, false) removes the progress bar from the notification.
        this.notificationBuilder.setProgress(0, 0, false);
        this.notificationBuilder.setContentText(getApplicationContext().getResources().getString(R.string.cme_downloaded));
        NotificationBuilder notificationBuilder2 = this.notificationManager;
        if (notificationBuilder2 != null) {
            notificationBuilder2.notifyNotification(this.lessonID, this.notificationBuilder);
        }
    }

    /**
     * Failure counterpart of onDownloadComplete: it sends the same broadcast with isFailed true,
     * the notification shows the oppsMsg text, and Realm is left untouched.
     */
    private void failedNotification() {

        Download download = new Download();
        download.setProgress(100);
        sendIntent(download,true);
        NotificationBuilder notificationBuilder = this.notificationManager;
        if (notificationBuilder != null) {
            notificationBuilder.cancelNotification(this.lessonID);
        }
        this.notificationBuilder.setProgress(0, 0, false);
        this.notificationBuilder.setContentText(getApplicationContext().getResources().getString(R.string.oppsMsg));
        NotificationBuilder notificationBuilder2 = this.notificationManager;
        if (notificationBuilder2 != null) {
            notificationBuilder2.notifyNotification(this.lessonID, this.notificationBuilder);
        }
    }
    
    /**
     * Tags each update with the caller's broadcast key and the lesson ID so receivers can tell
     * which lesson it belongs to; LocalBroadcastManager delivers it only inside this app's
     * process.
     */
    private void sendIntent(Download download, Boolean  isFailed) {
        Intent intent = new Intent("com.qualetro.mychat.downloadcme_course");
        intent.putExtra("download",  download);
        intent.putExtra("isFailed",isFailed);
        intent.putExtra("broadcastForKey", this.broadcastKey);
        intent.putExtra("broadcastForID", this.lessonID);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Called only from downloadFile's timed branch, so it relies on onHandleWork having set
     * notificationManager and notificationBuilder before the download starts.
     */
    private void sendNotification(Download download) {
        sendIntent(download, false);
        this.notificationBuilder.setProgress(100, download.getProgress(), false);
        this.notificationBuilder.setContentText(getApplicationContext().getResources().getString(R.string.downloading));
        this.notificationManager.notifyNotification(this.lessonID, this.notificationBuilder);
    }

    @Override
    public final void onHandleWork(Intent intent) {

        // A missing lesson_id yields -1, which then names the folder, the notification ID and the
        // request code.
        this.lessonID = intent.getIntExtra("lesson_id", -1);
        this.download_url = intent.getStringExtra("url");
        this.htmlUrl = intent.getStringExtra("webUrl");
        this.broadcastKey = intent.getIntExtra("broadcastForKey", 0);
        // Each lesson gets its own folder; for example, lesson 42 maps to <filesDir>/Files/CME/42.
        this.cmeFolder = new File(getApplicationContext().getFilesDir().toString() + "/Files/CME/" + this.lessonID);
        this.realm = SingleInstace.getInstace().getRealm();
        this.notificationManager = new NotificationBuilder(this);
        Intent contentIntent;
        // A user status of 1 opens DCNavigateActivity; any other status opens the lesson's detail
        // screen with the lesson ID as deepLinkData.
        if (UserStatus.checkforUserStatus(DocApplication.getContext()) == 1) {
            contentIntent = new Intent(this, DCNavigateActivity.class);
        } else {
            contentIntent = new Intent(this, DCCmeFeedDetailActivity.class);
            contentIntent.putExtra("deepLinkData", this.lessonID);
        }
        PendingIntent activity;
           // API 31 and later reject a PendingIntent without a mutability flag; below that,
           // FLAG_ONE_SHOT alone is used. The lesson ID as request code keeps each lesson's
           // notification opening its own lesson.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                 activity = PendingIntent.getActivity(this, this.lessonID, contentIntent, 1140850688);
               }
            else {
                 activity = PendingIntent.getActivity(this, this.lessonID, contentIntent, PendingIntent.FLAG_ONE_SHOT);
            }
        // setAutoCancel dismisses the notification when it is tapped, and setOnlyAlertOnce on the
        // next line keeps later progress updates from alerting again.
        NotificationCompat.Builder autoCancel = this.notificationManager.getNotificationBuilder(getApplicationContext().getResources().getString(R.string.downloading), false).setSmallIcon(R.drawable.quarero_in_notification).setContentTitle(getApplicationContext().getResources().getString(R.string.quarero)).setContentText(getApplicationContext().getResources().getString(R.string.downloading)).setAutoCancel(true);
        this.notificationBuilder = autoCancel;
        autoCancel.setOnlyAlertOnce(true).setContentIntent(activity);
        this.notificationManager.notifyNotification(this.lessonID, this.notificationBuilder);
        // Only a non-empty URL ending in .zip, in any letter case, is downloaded. Otherwise
        // downloadHtmlContent runs and completion is reported directly, so the lesson is still
        // marked downloaded.
        if (!Validation.INSTANCE.isEmptyString(this.download_url) && this.download_url.toLowerCase().endsWith(".zip")) {
            performResourceDownlodWork();
            downloadHtmlContent();
        }else{
            downloadHtmlContent();
            onDownloadComplete();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        // notificationManager is still null if the task is removed before onHandleWork has run,
        // hence the check.
        NotificationBuilder notificationBuilder = this.notificationManager;
        if (notificationBuilder != null) {
            notificationBuilder.cancelNotification(this.lessonID);
        }
    }

    /**
     * Creates the target file, downloads the archive using its reported length, unzips it into the
     * lesson folder and reports completion. An exception at any step is reported as a failure
     * instead.
     */
    public void performResourceDownlodWork() {

     try {
            File createCMEFolder = createCMEFolder(this.download_url);

            if (createCMEFolder != null) {

                URL url = new URL(this.download_url);
                // This first connection only supplies the length, and url.openStream opens a
                // second connection for the body; getContentLength gives -1 when the server sends
                // no length.
                URLConnection openConnection = url.openConnection();
                openConnection.connect();
                int contentLength = openConnection.getContentLength();
                downloadFile(createCMEFolder, new BufferedInputStream(url.openStream(), 8192), contentLength);
                // Extracts into the lesson folder itself, so the archive and its contents share
                // one directory.
                UnzipUtility.unzip(createCMEFolder.getPath(), this.cmeFolder.getPath());
                onDownloadComplete();
            } else {
                failedNotification();
            }

        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            failedNotification();
        }

    }

    @TargetApi(19)
    public void downloadHtmlContent() {

    }
}
