/*
 * Backs a chat details sheet for a one-to-one or group dialog. initData stores the listener and
 * the dialog model, and reInitData turns that model into labels, flags and the member list that
 * the view reads. Each user action (block, mute, suspend, exit, rename, change picture, report) is
 * a click method that may first confirm with a yes/no dialog, sets mProgressState to 1 and calls
 * the model's updateDialog with an action name. The outcome reaches the DCChatDialogUpdateListner
 * through onProcessCompleted. Blocking and exiting ask the listener to refresh through onUpdate
 * and wait for a global callback in SingleInstace before calling the server, while unblocking does
 * that after the server succeeds. mType, mIsBlocked, mIsSuspended, mIsAllowToEdit and
 * mIsExitFromGroup are set by reInitData and read as guards by the click methods.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.util.Log
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.cocosw.bottomsheet.BottomSheet
import com.quickblox.chat.QBChatService
import com.quickblox.chat.listeners.QBPrivacyListListener
import com.quickblox.chat.model.QBPrivacyListItem
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.realm.DCRealmController
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnPermissionResponseListener
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.network.chat.DCChatDialogUpdateListner
import com.qualetro.mychat.ui.network.chat.group_chat.DCChatGroupEditNameDialog
import com.qualetro.mychat.ui.network.chat.group_chat.DCCropImageListner
import com.qualetro.mychat.ui.network.chat.group_chat.DCGroupChatCropImage
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel
import com.qualetro.mychat.ui.network.chatq.repository.DCDialogRepository
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ResourceUtils
import com.qualetro.utilres.ToastD
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

import java.util.ArrayList

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChatDialogDetailSheetVM : DCChatDialogDetailSheetPVM() {


    /**
     * Wraps the raw state code for observers of getState; a null argument throws at the !! instead
     * of posting a value.
     */
    override fun setProgressState(progressState: Int?) {
        mProgressState.value = DCEnumAnnotation(progressState!!)
    }

    /**
     * Rebuilds every derived view field from bData and can run more than once, since initData
     * calls it with the passed model and again with the refreshed one. Because mType is re-read
     * from the model each time, the remapping below restarts from the model's own type and not
     * from an earlier run's result.
     */
    override fun reInitData() {
        marsemallowPermission = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        // Requires the current activity to be an AppCompatActivity, or the cast throws; this
        // fragment manager later opens the rename and crop dialogs.
        mActivitymanager = (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
        mType = (bData as DCChatDialogBModel).mType

        // dialog type 3 is a one-to-one chat, shown with the recipient's stored profile
        if (mType == 3) {
            // A user missing from Realm leaves photo, name and speciality null.
            val user = DCRealmController.getUser(SingleInstace.getInstace().realm, (bData as DCChatDialogBModel).recipientId!!)
            mPhoto = user?.mPhoto
            mName = user?.mName
            viewSpecialityText = user?.mSpeciaityName
        } else {
            mPhoto = (bData as DCChatDialogBModel).mPhoto
            mName = (bData as DCChatDialogBModel).mName
        }
        // Chosen from the model's type before the remapping below, so only type 2 gets the group
        // drawable here; setImage picks its own placeholder from the remapped type.
        mPlaceHolder = when (mType) {
            2 -> R.drawable.group
            else -> R.drawable.default_profile_rect
        }

        // Remaps the one-to-one type 3 to 1, so the group branch below, which assigns 3 to group
        // members, never sees it. After both blocks mType is 1 for one-to-one, 2 for the group
        // creator, 3 for other group members, or the model's own value for any other type.
        when (mType) {
            3 -> {
                mType = 1
                viewTitleText = DCLocale.getInstance().K51
                viewBlockText = DCLocale.getInstance().K52
                viewReportText = DCLocale.getInstance().K53
                // The user counts as blocked only when custom data exists, its mData is non-empty,
                // its status is 0 and its chatIds hold the current chat id. For example, status 0
                // with chatIds [5, 9] and myChatId 9 switches the block label to K134 and sets
                // mIsBlocked.
                if ((bData as DCChatDialogBModel).mCustomData != null && (bData as DCChatDialogBModel).mCustomData?.mData?.length!! > 0 && (bData as DCChatDialogBModel).mCustomData?.status == 0) {

                    for (i: Number in (bData as DCChatDialogBModel).mCustomData!!.chatIds.iterator()) {
                        if (i.toInt() == DCGlobalDataHolder.myChatId) {
                            viewBlockText = DCLocale.getInstance().getK134()
                            mIsBlocked = true
                        }
                    }
                }
                // Mute flag 1 shows K133 and marks notifications muted; any other value, null
                // included, shows K54.
                when ((bData as DCChatDialogBModel).mMuteFlag) {
                    1 -> {
                        viewMuteText = DCLocale.getInstance().K133
                        mIsMuteNotification = true
                    }
                    else -> {
                        viewMuteText = DCLocale.getInstance().K54
                        mIsMuteNotification = false
                    }
                }
                // Filled only in this one-to-one branch; goToUserProfile navigates with it.
                recipientCustomId = DCRealmController.getUser(SingleInstace.getInstace().realm, (bData as DCChatDialogBModel).recipientId!!)?.mCustomId
            }
        }
        // The creator and member branches set the same labels, suspend state, edit permission and
        // mute state, and differ only in the mType they assign.
        when (mType) {
            2 -> {
                val myChatId = DCGlobalDataHolder.myChatId
                // the creator of the group gets type 2, other members type 3
                if (myChatId == (bData as DCChatDialogBModel).mCreatedByChatId) {
                    mType = 2
                    viewTitleText = DCLocale.getInstance().K63
                    viewButtonChangeImageText = DCLocale.getInstance().K64
                    viewButtonEditNameText = DCLocale.getInstance().K65
                    viewAddPeopleText = DCLocale.getInstance().K131
                    viewReportText = DCLocale.getInstance().K67
                    viewExitText = DCLocale.getInstance().K135
                    // Custom status 11 marks the group suspended and shows K130; any other status,
                    // or missing custom data, shows K66.
                    when ((bData as DCChatDialogBModel).mCustomData?.status) {
                        11 -> {
                            viewSuspendText = DCLocale.getInstance().K130
                            mIsSuspended = true
                        }
                        else -> {
                            viewSuspendText = DCLocale.getInstance().K66
                        }
                    }
                    // Set after the suspended check; the member list below and the suspend and
                    // exit guards read it.
                    mIsAllowToEdit = (bData as DCChatDialogBModel).checkIsEditable()
                    when ((bData as DCChatDialogBModel).mMuteFlag) {
                        1 -> {
                            viewMuteText = DCLocale.getInstance().K133
                            mIsMuteNotification = true
                        }
                        else -> {
                            viewMuteText = DCLocale.getInstance().K90
                            mIsMuteNotification = false
                        }
                    }
                } else {
                    mType = 3
                    viewTitleText = DCLocale.getInstance().K63
                    viewButtonChangeImageText = DCLocale.getInstance().K64
                    viewButtonEditNameText = DCLocale.getInstance().K65
                    viewAddPeopleText = DCLocale.getInstance().K131
                    viewReportText = DCLocale.getInstance().K67
                    viewExitText = DCLocale.getInstance().K135
                    when ((bData as DCChatDialogBModel).mCustomData?.status) {
                        11 -> {
                            viewSuspendText = DCLocale.getInstance().K130
                            mIsSuspended = true
                        }
                        else -> {
                            viewSuspendText = DCLocale.getInstance().K66
                        }
                    }
                    mIsAllowToEdit = (bData as DCChatDialogBModel).checkIsEditable()
                    when ((bData as DCChatDialogBModel).mMuteFlag) {
                        1 -> {
                            viewMuteText = DCLocale.getInstance().K133
                            mIsMuteNotification = true
                        }
                        else -> {
                            viewMuteText = DCLocale.getInstance().K90
                            mIsMuteNotification = false
                        }
                    }
                }
                // True once the current chat id is no longer among the occupants;
                // muteNotificationClick and exitGroupClick then do nothing.
                mIsExitFromGroup = !(bData as DCChatDialogBModel).mChatOccupantIds.contains(myChatId)
            }

        }
        // Both labels append the occupant count in parentheses, so four occupants give the K132
        // text followed by "(4)".
        viewGroupPeopleCountText = "${DCLocale.getInstance().K132}(${(bData as DCChatDialogBModel).mChatOccupantIds.size})"
        mViewMorePeople = "${DCLocale.getInstance().K104}(${(bData as DCChatDialogBModel).mChatOccupantIds.size})"

        // Receives the same mProgressState that getState exposes.
        repository = DCDialogRepository(mProgressState)
        // Removes the listener registered by an earlier run before a new one is made, so repeated
        // calls do not leave several listeners attached.
        if (privacyListsManager != null) {
            privacyListsManager!!.removePrivacyListListener(privacyListener)
        }
        // The member list is loaded from Realm for the occupant ids, with the suspended and edit
        // flags passed along, so it has to come after those flags are assigned above.
        listLiveData.value = DCRealmController.getUser(SingleInstace.getInstace().realm, (bData as DCChatDialogBModel).mChatOccupantIds, mIsSuspended, mIsAllowToEdit) as MutableList<Any>
        privacyListsManager = QBChatService.getInstance().privacyListsManager
        // Both callbacks are empty; the listener is only added here and removed again in
        // onBackPressed and in the next reInitData.
        privacyListener = object : QBPrivacyListListener {
            override fun setPrivacyList(listName: String?, listItem: MutableList<QBPrivacyListItem>?) {
            }

            override fun updatedPrivacyList(listName: String?) {
            }
        }
        if (privacyListsManager != null) {
            privacyListsManager!!.addPrivacyListListener(privacyListener)
        }
    }

    /**
     * Blocking asks for confirmation first; unblocking goes straight to updateBlockStatus.
     */
    override fun blockPersonClick() {
        if (!mIsBlocked) {
            AlertDialogUtil.showDialog(DCLocale.getInstance().getK845(), DCLocale.getInstance().getK846(), null, null, ApplicationLifecycleManager.mActivity, object : ONDilaogYesNoClickListener {
                override fun onYesClick(data: Any?) {
                    updateBlockStatus()
                }

                override fun onNoClick(data: Any?) {
                }
            })
        } else {
            updateBlockStatus()
        }
    }

    /**
     * Picks the action name from the current state: a blocked user gives "unBlocked", otherwise
     * "blocked". When blocking, the listener refreshes first and the server call waits for the
     * global update callback to succeed. When unblocking, the server call runs at once and the
     * refresh happens afterwards inside updateDialog.
     */
    override fun updateBlockStatus(){
        val b:String= when(mIsBlocked){
            true->"unBlocked"
            else->"blocked"
        }
        mProgressState.value=DCEnumAnnotation(1)
        if(!mIsBlocked){
            (callBackListener as DCChatDialogUpdateListner).onUpdate("update")
            SingleInstace.getInstace().setOnUpdateCallBackListener(object : OnGlobalCallListener {
                override fun onError(any: Any) {
                    errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WHILE_PARSING)
                    mProgressState.value = DCEnumAnnotation(7)
                }
                override fun onSuccess(any: Any) {
                    updateDialog(b)
                }
            })
        }
        else{
            updateDialog(b)
        }
    }
    /**
     * Sends the block or unblock action; privacyListsManager must have been set by reInitData, or
     * the !! throws. onSuccess branches on mIsBlocked: true follows the unblock path, false the
     * block path.
     */
    override fun updateDialog(type:String){
        (bData as DCChatDialogBModel).updateDialog(type, null, null, null, null, privacyListsManager!!, object : DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WHILE_PARSING)
                mProgressState.value = DCEnumAnnotation(7)
            }
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                errorToastState.setMsg(message)
                mProgressState.value = DCEnumAnnotation(7)
            }
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // Unblock path: the listener refreshes, and once the global update callback
                // succeeds it receives the refreshed model if the callback delivered one,
                // otherwise the server's data.
                if(mIsBlocked){
                    (callBackListener as DCChatDialogUpdateListner).onUpdate("update")
                    SingleInstace.getInstace().setOnUpdateCallBackListener(object : OnGlobalCallListener {
                        override fun onError(any: Any) {
                            errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WHILE_PARSING)
                            mProgressState.value = DCEnumAnnotation(7)
                        }
                        override fun onSuccess(any: Any) {
                            mProgressState.value = DCEnumAnnotation(3)
                            if(any is DCChatDialogBModel){
                            (callBackListener as DCChatDialogUpdateListner).onUnBlock(any)
                                (callBackListener as DCChatDialogUpdateListner).onProcessCompleted(type,any)
                            }
                            else{
                                (callBackListener as DCChatDialogUpdateListner).onUnBlock(data as DCChatDialogBModel)
                                (callBackListener as DCChatDialogUpdateListner).onProcessCompleted(type,data!!)
                            }
                        }
                    })
                }
                else {
                    // Block path: the server's data goes to onBlock and onProcessCompleted
                    // directly, with no refresh step.
                    mProgressState.value = DCEnumAnnotation(3)
                    (callBackListener as DCChatDialogUpdateListner).onBlock(data as DCChatDialogBModel)
                    (callBackListener as DCChatDialogUpdateListner).onProcessCompleted(type, data)
                }
            }
        })
    }
    /**
     * Maps the menu ids to openGallery's pos argument: camera to 1, media gallery to 0.
     */
    override fun changePictureClick() {
        LogEx.e(TAG, "changePictureClick called")
        val mBottomSheet: BottomSheet.Builder = BottomSheet.Builder(ApplicationLifecycleManager.mActivity, R.style.BottomSheet_StyleDialog2).sheet(R.menu.choose_from_galery).listener(object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                when (i) {
                    R.id.camera -> openGallery(1)
                    R.id.mediaGallery -> openGallery(0)
                }
            }
        }).limit(R.integer.bs_initial_list_row)
        mBottomSheet.show()

    }

    /**
     * The rename dialog reports the new name as a String, which updates both the cached mName and
     * the model before the listener hears "name_changed". Results of any other type, and errors,
     * are ignored.
     */
    override fun editNameClick() {
        dcChatGroupEditNameDialog = DCChatGroupEditNameDialog()
        dcChatGroupEditNameDialog?.initData(bData, object : OnGlobalCallListener {
            override fun onSuccess(any: Any) {
                if (any is String) {
                    mName=any
                    (bData as DCChatDialogBModel).mName=any
                    (callBackListener as DCChatDialogUpdateListner).onProcessCompleted("name_changed",any)
                }

            }

            override fun onError(any: Any) {
            }
        })
        DCFlowOrganizer.openDialogFragment(dcChatGroupEditNameDialog!!, DCChatGroupEditNameDialog.TAG, mActivitymanager)
    }

    override fun addPeopleClick() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "chatSearchWithEditGroup", bData)
        (callBackListener as DCChatDialogUpdateListner).dismissDialog()
    }

    override fun viewMoreClick() {
        (callBackListener as DCChatDialogUpdateListner).onUpdate("viewall")
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Acts only while the group is not suspended and the user may edit it; otherwise the click
     * does nothing. After confirmation, the request carries a one-element chat id list holding the
     * current user's id as the fourth argument of updateDialog.
     */
    override fun suspendGroupClick() {
        if(!mIsSuspended!!&&mIsAllowToEdit){
            AlertDialogUtil.showDialog(DCLocale.getInstance().getK948(), DCLocale.getInstance().getK949(), null, null, ApplicationLifecycleManager.mActivity, object : ONDilaogYesNoClickListener {
                override fun onYesClick(data: Any?) {
                    mProgressState.value = DCEnumAnnotation(1)
                    val myChatId = DCGlobalDataHolder.myChatId
                    chatIdList = ArrayList<Int>()
                    chatIdList?.add(myChatId)
                    (bData as DCChatDialogBModel).updateDialog("suspend", null, null, chatIdList as ArrayList<Int>,null, privacyListsManager!!, object : DCNetworkRequest.IOnResponse {
                        override fun onException(throwable: Throwable?) {
                            errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WHILE_PARSING)
                            mProgressState.value = DCEnumAnnotation(7)
                        }
                        override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                            errorToastState.setMsg(message)
                            mProgressState.value = DCEnumAnnotation(7)
                        }
                        // onUpdate("suspend") runs before the state turns to 3 and before
                        // onProcessCompleted receives the server data.
                        override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                            (callBackListener as DCChatDialogUpdateListner).onUpdate("suspend")
                            mProgressState.value = DCEnumAnnotation(3)
                            (callBackListener as DCChatDialogUpdateListner).onProcessCompleted("suspend",data!!)
                        }
                    })
                }
                override fun onNoClick(data: Any?) {
                }
            })
        }

    }

    /**
     * Does nothing for suspended groups or after the user has left. Muting (flag 0) asks for
     * confirmation, while unmuting or any other flag value toggles straight away.
     */
    override fun muteNotificationClick() {
        if(!mIsSuspended!!){
            if(!mIsExitFromGroup!!) {
                when ((bData as DCChatDialogBModel).mMuteFlag) {
                    0 -> {
                        AlertDialogUtil.showDialog(DCLocale.getInstance().getK847(), DCLocale.getInstance().getK848(), null, null, ApplicationLifecycleManager.mActivity, object : ONDilaogYesNoClickListener {
                            override fun onYesClick(data: Any?) {
                                updateMuteFlag()
                            }

                            override fun onNoClick(data: Any?) {
                            }
                        })
                    }
                    else -> updateMuteFlag()
                }
            }
        }
    }


    /**
     * Runs only when the user has not left, the group is not suspended and is editable, and the
     * occupant list still holds the user's chat id. The id lists are built before the listener is
     * asked to refresh. The server "exit" call runs only when the exit callback registered in
     * SingleInstace reports success, and reads chatIdList and customIdList from the fields at that
     * moment.
     */
    override fun exitGroupClick() {
        if(!mIsExitFromGroup!!){
            if(!mIsSuspended!!&&mIsAllowToEdit){
                val myChatId= DCGlobalDataHolder.myChatId
                if(!(bData as DCChatDialogBModel).mChatOccupantIds.contains(myChatId))
                    return
                mProgressState.value = DCEnumAnnotation(1)
                LogEx.e(TAG, "exitGroupClick called")
                val myCustomId= DCGlobalDataHolder.myCustomId
                 chatIdList = ArrayList<Int>()
                chatIdList?.add(myChatId)
                 customIdList = ArrayList<String>()
                // myCustomId must be set; the !! throws when it is null.
                customIdList?.add(myCustomId!!)
                mProgressState.value = DCEnumAnnotation(1)
                (callBackListener as DCChatDialogUpdateListner).onUpdate("exit")
                SingleInstace.getInstace().setOnExitFromGroupCallBackListener(object : OnGlobalCallListener {
                    override fun onError(any: Any) {
                        errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WHILE_PARSING)
                        mProgressState.value = DCEnumAnnotation(7)
                    }
                    override fun onSuccess(any: Any) {
                        (bData as DCChatDialogBModel).updateDialog("exit", null, null, chatIdList, customIdList, privacyListsManager!!, object : DCNetworkRequest.IOnResponse {
                            override fun onException(throwable: Throwable?) {
                                errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WHILE_PARSING)
                                mProgressState.value = DCEnumAnnotation(7)
                            }
                            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                errorToastState.setMsg(message)
                                mProgressState.value = DCEnumAnnotation(7)
                            }
                            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                mProgressState.value = DCEnumAnnotation(3)
                                (callBackListener as DCChatDialogUpdateListner).onProcessCompleted("exit",data!!)
                            }
                        })
                    }
                })

            }
        }

    }

    /**
     * Skipped only for the group creator (remapped type 2); one-to-one dialogs and group members
     * open the report screen with the dialog id.
     */
    override fun reportClick() {
        if (mType == null || mType != 2) {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_report", 23, null, (bData as DCChatDialogBModel).mDialogId)
        }
    }

    /**
     * Uses the same check and destination as reportClick.
     */
    override fun reportGroupClick() {
        if (mType == null || mType != 2) {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_report", 23, null, (bData as DCChatDialogBModel).mDialogId)
        }
    }

    /**
     * Does nothing when DCValidation finds the photo empty.
     */
    override fun openImage() {
        if (!DCValidation.isInputPurelyEmpty(mPhoto))
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_image_full_screen", mPhoto)
    }

    /**
     * Uses the remapped type, so the group creator (2) and members (3) fall back to the group
     * drawable and a one-to-one dialog (1) to the default profile image. A null photo shows the
     * placeholder without loading anything.
     */
    override fun setImage(circleImageView: ImageView) {
        val placeHolder: Int = when (mType) {
            2, 3 -> R.drawable.group
            else -> R.drawable.default_profile_rect
        }
        if (mPhoto == null)
            circleImageView.setImageResource(placeHolder)
        else
            DCGlideHandler.display160ImgWithCenterCrop(ApplicationLifecycleManager.mActivity, mPhoto!!, circleImageView, placeHolder)
    }

    override fun   viewUserProfileClick() {
    }

    /**
     * Each field holds only the latest dialog of its kind and is null until that dialog is first
     * opened.
     */
    override fun dismissInnerDialog() {
        if (dcChatGroupEditNameDialog != null)
            dcChatGroupEditNameDialog!!.dismiss()
        if (dCGroupChatCropImage != null)
            dCGroupChatCropImage!!.dismiss()
    }

    /**
     * Called for every image picked in the gallery or taken with the camera, and each call
     * replaces dCGroupChatCropImage. Only String results from the crop dialog reach the listener,
     * as "picture_changed".
     */
    override fun goToCropPictureDialog(path: String) {
        LogEx.e(TAG, "goToCropPictureDialog")
        dCGroupChatCropImage = DCGroupChatCropImage()
        dCGroupChatCropImage?.initData(bData as DCChatDialogBModel, path, "picture_changed", object : DCCropImageListner {
            override fun dismissDialog() {
            }
            override fun dismissCallBack(any: Any?) {
                if(any is String){
                    (callBackListener as DCChatDialogUpdateListner).onProcessCompleted("picture_changed",any)
                }
            }
            override fun bitmapWork() {
            }
        })
        DCFlowOrganizer.openDialogFragment(dCGroupChatCropImage!!, DCGroupChatCropImage.TAG, mActivitymanager)
    }

    /**
     * Without data the sheet is dismissed at once. With data, reInitData runs right away on the
     * passed model so the sheet can render, and runs again with the model that getDialogById
     * delivers. An error from that lookup keeps the first rendering.
     */
    override fun initData(listener: Any, data: Any?) {
        callBackListener = listener as DCChatDialogUpdateListner
        if (data != null) {
            bData = data as DCChatDialogBModel
            data.getDialogById(object : OnGlobalCallListener {
                override fun onSuccess(any: Any) {
                    bData = any as DCChatDialogBModel
                    reInitData()
                }

                override fun onError(any: Any) {
                }
            })
            reInitData()
            return
        }
        (callBackListener as DCChatDialogUpdateListner).dismissDialog()
    }

    /**
     * Toggles 1 to 0 and anything else to 1, so 0 and null both become 1. The listener hears the
     * new flag and Realm stores it for the dialog id. onBackPressed then detaches the privacy
     * listener and sets the state to 3.
     */
    override fun updateMuteFlag(){
        if((bData as DCChatDialogBModel).mMuteFlag==1)
            (bData as DCChatDialogBModel).mMuteFlag=0
        else
            (bData as DCChatDialogBModel).mMuteFlag=1
        (callBackListener as DCChatDialogUpdateListner).onMuteFlagUpdate((bData as DCChatDialogBModel).mMuteFlag!!)
        ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_UPDATED)
        DCRealmController.updateChatDialogMuteFlag(SingleInstace.getInstace().realm, (bData as DCChatDialogBModel).mDialogId, (bData as DCChatDialogBModel).mMuteFlag)
        onBackPressed()
    }

    /**
     * Handles only picker results with REQUEST_CODE_CHOOSE that returned OK; camera captures
     * arrive through their own callback in openGallery instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e(TAG, "onActivityResult requestCode" + requestCode)
        Log.e(TAG, "onActivityResult resultCode" + resultCode)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            LogEx.e(TAG, "onActivityResult if")

            // Each selected path that is an image opens a crop dialog, so picking several images
            // opens several dialogs in turn.
            for (i in 0..Matisse.obtainPathResult(data).size - 1) {
                if (MimeUtil.isImage(Matisse.obtainPathResult(data).get(i))) {
                    val path: String = Matisse.obtainPathResult(data).get(i)
                    Log.e(TAG, " onActivityResult path" + path)
                    goToCropPictureDialog(path)
                }
            }

        }
    }

    /**
     * Detaches the privacy listener added by reInitData and sets the state to 3.
     */
    override fun onBackPressed() {
        if (privacyListsManager != null) {
            privacyListsManager!!.removePrivacyListListener(privacyListener)
        }
        mProgressState.value = DCEnumAnnotation(3)
    }

    /**
     * Runtime checks apply only above API 22. There all three permissions must be held; if any is
     * missing they are requested with code 112 and false is returned, leaving
     * onRequestPermissionsResult to carry on. Older versions always return true.
     */
    override fun accessPermission(): Boolean {
        marsemallowPermission = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        val result: Boolean
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {

            result = (marsemallowPermission as MarsemallowPermission).hasPermissions(*permissions)
            if (!result)
                ApplicationLifecycleManager.mActivity.requestPermissions(permissions, 112)
        } else {
            result = true

        }
        return result
    }

    /**
     * Passed to forResult in openGallery and matched in onActivityResult.
     */
    private val REQUEST_CODE_CHOOSE: Int = 2

    /**
     * Without permission, this sets a global permission listener and returns without opening
     * anything. The flow resumes when onRequestPermissionsResult sees every permission granted and
     * reopens the choice sheet.
     */
    override fun openGallery(pos: Int) {
        if (!accessPermission()) {
            var isPermissionHandled = false
            DCGlobalDataHolder.permissionListener = object : OnPermissionResponseListener {
                override fun onSuccess(any: Any) {
                    isPermissionHandled = true
                }
            }
            return
        }

        // pos 0 opens the image picker, which allows capture stored under the authority string
        // from resources, and its result arrives in onActivityResult. pos 1 launches the camera,
        // whose callback sends image paths straight to the crop dialog. Any other value does
        // nothing.
        if (pos == 0) {
            Matisse.from(ApplicationLifecycleManager.mActivity).choose(MimeType.ofImage(), false).countable(true)
                    .capture(true)
                    .captureStrategy(CaptureStrategy(true, ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity, R.string.authority)))
                    .gridExpectedSize(ApplicationLifecycleManager.mActivity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE)
        } else if (pos == 1) {
            RenvotroCamera.with(ApplicationLifecycleManager.mActivity).setShowPicker(true).setShowPickerType(502).setMediaAction(101).enableImageCropping(false).launchCamera2(object : RenvotroCamera.CameraCallback {

                override fun onComplete(model: CameraOutputModel) {
                    Log.e("launchCamera File", "" + model.path)
                    Log.e("launchCamera Type", "" + model.type)
                    if (MimeUtil.isImage(model.path)) {
                        goToCropPictureDialog(model.path)
                    }
                }
            })

        }

    }

    /**
     * recipientCustomId is filled only for one-to-one dialogs in reInitData.
     */
    override fun goToUserProfile() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", recipientCustomId)
    }

    /**
     * Only code 112 from accessPermission is handled. grantResults is read with a running index i
     * that runs parallel to permissions, and -1 is PackageManager.PERMISSION_DENIED.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        var isPermited: Boolean = true
        when (requestCode) {
            112 -> {
                var i = 0
                for (per in permissions) {
                    if (grantResults[i] == -1) {
                        isPermited = false
                        // A denial for which no rationale should be shown gets a dialog that
                        // points to settings; both storage permissions use the storage texts, and
                        // camera uses the camera texts.
                        if (!ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(per)) {

                            if (per == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                                (marsemallowPermission as MarsemallowPermission).openDialogForSetting(ApplicationLifecycleManager.mActivity, R.string.permission_Storage, R.string.permission_Storage_msg, false)
                            } else if (per == Manifest.permission.CAMERA) {
                                (marsemallowPermission as MarsemallowPermission).openDialogForSetting(ApplicationLifecycleManager.mActivity, R.string.permission_camera, R.string.permission_camera_msg, false)

                            } else if (per == Manifest.permission.READ_EXTERNAL_STORAGE) {
                                (marsemallowPermission as MarsemallowPermission).openDialogForSetting(ApplicationLifecycleManager.mActivity, R.string.permission_Storage, R.string.permission_Storage_msg, false)
                            }

                        }

                    }
                    i++
                }
                // Reopens the choice sheet only when all were granted: results [0, 0, 0] reopen
                // it, while [0, -1, 0] leave isPermited false and show no sheet.
                if (isPermited) {
                    changePictureClick()
                }

            }
        }
    }
}
