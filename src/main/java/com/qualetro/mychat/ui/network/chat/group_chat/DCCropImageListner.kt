/*
 * Callbacks for bitmap work, plain dismissal, and dismissal with optional result data.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

interface DCCropImageListner {
    fun bitmapWork()

    fun dismissDialog()

    fun dismissCallBack(data : Any?)
}
