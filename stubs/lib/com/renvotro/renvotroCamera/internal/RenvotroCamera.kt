/*
 * Stand-in for the in-house camera and media-picker module com.renvotro.renvotroCamera, whose source is not in the
 * tree and which no registry serves: only the members the app calls. There is no camera here: a launch opens no
 * screen; it waits for the capture that the device side hands over through RenvotroCamera.capture, and gives that to
 * the callback of the last launch.
 */
package com.renvotro.renvotroCamera.internal

import android.app.Activity
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel

class RenvotroCamera private constructor(val activity: Activity?) {

    /** Hears the file the camera or the picker produced. */
    fun interface CameraCallback {
        fun onComplete(model: CameraOutputModel)
    }

    var showPicker = false
        private set
    var pickerType = 0
        private set
    var mediaAction = 0
        private set
    var imageCropping = false
        private set
    /** The longest video the camera may record, as the app's video limit setting gives it. */
    var videoFileSize = 0
        private set
    var videoLimitText: String? = null
        private set

    fun setShowPicker(show: Boolean) = apply { showPicker = show }
    fun setShowPickerType(type: Int) = apply { pickerType = type }
    fun setMediaAction(action: Int) = apply { mediaAction = action }
    fun enableImageCropping(enable: Boolean) = apply { imageCropping = enable }
    fun setVideoFileSize(size: Int) = apply { videoFileSize = size }
    fun setVideoLimitText(text: String?) = apply { videoLimitText = text }

    fun launchCamera(callback: CameraCallback) {
        pending = callback
    }

    fun launchCamera2(callback: CameraCallback) {
        pending = callback
    }

    companion object {
        private var pending: CameraCallback? = null

        @JvmStatic
        fun with(activity: Activity?) = RenvotroCamera(activity)

        /** The device side: the file at path (of the given mime type) was captured or picked; the last launch hears it once. */
        @JvmStatic
        fun capture(path: String, type: String?) {
            pending?.also { pending = null }?.onComplete(CameraOutputModel(path, type))
        }
    }
}
