/*
 * Downloads an HLS master playlist and turns its variant or media entries into DCM3u8Item objects
 * for a player list. doStartParsing groups each #EXT-X-STREAM-INF line with the lines after it,
 * and doStartParsingForSubtitles does the same for #EXT-X-MEDIA lines; both pass each group to
 * parseData. parseData splits the attributes, and checkForUrl resolves the URI that was joined
 * onto the last attribute against the playlist URL. parseUrl and parseUrlForLanguage run the
 * download on an RxJava IO thread and hand the list to an OnPlayerListListener on the Android main
 * thread.
 */
package com.qualetro.util

import com.qualetro.model.DCM3u8Item
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCValidation
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.nio.charset.StandardCharsets
import src.dcapputils.utilities.DCFileUtils
import src.dcapputils.utilities.DCGlobalDataHolder

object ParsePlayList {
    var TAG =  "ParsePlayList"
    /**
     * Model class - to keep values returned by "checkForUrl" method
     */
    class TuppleForUrl {
        /**
         * The attribute value found before the first space, such as the bandwidth number.
         */
        var mainValue: String?=""
        /**
         * The URI text exactly as it appeared in the playlist.
         */
        var url: String?=""
        /**
         * The URI resolved against the playlist URL, or the playlist URL itself when neither rule
         * below matches.
         */
        var finalUrl: String?=""
    }

    /***
     * This method will check if a stream value is a URL some times the stream details may come as .ts file path -
     * these details should be fetched and ".ts" file path should be appended to main "m3u8" file url.
     * This method will help to determine if the line is a url and return a final url
     */
    private fun checkForUrl(streamPart: String, mainUrl: String): TuppleForUrl? {
        var streamPart = streamPart
        var mainUrl = mainUrl
        var model: TuppleForUrl? = null
        // A space is only present when the group's following lines were joined onto the attribute,
        // so a value with no space returns null and callers treat it as a plain value.
        if (streamPart.contains(" ")) {
            model = TuppleForUrl()
            // Only param[0] and param[1] are used; any further joined lines after the URI are
            // ignored.
            val param = streamPart.split(" ")
            if (param.isNotEmpty() && param.size >= 2) {
                model.mainValue = param[0]
                model.url = param[1]
                streamPart = DCFileUtils.getFileNameFromFullPath(mainUrl)
                val extension = DCFileUtils.getExtension(mainUrl)
                val streamPartOnly: String
                if (!extension.isNullOrEmpty())
                    // Cuts the extension off the playlist's file name, so the check below compares
                    // the URI against the name stem.
                    streamPartOnly = streamPart.substring(0, streamPart.length - extension.length)
                else
                    streamPartOnly=streamPart
                if (model.url!!.startsWith(streamPartOnly)) {
                    mainUrl = mainUrl.substring(0, mainUrl.length - streamPart.length) + model.url
                }
                else{
                    val filePath=DCFileUtils.getLastFolderOfFile(mainUrl)
                    if(model.url!!.contains(filePath)){
                        mainUrl = mainUrl.substring(0, mainUrl.length - streamPart.length - (filePath.length + 1)) + model.url?.substring(model.url?.indexOf(filePath)!!, model.url?.length!!)
                    }
                }
                model.finalUrl = mainUrl
            }
        }
     return model
    }

