/*
 * Holds the state and abstract steps for a screen that creates a group chat. The screen works with
 * a title, an image that is picked, cropped and uploaded, and a list of selected members. initData
 * receives the data, a listener and an activity type. Subclasses implement the gallery, crop,
 * permission and activity-result handling, text-change and button handling, and the onResume and
 * onPause callbacks.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.content.Intent
import android.graphics.Bitmap

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.quarero.samvaad.interfaces.OnCreateGroupListener

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcChatCreateGroupPVM : DCToolBarPVM() {
    init {
        TAG = "DcChatCreateGroupPVM"
    }

    var mActivityType: Int =0
    var mActivitymanager: FragmentManager?=null
    var createGroupListener: OnCreateGroupListener?=null
    var enteredText: String? = ""
    var uploadPic: String? = ""
    /**
     * Nullable, but it starts as a new Any instance rather than null.
     */
    var data: Any? = Any()
    var vGroupTitle: String? = ""
    var vGroupEditHint: String? = ""
    var vButtonName: String? = ""
    var mSelectMembers: String? = ""
    var listLiveData:MutableLiveData<List<Any>> = MutableLiveData()
    var selectedMembers: List<Any> = ArrayList()
    var permissionChkObj: Any = Any()
    var currrentClick = -1
    var bmp: Bitmap?=null
    var requiredPermissions: Array<String> = arrayOf(String())

    abstract fun openGallery(type:Int)
    abstract fun initData(data: Any,listener: Any,activityType:Int)
    abstract fun goToCropPictureDialog(path:String)
    /**
     * Abstract members are already open in Kotlin, so these behave like plain abstract ones and
     * every subclass must implement them.
     */
    open abstract fun nextButtonClick()
    open abstract fun onTextChanged(text: CharSequence)
    open abstract fun uploadButtonClick()
    open abstract fun updateButtonState()
    open abstract fun accessPermission(): Boolean
    open abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * Takes the same arguments as a platform permission-result callback, so a host can forward
     * that callback's values here unchanged.
     */
    abstract fun onRequestPermissionsResultVM(requestCode: Int,permissions: Array<String>, grantResults: IntArray)
    open abstract fun onResume()
    open abstract fun onPause()
}
