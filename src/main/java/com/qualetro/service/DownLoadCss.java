/*
 * Downloads two files, whose URLs are stored in preferences under "cssUrl" and "jsUrl", into a
 * folder on external storage as a queued background job. onHandleWork sets both folder fields
 * before it calls performCSSDownlodWork once for each URL, and the download methods rely on that
 * order. Each file is streamed to disk in chunks and named after the last segment of its URL. A
 * failed download is logged, not thrown, so the second file is still tried.
 */
package com.qualetro.service;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.qualetro.core.DocApplication;
import com.qualetro.core.GlobalSetting;
import com.qualetro.mychat.ui.download.Download;
import com.qualetro.utilres.FileUtils;
import com.qualetro.utilres.UtilsUserInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownLoadCss extends JobIntentService {
    private static final String TAG = "DownLoadCss";

    public File cssFolder, jsFolder;

    private File createCSSFolder(String cssURL) {
        // Returns null when the folder neither exists nor can be created; otherwise the file is
        // named after the last segment of the URL.
        if (cssFolder.exists() || cssFolder.mkdirs()) {
            return new File(this.cssFolder.getPath() + File.separator + FileUtils.getFileNameFromFullPath(cssURL));
        }
        return null;
    }

    private File createJSFolder(String cssURL) {
        if (jsFolder.exists() || jsFolder.mkdirs()) {
            return new File(this.jsFolder.getPath() + File.separator + FileUtils.getFileNameFromFullPath(cssURL));
        }
        return null;
    }

    /**
     * Queues the intent under the shared job id; its extras are never read, because the URLs come
     * from preferences.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, DownLoadCss.class, GlobalSetting.JOB_ID, intent);
    }

    @Override
    public final void onHandleWork(Intent intent) {
        // Both fields name the same directory, so the CSS and JS files sit side by side and are
        // told apart only by their names.
        this.cssFolder = new File(Environment.getExternalStorageDirectory() + "/Android/bData/" + getApplicationContext().getPackageName() + "/Files");
        this.jsFolder = new File(Environment.getExternalStorageDirectory() + "/Android/bData/" + getApplicationContext().getPackageName() + "/Files");

        UtilsUserInfo utilsUserInfo = new UtilsUserInfo(DocApplication.getContext());
        String cssUrl = utilsUserInfo.getFromPreferences("cssUrl", DocApplication.getContext());
        String jsUrl = utilsUserInfo.getFromPreferences("jsUrl", DocApplication.getContext());
        // Each call catches its own failures, so a failed CSS download does not stop the JS
        // download that follows.
        performCSSDownlodWork(cssUrl, false);
        performCSSDownlodWork(jsUrl, true);
    }

    public void performCSSDownlodWork(String fileUrl, boolean jsFile) {
        File targetFile = null;
        try {
            if(jsFile)
                targetFile = createJSFolder(fileUrl);
            else
                targetFile = createCSSFolder(fileUrl);

            URL url = new URL(fileUrl);
            URLConnection openConnection = url.openConnection();
            openConnection.connect();
            // The reported length is the total for the progress figures. For example, 2,097,152
            // bytes gives totalMb 2.0, and after 1,048,576 bytes are read, progress is 50.
            int contentLength = openConnection.getContentLength();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
            byte[] buffer = new byte[4096];
            long totalBytes = contentLength;
            FileOutputStream fileOutputStream = null;
            try {
            fileOutputStream = new FileOutputStream(targetFile);
            long downloadedBytes = 0;
            long startTimeMillis = System.currentTimeMillis();
            // Progress fields are filled at most once per read, and only after another whole
            // second has passed: the first read after 1000 ms sets them, the next not before 2000
            // ms.
            int nextReportSecond = 1;
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                downloadedBytes += read;
                float totalMb = (float) (totalBytes / Math.pow(1024.0d, 2.0d));
                float downloadedMb = (float) (downloadedBytes / Math.pow(1024.0d, 2.0d));
                int progress = (int) ((downloadedBytes * 100) / totalBytes);
                long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
                Download download = new Download();
                download.setTotalFileSize(totalMb);
                if (elapsedMillis > nextReportSecond * 1000) {
                    download.setCurrentFileSize(downloadedMb);
                    download.setProgress(progress);
                    nextReportSecond++;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            openConnection.getInputStream().close();
            fileOutputStream.flush();
            } catch (Exception e) {
                // A download that broke off leaves no partial file behind.
                if (fileOutputStream != null) {
                    // After the cleanup, the exception is rethrown so the outer handler logs it,
                    // and the finally block below still closes both streams.
                    targetFile.delete();
                }
                throw e;
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } finally {
                    // This nested finally closes the input stream even when closing the output
                    // stream throws.
                    bufferedInputStream.close();
                }
            }
        } catch (Exception e) {
            // Any Exception, including a malformed URL, ends here, so the method returns normally
            // and the caller learns of the failure only from the log.
            Log.e(TAG, "Download failed: " + fileUrl, e);
        }
    }
}