    /**
     * This method return parsed data
     * @param url
     * @return list of parsed Objects
     */
    private fun doStartParsing(url: String?): List<DCM3u8Item> {
        val parsedDataList: MutableList<DCM3u8Item> = ArrayList()
        var dis: BufferedReader? = null
        try {
            // The cookie query parameter is concatenated straight onto the URL string, so its
            // value must already carry its own separator.
            val mUrl = URL(url+DCGlobalDataHolder.cookiesQueryParameter)
            dis = BufferedReader(InputStreamReader(mUrl.openStream()))
            var line: String?
            var streamUrlPart: String? = ""
            val listDataToParse: MutableList<String> = java.util.ArrayList()

            line = dis.readLine()

            // Each #EXT-X-STREAM-INF starts a new group, and the previous group is flushed first.
            // Later lines, such as the URI, blank lines or other tags, are joined with spaces.
            // Lines before the first tag are appended only if DCValidation treats the starting
            // value as non-empty.
            while (line != null) {
                when {
                    line.startsWith("#EXT-X-STREAM-INF") -> {
                        if(!DCValidation.isInputPurelyEmpty(streamUrlPart))
                            // The offset 18 is the length of "#EXT-X-STREAM-INF:", so only the
                            // attribute list and the joined lines are kept.
                            listDataToParse.add(streamUrlPart?.substring(18, streamUrlPart.length)!!)
                        streamUrlPart = line
                    }
                    !DCValidation.isInputPurelyEmpty(streamUrlPart) -> {
                        streamUrlPart = streamUrlPart + " " + line
                    }
                }
                line = dis.readLine()
            }
            // Flushes the last group, because no later tag line triggers it.
            if(!DCValidation.isInputPurelyEmpty(streamUrlPart))
                listDataToParse.add(streamUrlPart?.substring(18, streamUrlPart.length)!!)
            // Ids are 1-based and count only items that parsed, so they stay contiguous when a
            // group is dropped.
            var count = 1
            for (data in listDataToParse){
                val item=parseData(data,url!!)
                if (item!=null){
                    item.id = count++
                    parsedDataList.add(item)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            dis?.close()
        }
        return parsedDataList
    }

    /**
     * This method return parsed data of subtitles from url
     * @param url
     * @return list of parsed Objects
     */
    private fun doStartParsingForSubtitles(url: String?): List<DCM3u8Item> {
        val parsedDataList: MutableList<DCM3u8Item> = java.util.ArrayList<DCM3u8Item>()

        // The stream is opened outside the try, so a connection error propagates out of the
        // callable to the observer's onError.
        val mUrl: URL = URL(url + DCGlobalDataHolder.cookiesQueryParameter)
        val dis = BufferedReader(InputStreamReader(mUrl.openStream(), StandardCharsets.UTF_8))
        var line: String?
        var streamUrlPart: String? = ""

        val listDataToParse: MutableList<String> = java.util.ArrayList()

        try {
            line = dis.readLine()
            while (line != null) {
                // A media tag starts a new group. The continue skips the append branch, so the tag
                // line is not joined onto itself.
                if (line.startsWith("#EXT-X-MEDIA")) {
                    if (!DCValidation.isInputPurelyEmpty(streamUrlPart))
                        listDataToParse.add(streamUrlPart?.substring(13, streamUrlPart.length)!!)
                    streamUrlPart = line
                    line = dis.readLine()
                    continue
                } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                    if (!DCValidation.isInputPurelyEmpty(streamUrlPart))
                        // The offset 13 is the length of "#EXT-X-MEDIA:". A stream tag flushes the
                        // pending media group and clears it, so the lines after a stream tag are
                        // not collected here.
                        listDataToParse.add(streamUrlPart?.substring(13, streamUrlPart.length)!!)
                    streamUrlPart = ""
                } else if (!DCValidation.isInputPurelyEmpty(streamUrlPart)){
                    streamUrlPart = streamUrlPart + " " + line
                }
                line = dis.readLine()
            }
        } finally {
            dis.close()
        }

        // Flushes the final media group when the playlist ends without another tag.
        if(!DCValidation.isInputPurelyEmpty(streamUrlPart))
            listDataToParse.add(streamUrlPart?.substring(13, streamUrlPart.length)!!)
        var count=1
        for (data in listDataToParse) {
            // Media groups go through the same parseData as variants, so the same attribute keys
            // are read from them.
            val item = parseData(data,url!!)
            if (item != null) {
                item.id = count++
                parsedDataList.add(item)
            }
        }
        return parsedDataList
    }

    /**
     * This method return parsed data
     */
    private fun parseData(tag: String?,mainUrl: String): DCM3u8Item? {
        var tag = tag
        var parsedData: List<String>?
        val newModel = DCM3u8Item()
        try {
            // Attributes are split on commas outside quotes. The joined URI ends up in the last
            // piece, which is why every branch handles a checkForUrl result.
            parsedData = tag?.split(Regex(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*\$)"))
            if (!parsedData.isNullOrEmpty()) {
                for (data in parsedData) {
                    when {
                        // AVERAGE-BANDWIDTH does not start with "BANDWIDTH", so the two branches
                        // never both match. The offset 10 skips "BANDWIDTH=".
                        data.startsWith("BANDWIDTH") -> {
                            // Each attribute has its own try, so a value that fails toLong drops
                            // only that attribute and not the whole item.
                            try {
                                tag = data.substring(10, data.length)
                                val tag1=checkForUrl(tag,mainUrl)
                                 if (tag1==null)
                                        newModel.bandwidth = tag.toLong()
                                    else {
                                        newModel.bandwidth = tag1.mainValue?.toLong()
                                        newModel.path = tag1.url
                                        newModel.appendedPath = tag1.finalUrl
                                    }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        data.startsWith("LANGUAGE") -> {
                            try {
                                tag = data.substring(9, data.length)
                                val tag1 = checkForUrl(tag,mainUrl)
                                // Only a 4-character value is accepted. When its first and last
                                // characters match, they are treated as quotes and removed, so
                                // "en" in quotes becomes en.
                                if (tag.length == 4) {
                                    if (tag[0] == tag[3]) {
                                        tag = tag.subSequence(1, 3).toString()
                                    }
                                    if (tag1 == null)
                                        newModel.language = tag
                                    else {
                                        newModel.language = tag1.mainValue
                                        newModel.path = tag1.url
                                        newModel.appendedPath = tag1.finalUrl
                                    }
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        data.startsWith("AVERAGE-BANDWIDTH") -> {
                            try {
                                tag = data.substring(18, data.length)
                                val tag1 = checkForUrl(tag,mainUrl)
                                if (tag1 == null) {
                                    newModel.averageBandwidth = tag.toLong()
                                } else {
                                    newModel.averageBandwidth = tag1.mainValue?.toLong()
                                    newModel.path = tag1.url
                                    newModel.appendedPath = tag1.finalUrl
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        // The offset 7 skips "CODECS=", so the value keeps its surrounding quotes.
                        data.startsWith("CODEC") -> {
                            try {
                                tag = data.substring(7, data.length)
                                val tag1 = checkForUrl(tag,mainUrl)
                                if (tag1 == null)
                                    newModel.codecs = tag
                                else {
                                    newModel.codecs = tag1.mainValue
                                    newModel.path = tag1.url
                                    newModel.appendedPath = tag1.finalUrl
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        data.startsWith("RESOLUTION") -> {
                            try {
                                tag = data.substring(11, data.length)
                                val tag1 = checkForUrl(tag,mainUrl)
                                if (tag1 == null) {
                                    newModel.resolution = tag
                                } else {
                                    newModel.resolution = tag1.mainValue
                                    newModel.path = tag1.url
                                    newModel.appendedPath = tag1.finalUrl
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        data.startsWith("FRAME-RATE") -> {
                            try {
                                tag = data.substring(11, data.length)
                                val tag1 = checkForUrl(tag,mainUrl)
                                // The raw value is stored first, then replaced by mainValue when a
                                // URI was joined onto it.
                                newModel.frameRate = tag
                                if (tag1 != null) {
                                    newModel.frameRate = tag1.mainValue
                                    newModel.path = tag1.url
                                    newModel.appendedPath = tag1.finalUrl
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
        var isResolutionToBeCalculated: Boolean = true;
        // An item with neither frame rate nor resolution is marked audio-only and labelled with
        // the locale string k1225.
        if (DCValidation.isInputPurelyEmpty(newModel.frameRate) && DCValidation.isInputPurelyEmpty(newModel.resolution)) {
            isResolutionToBeCalculated = false;
            newModel.isAudioOnly = true;
            newModel.text = DCLocale.instance.k1225
        }
        if (isResolutionToBeCalculated) {
            val split: List<String>? = newModel.resolution?.split("x")
            // A resolution such as 1280x720 splits into two parts and yields the label 720p. Any
            // other shape leaves the label unset.
            if (split?.size == 2)
                newModel.text = split[1] + "p"
        }
        return newModel
    }

    /**
     * This method return parsed data of subtitles
     */
    private fun parseDataForSubtitles(tag: String?, mainUrl: String?): DCM3u8Item? {
        var tag = tag
        var parsedData: List<String>?
        val newModel = DCM3u8Item()
        try {
            parsedData = tag?.split(",")
            if (!parsedData.isNullOrEmpty()) {
                for (data in parsedData) {
                    when {
                        data.startsWith("TYPE") -> {
                            try {
                                tag = data.substring(5, data.length)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
        var isResolutionToBeCalculated = true
        if (DCValidation.isInputPurelyEmpty(newModel.frameRate) && DCValidation.isInputPurelyEmpty(newModel.resolution)) {
            isResolutionToBeCalculated = false
            newModel.isAudioOnly=true;
            newModel.text = DCLocale.instance.k1225
        }
        if (isResolutionToBeCalculated) {
            val split: List<String>? = newModel.resolution?.split("x")
            if (split?.size == 2)
                newModel.text=split[1] + "p"
        }

        return newModel
    }

    fun parseUrl(path: String?, onPlayerListListener: OnPlayerListListener?) {
        // fromCallable runs the blocking download on the IO scheduler, and observeOn delivers the
        // result on the main thread.
        Single.fromCallable {
            doStartParsing(path)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<DCM3u8Item>> {
                    // The Disposable is not kept, so the caller cannot cancel a download once it
                    // has started.
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(list: List<DCM3u8Item>) {
                        // With a null listener, the parsed list is discarded.
                        onPlayerListListener?.listFetched(list)
                    }

                    // The body is empty, so when an exception escapes the callable, the listener
                    // receives no call.
                    override fun onError(e: Throwable) {
                    }
                })
    }

    fun parseUrlForLanguage(path: String?, onPlayerListListener: OnPlayerListListener?) {
        Single.fromCallable {
            // Exceptions thrown while opening the stream reach onError here, because
            // doStartParsingForSubtitles does not catch them.
            doStartParsingForSubtitles(path)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<DCM3u8Item>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(list: List<DCM3u8Item>) {
                        onPlayerListListener?.listFetched(list)
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }



    /**
     * Called on the Android main thread with the ordered, id-numbered items from either parse
     * path.
     */
    interface OnPlayerListListener {
        fun listFetched(subtitlesList: List<DCM3u8Item>)
    }
}
