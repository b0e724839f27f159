/*
 * Backs a media listing screen: initData fetches the media of one event for a given product type,
 * stores it in mediaList and pushes it to an OnGenericUpdateListener. Tapping an item either opens
 * a document in the PDF viewer or opens the whole stored list in a fullscreen media screen at the
 * tapped position.
 */
package com.qualetro.mychat.ui.event.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.pvm.DCEventMediaListingPVM
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.service.DCLocale
import java.io.File
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils

class DCEventMediaListingVM : DCEventMediaListingPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun initData(data: Any, productType: Int, listener: Any) {
        mToolBarTitle = DCLocale.getInstance().k662
        callBackListener = listener as OnGenericUpdateListener
        this.productType = productType
        // Only an Int id triggers the request; any other data leaves mediaList as it was.
        if (data is Int) {
            mId = data
            val mediaListReq = DCEventRepo(mProgressState)
            mediaListReq.getMediaList(this.productType, this.mId, object : OnGlobalCallListener {
                // Errors are ignored here, so mediaList and the listener stay untouched on
                // failure.
                override fun onError(value: Any) {
                }

                override fun onSuccess(value: Any) {
                    try {
                        // The unchecked cast hands the list straight to the listener; a value that
                        // is not a list throws, is caught below, and onUpdate is skipped.
                        mediaList = value as MutableList<Any>?
                        (callBackListener as? OnGenericUpdateListener)?.onUpdate(mediaList)

                    } catch (ex: Exception) {
                        TAG
                    }
                }
            })
        }
    }

    override fun onItemClick(data: Any?, position: Int) {
        if (null != data && data is DCMediaBModel) {
            // This is an exact, case-insensitive match: "Document" opens the PDF viewer, but a
            // type such as "document/pdf" falls through to the fullscreen screen.
            if (data.fileType.equals(
                    "document",
                    true
                )
            ) {
                // A URL is viewed online; anything else is treated as a local file path, converted
                // to a file URI and viewed offline, and fileUrl!! throws if it is null.
                if (DCFileUtils.checkIsUrl(data.fileUrl)) {
                    PdfDisplay.onlineView(
                        ApplicationLifecycleManager.mActivity,
                        data.fileUrl,
                        "",
                        0,
                        0
                    )
                } else {
                    val file = File(data.fileUrl!!)
                    val uri =
                        Uri.fromFile(file)
                    PdfDisplay.offlineView(
                        ApplicationLifecycleManager.mActivity,
                        uri.toString(),
                        "",
                        0,
                        0
                    )
                }
                // Returning here keeps documents from also opening the fullscreen screen.
                return
            }
        }
        // Non-document taps, and null or non-DCMediaBModel data, open the full mediaList with the
        // tapped position passed along.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_media_fullscreen_global",
            mediaList,
            null,
            position
        )
    }
}
