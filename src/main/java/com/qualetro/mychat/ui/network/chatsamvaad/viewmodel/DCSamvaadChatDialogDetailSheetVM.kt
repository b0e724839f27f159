/*
 * View model behind a chat detail sheet for a one-to-one or group conversation. initData must run
 * first: it stores the callback listener and the dialog model, registers a Samvaad SDK listener,
 * and fills display texts, flags and (for groups) an ordered member list from the model and the
 * SDK's current topic. Click handlers then log analytics and run mute, block, exit, report,
 * rename, add-member and picture actions. Results go out through the shared mProgressState and
 * listLiveData LiveData and through DCChatDialogUpdateListner callbacks. The picture flow runs
 * changePictureClick, onPictureSourceSelected, openGallery, then onActivityResult or
 * onCameraOutput, and ends in goToCropPictureDialog.
 */
package com.qualetro.mychat.ui.network.chatsamvaad.viewmodel

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.cocosw.bottomsheet.BottomSheet
import com.quarero.resourcelib.R as Resourcelib
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.DCSamvaadSDK
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.domain.model.DCSamvaadChatDialogBModel
import com.quarero.samvaad.interfaces.IOResponseListener
import com.quarero.samvaad.interfaces.SamvaadChatDialogSheetUpdateListener
import com.quarero.samvaad.utils.UiUtils
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.network.chat.DCChatDialogUpdateListner
import com.qualetro.mychat.ui.network.chat.group_chat.DCChatGroupEditNameDialog
import com.qualetro.mychat.ui.network.chat.group_chat.DCCropImageListner
import com.qualetro.mychat.ui.network.chat.group_chat.DCGroupChatCropImage
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.network.chatsamvaad.DCChatOtherUserInfoBModel
import com.qualetro.mychat.ui.network.chatsamvaad.repo.DCChatRepo
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.EventPropertiesHelper
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCImageFullActivity
import com.qualetro.util.MediaPickerUtils
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ResourceUtils
import com.qualetro.utilres.ToastD

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCSamvaadChatDialogDetailSheetVM : DCChatDialogDetailSheetPVM() {

    init {
        // The inherited TAG is later passed as the fragment tag when the crop dialog is opened in
        // openCropPictureDialog.
        TAG = "DCSamvaadChatDialogDetailSheetVM"
    }

    override fun updateDialog(type: String) {

    }

    /**
     * A new MarsemallowPermission is built on every call and kept in permissionChkObj, because
     * onRequestPermissionsResult casts that same field to open its settings dialogs. This check
     * must therefore run before any result for request code 112 arrives. If any permission is
     * missing, the request is started and false is returned, so the caller stops and waits for the
     * result callback.
     */
    private fun accessPermissions(requiredPermissions: Array<String>): Boolean {
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            // Request code 112 is the only code that onRequestPermissionsResult handles; changing
            // it here without changing it there would stop the follow-up openGallery call.
            ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions, 112)
            TAG.toString()
            return false
        }
        TAG.toString()
        return true
    }

    /**
     * Maps the bottom-sheet menu item id to the openGallery mode: the gallery item gives 0 and the
     * camera item gives 1. Any other id is ignored. The dialog argument is not used.
     */
    private fun onPictureSourceSelected(
        vm: DCSamvaadChatDialogDetailSheetVM,
        di: DialogInterface,
        i: Int
    ) {
        when (i) {
            R.id.mediaGallery -> vm.openGallery(0)
            R.id.camera -> vm.openGallery(1)
        }
    }




    /**
     * Logs a click event for a mute or unmute action. The screen name is passed in because
     * muteNotificationClick picks GROUP_INFO or CHAT_DETAIL from the topic type. An empty string
     * replaces a null topic as the entity code.
     */
    private fun analyticsMute(actionOn: String, screenName: String) {
        val event = UtilityDispatcher.buildEventWithEntity(23,
            "CLICK", screenName)
        val eventPurple = EventPropertiesHelper.withEntityAndAction(event, topic ?: "",
            actionOn, "CLICK",
            "MORE_OPTION");
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(
            PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(eventPurple)
            .debug(AnalyticsDebug(DCSamvaadChatDialogDetailSheetVM::class.java.name)).build(),
            DocApplication.getContext())
    }

    /**
     * Logs a block or unblock click under the CHAT_DETAIL screen. The config is built through
     * MiscHelpers rather than the inline builder chain used in analyticsMute.
     */
    private fun blockAnalytics(actionOn: String) {
        val event = UtilityDispatcher.buildEventWithEntity(23,
            "CLICK", "CHAT_DETAIL")
        val eventPurple = EventPropertiesHelper.withEntityAndAction(event, topic ?: "",
            actionOn, "CLICK",
            "MORE_OPTION");
        AnalyticsManagerPurple.logEvent(MiscHelpers.buildAnalyticsConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true), AnalyticsDebug(
                DCSamvaadChatDialogDetailSheetVM::class.java.name), eventPurple),
            DocApplication.getContext())
    }

    /**
     * Logs the EXIT_GROUP click under the GROUP_INFO screen. exitGroup calls it before anything
     * else, so the event is sent even when the user id turns out to be null.
     */
    private fun exitGroupAnalytics() {
        val event = UtilityDispatcher.buildEventWithEntity(23,
            "CLICK", "GROUP_INFO")
        val eventPurple = EventPropertiesHelper.withEntityAndAction(event, topic ?: "",
            "EXIT_GROUP", "CLICK",
            "MORE_OPTION");
        AnalyticsManagerPurple.logEvent(MiscHelpers.buildAnalyticsConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true), AnalyticsDebug(
                DCSamvaadChatDialogDetailSheetVM::class.java.name), eventPurple),
            DocApplication.getContext())
    }


    /**
     * Receives the camera result from openGallery mode 1. Only paths that MimeUtil treats as
     * images go on to cropping; any other media type is dropped without feedback.
     */
    fun onCameraOutput(vm: DCSamvaadChatDialogDetailSheetVM, model: CameraOutputModel) {
        model.path
        model.type
        val isImage: Boolean = MimeUtil.isImage(model.path)
        if (isImage) {
            val path: String = model.path
            vm.goToCropPictureDialog(path)
        }

    }

    /**
     * Reads vm.dCGroupChatCropImage when the posted runnable runs, so it opens whichever crop
     * dialog instance was assigned last. The !! assumes goToCropPictureDialog has already assigned
     * it.
     */
    private fun openCropPictureDialog(vm: DCSamvaadChatDialogDetailSheetVM) {
        DCFlowOrganizer.openDialogFragment(vm.dCGroupChatCropImage!!, vm.TAG, vm.mActivitymanager)
    }

    /**
     * Every action in this class writes progress to this one shared LiveData, so observers see the
     * state of whatever operation finished last.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }

    /**
     * Asks the SDK for the opposite of the current mIsBlocked value. mIsBlocked itself is not
     * changed here; the listener's onBlock or onUnBlock callback is what reports the new state.
     */
    override fun updateBlockStatus() {
        CallbackHelper.setEnumValue(mProgressState, 1)
        DCSamvaadManager.getInstance().blockUnblockClick(!mIsBlocked, object :
            IOResponseListener {
            override fun onFailure() {
                // The SDK callback may arrive off the main thread. LiveData.value must be set on
                // the main thread, so both branches switch with runOnUiThread before touching
                // mProgressState.
                ApplicationLifecycleManager.mActivity.runOnUiThread {
                    TAG.toString()
                    // The error message is stored on errorToastState before value 7 is posted, so
                    // an observer reacting to 7 can read the text.
                    errorToastState.msg = DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WHILE_PARSING
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }
            }

            override fun onSuccess() {
                ApplicationLifecycleManager.mActivity.runOnUiThread {
                    TAG.toString()
                    mProgressState.value = DCEnumAnnotation(3)
                    // The branch uses the value from before the call. For example, if mIsBlocked
                    // was false, the request asked for a block and onBlock(true) is sent; if it
                    // was true, onUnBlock(false) is sent.
                    if (!mIsBlocked) (callBackListener as DCChatDialogUpdateListner).onBlock(true)
                    else (callBackListener as DCChatDialogUpdateListner).onUnBlock(false)
                }
            }
        })
    }



    /**
     * Same check as accessPermissions, but it uses the inherited requiredPermissions array and
     * does not touch TAG.
     */
    override fun accessPermission(): Boolean {
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions, 112)
            return false
        } else return true
    }

    /**
     * Only toggles the flag in the SDK. The new text and state come back later through
     * updateTopicMuteStatus in the listener registered by initListenerForSdk.
     */
    override fun updateMuteFlag() {
        DCSamvaadManager.getInstance().updateMuted()
    }

    /**
     * Removes the current user from the group. When myUserId is null, nothing is sent after the
     * analytics event and mProgressState stays at value 1.
     */
    private fun exitGroup() {
        exitGroupAnalytics()
        mProgressState.value = DCEnumAnnotation(1)
        TAG.toString()
        val userUuid = DCSamvaadManager.getInstance().myUserId
        if (userUuid != null) {
            DCSamvaadManager.getInstance().removeMemberFromGroup(userUuid, object :
                IOResponseListener {
                override fun onFailure() {
                    TAG.toString()
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }

                override fun onSuccess() {
                    TAG.toString()
                    // On success the listener is told to dismiss the sheet; on failure the sheet
                    // stays open with value 7 posted.
                    mProgressState.value = DCEnumAnnotation(3)
                    (callBackListener as DCChatDialogUpdateListner).dismissDialog()
                }
            })
        }
    }

    /**
     * Creates a fresh crop dialog on every call, keyed "picture_changed", with the current dialog
     * model and the image path. Only a Bitmap delivered to dismissCallBack is forwarded; any other
     * result is ignored. Opening is posted to the main looper so it also works when this runs from
     * the camera callback.
     */
    override fun goToCropPictureDialog(path: String) {
        TAG.toString()
        dCGroupChatCropImage = DCGroupChatCropImage()
        dCGroupChatCropImage?.initData(
            bData as DCSamvaadChatDialogBModel,
            path,
            "picture_changed",
            object : DCCropImageListner {
                override fun bitmapWork() {

                }

                override fun dismissCallBack(data: Any?) {
                    if (data is Bitmap) {
                        // Value 1 is posted before the bitmap is handed to the listener, which is
                        // expected to carry out the upload under the "picture_changed" key.
                        mProgressState.value = DCEnumAnnotation(1)
                        (callBackListener as DCChatDialogUpdateListner).onProcessCompleted(
                            "picture_changed",
                            data
                        )
                        TAG.toString() + " " + data
                    }
                }

                override fun dismissDialog() {

                }
            })
        Handler(Looper.getMainLooper()).post { openCropPictureDialog(this) }
    }

    /**
     * Handles only request code 2, which openGallery mode 0 uses for the picker. Results that are
     * not RESULT_OK are ignored. Selected items are first copied to temp files.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TAG.toString()
        TAG.toString()
        if (requestCode == 2) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                TAG.toString()
                val paths = MediaPickerUtils.copyToTempFiles(ApplicationLifecycleManager.mActivity, data)
                // Each image path starts its own crop dialog, so picking two images would open two
                // dialogs in a row. Non-image paths are skipped.
                for (i in paths.indices) {
                    val path = paths[i]
                    val isImage: Boolean = MimeUtil.isImage(path)
                    if (isImage) {
                        TAG.toString()
                        goToCropPictureDialog(path)
                    }
                }

            }
        }
    }

    /**
     * Call order matters here. The listener is stored first, because both the SDK listener and the
     * null-data branch use it. The fragment manager is taken from the current activity, which must
     * be an AppCompatActivity or the cast fails. When data is null, the sheet is dismissed and no
     * fields are filled.
     */
    override fun initData(listener: Any, data: Any?) {
        callBackListener = listener as DCChatDialogUpdateListner
        mActivitymanager = (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
        initListenerForSdk()
        if (data == null) {
            (callBackListener as DCChatDialogUpdateListner).dismissDialog()
            return
        }
        bData = data as DCSamvaadChatDialogBModel?
        mPhoto = (bData as DCSamvaadChatDialogBModel).profileImage
        // When the model has no full name, the name is taken from the public VxCard of the
        // manager's current topic, and it stays null if that is missing too.
        mName = (bData as DCSamvaadChatDialogBModel).fullName
            ?: (DCSamvaadManager.getInstance().getmTopic()?.pub as VxCard?)?.name
        viewSpecialityText = (bData as DCSamvaadChatDialogBModel).speciality
        photoModel = (bData as DCSamvaadChatDialogBModel).photo
        isDeleted = (bData as DCSamvaadChatDialogBModel).isDeleted
        // The group and one-to-one setup runs only for a non-empty topic. The topic type is read
        // from the SDK's current topic, not from the model's topicType.
        if ((bData as DCSamvaadChatDialogBModel).topic != null &&
            (bData as DCSamvaadChatDialogBModel).topic!!.isNotEmpty()
        ) {
            topic = (bData as DCSamvaadChatDialogBModel).topic
            if (DCSamvaadSDK.getInstance().getmTopic()?.topicType === Topic.TopicType.GRP) {
                mPlaceHolder = Resourcelib.drawable.group
                // mType is 2 when the current user owns the group, 3 for other members, and 1 in
                // the one-to-one branch. setImage uses the group placeholder only for 2.
                mType = if (DCSamvaadSDK.getInstance()
                        .getmTopic()?.isOwner() == true
                ) 2 else 3
                viewTitleText = DCLocale.getInstance().k63
                viewButtonChangeImageText = DCLocale.getInstance().k64
                viewButtonEditNameText = DCLocale.getInstance().k65
                viewAddPeopleText = DCLocale.getInstance().k131
                viewReportText = DCLocale.getInstance().k67
                viewExitText = DCLocale.getInstance().k135


                mIsAllowToEdit = true
                // A group topic the user has not joined is always shown as unmuted with the k90
                // text. Otherwise, mIsMuteNotification is true only when a topic exists and
                // isBuzzer() is false.
                if (DCSamvaadSDK.getInstance().getmTopic() != null &&
                    !DCSamvaadSDK.getInstance().getmTopic()!!.isJoiner() &&
                    DCSamvaadSDK.getInstance().getmTopic()?.topicType ==
                    Topic.TopicType.GRP
                ) {
                    mIsMuteNotification = false
                    viewMuteText = DCLocale.getInstance().k90
                } else {
                    mIsMuteNotification = DCSamvaadSDK.getInstance().getmTopic() != null &&
                            !DCSamvaadSDK.getInstance().getmTopic()!!.isBuzzer()
                    viewMuteText = when (mIsMuteNotification) {
                        true -> {
                            DCLocale.getInstance().k133
                        }
                        false -> {
                            DCLocale.getInstance().k90
                        }
                    }
                }

                // Builds two lists from the subscriptions. list holds every member whose access is
                // not none, plus the current user if they have left. finalList puts the current
                // user at index 0 and the owner at index 1, with the remaining members after them.
                val subscList =
                    DCSamvaadManager.getInstance().getSubscriptions()
                val list: ArrayList<DCAppUserBModel> = ArrayList<DCAppUserBModel>()
                val finalList: ArrayList<DCAppUserBModel> = ArrayList<DCAppUserBModel>()
                subscList?.let {
                    for (subsc in it) {
                        val obj = DCAppUserBModel()
                        obj.mName =
                            UiUtils?.getFullNameOfUser(subsc.pub?.fn, subsc.pub?.mn, subsc.pub?.ln, subsc.pub)
                        obj.mFirstName = subsc.pub?.fn
                        obj.mLastName = subsc.pub?.ln
                        // A null or blank picture payload is stored as an empty string, so mPhoto
                        // is never null for members built here.
                        if (subsc.pub?.dp?.data.isNullOrBlank()) obj.mPhoto = ""
                        else obj.mPhoto = subsc.pub?.dp?.data
                        obj?.mPermission = "all"
                        obj.mUuid = subsc.pub?.publicId
                        obj.mSpeciaityName = subsc.pub?.misc?.speciality;
                        // The !! means a subscription without acs throws here, before the isNone
                        // checks below run.
                        obj.isGroupAdmin = subsc.acs!!.isOwner()
                        obj.topic = subsc.user
                        // A member whose access to this topic is "none" is the current user who left the group
                        if (DCSamvaadSDK.getInstance().getmTopic()?.accessMode?.mode == "N" &&
                            subsc.user == DCSamvaadSDK.getInstance().myUserId
                        ) {
                            // The user who left is flagged and kept only in list. continue skips
                            // the placement code below, and mIsExitFromGroup later makes
                            // exitGroupClick return at once.
                            obj.isAccessModeNone = true
                            list.add(obj)
                            mIsExitFromGroup = true
                            continue
                        } else {
                            if (subsc.acs?.isNone() == false) {
                                list?.add(obj)
                            }
                        }
                        // Placement example with owner A seen first, then current user B, then C.
                        // A is added behind a blank placeholder, giving [blank, A]. B replaces
                        // index 0, giving [B, A]. C is not placed here. The merge loop below then
                        // appends C, giving [B, A, C].
                        if (subsc.acs?.isOwner() == true && subsc.user == DCSamvaadManager.getInstance().myUserId) {
                            if (finalList.size > 1) {
                                finalList.set(0, obj)
                            } else {
                                finalList.add(0, obj)
                            }
                        } else if (subsc.user == DCSamvaadManager.getInstance().myUserId) {
                            if (finalList.size >= 1) {
                                finalList.set(0, obj)
                            } else {
                                finalList.add(0, obj)
                            }
                        } else {
                            if (subsc.acs?.isOwner() == true) {
                                if (finalList.size == 1) {
                                    finalList.add(1, obj)
                                } else if (finalList.size > 1) {
                                    finalList.set(1, obj)
                                } else {
                                    // When the owner arrives before the current user, the empty
                                    // DCAppUserBModel keeps index 0 free for the current user. If
                                    // the current user never fills it, removeAll drops it because
                                    // its uuid is blank.
                                    finalList.add(0, DCAppUserBModel())
                                    finalList.add(1, obj)
                                }

                            }
                        }
                    }

                    // Add the remaining members that are not yet in the final list
                    for (element in list) {
                        // Matching is by mUuid only, so a member already placed as current user or
                        // owner is not added a second time.
                        var flag = false
                        for (element1 in finalList) {
                            if (element1.mUuid == element.mUuid) {
                                flag = true
                            }
                        }
                        if (!flag) {
                            // Entries flagged as having left, and entries without a uuid, are
                            // never merged into finalList.
                            if (element.isAccessModeNone == false && !element.mUuid.isNullOrBlank()) {
                                if (element.isGroupAdmin == true) {
                                    if (finalList.size > 1) {
                                        finalList.set(1, element)
                                    } else if (finalList.size == 1) {
                                        finalList.set(0, element)
                                    }
                                } else {
                                    finalList.add(element)
                                }
                            }
                        }
                    }
                    // Removes the blank placeholder and any other entry without a uuid before the
                    // ids are collected.
                    finalList.removeAll { it.mUuid.isNullOrBlank() }
                    TAG.toString() + " list.." + list + " allList:: " + finalList
                    // uuidList is created only when null, so new ids are appended to whatever it
                    // already holds. If finalList is empty and uuidList was null, it stays null
                    // and no request is made below.
                    for (i in 0 until finalList.size) {
                        if (uuidList == null) {
                            uuidList = ArrayList()
                        }
                        finalList.get(i).mUuid?.let { uuid -> uuidList?.add(uuid) }
                    }
                    TAG.toString() + " list.." + uuidList?.size + " allList:: " + uuidList
                    if (uuidList != null) {
                        mProgressState.value = DCEnumAnnotation(1);
                        // The request runs after listLiveData has already been given finalList at
                        // the end of this block. Both callbacks post value 9; on success the same
                        // member objects are updated in place and the list is posted again.
                        DCChatRepo().getOtherUserInfo(uuidList!!, object : OnGlobalCallListener {
                            override fun onError(value: Any) {
                                listLiveData.value = finalList
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    9
                                );
                            }

                            override fun onSuccess(value: Any) {
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    9
                                )
                                if (value is HashMap<*, *>) {
                                    // The map is keyed by uuid. For a member found there,
                                    // chatAllow falls back to 0 when null, and the connect, status
                                    // and permission fields are copied as they are.
                                    val map = value as Map<String?, DCChatOtherUserInfoBModel?>
                                    finalList.forEach {
                                        if (map.containsKey(it.mUuid)) {
                                            it.mChatAllowed = map?.get(it.mUuid)?.chatAllow ?: 0
                                            it.isConnectEnable = map?.get(it.mUuid)?.isConnectEnable
                                            it.mConnectionStatus = map?.get(it.mUuid)?.connectionStatus
                                            it.mPermission = map?.get(it.mUuid)?.permission
                                        }
                                    }
                                    listLiveData.value = finalList
                                }
                            }
                        });

                    }
                    // Appends the member count in brackets to the k132 text, for example three
                    // members give k132 followed by "(3)".
                    viewGroupPeopleCountText =
                        DCLocale.getInstance().k132 + ""+"(${finalList.size})"
                    mViewMorePeople =  DCLocale.getInstance().k104
                    listLiveData.value = finalList
                }


            } else if (DCSamvaadSDK.getInstance().getmTopic()?.topicType === Topic.TopicType.P2P) {
                mPlaceHolder = R.drawable.default_avatar
                mType = 1
                viewTitleText = DCLocale.getInstance().k51
                viewBlockText = DCLocale.getInstance().k52
                viewReportText = DCLocale.getInstance().k53


                // In a one-to-one chat, the mute flag ends up true only when a topic exists,
                // isBuzzer() is false, and isJoiner() is true. Every other case sets it to false
                // with the k54 text.
                mIsMuteNotification = DCSamvaadSDK.getInstance()
                    .getmTopic() != null &&
                        !DCSamvaadSDK.getInstance().getmTopic()!!.isBuzzer()
                viewMuteText = when (mIsMuteNotification) {
                    true -> {
                        if (DCSamvaadSDK.getInstance().getmTopic() != null && !DCSamvaadSDK.getInstance()
                                .getmTopic()!!.isJoiner()
                        ) {
                            mIsMuteNotification = false
                            DCLocale.getInstance().k54
                        } else {
                            mIsMuteNotification = true
                            DCLocale.getInstance().k133
                        }
                    }
                    false -> {
                        mIsMuteNotification = false
                        DCLocale.getInstance().k54
                    }
                }
                // When the topic is blocked, the block text switches to k839 and the listener is
                // told to disable the mute button.
                mIsBlocked = DCSamvaadManager.getInstance().isTopicBlocked()
                if (mIsBlocked) {
                    viewBlockText = DCLocale.getInstance().k839
                    (callBackListener as DCChatDialogUpdateListner).muteNotificationButton(false)
                }
                TAG.toString() + "isBlocked:: -- " + mIsBlocked
            }

        }
    }

    /**
     * Registers the SDK callbacks for this sheet. onBackPressed removes them again, so updates
     * stop once the sheet is closed.
     */
    private fun initListenerForSdk() {
        DCSamvaadManager.getInstance().setDialogSheetListener(object :
            SamvaadChatDialogSheetUpdateListener {
            // Closes the current screen and then opens the message screen again with the same
            // dialog model.
            override fun reloadChatDetailPage() {
                ApplicationLifecycleManager.mActivity.onBackPressed()
                DCChatMessageSendActivity.openDCChatMessageSendActivity(ApplicationLifecycleManager.mActivity, bData, false)
            }

            override fun dismissDialog() {
                (callBackListener as DCChatDialogUpdateListner).dismissDialog()
            }

            override fun updateTopicMuteStatus(isMuted: Int) {
                // Only 1 counts as muted; any other value is treated as unmuted.
                val muteNotification = if (isMuted == 1) true else false
                viewMuteText = when (muteNotification) {
                    true -> {
                        mIsMuteNotification = true
                        DCLocale.getInstance().k133
                    }
                    false -> {
                        mIsMuteNotification = false
                        DCLocale.getInstance().k54
                    }
                }
                (callBackListener as DCChatDialogUpdateListner).onMuteFlagUpdate(isMuted)
                ToastD.displayToast(
                    ApplicationLifecycleManager.mActivity,
                    DCGlobalDataHolder.TEXT_MESSAGE_UPDATED
                )
                // After a mute update the sheet closes itself, which also unregisters this
                // listener and posts value 3.
                onBackPressed()
            }
        })
    }

    /**
     * Logs VIEW_TOPIC_INFO and opens the profile screen for the model's uuid. The cast assumes
     * initData received a DCSamvaadChatDialogBModel.
     */
    override fun goToUserProfile() {
        val event = UtilityDispatcher.buildEventWithEntity(
            23,
            "CLICK", "CHAT_DETAIL"
        )
        val eventPurple = EventPropertiesHelper.withEntityAndAction(
            event, topic ?: "",
            "VIEW_TOPIC_INFO", "CLICK",
            "MORE_OPTION"
        );
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(
                PurpleEventType.EVENT
            ).sendToServer(true).setPropertiesPurple(eventPurple)
                .debug(AnalyticsDebug(DCSamvaadChatDialogDetailSheetVM::class.java.name)).build(),
            DocApplication.getContext()
        )
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity, "profileUuid",
            (bData as DCSamvaadChatDialogBModel).uuid,
            source = "CHAT_DETAIL"
        )
    }

    /**
     * The superclass handling runs first, then the SDK listener is removed, then value 3 is
     * posted.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        DCSamvaadManager.getInstance().removeDialogSheetListener()
        CallbackHelper.setEnumValue(
            mProgressState,
            3
        )
    }

    /**
     * Unlike the other handlers, the event is built with MiscHelpers' builder. After navigating to
     * member search with the dialog model, the sheet is dismissed.
     */
    override fun addPeopleClick() {
        val event =
            MiscHelpers.createEventBuilder(
                "CLICK",
                "GROUP_INFO"
            )
                .entityCode(topic ?: "").entityType(23)
                .actionOn("ADD_MEMBER").actionType("CLICK")
                .ctaType("MORE_OPTION")

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(
                PurpleEventType.EVENT
            ).sendToServer(true).setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCSamvaadChatDialogDetailSheetVM::class.java.name)).build(),
            DocApplication.getContext()
        )

        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity, "chatSearchWithEditGroup",
            bData,source = "GROUP_INFO"
        )
        (callBackListener as DCChatDialogUpdateListner).dismissDialog()
    }

    /**
     * Uses the group placeholder only when the user owns the group (mType 2); every other case
     * uses the default avatar. mPhoto must be non-null because of the !!.
     */
    override fun setImage(imageView: ImageView) {
        val placeHolder = if (mType == 2) Resourcelib.drawable.group
        else R.drawable.default_avatar
        DCGlideHandler.display160ImgWithCenterCrop(
            ApplicationLifecycleManager.mActivity
            , mPhoto!!, imageView, placeHolder
        )
    }

    override fun viewUserProfileClick() {

    }

    /**
     * Asks the listener to show the full member list with the "viewall" key.
     */
    override fun viewMoreClick() {
        (callBackListener as DCChatDialogUpdateListner).onUpdate("viewall")
    }

    /**
     * Nothing happens unless the model is a DCSamvaadChatDialogBModel. A group topic is reported
     * by its topic through reportGroupClick, with entity type 23; any other topic type is reported
     * by the user's uuid with type 14.
     */
    override fun reportClick() {
        if (bData is DCSamvaadChatDialogBModel) {
            if ((bData as DCSamvaadChatDialogBModel).topicType === Topic.TopicType.GRP) {
                val event = UtilityDispatcher.buildEventWithEntity(
                    23,
                    "CLICK", "GROUP_INFO"
                )
                val eventPurple = EventPropertiesHelper.withEntityAndAction(
                    event, topic ?: "",
                    "REPORT", "CLICK",
                    "MORE_OPTION"
                );
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(
                        PurpleEventType.EVENT
                    ).setPropertiesPurple(eventPurple)
                        .sendToServer(true)
                        .debug(AnalyticsDebug(DCSamvaadChatDialogDetailSheetVM::class.java.name))
                        .build(),
                    DocApplication.getContext()
                )
                reportGroupClick()
            } else {
                val event = UtilityDispatcher.buildEventWithEntity(
                    23,
                    "CLICK", "CHAT_DETAIL"
                )
                val eventPurple = EventPropertiesHelper.withEntityAndAction(
                    event, topic ?: "",
                    "REPORT", "CLICK",
                    "MORE_OPTION"
                );
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(
                        PurpleEventType.EVENT
                    ).setPropertiesPurple(eventPurple)
                        .sendToServer(true).debug(
                            AnalyticsDebug(DCSamvaadChatDialogDetailSheetVM::class.java.name)
                        ).build(),
                    DocApplication.getContext()
                )
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity, "intent_report",
                    14,
                    null,
                    (bData as DCSamvaadChatDialogBModel).uuid
                )
            }
        }
    }

    /**
     * Opens the report screen for the model's topic; reportClick calls it after logging the group
     * event.
     */
    override fun reportGroupClick() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_report",
            23,
            null,
            (bData as DCSamvaadChatDialogBModel).topic
        )
    }

    override fun suspendGroupClick() {
        TAG.toString() + " "
    }

    /**
     * A topic whose isBuzzer() is true is treated as unmuted: muting needs confirmation in a
     * dialog, whose message differs between groups (k848) and other topics (k910). When there is
     * no topic, or isBuzzer() is false, the unmute event is logged and the flag is toggled at
     * once.
     */
    override fun muteNotificationClick() {
        val screenName =
            if (DCSamvaadSDK.getInstance().getmTopic()?.topicType === Topic.TopicType.GRP) "GROUP_INFO"
            else "CHAT_DETAIL"

        if (DCSamvaadSDK.getInstance().getmTopic() != null && DCSamvaadSDK.getInstance()
                .getmTopic()!!.isBuzzer()
        ) {
            val message =
                if (DCSamvaadSDK.getInstance().getmTopic()?.topicType !== Topic.TopicType.GRP)
                    DCLocale.getInstance().k910
                else DCLocale.getInstance().k848
            AlertDialogUtil.showCustomChatDialog(
                DCLocale.getInstance().k847, message, activity = ApplicationLifecycleManager.mActivity!!,
                listener = object : ONDilaogYesNoClickListener {

                    override fun onYesClick(`object`: Any?) {
                        analyticsMute("MUTE_INBOX_NOTIF", screenName)
                        updateMuteFlag()
                    }

                    override fun onNoClick(`object`: Any?) {
                    }
                })
        } else {
            analyticsMute("UNMUTE_INBOX_NOTIF", screenName)
            updateMuteFlag()
        }
    }

    /**
     * Only blocking asks for confirmation. When mIsBlocked is already true, the unblock request is
     * sent at once.
     */
    override fun blockPersonClick() {
        if (!mIsBlocked) AlertDialogUtil.showCustomChatDialog(
            DCLocale.getInstance().k845,
            DCLocale.getInstance().k846, activity = ApplicationLifecycleManager.mActivity!!,
            listener = object : ONDilaogYesNoClickListener {
                override fun onYesClick(`object`: Any?) {
                    blockAnalytics("BLOCK")
                    updateBlockStatus()
                }

                override fun onNoClick(`object`: Any?) {
                }
            })
        else {
            blockAnalytics("UNBLOCK")
            updateBlockStatus()
        }
    }

    /**
     * A user who has already left the group, as detected in initData, gets no dialog.
     */
    override fun exitGroupClick() {
        if (mIsExitFromGroup == true) return
        AlertDialogUtil.showCustomChatDialog(
            DCLocale.getInstance().k304,
            DCLocale.getInstance().k1951, activity = ApplicationLifecycleManager.mActivity!!,
            listener = object : ONDilaogYesNoClickListener {
                override fun onYesClick(`object`: Any?) {
                    exitGroup()
                }

                override fun onNoClick(`object`: Any?) {
                }
            })
    }

    /**
     * A fresh rename dialog is created on each click. A String result updates both mName and the
     * model's fullName before the listener gets "name_changed"; other results and errors are
     * ignored.
     */
    override fun editNameClick() {
        dcChatGroupEditNameDialog = DCChatGroupEditNameDialog()
        dcChatGroupEditNameDialog?.initData(bData, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                if (value is String) {
                    mName = value
                    (bData as DCSamvaadChatDialogBModel).fullName = value
                    (callBackListener as DCChatDialogUpdateListner).onProcessCompleted(
                        "name_changed",
                        value
                    )
                }
            }

            override fun onError(value: Any) {

            }
        })

        DCFlowOrganizer.openDialogFragment(
            dcChatGroupEditNameDialog!!, DCChatGroupEditNameDialog.TAG,
            mActivitymanager
        )
    }

    /**
     * Shows the gallery-or-camera menu; the choice is passed to onPictureSourceSelected with this
     * instance.
     */
    override fun changePictureClick() {
        TAG.toString()
        BottomSheet.Builder(
            ApplicationLifecycleManager.mActivity,
            Resourcelib.style.BottomSheet_StyleDialog2
        ).sheet(R.menu.choose_from_galery)
            .listener(DialogInterface.OnClickListener { dialog, which ->
                onPictureSourceSelected(this, dialog, which)
            })
            .limit(Resourcelib.integer.bottom_sheet_limit).show()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 112, sent by accessPermissions and accessPermission, is handled. When
        // a denied permission no longer shows a rationale, a settings dialog is opened for storage
        // or camera. This relies on permissionChkObj having been set by the earlier check.
        if (requestCode == 112) {
            var allgranted = true
            for ((i, permission) in permissions.withIndex()) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allgranted = false
                    val isTrue = ApplicationLifecycleManager.mActivity
                        .shouldShowRequestPermissionRationale(permission)
                    if (!isTrue) {
                        if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                            (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                                ApplicationLifecycleManager.mActivity,
                                Resourcelib.string.permission_Storage,
                                Resourcelib.string.permission_Storage_msg, false
                            )
                        } else if (permission == Manifest.permission.CAMERA) {
                            (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                                ApplicationLifecycleManager.mActivity,
                                Resourcelib.string.permission_camera,
                                Resourcelib.string.permission_camera_msg, false
                            )
                        } else if (permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                            (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                                ApplicationLifecycleManager.mActivity,
                                Resourcelib.string.permission_Storage,
                                Resourcelib.string.permission_Storage_msg, false
                            )
                        }
                    }
                }
            }
            // When everything was granted, the mode that openGallery saved before asking is
            // retried. An empty permissions array also leaves allgranted true.
            if (allgranted) {
                openGallery(openGalleryType!!)
            }
        }
    }

    /**
     * After the superclass handling, only a group with a non-empty photo ref opens full screen.
     * The URL is resolved through the manager, and a null URL does nothing.
     */
    override fun openImage() {
        super.openImage()
        // Within a group chat, clicking the image expands it to full screen.
        if ((bData as DCSamvaadChatDialogBModel).topicType != null) {
            if ((bData as DCSamvaadChatDialogBModel).topicType ===
                Topic.TopicType.GRP
            ) {
                if ((bData as DCSamvaadChatDialogBModel).photo != null && (bData as DCSamvaadChatDialogBModel).photo?.ref?.isNotEmpty() ==
                    true
                ) {
                    val imgUrl = DCSamvaadManager.getInstance()
                        .getImageUrl((bData as DCSamvaadChatDialogBModel).photo?.ref as String)?.toString()
                    if (imgUrl != null) {
                        DCImageFullActivity.openDCImageFullActivity(
                            ApplicationLifecycleManager.mActivity, imgUrl, false, false, false,
                            "intent_image_full_screen"
                        )
                    }
                }
            }
        }
    }

    /**
     * Below API 33, camera mode 1 first checks CAMERA and WRITE_EXTERNAL_STORAGE. If they are
     * missing, the mode is saved for onRequestPermissionsResult and the method returns. Gallery
     * mode 0, and any mode on API 33 and above, skip the check.
     */
    override fun openGallery(pos: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (pos == 1 && !accessPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            ) {
                openGalleryType = pos
                return
            }
        }
        when (pos) {
            0 -> {
                val pickerIntent: Intent = MediaPickerUtils.createPickerIntent(
                    ResourceUtils.getResourceString(
                        ApplicationLifecycleManager.mActivity,
                        Resourcelib.string.select_file
                    ), arrayOf("image/*"), false
                )
                // Request code 2 must match the code that onActivityResult checks, or the picked
                // images would never reach cropping.
                ApplicationLifecycleManager.mActivity.startActivityForResult(
                    pickerIntent,
                    2
                )
            }
            1 -> {
                // Cropping inside the camera is turned off because onCameraOutput passes the image
                // to the app's own crop dialog.
                RenvotroCamera.with(ApplicationLifecycleManager.mActivity)
                    .setShowPicker(true).setShowPickerType(502)
                    .setMediaAction(
                        101
                    ).enableImageCropping(false).launchCamera2 { model -> onCameraOutput(this, model) }
            }
        }

    }


}
