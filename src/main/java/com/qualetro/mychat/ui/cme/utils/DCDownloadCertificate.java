/*
 * Downloads a zip archive from a URL into the app's external Documents folder, unzips it there,
 * and hands the archive's File to an OnGlobalCallListener on the main thread. startDownload stores
 * the URL, context and listener in fields and sets cmeFolder, then runs performResourceDownlodWork
 * on an RxJava io thread. The static helpers let the anonymous callbacks reach private members.
 * Each instance holds the state of one download, so starting a second download on the same object
 * overwrites fields the first may still read.
 */
package com.qualetro.mychat.ui.cme.utils;

import android.content.Context;
import android.os.Environment;

import com.quarero.resourcelib.R;
import com.qualetro.listener.OnGlobalCallListener;
import com.qualetro.mychat.ui.download.Download;
import com.qualetro.util.UnzipUtility;
import com.qualetro.utilres.FileUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

public class DCDownloadCertificate {

    private String download_url;
    private Context context;
    public File cmeFolder;
    private String TAG = "DCDownloadCertificate";
    private float totalFileSize;
    private OnGlobalCallListener callBackListener;

    /**
     * Creates cmeFolder if it is missing, then returns the File inside it named after the last
     * path part of the URL, or null if mkdirs fails. It does not create that file itself.
     * cmeFolder must already be set, which startDownload does.
     */
    private File createCMEFolder(String requested_data_id){

        if(!cmeFolder.exists()){
            if(!cmeFolder.mkdirs()){
                return null;
            }
        }

        return new File(cmeFolder.getPath() + File.separator + FileUtils.getFileNameFromFullPath(requested_data_id));

    }

    /**
     * Copies the stream into the file in 4 KB chunks. The nested finally closes the input even if
     * closing the output throws. A content length of 0 while data still arrives makes the long
     * division throw ArithmeticException, which the caller's catch turns into a null result.
     */
    private void downloadFile(File file,InputStream input,long connection_size)throws IOException{

        byte[] data = new byte[4096];
        long count = 0;

        // Output stream
        OutputStream output = null;
        try {
        output = new FileOutputStream(file);
        long detected_new_progress = 0;


        while ((count = input.read(data)) != -1) {
            detected_new_progress += count;
            // Bytes are converted to mebibytes: 5,242,880 bytes gives 5.0.
            this.totalFileSize = (float) (connection_size / (Math.pow(1024, 2)));
            long progress = 100L * detected_new_progress / connection_size;

            new Download().setTotalFileSize(totalFileSize);

            // writing data into file
            output.write(data, 0, (int) count);
        }

        output.flush();
        } finally {
            // closing streams
            try {
                if (output != null) {
                    output.close();
                }
            } finally {
                input.close();
            }
        }
    }

    /**
     * Returns cmeFolder's path after download and unzip, or null on failure. Single.fromCallable
     * treats a null result as an error, so the observer's onError reports it on the main thread.
     */
    private String performResourceDownlodWork(){
        // Any failure (bad URL, network, write or unzip error) is printed and falls through to a
        // null result.
        try {
            File file=createCMEFolder(download_url);
        if(file!=null) {

            URL url = new URL(download_url);
            URLConnection connection = url.openConnection();
            connection.connect();
            // getting file length
            int connection_size = connection.getContentLength();

            // input stream to read file - with 8k buffer
            InputStream input = new BufferedInputStream(url.openStream(), 8192);

            downloadFile(file,input,connection_size);
            // The archive is extracted into cmeFolder, next to the downloaded zip.
            UnzipUtility.unzip(file.getPath(),cmeFolder.getPath());
            return cmeFolder.getPath();

        }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

        return null;

    }

    public void startDownload(Context context,int requested_data_id,String resource_url,OnGlobalCallListener callListener) {

        this.context=context;
        download_url=resource_url;
        callBackListener=callListener;

        // getExternalFilesDir can return null when shared storage is unavailable; createCMEFolder
        // then throws inside the callable's try, which ends in onError.
        cmeFolder = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return runDownload(DCDownloadCertificate.this);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(String s) {

                        // The listener receives the zip File rebuilt from the stored URL, not the
                        // folder path s that was returned; createCMEFolder may call mkdirs again.
                        File file=createFolderFor(DCDownloadCertificate.this,getDownloadUrl(DCDownloadCertificate.this));



                        callListener.onSuccess(file);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a generic localized message is passed on; the Throwable itself is
                        // dropped.
                        String msg=context.getResources().getString(R.string.oppsMsg);

                        callListener.onError(msg);

                    }
                });

    }

    public static String runDownload(DCDownloadCertificate obj){
        return obj.performResourceDownlodWork();
    }

    public static String getDownloadUrl(DCDownloadCertificate obj){
        return obj.download_url;
    }

    public static File createFolderFor(DCDownloadCertificate obj,String resource_path){
        return obj.createCMEFolder(resource_path);
    }


}
