/*
 * Compresses one image file on a background thread using the AsyncTask lifecycle. onPreExecute
 * logs the start. doInBackground compresses the first path into a new output media file.
 * onPostExecute then tells the optional listener the outcome on the UI thread. A non-empty path
 * means success, while an empty string or null leads to onFailed.
 */
package com.qualetro.util

import android.net.Uri
import android.os.AsyncTask
import android.text.TextUtils
import com.qualetro.core.DocApplication
import com.qualetro.utilres.ImageProcess
import java.io.File

internal class MediaCompressor(val listener: DCAsyncForChat.IOnFileCompressListener?) : AsyncTask<String, Void, String>() {
    var TAG: String = MediaCompressor::class.java.simpleName
    override fun doInBackground(vararg paths: String?): String? {

        try {
            val imageProcess = ImageProcess(DocApplication.getContext())
            var compressed_file_path: String = ""
            val file = imageProcess.getOutputMediaFile("")
            // Only paths[0] is used. A null or empty path short-circuits before File is built, and
            // a missing file also returns the empty string.
            if (TextUtils.isEmpty(paths[0]) || !File(paths[0]).exists())
                return compressed_file_path
            compressed_file_path = AppImageCompresser.with(DocApplication.getContext()).compress(Uri.fromFile(File(paths[0])).toString(), file)

            return compressed_file_path

        }
        catch (e:Exception)
        {
            LogEx.e(TAG, "doInBackground:ex "+e.message)
        }
        // Null is returned only when an exception was caught above.
        return null

    }

    override fun onPostExecute(compress_file_path: String?)
    {
        super.onPostExecute(compress_file_path)
        if (compress_file_path != null && !Validation.isEmptyString(compress_file_path)) {
            LogEx.e(TAG, "Compression success ... !" + compress_file_path)
            // Integer division truncates, so 1500 bytes logs as 1 kb.
            LogEx.e(TAG, "uploadingWork:compressed file size kb " + File(compress_file_path).length() / 1024)
            listener?.onSuccess(compress_file_path)
        } else {

            LogEx.e(TAG, "Compression failed ... !")
            listener?.onFailed()
        }
    }

    override fun onPreExecute()
    {
        super.onPreExecute()
        LogEx.e(TAG,"Start image compression")

    }

}
