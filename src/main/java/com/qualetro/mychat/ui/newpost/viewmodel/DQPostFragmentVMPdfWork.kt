/*
 * Imports one picked document from a Uri and accepts it only as a PDF. The file is copied to a
 * temp path and a preview image is rendered from it, and that image is copied into filesDir/Files.
 * On Main, a "document" model is appended to mTempMediaList and published through
 * mSelectedMediaList, and the draft is saved when data is a DCFeedBModel. mProgressState becomes 3
 * on success and 2 on rejection or exception, and a null temp path leaves it unchanged.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import android.app.Activity
import android.net.Uri
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.pdf.PdfUtil
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.ImageProcess
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DQPostFragmentVM.processPdfWork(activity: Activity?,uri : Uri) {
    try{
        var isPdf = false
        var fileExtension:String ?=null
        val mimeType = activity?.contentResolver?.getType(uri)
        var path:String?=null
        // A null path ends the function with no model added and no state change.
        path = FileUtils.getTempFilePathFromUri(activity,uri,1, null)
        if(path != null)
        {
            // This value is force-unwrapped when the model is built, so a null here throws and the
            // catch sets state 2.
            fileExtension = FileUtils.getFilename(activity, uri)
            // The condition reads as a || (b && c), so a content Uri without ".pdf" still passes
            // when its type is "application/pdf".
            if (uri.toString().contains(".pdf") || mimeType != null && mimeType.lowercase(
                    Locale.ROOT
                ).contains("application/pdf")) {
                isPdf = true
            }
            if (!isPdf) {
                withContext(Dispatchers.Main)
                {
                    CallbackHelper.setEnumValue(mProgressState, 2)
                }
               return
            }

            var file = File(path)
            val pdfuri = Uri.fromFile(file)
            // An empty string marks "no preview" for the steps below.
            var imageUriToBesave:String  = ""
            val image = PdfUtil.getImageFromPdf(pdfuri)
            if(image != null)
            {
                imageUriToBesave = ImageProcess.bitmapToUriConverter(image, ApplicationLifecycleManager.mActivity).toString()
            }

            val dir = File(ApplicationLifecycleManager.mActivity.filesDir, "Files")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val filePath = dir.path + File.separator + FileUtils.getFileNameFromFullPath(imageUriToBesave)

            val destinationUri = File(filePath)
            // The copy happens only when a preview bitmap was produced, and only then is
            // destinationUri stored in the model.
            if(imageUriToBesave.isNotEmpty())
            {
                FileUtils.copyFile(File(Uri.parse(imageUriToBesave).path!!),destinationUri)
            }
            withContext(Dispatchers.Main)
            {
                val mediaBModel = DCMediaBModel(path!!,"document",fileExtension!!,if (imageUriToBesave.isNotEmpty()) destinationUri.path else "")
                // The same list instance is both published and, below, stored on the feed model.
                mTempMediaList.add(mediaBModel)
                mSelectedMediaList.value = mTempMediaList
                if(data is DCFeedBModel)
                {
                    val forumResponseModel = data as DCFeedBModel
                    // as? yields null rather than throwing if the list is not a MutableList.
                    forumResponseModel.mediaList = mTempMediaList as? MutableList<DCMediaBModel>
                    saveData()
                    syncDraftAfterMediaChangeIfNeeded()
                }
                CallbackHelper.setEnumValue(mProgressState, 3)
            }
        }
    }catch (ex:java.lang.Exception)
    {
        withContext(Dispatchers.Main)
        {
            CallbackHelper.setEnumValue(mProgressState, 2)
        }
    }
}
