/*
 * Describes one media item (file, thumbnail and original URLs, type, size, play duration, resume
 * point and codes) that Gson reads from JSON, where each annotated field also accepts its listed
 * alternate keys. The primary constructor leaves every field at its default. Each secondary
 * constructor calls it first and then fills a subset of fields, so anything not passed keeps its
 * default. equals links items by file URL or download path rather than by identity.
 * updateVideoWatchTime reports a playback position for this item's id and forwards the outcome to
 * an optional listener.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quickblox.chat.model.QBAttachment
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.domain.composite.purple.model.KeeperMediaDataModel
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.utilres.DCNetworkRequestBuilder

import java.io.Serializable

import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCMediaBModel() : Serializable {
    @Expose
    @SerializedName(value = "partner")
    var partnerBModel : DCPartnerBModel? = null

   /**
    * On reading, Gson fills this field from either "id" or "media_id"; on writing it always uses
    * "id". The same holds for every field with alternates below.
    */
   @Expose
    @SerializedName(value = "id",alternate = ["media_id"])
    var id: String? = ""

    @Expose
    @SerializedName(value = "file_type",alternate = ["media_type"])
    var fileType: String? = ""

    @Expose
    @SerializedName(value = "file_name",alternate = ["media_name"])
    var file_name : String? = ""

    @Expose
    @SerializedName(value = "file_url",alternate = ["media_url"])
    var fileUrl : String?=""

    /**
     * Three JSON keys can fill this one field; if more than one appears in the same object, Gson
     * keeps the value it reads last.
     */
    @Expose
    @SerializedName(value = "media_thumbnail",alternate = ["preview_url","thumbnail_url"])
    var preview_url : String? = ""

    @Expose
    @SerializedName(value = "caption")
    var caption : String? = ""

    @Expose
    @SerializedName(value = "media_width",alternate = ["file_width"])
    var fileWidth : Int? = 0

    @Expose
    @SerializedName(value = "media_height",alternate = ["file_height"])
    var fileHeight : Int? = 0

    @Expose
    @SerializedName(value = "media_code",alternate = ["file_code","code"])
    var mediaCode : String? = ""

    @Expose
    @SerializedName(value = "thumbnail_code",alternate = ["preview_code","thumb_code"])
    var thumbnailCode : String? = ""

    var relativeUrl: String? = ""

    @Expose
    @SerializedName(value = "is_default")
    var isDefault : Int? = 0

    @Expose
    @SerializedName(value = "media_original_url", alternate = ["original_url"])
    var media_original_url : String? = null

    @Expose
    @SerializedName(value = "optimize_url",alternate = ["optimized_url"])
    var mediaOptimizeUrl : String? = null

    @Expose
    @SerializedName(value = "resume_on_in_sec")
    var resumeDuration : Long = 0

    @SerializedName(value = "file_time_duration",alternate = ["media_time_duration","play_time"])
    @Expose
     var file_time_duration : Long = 0
    var parentId: Any? = null
    var channel: DCChannelBModel? = null

    /**
     * A secondary constructor's body runs after all property initializers, so this assignment
     * survives even though isAddButton is declared and set to false further down. The same
     * ordering keeps the values set by the other constructors.
     */
    constructor(isAddButton: Boolean) : this() {
        this.isAddButton = isAddButton
    }

    var keeperMediaDataModel: KeeperMediaDataModel? = null
    var positionInArray: Int = 0

    private var isMp4: Boolean = false

    // Derived from the file URL extension rather than the stored flag.
    fun isMp4(): Boolean {
        val currentFileUrl = fileUrl
        if (currentFileUrl != null) {
            // The URL is lower-cased before the check, so "clip.MP4" and "clip.M4v" count as MP4
            // while "clip.mov" does not.
            return if (currentFileUrl.lowercase().endsWith(".mp4") || currentFileUrl.lowercase().endsWith(".m4v")) {
                true
            } else
                false
        } else {
            return false
        }
    }

    fun setMp4(isMp4: Boolean) {
        this.isMp4 = isMp4
    }

    constructor(
        file_url: String?, fileType: String
    ) : this() {
        this.fileUrl = file_url
        this.fileType = fileType
    }

    /*A chat message's attachment, shown from the given url.*/
    constructor(attachment: QBAttachment, file_url: String?) : this() {
        // Only id and type come from the attachment; the caller supplies the URL to show, and
        // every other field keeps its default.
        this.id = attachment.id
        this.fileType = attachment.type
        this.fileUrl = file_url
    }

    /**
     * Takes width before height, while the twelve-argument constructor below takes height before
     * width, so positional calls must follow each signature's own order.
     */
    constructor(
        file_url: String?,
        fileType: String,
        width: Int,
        height: Int
    ) : this() {
        this.fileUrl = file_url
        this.fileType = fileType
        this.fileWidth = width
        this.fileHeight = height
    }

    var downloadUrlOriginalPath: String? = null

    constructor(
        file_url: String,
        fileType: String,
        file_name: String,
        preview_url: String,
        downloadUrlOriginalPath: String
    ) : this() {
        this.fileUrl = file_url
        this.fileType = fileType
        this.file_name = file_name
        this.preview_url = preview_url
        this.downloadUrlOriginalPath = downloadUrlOriginalPath
    }

    constructor(
        file_url: String,
        fileType: String,
        seconds: Long,
        width: Int,
        height: Int
    ) : this() {
        this.fileUrl = file_url
        this.fileType = fileType
        this.fileWidth = width
        this.fileHeight = height
        this.file_time_duration = seconds
    }

    constructor(
        file_url: String,
        fileType: String,
        seconds: Long
    ) : this() {
        this.fileUrl = file_url
        this.fileType = fileType
        this.file_time_duration = seconds
    }


    constructor(
        file_url: String,
        fileType: String,
        file_name: String,
        preview_url: String
    ) : this() {
        this.fileUrl = file_url
        this.fileType = fileType
        this.file_name = file_name
        this.preview_url = preview_url
    }

    /**
     * Has the same argument types as the four-string constructor except for the Boolean third one,
     * which selects this overload; file_name is not set here.
     */
    constructor(
        file_url: String,
        fileType: String,
        isCompressNeeded: Boolean,
        preview_url: String
    ) : this() {
        this.fileUrl = file_url
        this.fileType = fileType
        this.isCompressNeeded = isCompressNeeded
        this.preview_url = preview_url
    }


    // Two models match when their file URLs match, or when one's download path matches the other's file URL (case-insensitive).
    override fun equals(other: Any?): Boolean {
        try {
            // && binds tighter than ||, so each download-path test runs only when that path is
            // non-null. Example: this.fileUrl "Pic.JPG", other.fileUrl "x.png" and
            // other.downloadUrlOriginalPath "pic.jpg" fail the first test and pass the second,
            // giving true.
            if ((other as DCMediaBModel).fileUrl!!.equals(
                    fileUrl!!,
                    ignoreCase = true
                ) || other.downloadUrlOriginalPath != null && other.downloadUrlOriginalPath!!.equals(
                    fileUrl!!,
                    ignoreCase = true
                ) || downloadUrlOriginalPath != null && downloadUrlOriginalPath!!.equals(
                    other.fileUrl!!,
                    ignoreCase = true
                )
            )
                return true
        } catch (e: Exception) {
            // Reached when other is not a DCMediaBModel and the cast fails. Also reached when
            // either side's fileUrl is null, because the first !! throws before the path checks
            // run. Both cases give false, even when a model is compared with itself.
            return false
        }

        return false
    }

    /**
     * These three flags and isAddButton carry no serialization annotations; constructors set them,
     * and nothing in this class reads them.
     */
    var isPreviewUploaded = false
    var isMediaFileUploaded = false
    var isCompressNeeded = false


    constructor(
        file_url: String,
        fileType: String,
        file_name: String,
        preview_url: String,
        isPreviewUploaded: Boolean,
        isMediaFileUploaded: Boolean,
        file_time_duration: Long
    ) : this() {
        this.fileUrl = file_url
        this.fileType = fileType
        this.file_name = file_name
        this.preview_url = preview_url
        this.isPreviewUploaded = isPreviewUploaded
        this.isMediaFileUploaded = isMediaFileUploaded
        this.file_time_duration = file_time_duration
    }

    var isAddButton = false

    /**
     * Sends productType, productId, this item's id as an Int, the stop time and isEnded to the
     * watch-time endpoint. The result reaches the listener through the callback below, and with a
     * null listener the outcome is dropped.
     */
    fun updateVideoWatchTime(
        productType: Int?,
        productId: Int?,
        stopTimeInSeconds: Long?,
        isEnded: Int?,
        listener: DCNetworkRequest.IOnResponse?=null
    ) {
        try {
            // A non-numeric id, including the default "", makes toInt() throw. The outer catch
            // prints it and passes it to the listener's onException. A null id is passed on as null.
            var bInput =
                DCNetworkRequestBuilder.updateWatchTime(productType, productId, id?.toInt(), stopTimeInSeconds, isEnded)
            // Both the base and the request take ApplicationLifecycleManager.mActivity as their
            // context, and the header's API version is set before initializeService() runs.
            var mNetworkBase = DCNetworkBase(DCEnumAnnotation(31), ApplicationLifecycleManager.mActivity)
            mNetworkBase.requestHeader.apiVersion = "4.3"
            mNetworkBase.initializeService()
            DCNetworkRequest(
                ApplicationLifecycleManager.mActivity,
                mNetworkBase,
                RetrofitUrlPathUtil.UPDATE_VIDEO_WATCH_TIME,
                DCEnumAnnotation(2),
                bInput
            ).callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    statusCode: Int?,
                    response: String?,
                    bResponse: Any?,
                    errorResponse: String?
                ) {
                    // An exception thrown by the listener's onSuccess is printed and swallowed
                    // here; onFailed and onException below forward without such a guard.
                    try {
                        listener?.onSuccess(statusCode, response, bResponse, errorResponse)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailed(
                    statusCode: Int?,
                    response: String?,
                    bResponse: Any?,
                    errorResponse: String?
                ) {
                    listener?.onFailed(statusCode, response, bResponse, errorResponse)
                }

                override fun onException(throwable: Throwable?) {
                    listener?.onException(throwable)
                }
            })
        } catch (e: Throwable) {
            // Catching Throwable rather than Exception means errors as well as exceptions raised
            // while building or sending the request are printed and passed on.
            e.printStackTrace()
            listener?.onException(e)
        }
    }


    /**
     * Parameter names match the fields except file_url, which fills fileUrl. mediaCode,
     * thumbnailCode, isDefault and partnerBModel are not taken and keep their defaults.
     */
    constructor(
        caption: String,
        fileHeight: Int,
        fileWidth: Int,
        id: String,
        file_url: String,
        fileType: String,
        media_original_url: String,
        file_name: String,
        preview_url: String,
        file_time_duration: Long,
        mediaOptimizeUrl: String,
        resumeDuration: Long
    ) : this() {
        this.caption = caption
        this.fileHeight = fileHeight
        this.fileWidth = fileWidth
        this.id = id
        this.media_original_url = media_original_url
        this.fileUrl = file_url
        this.fileType = fileType
        this.file_name = file_name
        this.mediaOptimizeUrl = mediaOptimizeUrl
        this.preview_url = preview_url
        this.resumeDuration = resumeDuration
        this.file_time_duration = file_time_duration
    }
}
