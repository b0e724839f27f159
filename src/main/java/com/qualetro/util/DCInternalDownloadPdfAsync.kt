/*
 * Downloads a PDF from a URL on a background thread into the app's private files directory, under
 * a folder named after the lesson id, and returns a file Uri for it. doInBackground creates the
 * folder, builds a prefixed file name, streams the bytes to disk and returns the Uri. It returns
 * null on any failure or when the name has no PDF extension. onPostExecute then passes that
 * result, Uri or null, to the notifyResponse listener on the main thread.
 */
package com.qualetro.util

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import com.qualetro.utilres.FileUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class DCInternalDownloadPdfAsync(
      private var context: Context?,
      private var downloadUrl: String?,
      private var lesionTitle: String? = "",
      lessionId: Int?,
      private var listener: notifyResponse?
) : AsyncTask<Void, Void, Uri?>() {

    private var lessonID: Int? = lessionId

    companion object {
        private const val TAG = "DownloadTranscript"
    }

    public override fun doInBackground(vararg voids: Void): Uri? {
        try {
            val urlpath = context?.filesDir.toString() + "/" + "Files/Certificate/" +lessonID
            val filedir = File(urlpath)
            // Goes on only if the folder already exists or was just created; otherwise it falls
            // through and returns null.
            if (filedir.exists() || filedir.mkdirs()) {
                val downloadtechniquestep1_filename = "quarero_" +  FileUtils.getFileNameFromFullPath(downloadUrl)
                val downloadtechniquestep1_filepath =
                      filedir.path + File.separator + downloadtechniquestep1_filename
                val filedirdownload = File(downloadtechniquestep1_filepath)

                // only PDF files are downloaded; anything else yields no result
                if(downloadtechniquestep1_filename.lowercase().contains(".pdf")) {
                    val url = URL(downloadUrl)
                    val connection = url.openConnection()
                    connection.connect()

                    BufferedInputStream(url.openStream(), 8192).use { input ->
                    val data = ByteArray(4096)
                    var count: Int = 0
                    // FileOutputStream overwrites an earlier download with the same name. Both use
                    // blocks close their streams even when a read or write throws.
                    FileOutputStream(filedirdownload).use { output ->

                    count = input.read(data)
                    while (count != -1) {
                        output.write(data, 0, count)
                        count = input.read(data)
                    }

                    output.flush()
                    }
                    }

                    return Uri.fromFile(filedirdownload)
                }
            }
        } catch (e: Exception) {
            e.message
        }
        // Reached when the folder can't be made, when the name lacks .pdf, or when any exception
        // was caught.
        return null
    }

    public override fun onPostExecute(result: Uri?) {
        listener?.notifyRes(result)
    }

     interface notifyResponse{
         fun notifyRes(certificateUriString:Uri?)
     }
}
