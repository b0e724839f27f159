/*
 * Runs the create-group screen: it takes the selected members, collects a group name and an
 * optional avatar, and asks DCSamvaadManager to create the group. The avatar comes from the
 * gallery or the camera and then passes through a crop dialog. initData must run first, because it
 * registers the creation listener and sets the permission list, the screen callback and the
 * fragment manager that later calls depend on. Typing updates enteredText and the button state.
 * Submitting splits the members into uuids and stored topics and calls createGroup. The creation
 * result comes back through the registered listener, which updates mProgressState and either opens
 * the new chat or shows an error. uploadButtonClick records currrentClick so that a permission
 * grant can resume the chosen gallery or camera action.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.cocosw.bottomsheet.BottomSheet
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.domain.model.DCSamvaadChatDialogBModel
import com.quarero.samvaad.interfaces.OnCreateGroupListener
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.network.chat.group_chat.DCCropImageListner
import com.qualetro.mychat.ui.network.chat.group_chat.DCGroupChatCropImage
import com.qualetro.mychat.ui.network.chat.group_chat.DCOnCreateGroupListner
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.MediaPickerUtils
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ResourceUtils
import com.qualetro.utilres.ToastD

import src.dcapputils.listener.OnPermissionListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Fields used here but not declared here, such as mProgressState, bmp, enteredText,
 * selectedMembers and currrentClick, are inherited from DcChatCreateGroupPVM.
 */
class DcChatCreateGroupVM : DcChatCreateGroupPVM() {

    init {
        TAG = "DcChatCreateGroupVM"
    }


