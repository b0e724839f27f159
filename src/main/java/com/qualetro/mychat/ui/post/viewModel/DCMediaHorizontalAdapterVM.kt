/*
 * Binds one media item in a horizontal list to display fields and sends every tap on it back to
 * the adapter listener with the item's position. initData must run first. It stores the position,
 * data and listener. For a DCMediaBModel it then fills the preview path, file path, name or
 * duration according to fileType. For a DCUploadImageBModel it fills only the preview and image
 * path. The click handlers cast mListner to OnMediaHorizontalAdapterListner and unwrap mPos, so
 * they rely on initData having received such a listener and a non-null position.
 */
package com.qualetro.mychat.ui.post.viewModel

import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.listener.OnMediaHorizontalAdapterListner
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM
import com.qualetro.mychat.ui.audiorecorder.waveform.utils.Utilities
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel

class DCMediaHorizontalAdapterVM : DCMediaListAdpPVM() {
    private var analyticsScreenName: String? = null

    /**
     * The parent's handling runs first, then the same tap is reported as an ordinary item click.
     */
    override fun audioFullLayoutClick() {
        super.audioFullLayoutClick()
        (mListner as OnMediaHorizontalAdapterListner).onItemClick(mPos!!)
    }

    /**
     * Overridden with an empty body, so this view model takes no action when this hook is called.
     */
    override fun autoInitPlayer() {
    }

    override fun initChannel(
        sponsorArrayList: ArrayList<*>,
        s: String?,
        streamingType: String
    ) {

    }

    override fun initData(
        pos: Int?, data: Any?,
        type: String?, arrayListSize: Int,
        arrayList: ArrayList<Any>?,
        listner: Any?,
        analyticsScreenName: String?
    ) {
        screenType = type
        mPos = pos
        mData = data
        analyticScreenName = analyticsScreenName
        "$TAG Type $screenType Pos $mPos ItemData $data"
        // The click handlers later cast mListner to this interface, so callers must pass an
        // OnMediaHorizontalAdapterListner.
        if (listner is OnMediaHorizontalAdapterListner) {
            this.mListner = listner
        }
        if (data is DCMediaBModel) {
            val dcMediaBModel: DCMediaBModel = data
            dcMediaBModel.fileType
            // fileType is compared ignoring case, so "IMAGE" and "Image" both take this branch; a
            // type that matches none of the four branches sets no path fields here.
            if (dcMediaBModel.fileType.equals(
                    "image",
                    true
                )
            ) {
                // For images the file URL serves both as the preview and as the file path.
                mPreviewPath = dcMediaBModel.fileUrl
                mFilePath = dcMediaBModel.fileUrl
            } else if (dcMediaBModel.fileType.equals(
                    "document",
                    true
                )
            ) {
                // Documents take a separate preview URL and keep the file name for the label.
                mPreviewPath = dcMediaBModel.preview_url
                mMediaName = dcMediaBModel.file_name
                mFilePath = dcMediaBModel.fileUrl
                "$TAG  mFilePath $mFilePath"
            } else if (dcMediaBModel.fileType.equals("video", true)) {
                mPreviewPath = dcMediaBModel.preview_url
                mFilePath = dcMediaBModel.fileUrl
                "$TAG  mFilePath $mFilePath"
                "$TAG  mThumbNail $mPreviewPath"
                "$TAG  mFileDuration ${dcMediaBModel.file_time_duration}"
            } else if (dcMediaBModel.fileType.equals("audio", true)) {
                // Audio has no preview image; only the file path and duration are kept.
                mPreviewPath = ""
                mFilePath = dcMediaBModel.fileUrl
                "$TAG fileDuration ${dcMediaBModel.file_time_duration}"
                mFileDuration = dcMediaBModel.file_time_duration
                "$TAG  fileDuration $mFileDuration"
                Utilities.convertToTime(mFileDuration)
            }
            // A null id throws through !! and a non-numeric id throws while parsing; both are
            // caught and printed, and mId is left unchanged.
            try {
                val id = dcMediaBModel.id
                mId = id!!.toInt()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else if (data is DCUploadImageBModel) {
            mPreviewPath = data.mPreviewUrl
            mFilePath = data.mImagePath
        }
    }

    /**
     * Every media kind reports the same position, and uiWork is not used.
     */
    override fun itemAudioClick(uiWork: Boolean) {
        (mListner as OnMediaHorizontalAdapterListner).onItemClick(mPos!!)
    }

    override fun itemDocumentClick() {
        (mListner as OnMediaHorizontalAdapterListner).onItemClick(mPos!!)
    }

    override fun itemImageClick() {
        (mListner as OnMediaHorizontalAdapterListner).onItemClick(mPos!!)
    }

    override fun itemVideoClick() {
        (mListner as OnMediaHorizontalAdapterListner).onItemClick(mPos!!)
    }

}
