/*
 * Abstract base view-model for the first step of writing a feed post, built on DCParentVM.
 * Subclasses must supply initialization, the gallery, document, tag and voice click handlers, text
 * input, validation, saving, and activity and permission result handling. Open hooks such as media
 * compression, thumbnails, PDF handling and gallery opening do nothing unless overridden. Shared
 * state sits in public mutable fields that callers and subclasses read and write directly, and
 * nothing here enforces an order of calls.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.skydoves.balloon.Balloon
import src.dcapputils.viewmodel.DCParentVM

abstract class DCPostingFeedStep1PVM : DCParentVM() {

    /**
     * isFromCommunity is nullable and defaults to false, but topicSelectionFlow has no default, so
     * every caller must pass it.
     */
    abstract fun initData(data: Any?, listner: Any?, deepLink: String?, communityDetail: Any?, isFromCommunity:Boolean? = false, topicSelectionFlow: Boolean)
    open fun askQuestionClick() {}
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    open fun nextButtonStateWork() {}
    abstract fun postingByClick()
    open fun specialityPostingClick() {}
    abstract fun galleryClick()
    abstract fun documentClick()
    abstract fun tagClick()
    abstract fun recordVoiceClick()
    abstract fun typeContent(s: CharSequence)
    abstract fun isValidFeedModel(data: Any?): Boolean
    open fun clearData() {}
    abstract fun saveData()
    open fun showMedia(mMediaList: ArrayList<Any>) {}
    var colorCode: Int = 0
    var tintColor: Int = 0
    var isSingleClickPost = false
    var data: Any? = null
    var mListner: Any? = null
    /**
     * No initial value is set, so observers receive nothing until a subclass or caller first
     * assigns a value.
     */
    var specialityButtonState = MutableLiveData<Boolean>()
    var mName = MutableLiveData<String>()
    var communityDetail: Any = Any()
    var mUserTypeList : ArrayList<Any>? = null
    var isFromDraft = false
    var isSpecialityButtonEnable = false
    var isToShowSpecialityBottomLayout = false
    var mProfilePicture: String? = ""
    var mCurrentFragment: Fragment? = Fragment()
    var maxToastMessage: String? = ""
    var isPermissionChecked = false
    var mAnonymousStatus: Int? = 0
    var mTempMediaList: ArrayList<Any> = ArrayList()
    var mTaggedUsers = ArrayList<Any>()
    /**
     * Empty unless overridden, so the base type does no compression or thumbnail work for any
     * media.
     */
    open fun compressionWork(mediaType: String, path: String?, pos: Int, arraySize: Int, isThumbnail: Boolean) {}
    open fun thumbnailWork(path: String?, pos: Int, arraySize: Int) {}
    open fun pdfWork(uri: Uri) {}
    var deepLink: String? = ""
    open fun openGallery(pos: Int) {}
    var isFromCommunity: Boolean = false
    var permissionChkObj = Any()
    val requiredPermissions: Array<String> = arrayOf(String())
    /**
     * Returns false unless a subclass overrides it, so the base type never reports access as
     * available.
     */
    open fun accessPermission(): Boolean{
        return false
    }
    abstract fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    var currrentClick: Int = 0
    var toolTip: Balloon? = null

}
