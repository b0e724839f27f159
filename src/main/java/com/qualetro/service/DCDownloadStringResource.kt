/*
 * Downloads the string file for the saved current language and hands it to DCLocale. onHandleWork
 * reads the language URLs from preferences and saves defaults for any blank English, Bahasa,
 * Vietnamese, Mandarin or Japanese path. It then picks a URL by language prefix and calls
 * performStringDownlodWork. That method writes the response body to <code>.txt in the files
 * directory, loads it through DCLocale and clears that language's flag. Any exception instead
 * makes DCLocale write the file from assets.
 */
package com.qualetro.service

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.qualetro.core.GlobalSetting
import com.qualetro.mychat.ui.download.Download
import com.qualetro.obfuscated.CalendarTextHelper

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlin.io.use

import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCSharedPrefUtils

internal class DCDownloadStringResource : JobIntentService() {

    /**
     * Assigned in onHandleWork; createStringFile reads it, so calling performStringDownlodWork
     * first throws UninitializedPropertyAccessException.
     */
    internal lateinit var resourceFolder: File
    /**
     * The service itself, passed to DCLocale both for loading and for the fallback.
     */
    lateinit var mContext: Context

    override fun onHandleWork(intent: Intent) {
        resourceFolder = File(filesDir.toString())
        mContext = this
        // Forced non-null below, so an absent current language throws NullPointerException before
        // any download starts.
        var currentLang = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
        var eng = DCSharedPrefUtils.getInstance().getFromPreferences("englishPath")
        var bahasa = DCSharedPrefUtils.getInstance().getFromPreferences("bahasaPath")
        var vietnam = DCSharedPrefUtils.getInstance().getFromPreferences("vietnamesePath")
        var japanese = DCSharedPrefUtils.getInstance().getFromPreferences("japanesePath")
        DCSharedPrefUtils.getInstance().getFromPreferences("koreanPath")
        DCSharedPrefUtils.getInstance().getFromPreferences("thaiPath")
        var mandarin= DCSharedPrefUtils.getInstance().getFromPreferences("mandarinPath")

        // Blank paths are saved back as defaults, so later runs read the stored value; Korean and
        // Thai get no default.
        if (eng.isNullOrBlank()) {
            DCSharedPrefUtils.getInstance().savePreferences("englishPath", "https://strings.example/language_files/1/6.9/en.txt")
            eng = "https://strings.example/language_files/1/6.9/en.txt"
        }
        if (bahasa.isNullOrBlank()) {
            DCSharedPrefUtils.getInstance().savePreferences("bahasaPath", "https://strings.example/language_files/1/6.9/in.txt")
            bahasa = "https://strings.example/language_files/1/6.9/in.txt"
        }
        if (vietnam.isNullOrBlank()) {
            DCSharedPrefUtils.getInstance().savePreferences("vietnamesePath", "https://strings.example/language_files/1/6.9/vi.txt")
            vietnam = "https://strings.example/language_files/1/6.9/vi.txt"
        }
        if (mandarin.isNullOrBlank()) {
            DCSharedPrefUtils.getInstance().savePreferences("mandarinPath", "https://strings.example/language_files/1/6.9/zh.txt")
            mandarin = "https://strings.example/language_files/1/6.9/zh.txt"
        }

        if (japanese.isNullOrBlank()) {
            DCSharedPrefUtils.getInstance().savePreferences("japanesePath", "https://strings.example/language_files/1/6.9/ja.txt")
            japanese = "https://strings.example/language_files/1/6.9/ja.txt"
        }

        // This is a prefix match, so "in_ID" selects the Bahasa URL. A code matching none of the
        // four prefixes, such as "ko", downloads the English URL but saves it as ko.txt.
        if (currentLang!!.startsWith("in")) {
            performStringDownlodWork(bahasa, currentLang)
        } else if (currentLang.startsWith("vi")) {
            performStringDownlodWork(vietnam, currentLang)
        }
        else if (currentLang.startsWith("zh")) {
            performStringDownlodWork(mandarin, currentLang)
        } else if (currentLang.startsWith("ja")) {
            performStringDownlodWork(japanese, currentLang)
        } else {           // en
            performStringDownlodWork(eng, currentLang)
        }

    }

