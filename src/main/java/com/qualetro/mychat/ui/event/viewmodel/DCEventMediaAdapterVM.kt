/*
 * Prepares one media tile from a DCMediaBModel: the URL to load, whether to overlay a thumbnail
 * icon and which one, and it forwards taps to an OnMediaItemClickListener.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.mychat.ui.event.adapter.OnMediaItemClickListener
import com.qualetro.mychat.ui.event.pvm.DCEventMediaAdapterPVM
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventMediaAdapterVM : DCEventMediaAdapterPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }

    override fun initData(data: Any, listener: Any) {
        callbackListener=listener as OnMediaItemClickListener
        if (data is DCMediaBModel) {
            bData = data
            mediaUrl = data.preview_url
            // "document" and "video" each get their own overlay icon, and any other file type,
            // null included, shows none.
            when (data.fileType) {
                "document" -> {
                    isToShowThumb = true
                    thumbDrawable = R.drawable.ic_pdf_display_feed
                }
                "video" -> {
                    isToShowThumb = true
                    thumbDrawable = R.drawable.ic_video_pause
                }
                else -> {
                    isToShowThumb = false
                }
            }
            // When DCValidation treats the preview URL as empty, the file URL is loaded instead,
            // so an item with no preview falls back to its own file.
            if (DCValidation.isInputPurelyEmpty(mediaUrl))
                mediaUrl = data.fileUrl
        }
    }

    override fun onClick(){
        callbackListener.let {
            if (callbackListener is OnMediaItemClickListener) {
                (callbackListener as OnMediaItemClickListener).onItemClick(bData, -1 )

            }
        }
    }
}
