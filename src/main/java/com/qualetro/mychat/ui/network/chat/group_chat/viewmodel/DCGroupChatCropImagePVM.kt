/*
 * Defines the shared state and contract for a group chat image-cropping screen: source bitmap and
 * path, cropped bitmap and file, a type string, extra data, and four steps that subclasses
 * implement.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.graphics.Bitmap

import com.fenrozo.android.krop.KropView

import java.io.File

import src.dcapputils.viewmodel.DCParentVM

abstract class DCGroupChatCropImagePVM : DCParentVM() {
    var bitmap: Bitmap? = null
    var mCroppedBitmap: Bitmap? = null
    var mCroppedFile: File? = null
    var path: String? = ""
    var mType: String? = ""
    var data: Any? = null

    abstract fun initData(data: Any?, path: Any?, listner: Any?, type: String?)
    abstract fun saveButtonClick()
    abstract fun setCroppedImage(bitmap: Bitmap?)
    abstract fun setImage(imageView: KropView)
}
