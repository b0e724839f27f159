/*
 * Implements the crop screen. initData decodes the image at the given path and keeps the type and
 * a crop listener, setImage puts that bitmap into the KropView, and saveButtonClick asks the
 * listener to do the bitmap work. setCroppedImage takes the result and saves it to a file. For the
 * "picture_changed" type it uploads the result as the group profile picture before handing it
 * back; other types hand it back at once. Progress is reported through mProgressState.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.fenrozo.android.krop.KropView
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.interfaces.IOResponseListener
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.network.chat.DCChatDialogUpdateListner
import com.qualetro.mychat.ui.network.chat.group_chat.DCCropImageListner
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.ImageProcess
import com.qualetro.utilres.ToastD

import src.dcapputils.utilities.DCEnumAnnotation

class DCGroupChatCropImageVM : DCGroupChatCropImagePVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?, path: Any?, listner: Any?, type: String?) {
        // path must be a non-null String, or the cast throws before any field is set.
        val imagePath = path as String
        this.path = imagePath
        this.data = data
        bitmap = ImageProcess.getBitmapFromPath(imagePath)
        mType = type
        // A listener of another type is stored as null, so saveButtonClick and the safe dismiss
        // calls then do nothing.
        callBackListener = listner as? DCCropImageListner
    }

    override fun onBackPressed() {
        (callBackListener as DCCropImageListner).dismissDialog()
        // Sets progress to 3 after closing the dialog, the same value the upload callbacks set
        // when they end.
        CallbackHelper.setEnumValue(mProgressState, 3)
    }

    override fun saveButtonClick() {
        (callBackListener as? DCCropImageListner)?.bitmapWork()
    }

    override fun setCroppedImage(bitmap: Bitmap?) {
        mCroppedBitmap = bitmap
        // The file is written for every crop, before the type check.
        mCroppedFile = FileUtils.saveBitmap(mCroppedBitmap, ApplicationLifecycleManager.mActivity)
        if ("picture_changed" == mType) {
            val croppedBitmap = mCroppedBitmap
            if (croppedBitmap != null) {
                // Progress moves to 1 for the upload and returns to 3 in both callbacks.
                CallbackHelper.setEnumValue(mProgressState, 1)
                DCSamvaadManager.getInstance().updateGroupProfilePic(croppedBitmap, object : IOResponseListener{
                    override fun onFailure() {
                        TAG
                        CallbackHelper.setEnumValue(mProgressState, 3)
                        ToastD.displayToast(ApplicationLifecycleManager.mActivity, "Update Group Profile Picture Failed")
                        (callBackListener as DCChatDialogUpdateListner).dismissDialog()
                    }
                    override fun onSuccess() {
                        TAG
                        // On success, sets 3 directly on the LiveData and returns the cropped
                        // bitmap through the crop listener.
                        mProgressState.setValue(DCEnumAnnotation(3))
                        (callBackListener as? DCCropImageListner)?.dismissCallBack(mCroppedBitmap)

                    }

                })
            }
        } else
            (callBackListener as? DCCropImageListner)?.dismissCallBack(mCroppedBitmap)
    }

    override fun setImage(photoView: KropView) {
        // Requires initData to have decoded a bitmap; a null bitmap throws here.
        photoView.bitmap = bitmap!!
    }
}
