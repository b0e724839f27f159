/*
 * Parameterless callbacks for image edit actions such as crop, save, undo, redo and back, plus
 * hiding the filter and crop views.
 */
package com.qualetro.listener

interface OnChatEditImageFragmentListner {
    fun cropClick()
    fun onBackPress()
    fun saveClick()
    fun redoClick()
    fun undoClick()
    fun emojiClick()
    fun burshClick()
    fun hideFilter()
    fun hideCropView()
}
