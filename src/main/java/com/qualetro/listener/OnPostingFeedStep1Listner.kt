package com.qualetro.listener

import android.text.Spanned
import src.dcapputils.uicomponent.DCFragment

interface OnPostingFeedStep1Listner {
    fun loadFragment(frg: DCFragment, state: Boolean = false)
    /**
     * mediaPresence defaults to 0 when omitted but is nullable, so callers may still pass null.
     */
    fun loadImage(url: String?, imageType: Int, imageName: String?, mediaPresence: Int? = 0)
    fun specialityButtonState(status:Boolean)
    /**
     * Defaults to 0; overrides inherit this value and cannot declare their own.
     */
    fun nextButtonState(status:Int=0)
    fun requestPermission(requested: Array<String>)
    fun setTaggedUser(uniqueKey:String?,user: Spanned?)
    fun clearMetaLayoutOnly()
    fun loadDefaultContent(item: String?)
    fun stateLinearLayoutChildsForMedia(status:Boolean=true)
    /** Shows (true) or closes (false) the spinner while a picked document is read; steps without one keep this. */
    fun openDocProgressDialog(show: Boolean) {}
}