    /**
     * Logs one group-creation analytics event and sends it to the server. Success passes "SUCCESS"
     * with the new group's topic as entity code. Failure passes "ERROR" with an empty entity code
     * and the error message as the type.
     */
    fun analyticsGroupCreation(status: String, roomId: String, sourceStrAnalytics: String, srcOfJourney: String) {
        val props = EventPurple.Builder()
                .eventName(status)
                .screenName("GROUP_WINDOW")
                .entityType(23)
                .entityCode(roomId)
                .transactionType(sourceStrAnalytics)
                .type(srcOfJourney)
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .debug(AnalyticsDebug(DcChatCreateGroupVM::class.java.name))
                .setPropertiesPurple(props)
                .sendToServer(true)
                .build(), DocApplication.getContext())
    }

    private fun initGroupCreateListener() {
        // Stored in createGroupListener so that nextButtonClick can reach it; createGroup forwards
        // to the manager and drops isChannel.
        createGroupListener = object : OnCreateGroupListener {
            override fun createGroup(
                title: String,
                avatar: Bitmap?,
                isChannel: Boolean,
                uuidList: MutableList<String>,
                topicList: MutableList<String>
            ) {
                DCSamvaadManager.instance.createGroupChat(title, avatar, uuidList, topicList)
            }

            override fun openGroupDetailMessagePage(data: DCSamvaadChatDialogBModel?, errorMsg: String?) {
                // The result may arrive off the main thread, and MutableLiveData.value may only be
                // set on the main thread, so all handling is posted to the UI thread.
                ApplicationLifecycleManager.mActivity.runOnUiThread {
                    if (data != null) {
                        analyticsGroupCreation("SUCCESS", data.topic ?: "", "GROUP_CREATION", "")
                        // Progress state 3 marks success, 2 marks failure and 1 marks a request in
                        // flight.
                        mProgressState.value = DCEnumAnnotation(3)
                        ApplicationLifecycleManager.mActivity.finish()
                        DCSamvaadManager.instance.getContactsList()
                        // Unregistering here means later creation results no longer reach this
                        // listener.
                        DCSamvaadManager.instance.removeGroupCreateListener()
                        DCChatMessageSendActivity.openDCChatMessageSendActivity(
                            ApplicationLifecycleManager.mActivity, data, true
                        )
                        // Returning here skips the error branch below, which runs only when data
                        // is null.
                        return@runOnUiThread
                    }
                    // A null errorMsg is logged as an empty string.
                    analyticsGroupCreation("ERROR", "", "GROUP_CREATION", errorMsg ?: "")
                    mProgressState.value = DCEnumAnnotation(2)
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, "Group Creation Error")
                }
            }
        }

        // The listener must be registered before the first submit, which is why initData calls
        // this before anything else.
        DCSamvaadManager.instance.initGroupCreateListener(createGroupListener as OnCreateGroupListener)
    }

    override fun accessPermission(): Boolean {
        // Returns true only when every permission in requiredPermissions is held. Otherwise it
        // starts a request and returns false, and the answer arrives asynchronously.
        this.permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*this.requiredPermissions)) {
            // 112 is the request code handled in onRequestPermissionsResultVM
            ApplicationLifecycleManager.mActivity.requestPermissions(this.requiredPermissions, 112)
            return false
        }
        return true
    }

    /**
     * Runs the parent's handling first, then submits the same way the next button does.
     */
    override fun firstButtonClick() {
        super.firstButtonClick()
        nextButtonClick()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return this.mProgressState
    }

    /**
     * Opens the crop dialog for the file at path, using an empty dialog model. Only
     * dismissCallBack acts: a returned Bitmap replaces bmp, is shown through picUploaded, and the
     * button state is rechecked. Any non-Bitmap result is ignored.
     */
    override fun goToCropPictureDialog(path: String)
    {
        TAG
        val cropImage = DCGroupChatCropImage()
            cropImage.initData(DCSamvaadChatDialogBModel(), path, "picture_uploaded", object : DCCropImageListner {
                override fun bitmapWork() {

                }

                override fun dismissDialog() {

                }

                override fun dismissCallBack(data: Any?) {
                    if (data is Bitmap) {
                        TAG.let {
                            data.toString()
                        }
                        bmp = data
                        (callBackListener as DCOnCreateGroupListner).picUploaded(bmp)
                        updateButtonState()
                    }
                }

            })

        // Uses mActivitymanager, which is set only in initData.
        DCFlowOrganizer.openDialogFragment(
            cropImage,
            DCGroupChatCropImage.TAG,
            mActivitymanager
        )
    }


    /**
     * data must be a MutableList and listener a DCOnCreateGroupListner, or the casts below throw.
     */
    override fun initData(data: Any, listener: Any, activityType: Int) {
        initGroupCreateListener()
        this.permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        this.requiredPermissions =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        listLiveData.value = data as MutableList<Any>
        selectedMembers = data
        callBackListener = listener as DCOnCreateGroupListner
        mToolBarTitle = DCLocale.instance.k58
        vButtonName = DCLocale.instance.k145
        vGroupEditHint = DCLocale.instance.k95
        vGroupTitle = DCLocale.instance.k59
        mActivityType = activityType
        // The member count is appended to the label; with 4 selected members it reads the k146
        // text followed by "(4)".
        mSelectMembers = DCLocale.instance.k146 + "(" + data.size + ")"
        // This cast requires the current activity to be an AppCompatActivity.
        mActivitymanager = (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
    }

    override fun nextButtonClick() {
        // Nothing is logged or sent when the entered name is empty.
        if (!DCValidation.isEmptyString(enteredText)) {
            val props = EventPurple.Builder()
                    .eventName("SUBMIT")
                    .screenName("GROUP_WINDOW")
                    .entityType(23)
                    .actionOn("GROUP_CREATION")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                                    .setPropertiesPurple(props)
                    .sendToServer(true)
                    .debug(AnalyticsDebug(DcChatCreateGroupVM::class.java.name))
                    .build(), DocApplication.getContext())

            val uuidList: MutableList<String> = mutableListOf()
            val topicList: MutableList<String> = mutableListOf()
            // Only DCAppUserBModel entries with a non-null mUuid count, and other entries are
            // skipped. A member with no stored topic goes in by uuid; a member with one goes in by
            // topic. For example, A without a topic and B with topic "t1" give uuidList [A's uuid]
            // and topicList ["t1"].
            selectedMembers.forEach {
                if (it is DCAppUserBModel) {
                    it.mUuid?.let { uuid ->
                        val topic = DCSamvaadManager.instance.getTopicFromSharedPref(uuid)
                        if (topic.isEmpty()) {
                            uuidList.add(uuid)
                        } else {
                            topicList.add(topic)
                        }
                    }
                }
            }

            TAG
            selectedMembers.size.let { uuidList.toString() }
            // The state is set before the call so the screen shows progress while creation runs.
            // bmp stays null when no picture was chosen.
            mProgressState.value = DCEnumAnnotation(1)
            createGroupListener?.createGroup(enteredText!!, bmp, false, uuidList, topicList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 matches the picker launched by openGallery(0); other codes and non-OK
        // results are ignored.
        when (requestCode) {

            2 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    TAG
                    // Each picked file is copied to a temp file, and every image among them opens
                    // its own crop dialog. The picker allows a single selection.
                    MediaPickerUtils.copyToTempFiles(ApplicationLifecycleManager.mActivity, data)
                                    .forEach {
                        if (MimeUtil.isImage(it)) {
                            goToCropPictureDialog(it)

                        }
                    }

                }
            }


        }
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onPause() {

    }

    override fun onRequestPermissionsResultVM(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // permissions[i] and grantResults[i] describe the same permission, and -1 is
        // PackageManager.PERMISSION_DENIED.
        if (requestCode == 112) {
            var permissionsGranted = true
            for (i in permissions.indices) {
                val permission = permissions[i]
                val result = grantResults[i]
                if (result == -1) {
                    // When a denied permission may no longer show a rationale, a dialog pointing
                    // to the app settings is opened instead, with storage or camera texts chosen
                    // by permission.
                    if (!ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(permission)) {
                        if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission) {
                            (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                                ApplicationLifecycleManager.mActivity,
                                com.quarero.resourcelib.R.string.permission_Storage,
                                com.quarero.resourcelib.R.string.permission_Storage_msg,
                                false
                            )
                        } else if (Manifest.permission.CAMERA == permission) {
                            (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                                ApplicationLifecycleManager.mActivity,
                                com.quarero.resourcelib.R.string.permission_camera,
                                com.quarero.resourcelib.R.string.permission_camera_msg,
                                false
                            )
                        } else if (Manifest.permission.READ_EXTERNAL_STORAGE == permission) {
                            (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                                ApplicationLifecycleManager.mActivity,
                                com.quarero.resourcelib.R.string.permission_Storage,
                                com.quarero.resourcelib.R.string.permission_Storage_msg,
                                false
                            )
                        }
                    }
                    // Any single denial blocks the resume step below.
                    permissionsGranted = false
                }
            }
            if (permissionsGranted) {
                // Repeats the choice made in uploadButtonClick: 100 opens the gallery and 101 the
                // camera. Any other value does nothing.
                when (this.currrentClick) {
                    100 -> {
                        openGallery(0)
                    }

                    101 -> {
                        openGallery(1)
                    }

                }
            }
        }
    }

    override fun onResume() {

    }

    override fun onTextChanged(text: CharSequence) {
        // Each edit stores the text and rechecks the button state, which is what enables
        // submitting.
        enteredText = text.toString()
        updateButtonState()

    }

    override fun openGallery(variant: Int) {
        // Below API 33, the camera variant first checks permissions. If they are missing, it
        // registers a global listener that routes the grant result back to
        // onRequestPermissionsResultVM, then stops; the request is retried after a grant. The
        // gallery variant skips this check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (variant == 1 && !accessPermission()) {
                DCGlobalDataHolder.permissionListener = (object : OnPermissionListener {
                    override fun onRequestPermissionsResult(
                        requestCode: Int, permissions: Array<String>,
                        grantResults: IntArray
                    ) {
                        onRequestPermissionsResultVM(
                                requestCode,
                                permissions,
                                grantResults
                            )
                    }

                })
                return
            }
        }
        when (variant) {
            0 -> {
                // Single-image picker started with request code 2, so its result is handled in
                // onActivityResult.
                val intent = MediaPickerUtils.createPickerIntent(
                    title = ResourceUtils.getResourceString(
                        ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.string.select_file
                    ), mimeTypes = arrayOf("image/*"),
                    allowMultiple = false
                )

                ApplicationLifecycleManager.mActivity.startActivityForResult(intent, 2)
            }

            1 -> {
                RenvotroCamera.with(ApplicationLifecycleManager.mActivity).setShowPicker(true)
                    .setShowPickerType(502).setMediaAction(101)
                                    .enableImageCropping(false).launchCamera2 { model ->
                        model.path
                        model.type
                        // A camera image is decoded into bmp and shown at once, then also sent to
                        // the crop dialog, whose result can replace bmp.
                        if (MimeUtil.isImage(model.path)) {
                            val options: BitmapFactory.Options = BitmapFactory.Options()


                            bmp = BitmapFactory.decodeFile(model.path, options)

                            (callBackListener as DCOnCreateGroupListner).picUploaded(bmp)


                            goToCropPictureDialog(model.path)

                        }
                    }
                // Variants other than 0 and 1 do nothing.
                return
            }

            else -> return
        }
    }

    override fun secondButtonClick() {
        super.secondButtonClick()
    }

    override fun updateButtonState() {
        // Null, empty or whitespace-only text disables both the button and the edit text states;
        // any other text enables both.
        if (enteredText.isNullOrBlank()) {
            (callBackListener as DCOnCreateGroupListner).disbaleButtonState()
            (callBackListener as DCOnCreateGroupListner).disbaleEditTextState()
        } else {
            (callBackListener as DCOnCreateGroupListner).enableButtonState()
            (callBackListener as DCOnCreateGroupListner).enableEditTextState()
        }
    }

    override fun uploadButtonClick() {
        // Shows the gallery or camera choice sheet.
        BottomSheet.Builder(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.style.BottomSheet_StyleDialog2)
                            .sheet(R.menu.choose_from_galery)
                            .listener(DialogInterface.OnClickListener { _, which ->
                                if (which == R.id.mediaGallery) {
                                    // currrentClick is set before openGallery so a permission
                                    // grant that arrives later can reopen the same choice.
                                    currrentClick = 100
                                    openGallery(0)
                                } else if (which == R.id.camera) {
                                    currrentClick = 101
                                    openGallery(1)
                                }
                            })
                            .limit(com.quarero.resourcelib.R.integer.bottom_sheet_limit)
                            .show()
    }

}
