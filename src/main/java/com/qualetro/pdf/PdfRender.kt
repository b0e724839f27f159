package com.qualetro.pdf

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches a PDF from its URL into a local file on a background thread. The listener hears the
 * progress (0..100, when the size is known), then the saved file's path or the failure, on the
 * main thread.
 */
class PdfRender(private val context: Context?) {

    /** Into the app's cache, for showing the document. */
    fun initFromNetwork(url: String?, listener: OnResultListener?) {
        download(url, context?.cacheDir, listener)
    }

    /** Into the app's download folder on external storage (the files folder when there is none). */
    fun initToSaveToExternal(url: String?, listener: OnResultListener?) {
        download(url, context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context?.filesDir, listener)
    }

    private fun download(url: String?, folder: File?, listener: OnResultListener?) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                val name = URL(url).path.substringAfterLast('/').ifEmpty { "document.pdf" }
                val target = File(folder, if (name.endsWith(".pdf", true)) name else "$name.pdf")
                val total = connection.contentLengthLong
                connection.inputStream.use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        var lastPercent = -1
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            if (total > 0) {
                                val percent = (done * 100 / total).toInt()
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    main.post { listener?.progressData(percent) }
                                }
                            }
                        }
                    }
                }
                main.post { listener?.resultData(target.absolutePath) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                main.post { listener?.failed(e) }
            }
        }.start()
    }
}
