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

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, DownLoadCss.class, GlobalSetting.JOB_ID, intent);
    }

    @Override
    public final void onHandleWork(Intent intent) {
        this.cssFolder = new File(Environment.getExternalStorageDirectory() + "/Android/bData/" + getApplicationContext().getPackageName() + "/Files");
        this.jsFolder = new File(Environment.getExternalStorageDirectory() + "/Android/bData/" + getApplicationContext().getPackageName() + "/Files");

        UtilsUserInfo utilsUserInfo = new UtilsUserInfo(DocApplication.getContext());
        String cssUrl = utilsUserInfo.getFromPreferences("cssUrl", DocApplication.getContext());
        String jsUrl = utilsUserInfo.getFromPreferences("jsUrl", DocApplication.getContext());
        performCSSDownlodWork(cssUrl, false);
        performCSSDownlodWork(jsUrl, true);
    }

    public void performCSSDownlodWork(String str, boolean jsFile) {
        File createJSFolder = null;
        try {
            if(jsFile)
                createJSFolder = createJSFolder(str);
            else
                createJSFolder = createCSSFolder(str);

            URL url = new URL(str);
            URLConnection openConnection = url.openConnection();
            openConnection.connect();
            int contentLength = openConnection.getContentLength();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
            byte[] bArr = new byte[4096];
            long j = (long) contentLength;
            FileOutputStream fileOutputStream = null;
            try {
            fileOutputStream = new FileOutputStream(createJSFolder);
            long j2 = 0;
            long currentTimeMillis = System.currentTimeMillis();
            int i = 1;
            while (true) {
                int read = bufferedInputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                j2 += (long) read;
                float pow = (float) (j / Math.pow(1024.0d, 2.0d));
                float pow2 = (float) (j2 / Math.pow(1024.0d, 2.0d));
                int i2 = (int) ((j2 * 100) / j);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                Download download = new Download();
                download.setTotalFileSize(pow);
                if (currentTimeMillis2 > ((long) (i * 1000))) {
                    download.setCurrentFileSize(pow2);
                    download.setProgress(i2);
                    i++;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            openConnection.getInputStream().close();
            fileOutputStream.flush();
            } catch (Exception e) {
                // A download that broke off leaves no partial file behind.
                if (fileOutputStream != null) {
                    createJSFolder.delete();
                }
                throw e;
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } finally {
                    bufferedInputStream.close();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Download failed: " + str, e);
        }
    }
}
