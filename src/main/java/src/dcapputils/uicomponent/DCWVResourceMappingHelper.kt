/*
 * Maps URLs requested by a WebView to local content and builds WebResourceResponse objects for it.
 * getInstance hands out one shared instance, which keeps the Context from its first call. A URL
 * resolves either through a cached URL-to-asset list or by taking its last path segment and
 * checking for that file under the "/cart/" path inside the app's files directory. File extensions
 * map to MIME types. Both response builders open an asset or file stream and answer 200 "OK" with
 * Access-Control-Allow-Origin set to "*".
 */
package src.dcapputils.uicomponent

import android.content.Context
import android.text.TextUtils
import android.webkit.WebResourceResponse
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.CountTextConcat
import com.qualetro.obfuscated.CompositeCallbackAdapter
import com.qualetro.obfuscated.UtilityDispatcher
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection

class DCWVResourceMappingHelper private constructor(private val context: Context) {

    /**
     * These are the extensions for which local content may be served, and each one has a matching
     * entry in getMimeType.
     */
    val overridableExtensions: List<String>
    /**
     * Stays null until the first getLocalAssetPath call fills it, and is then reused.
     */
    private var localAssetMapModelList: List<LocalAssetMapModel>? = null

    inner class LocalAssetMapModel {
        internal var url: String? = null
        internal var asset_url: String? = null
    }

    init {
        val ovList = arrayListOf<String>()
        ovList.addAll(listOf("js", "css", "png", "jpg", "woff", "ttf", "eot", "ico"))
        overridableExtensions = ovList
    }

    private fun fileExists(fileName: String): Boolean {
        return UtilityDispatcher.fileExists(CountTextConcat.concatThree(context.filesDir.toString(),"/cart/",fileName))
    }

    private fun getFileFullPath(fileName:String):String{
        return CountTextConcat.concatThree(context.filesDir.toString(),"/cart/",fileName)
    }

    private val localAssetList:List<LocalAssetMapModel>
        get() =  arrayListOf()

    /**
     * Takes everything after the first dot, so "app.min.js" gives "min.js". A name with no dot is
     * returned whole, because indexOf returns -1 and the substring starts at 0.
     */
    fun getFileExt(fileName: String): String {
        return fileName.substring((fileName.indexOf(".") + 1), fileName.length)
    }

    /**
     * Empty input is returned unchanged, and a URL with no matching entry gives "" rather than
     * null. A matching entry whose asset_url is unset gives null.
     */
    fun getLocalAssetPath(url: String): String? {
        if (TextUtils.isEmpty(url)) {
            return url
        }
        if (localAssetMapModelList == null) {
            localAssetMapModelList = localAssetList
        }

        if (localAssetMapModelList != null && localAssetMapModelList!!.isNotEmpty()) {
            for (assetModel in localAssetMapModelList!!) {
                if (assetModel.url == url) {
                    return assetModel.asset_url
                }
            }
        }
        return ""
    }

    // Last non-empty path segment of the URL, or "" if there is none.
    fun getLocalFileNameForUrl(url: String):String{
        return "\\/".toRegex()
                .split(url)
                .dropLastWhile { it.isEmpty() }.toTypedArray().run { if (size > 0) get(size - 1) else "" }
    }
    /**
     * Returns the full path only when the URL yields a non-empty name and that file exists;
     * otherwise it returns "".
     */
    fun getLocalFilePath(url: String): String {
        val localFileName = getLocalFileNameForUrl(url)
        return if (!TextUtils.isEmpty(localFileName) && fileExists(localFileName)) {
            getFileFullPath(localFileName).toString()
        } else {
            ""
        }
    }

    /**
     * Any extension not listed gives "", including a compound one such as "min.js" from
     * getFileExt.
     */
    fun getMimeType(fileExtension: String): String {
        return when (fileExtension) {
            "js" -> "text/javascript"
            "css" -> "text/css"
            "png" -> "image/png"
            "jpg" -> "image/jpeg"
            "woff", "ttf", "eot" -> "application/x-font-opentype"
            "ico" -> "image/x-icon"
            else -> ""
        }
    }

    @Throws(IOException::class)
    fun getWebResourceResponseFromAsset(assetPath: String, mimeType: String, encoding: String): WebResourceResponse {
        // Throws IOException if the asset cannot be opened, and the open stream is handed to the
        // response to be read and closed there.
        val inputStream = context.assets.open(assetPath)
        return WebResourceResponse(mimeType, encoding, HttpURLConnection.HTTP_OK, "OK", CallbackRouter.singletonStringMap("Access-Control-Allow-Origin", "*"), inputStream)
    }

    @Throws(FileNotFoundException::class)
    fun getWebResourceResponseFromFile(filePath: String, mimeType: String, encoding: String): WebResourceResponse {
        // A missing file makes FileInputStream throw FileNotFoundException, which propagates to
        // the caller.
        val file = File(filePath)
        val inputStream = FileInputStream(file)
        return WebResourceResponse(mimeType, encoding, HttpURLConnection.HTTP_OK, "OK", CallbackRouter.singletonStringMap("Access-Control-Allow-Origin", "*"), inputStream)
    }

    companion object {

        /**
         * Set on the first getInstance call, after which later calls ignore their context
         * argument.
         */
        private var instance: DCWVResourceMappingHelper? = null

        fun getInstance(context: Context): DCWVResourceMappingHelper {
            if (instance == null) {
                instance = DCWVResourceMappingHelper(context)
            }
            return instance!!
        }
    }
}
