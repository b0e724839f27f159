/*
 * Declares the shared state and handler contract for a chat dialog sheet view model, leaving all
 * behaviour to subclasses. It keeps display texts, fields copied from the dialog's data, status
 * flags, helper dialog references and permission and gallery settings. Click, result and
 * permission handlers are abstract, so every concrete subclass must supply them. The optional
 * hooks have empty bodies and may be skipped.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.content.Intent
import android.widget.ImageView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.quarero.samvaad.TinodeSDK.model.TheCard
import com.qualetro.mychat.ui.network.chat.group_chat.DCChatGroupEditNameDialog
import com.qualetro.mychat.ui.network.chat.group_chat.DCGroupChatCropImage

import src.dcapputils.viewmodel.DCParentVM

abstract class DCChatDialogDetailSheetPVM  : DCParentVM() {

    /**
     * Each text field is nullable but starts as an empty string rather than null, so it reads as
     * empty until a subclass assigns it.
     */
    var viewMuteText : String? = ""
    var viewBlockText : String? = ""
    var viewGroupPeopleCountText : String? = ""
    var viewTitleText : String? = ""
    var viewButtonChangeImageText : String? = ""
    var viewButtonEditNameText : String? = ""
    var viewAddPeopleText : String? = ""
    var viewSuspendText : String? = ""
    var viewReportText : String? = ""
    var viewExitText : String? = ""
    var viewSpecialityText : String? = ""

    /**
     * Starts as a bare Any rather than null, so a cast to a concrete model type throws until a
     * subclass assigns real data.
     */
    var bData: Any? = Any()
    var mName: String?= ""
    var topic: String?= ""
    var mPhoto: String?= ""
    var mType: Int?= 0
    var mViewMorePeople: String?= ""
    var mPlaceHolder:Int? = 0
    var mIsSuspended: Boolean? = false
    var mIsExitFromGroup: Boolean? = false
    /**
     * These three flags are non-null, unlike the nullable flags above, so they need no null checks
     * when read.
     */
    var mIsBlocked : Boolean  = false
    var mIsMuteNotification : Boolean  = false
    var isDeleted : Boolean  = false
    init {
        // Set in init so the inherited TAG names this class for every subclass, unless a subclass
        // assigns its own.
        TAG = "DCChatDialogDetailSheetPVM"
    }


    abstract fun viewMoreClick()
    abstract fun changePictureClick()
    abstract fun viewUserProfileClick()
    abstract fun editNameClick()
    abstract fun addPeopleClick()
    abstract fun muteNotificationClick()
    abstract fun blockPersonClick()
    abstract fun reportClick()
    abstract fun goToUserProfile()
    /**
     * Open with empty bodies, so subclasses may leave these out; only the abstract members are
     * required.
     */
    open fun dismissInnerDialog() {}
    abstract fun suspendGroupClick()
    abstract fun exitGroupClick()
    abstract fun reportGroupClick()
    abstract fun initData(listener: Any, data: Any?)
    abstract fun updateDialog(type: String)
    abstract fun updateMuteFlag()
    abstract fun updateBlockStatus()
    open fun setProgressState(edit: Int?) {}
    open fun reInitData() { }
    open fun openImage() {}
    abstract fun accessPermission() : Boolean
    abstract fun setImage(imageDetail: ImageView)
    abstract fun goToCropPictureDialog(imageType:String)
    abstract fun openGallery(enumOpenType:Int)
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    abstract fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    var photoModel: TheCard.Photo? = null
    var dcChatGroupEditNameDialog: DCChatGroupEditNameDialog? = null
    var dCGroupChatCropImage: DCGroupChatCropImage? = null
    var mActivitymanager: FragmentManager? = null
    var permissionChkObj: Any = Any()
    var mIsAllowToEdit : Boolean = true
    var type: Int = -1
    /**
     * Holds one element from the start, not zero, so its size is 1 until it is reassigned.
     */
    var requiredPermissions: Array<String> = arrayOf("")
    /**
     * Created eagerly so observers can attach before any list is posted; its value is null until
     * then.
     */
    var listLiveData: MutableLiveData<List<Any>> = MutableLiveData()
    var uuidList: ArrayList<String>? = null
    var openGalleryType : Int? = 0
}
