package com.qualetro.listener

import java.util.ArrayList

/**
 * Full-screen media callbacks to send or update the list, track the selected position and caption
 * text, and handle rotation.
 */
interface OnMediaFullScreenListner {
    fun sendMedia(selectedImagePdfList:ArrayList<Any>?)
    fun updateList(updatedList: ArrayList<Any>?)
    fun updateSelectedPos(pos:Int)
    fun updateCaptionText(captionText:String?)
    fun rotateButtonClick()
}