    /**
     * A null result makes performStringDownlodWork return without downloading, loading or falling
     * back.
     */
    private fun createStringFile(url: String, currentLang: String?): File? {
        if (resourceFolder.exists() && resourceFolder.mkdirs()) {
            return null
        }
        // The parts are the folder path, separator, language code and ".txt"; a null language
        // becomes the text "null" through toString.
        val fileExt: String = CalendarTextHelper.concatFour(resourceFolder.path, File.separator, currentLang.toString(), ".txt")
        return File(fileExt)

    }

    /**
     * Any Exception thrown in the try, from a malformed URL to a failed load, ends in the asset
     * fallback for currentLang.
     */
    fun performStringDownlodWork (resourceUrl : String, currentLang: String?){
        try {
            var file = createStringFile(resourceUrl, currentLang) ?: return
            val u = URL(resourceUrl)
            // A connection that is not HTTP, such as one for a file URL, returns quietly without
            // loading or fallback.
            val c = u.openConnection() as? HttpURLConnection ?: return
            try {
                c.connect()
                val lengthOfFile = c.contentLength
                // A positive or unknown (-1) Content-Length is downloaded. A zero length returns
                // after the finally, without loading or clearing any flag.
                if(lengthOfFile != 0) {
                    // The body is read through a new connection opened from the URL, while c
                    // supplies the Content-Length.
                    BufferedInputStream(u.openStream(), 8192).use { input ->
                        FileOutputStream(file).use { output ->
                            val data = ByteArray(1024 * 4)
                            var downloadedSize: Long = 0
                            val fileSize = lengthOfFile.toLong()
                            val start = System.currentTimeMillis()
                            var i = 1
                            while (true) {
                                val count = input.read(data)
                                val size = count.toLong()
                                if (size == -1L) {
                                    break
                                }
                                downloadedSize += size
                                // Sizes are in MB: 3,145,728 bytes gives 3.0, and an unknown
                                // length of -1 gives a tiny negative total.
                                val total = fileSize.div(Math.pow(1024.toDouble(), 2.toDouble())).toFloat()
                                val current = downloadedSize.div(Math.pow(1024.toDouble(), 2.toDouble())).toFloat()
                                // Progress is 0 when fileSize is unknown. For example, 1,048,576
                                // of 2,097,152 bytes gives 50.
                                val progress = if (fileSize > 0) (downloadedSize * 100 / fileSize).toInt() else 0
                                val end = System.currentTimeMillis()
                                // Progress snapshot with sizes in MB, roughly once per second
                                if (end - start > (1000 * i)) {
                                    val dls = Download()
                                    dls.totalFileSize = total
                                    dls.currentFileSize = current
                                    dls.progress = progress
                                    i++
                                }
                                // Only count bytes are written, because the last read may fill
                                // only part of the buffer.
                                output.write(data, 0, count)


                            }
                        }
                    }
                } else {
                    return
                }
            }
            // An IOException during the transfer goes on to the asset fallback, so the load and
            // flag clearing below do not run.
            finally {
                // Close errors are swallowed so that disconnect still runs and no close failure
                // replaces a transfer exception.
                runCatching { c.inputStream?.close() }
                c.disconnect()
            }

            // Reached only after the whole body was written and the connection closed.
            DCLocale.instance.loadJSONFromInternalStorage(mContext, currentLang!!)
            // The flag is cleared only on exact matches: "in_ID" is loaded, but its flag stays
            // set.
            if (currentLang == "en") {
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("downloadStringResourceForEnglish",false)
            }else if (currentLang == "in") {
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("downloadStringResourceForBahasa",false)
            }else if (currentLang == "vi") {
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("downloadStringResourceForVietnamese",false)
            }else if (currentLang == "zh") {
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("downloadStringResourceForMandarin",false)
            }else if (currentLang == "ja") {
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("downloadStringResourceForJapanese",false)
            }
        } catch (e: Exception) {
            DCLocale.instance.writeToLocalFromAsset(mContext, currentLang!!)
            e.printStackTrace()
        }
    }

    companion object {

        private val TAG = "DCDownloadStringResource"

        /**
         * Every request uses GlobalSetting.JOB_ID, and JobIntentService expects one job ID per
         * service class.
         */
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, DCDownloadStringResource::class.java, GlobalSetting.JOB_ID, work)
        }
    }

}
