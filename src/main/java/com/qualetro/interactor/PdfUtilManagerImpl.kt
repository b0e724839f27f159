/*
 * Turns a PDF URL into a Flow of rendered bitmaps. getBitmapFromPdf first asks getPdfPath for a
 * local copy, which either reuses an existing file in the app's files directory or streams the URL
 * into one through downloadPdf on the IO dispatcher. On success it passes the URL to PdfRender,
 * and the listener turns the reported file into a bitmap through PdfUtil and sends it into the
 * flow. Each failure sends null, and results move through (Boolean, String) callbacks rather than
 * return values.
 */
package com.qualetro.interactor

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.interactor.PdfUtilManager
import com.qualetro.mychat.ui.pdf.PdfUtil
import com.qualetro.pdf.OnResultListener
import com.qualetro.pdf.PdfRender
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

class PdfUtilManagerImpl @Inject constructor() : PdfUtilManager {

    /**
     * Downloads the PDF from the given URL into the app's files directory.
     * Once the download is complete, it calls onComplete() with the file path,
     * or with an error message if the download failed.
     */
    private suspend fun downloadPdf(context: Context, fileUrl: String, fileCode: String, onComplete: (Boolean, String) -> Unit): Unit = withContext(Dispatchers.IO) {
        try {
            val url = URL(fileUrl)
            val connection = url.openConnection() as HttpURLConnection
            try {
            connection.connect()

            // Any status other than 200, such as 404, skips writing and reports "Failed to
            // download PDF: HTTP 404".
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream: InputStream = connection.inputStream
                val fileName = "$fileCode.pdf"
                val file = File(context.filesDir, fileName)
                // Both streams close before the callback runs, so the file is fully flushed when
                // its path is reported.
                inputStream.use {
                FileOutputStream(file).use { outputStream ->

                val buffer = ByteArray(1024)
                var bytesRead: Int
                // read returns up to 1024 bytes, or -1 at end of stream, and only bytesRead bytes
                // are written, so a short final chunk is not padded with stale buffer bytes.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }

                }
                }

                // Ensure the callback runs on the main thread (UI-safe)
                withContext(Dispatchers.Main) {
                    onComplete(true, file.absolutePath)
                }
            } else {
                withContext(Dispatchers.Main) {
                    onComplete(false, "Failed to download PDF: HTTP ${connection.responseCode}")
                }
            }
            } finally {
            // Runs on success, on an HTTP failure and on an exception, before the outer catch
            // handles the exception.
            connection.disconnect()
            }
        } catch (e: Exception) {
            // Catches errors such as a malformed URL or I/O failures, and reports them as a
            // failure with the exception message.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                onComplete(false, "Error: ${e.message}")
            }
        }
    }

    /**
     * Checks if the PDF already exists locally; if not, it downloads it.
     * Once the data is ready, it calls onResult() with the file path.
     */
    private suspend fun getPdfPath(context: Context, fileUrl: String, fileCode: String, onResult: (Boolean, String) -> Unit) {
        val file = File(context.filesDir, "$fileCode.pdf")

        // An existing file is reported straight away on the caller's context, while the download
        // path reports on Main.
        if (file.exists()) {
            onResult(true, file.absolutePath)
        } else {
            downloadPdf(context, fileUrl, fileCode, onResult)
        }
    }
    /**
     * The flow stays open after emitting until the collector cancels, because of awaitClose.
     */
    override fun getBitmapFromPdf(pdfUrl:String): Flow<Bitmap?> = callbackFlow {

        var bitmap: Bitmap? = null
        var listener: OnResultListener? = object : OnResultListener {
            override fun resultData(file: String?) {                              
                val uri = Uri.fromFile(File(file?:""))
                val uriString = uri.toString()
                // Paths that do not end in ".pdf" emit nothing.
                if(uriString.endsWith(".pdf")) {
                    val bmp = PdfUtil.getImageFromPdf(uri)
                    bitmap = bmp
                    trySend(bmp)
                }
            }

            override fun failed(e: Throwable?) {
                trySend(null)
            }

            override fun progressData(progress: Int) {

            }
        }
       getPdfPath( ApplicationLifecycleManager.mActivity,pdfUrl,""){status, data->
        if(status){
            val readyMessage = "PDF ready at: $data"
            System.out.println(readyMessage)

            val pdfRender = PdfRender(ApplicationLifecycleManager.mActivity)
            // The URL, not the local path in data, is what PdfRender is given.
            pdfRender.initFromNetwork(pdfUrl,listener)
        } else {
            trySend(null)
        }
       }

        awaitClose {
            // Runs when the collector cancels or the channel closes.
            listener = null
        }
    }
}
