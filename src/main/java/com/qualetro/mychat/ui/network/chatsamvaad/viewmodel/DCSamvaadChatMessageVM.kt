/*
 * Drives a chat screen backed by DCSamvaadManager. initData accepts either a DCAppChatUserBModel
 * or a DCSamvaadChatDialogBModel, fills the toolbar LiveData, and resolves or creates the chat
 * topic. User actions then flow through here: typed text goes to sendMessage, and gallery or
 * camera images pass through a DCMediaFullScreen preview into uploadingWork. The class also opens
 * the detail bottom sheet and handles unblocking, with results reported back through the
 * OnChatMessageUpdateListener held in mListener. initData must run first, because most other
 * methods cast mListener and dcChatDialogDetailSheet, and bModel and mDialogType (2 for group, 3
 * otherwise) steer later branches.
 */
package com.qualetro.mychat.ui.network.chatsamvaad.viewmodel

import android.annotation.TargetApi
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cocosw.bottomsheet.BottomSheet
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.DCSamvaadSDK
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.domain.model.DCSamvaadChatDialogBModel
import com.quarero.samvaad.interfaces.IOResponseListener
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.atomdesign.component.EditText
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnMediaFullScreenListner
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCChatMessagePVM
import com.qualetro.mychat.ui.network.chat.DCChatDialogUpdateListner
import com.qualetro.mychat.ui.network.chat.group_chat.DCChatDialogDetailSheet
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.network.chatq.listener.OnChatMessageUpdateListener
import com.qualetro.mychat.ui.network.chatsamvaad.utils.DCSamvaadUiUtils
import com.qualetro.mychat.ui.post.DCMediaFullScreen
import com.qualetro.mychat.ui.profile.model.DCAppChatUserBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.EventBuilderUtils
import com.qualetro.obfuscated.LiveDataUtils
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.MediaPickerUtils
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ResourceUtils

import io.realm.RealmResults

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCSamvaadChatMessageVM : DCChatMessagePVM() {

    /**
     * Static helpers that lambdas and callbacks call with the view model passed in, so the
     * callback bodies stay outside the instance methods.
     */
    companion object {

        @JvmStatic
        fun handleCapturedMedia(vm: DCSamvaadChatMessageVM, model: CameraOutputModel) {
            model.path
            model.type
            val list = ArrayList<Any>()
            // The list stays empty for a non-image capture, but the preview fragment is still
            // created and shown with that empty list.
            val isImg = MimeUtil.isImage(model.path)
            if (isImg) {
                val uploadImageBModel = DCUploadImageBModel()
                uploadImageBModel.mImagePath = model.path
                list.add(uploadImageBModel)
            }
            val mDocChatMediaFullScreen = DCMediaFullScreen()
            mDocChatMediaFullScreen.initData("intent_media_fullscreen_chat", list, object : OnMediaFullScreenListner {
                override fun updateList(list: java.util.ArrayList<Any>?) {}

                override fun rotateButtonClick() {}

                override fun updateCaptionText(message: String?) {}

                override fun updateSelectedPos(pos: Int) {}

                // Replaces the whole selection with the confirmed items and starts the upload. If
                // list is null, the clear has already run when list!! throws, so the selection
                // ends up empty; the catch swallows the error and nothing is sent.
                override fun sendMedia(list: java.util.ArrayList<Any>?) {
                    try {
                        vm.TAG
                        val listCount = list?.size
                        if (vm.getSelectedMediaList().size > 0) {
                            vm.getSelectedMediaList().clear()
                        }
                        vm.getSelectedMediaList().addAll(list!!)
                        vm.uploadingWork()
                    } catch (e: java.lang.Exception) {
                        vm.TAG
                    }
                }
            }, 0)
            DCFragmentTransaction.add(9, mDocChatMediaFullScreen, true, null, true)
        }

        /**
         * Maps the chooser menu ids to attachFile types, 0 for gallery and 1 for camera. Any other
         * id is ignored.
         */
        @JvmStatic
        fun onAttachOptionSelected(vm: DCSamvaadChatMessageVM, dialog: DialogInterface, which: Int) {
            if (which == R.id.mediaGallery) {
                vm.attachFile(0)
            } else if (which == R.id.camera) {
                vm.attachFile(1)
            }
        }

        /**
         * Runs 1000 ms after genericFirstButtonClick, so the detail sheet can be opened again
         * after that debounce window.
         */
        @JvmStatic
        fun resetDetailSheetState(vm: DCSamvaadChatMessageVM) {
            vm.isInfoClicked = false
        }

        /**
         * Runs 1000 ms after attachFile() and lets the attach chooser open again.
         */
        @JvmStatic
        fun restoreAttachState(vm: DCSamvaadChatMessageVM) {
            vm.isGalleryClicked = true
        }

        /**
         * Runs on the UI thread after a successful unblock. It updates the progress state and
         * hides the block view.
         */
        @JvmStatic
        fun notifyUnblockSuccess(vm: DCSamvaadChatMessageVM) {
            vm.TAG
            vm.mProgressState.value = DCEnumAnnotation(3)
            (vm.mListener as OnChatMessageUpdateListener).updateBlockView(false)
        }

        @JvmStatic
        fun notifyUnblockFailure(vm: DCSamvaadChatMessageVM) {
            vm.TAG
            LiveDataUtils.setEnumValue(vm.mProgressState, 2)
        }
    }

    /**
     * Loads localized labels once per instance. k1017!! throws if that string is missing. Presence
     * starts at -1.
     */
    init {
        TAG = "DCSamvaadChatMessageVM"
        viewTypingText = DCLocale.getInstance().k139
        viewReportText = DCLocale.getInstance().k137
        viewAcceptText = DCLocale.getInstance().k138
        viewChatMessageHint = DCLocale.getInstance().k1017!!
        textBlockMessage = DCLocale.getInstance().k838
        textUnBlockButtonText = DCLocale.getInstance().k134
        mPresence.value = -1
    }

    /**
     * Needs uuid. A cached topic name from shared preferences is used directly. An empty name
     * triggers getOrCreateFndTopic, whose callback only fires the entry analytics and does not
     * call createTopic here. A null uuid does nothing.
     */
    private fun initTopicForSamvaad() {
        val fndTopic = this.uuid
        if (fndTopic != null) {
            val topicName = DCSamvaadManager.getInstance().getTopicFromSharedPref(fndTopic)
            if (topicName.isEmpty()) {
                DCSamvaadManager.getInstance().getOrCreateFndTopic(fndTopic) { data ->
                    (mListener as OnChatMessageUpdateListener).updateEntryAnalytics()
                }
            } else {
                /**
                 * Samvaad chat initialization
                 * */
                createTopicForSamvaad(topicName)
            }
        }
    }

    private fun initializeSamvaad() {
        initTopicForSamvaad()
    }

    /**
     * Uses request code 112, the same code onRequestPermissionsResult handles. Returns true only
     * when every permission in requiredPermissions is already held.
     */
    override fun accessPermission(): Boolean {
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        val permission = permissionChkObj as MarsemallowPermission
        val permissions = requiredPermissions
        if (!permission.hasPermissions(*permissions)) {
            ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions, 112)
            return false
        }
        return true
    }

    override fun bindEditText(view: EditText) {
        bindingEditText = view
    }

    /**
     * The two try blocks are separate, so a failure while clearing the global holders still lets
     * the pending check-thread runnable be removed. The runnable is removed from the handler
     * before its reference is cleared; without that order it could still fire after exit.
     */
    override fun clearDataOnExit() {
        try {
            /* Remove Listener */
            this.TAG
            bModel.toString()
            DCGlobalDataHolder.dialogDetailPresence.clear()
            SingleInstace.getInstace().currentOpenDialog = null
            SingleInstace.getInstace().onNetworkConnectedListener = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            val runnable = checkThreadRunnable
            if (runnable != null) {
                checkThreadHandler?.removeCallbacks(runnable)
            }
            clearCheckThreadRunnable()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Skipped once back has been pressed, since the activity is already finishing.
     */
    override fun closeKeyboard() {
        if (!isBackPressed()) {
            val mCurrentActivity: Activity? = ApplicationLifecycleManager.mActivity
            if (mCurrentActivity != null) {
                KeyboardUtils.hideSoftKeyboardOutSideEditText(mCurrentActivity)
            }
        }
    }

    /**
     * Only app-user chats react. They navigate by mCustomId on the "profile" route, whereas
     * openToolbarProfile uses uuid on "profileUuid".
     */
    override fun dropDownLayoutClick() {
        if ((bModel is DCAppChatUserBModel)) {
            val chatUserBModel = bModel as DCAppChatUserBModel
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", chatUserBModel.mCustomId)
            return
        }
    }

    /**
     * A null topic is a no-op. An empty string is still passed through to createTopic.
     */
    private fun createTopicForSamvaad(topic: String?) {
        topic?.let { topicName ->
            DCSamvaadManager.getInstance().createTopic(topicName)
        }
    }


    override fun firstButtonClick() {
        mIsFreshUser = true
    }

    /**
     * Acts only while the current activity is DCChatMessageSendActivity, and returns early while
     * the media preview is on top or while isInfoClicked is still set from a tap within the last
     * second. Analytics are logged only for non-P2P topics.
     */
    override fun genericFirstButtonClick() {
        val mActivity = ApplicationLifecycleManager.mActivity
        if (mActivity is DCChatMessageSendActivity) {
            if (mActivity.getActiveFragment() is DCMediaFullScreen) {
                return
            } else if (isInfoClicked) {
                return
            } else {
                /*
                * set to open detail fragment just once if clicked once
                * */
                isInfoClicked = true
                if (topicType != Topic.TopicType.P2P) {
                    val builder = UtilityDispatcher.buildEventWithEntity(23, "CLICK", "CHAT_DETAIL")
                    val propertiesBuilder = EventBuilderUtils.withEntityAndAction(builder, topic ?: "", "VIEW_TOPIC_INFO", "CLICK", "MORE_OPTION")

                    val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(propertiesBuilder)
                        .debug(AnalyticsDebug(DCSamvaadChatMessageVM::class.java.name))
                        .build()

                    AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
                }
                Handler(Looper.getMainLooper()).postDelayed({ resetDetailSheetState(this) }, 1000)

                // Builds the sheet model. A Samvaad dialog model is reused as is. An app-user chat
                // gets one filled from the manager's current topic plus the user's uuid, name and
                // photo. Any other bModel leaves an empty model.
                var dialogBModel = DCSamvaadChatDialogBModel()
                if (bModel is DCSamvaadChatDialogBModel) {
                    dialogBModel = bModel as DCSamvaadChatDialogBModel
                } else if ((bModel is DCAppChatUserBModel)) {
                    dialogBModel.topic = DCSamvaadManager.getInstance().getmTopic()?.name
                    dialogBModel.speciality = (DCSamvaadManager.getInstance().getmTopic()?.pub as VxCard?)?.misc?.speciality
                    dialogBModel.uuid = (bModel as DCAppChatUserBModel).uuid
                    dialogBModel.fullName = (bModel as DCAppChatUserBModel).mName
                    dialogBModel.profileImage = (bModel as DCAppChatUserBModel).mPhoto
                }

                (dcChatDialogDetailSheet as DCChatDialogDetailSheet).initData(dialogBModel, object : DCChatDialogUpdateListner {
                    override fun dismissDialog() {
                        (dcChatDialogDetailSheet as DCChatDialogDetailSheet).dismiss()
                    }

                    // For "name_changed", data is the new name. For "picture_changed", a Bitmap
                    // means the photo is re-read from the topic's public data and the toolbar is
                    // refreshed, while a String becomes the new profile image value.
                    override fun onProcessCompleted(actionUpdateType: String, data: Any) {
                        if (actionUpdateType.equals("name_changed", ignoreCase = true)) {
                            mUserName?.value = data as String
                        }
                        if (actionUpdateType.equals("picture_changed", ignoreCase = true)) {
                            if (data is Bitmap) {
                                (bModel as DCSamvaadChatDialogBModel).photo =
                                    DCSamvaadManager.getInstance().pubOfTopic?.photo
                                photo = (bModel as DCSamvaadChatDialogBModel).photo
                                (mListener as OnChatMessageUpdateListener).updateProfilePicture()
                            } else if (data is String) {
                                mProfileImage?.value = data
                            }
                        }
                    }

                    override fun onUpdate(actionUpdateType: String) {}

                    override fun onRemove(data: Any) {
                        this@DCSamvaadChatMessageVM.TAG
                        val data1 = data as MutableList<DCAppUserBModel>
                    }

                    override fun onMuteFlagUpdate(muteFlag: Int) {}

                    // Block and unblock from the sheet only toggle the block view here; the state
                    // change itself happens in the sheet.
                    override fun onBlock(data: Any) {
                        (mListener as OnChatMessageUpdateListener).updateBlockView(true)
                    }

                    override fun onUnBlock(data: Any) {
                        (mListener as OnChatMessageUpdateListener).updateBlockView(false)
                    }

                    override fun muteNotificationButton(isToEnable: Boolean) {}
                })
                DCFlowOrganizer.openBottomSheet(this.dcChatDialogDetailSheet)
            }
        }
    }

    override fun genericMiddleButtonClick() {}

    override fun genericSecondButtonClick() {}

    override fun getList(): MutableLiveData<RealmResults<Any>> {
        return listData
    }

    override fun getMiddleState(): MutableLiveData<DCEnumAnnotation> {
        return super.getMiddleStateLiveData()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Clears the unread count before refreshing, so the adapter and the drop layout both see zero.
     * unreadMessageCountOnBottom!! throws if the count was never set.
     */
    override fun goToBottomClicked() {
        clearUnreadMessageCount()
        (mListener as OnChatMessageUpdateListener).refreshAdapter()
        (mListener as OnChatMessageUpdateListener).updateDropLayout(false, unreadMessageCountOnBottom!!.toString())
    }

    /**
     * Each call creates a fresh detail sheet and permission helper, and sets mListener before any
     * branch casts it. Data of any other type gets only the common setup, and mDialogType then
     * keeps its previous value.
     */
    override fun initData(mData: Any, isFreshUser: Boolean, listener: Any) {
        mIsFreshUser = isFreshUser
        this.dcChatDialogDetailSheet = DCChatDialogDetailSheet()
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        this.mListener = listener as OnChatMessageUpdateListener
        this.mChatId = DCGlobalDataHolder.myChatId
        super.bModel = mData
        super.isCallAllowed = true
        //Setting no data placeholder
        noDataState.image = com.quarero.resourcelib.R.drawable.ic_no_chat
        noDataState.title = DCLocale.getInstance().k1047
        noDataState.msg = DCLocale.getInstance().k1048
        LiveDataUtils.setEnumValue(super.getMiddleStateLiveData(), 4)
        if (mData is DCAppChatUserBModel){
            /**
             * chat opened with an app user
             * */
            mUserName?.value = mData.mName
            mUsers.value = mData.mSpeciaityName
            mToolBarTitle = mUserName?.value
            
            if (mData.mPhoto?.isBlank() == false) {
                mProfileImage?.value = mData.mPhoto!!
            } else {
                mProfileImage?.value = ""
            }
            // App-user chats are always one-to-one (type 3). A known topic is opened directly;
            // otherwise the topic is looked up or created from the uuid.
            mDialogType = 3
            resetConnectionStatus()
            trackId = mData.trackId
            uuid = mData.uuid
            topic = mData.topic
            if (topic?.isBlank() == false) {
                createTopicForSamvaad(topic)
            } else {
                initializeSamvaad()
            }
            (mListener as OnChatMessageUpdateListener).refreshData()
        } else if (mData is DCSamvaadChatDialogBModel) {
            /**
             * chat opened from a Samvaad dialog
             * */
            if ((mData.fullName?.length ?: 0) > 0) {
                mUserName?.value = mData.fullName
            } else if ((mData.name?.length ?: 0) > 0) {
                mUserName?.value = mData.name
            }
            mToolBarTitle = mUserName?.value
            topic = mData.topic
            mUsers.value = mData.speciality
            topicType = mData.topicType
            photo = mData.photo
            
            // GRP topics map to type 2 and every other topic type to 3. This value later picks the
            // group placeholder and disables presence.
            mDialogType = if (mData.topicType == Topic.TopicType.GRP) {
                2
            } else {
                3
            }
            mProfileImage?.value = mData.profileImage
            createTopicForSamvaad(topic)
        }
        if (mDialogType == 2) {
            mPlaceHolder = com.quarero.resourcelib.R.drawable.group
        } else {
            mPlaceHolder = R.drawable.default_avatar
        }

        if (mDialogType == 2) {
            mPresence.value = -1
        }
    }

    /**
     * Returns at once unless resultCode is -1, the value of Activity.RESULT_OK. Code 14 carries a
     * ready media list, code 1 comes from the gallery picker launched by attachFile(0), code 2 is
     * forwarded to the detail sheet, and other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        this.TAG
        if (resultCode != -1) {
            return
        } else if (requestCode == 14) {
            try {
                // A missing "result" extra makes this cast throw before the selection is cleared.
                // The catch swallows it, so the previous selection stays as it was.
                val list = data?.getSerializableExtra("result") as java.util.ArrayList<Any>
                if (getSelectedMediaList().size > 0) {
                    getSelectedMediaList().clear()
                }
                this.getSelectedMediaList().addAll(list)
                uploadingWork()
            } catch (e: java.lang.Exception) {
                this.TAG
            }
        } else if (requestCode != 1 && requestCode != 2) {
        } else if (requestCode != 2) {
            var imagePaths = ArrayList<Any>()
            // Only the first 10 picked files are copied, and non-images among them are dropped.
            // For example, 12 picks whose first 10 include 3 videos yield 7 previewed images. Each
            // image gets its own random local id.
            MediaPickerUtils.copyToTempFiles(ApplicationLifecycleManager.mActivity, data).take(10).forEach {
                if (MimeUtil.isImage(it)) {
                    val uploadImageBModel = DCUploadImageBModel()
                    uploadImageBModel.mImagePath = it
                    uploadImageBModel.mLocalId = DCGlobalUtil.generateRandomId()
                    imagePaths.add(uploadImageBModel)
                }
            }
            // If no picked file is an image, no preview opens and nothing is sent.
            if (imagePaths.isNotEmpty()) {
                val docChatMediaFullScreen = DCMediaFullScreen()
                docChatMediaFullScreen.initData("intent_media_fullscreen_chat", imagePaths, object : OnMediaFullScreenListner {
                    override fun updateList(list: ArrayList<Any>?) {}

                    override fun rotateButtonClick() {}

                    override fun updateCaptionText(message: String?) {}

                    override fun updateSelectedPos(pos: Int) {}

                    override fun sendMedia(list: ArrayList<Any>?) {
                        try {
                            this@DCSamvaadChatMessageVM.TAG
                            val listCount = list?.size
                            if (getSelectedMediaList().size > 0) {
                                getSelectedMediaList().clear()
                            }
                            getSelectedMediaList().addAll(list!!)

                            uploadingWork()
                        } catch (e: java.lang.Exception) {
                            this@DCSamvaadChatMessageVM.TAG
                        }
                    }
                }, 0)
                DCFragmentTransaction.add(9, docChatMediaFullScreen, true, null, true)
            }

        } else {
            dcChatDialogDetailSheet?.apply { onActivityResult(requestCode, resultCode, data) }
        }
    }

    /**
     * The isBackPressed guard makes the teardown and finish run once; closeKeyboard also checks
     * this flag.
     */
    override fun onBackPressed() {
        if (isBackPressed())
            return

        setBackPressed(true)
        this.TAG
        DCGlobalDataHolder.dialogDetailPresence.clear()
        SingleInstace.getInstace().currentOpenDialog = null
        DCFragmentTransaction.removeParentFrame(9)
        ApplicationLifecycleManager.mActivity.finish()
        SingleInstace.getInstace().onNetworkConnectedListener = null
    }

    override fun onPause() {
        this.TAG
        SingleInstace.getInstace().currentOpenDialog = null
        markInBackground()
    }

    /**
     * For each result equal to -1 (PackageManager.PERMISSION_DENIED) where no rationale may be
     * shown, a settings dialog opens for storage or camera. Any denial blocks the follow-up
     * action. An empty permissions array leaves allGranted true.
     */
    @TargetApi(23)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 112) {
            var allGranted = true
            for (index in permissions.indices) {
                val permission = permissions[index]
                if (grantResults[index] == -1) {
                    if (!ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(permission)) {
                        if ("android.permission.WRITE_EXTERNAL_STORAGE" == permission) {
                            (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                                ApplicationLifecycleManager.mActivity,
                                com.quarero.resourcelib.R.string.permission_Storage,
                                com.quarero.resourcelib.R.string.permission_Storage_msg, false)
                        } else if ("android.permission.CAMERA" == permission) {
                            (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                                ApplicationLifecycleManager.mActivity,
                                com.quarero.resourcelib.R.string.permission_camera,
                                com.quarero.resourcelib.R.string.permission_camera_msg, false)
                        } else if ("android.permission.READ_EXTERNAL_STORAGE" == permission) {
                            (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                                ApplicationLifecycleManager.mActivity,
                                com.quarero.resourcelib.R.string.permission_Storage,
                                com.quarero.resourcelib.R.string.permission_Storage_msg, false)
                        }
                    }
                    allGranted = false
                }
            }
            if (allGranted) {
                // When the detail sheet is attached, it made the request, so the result goes to
                // the sheet and no attach follows. Otherwise the attach resumes with the type
                // saved before the request.
                if (dcChatDialogDetailSheet != null && dcChatDialogDetailSheet is DCChatDialogDetailSheet) {
                    if ((dcChatDialogDetailSheet as DCChatDialogDetailSheet).isAdded) {
                        this.TAG
                        (dcChatDialogDetailSheet as DCChatDialogDetailSheet)
                            .onRequestPermissionsResult(requestCode, permissions, grantResults)
                        return
                    }
                    this.TAG
                }
                attachFile(openGalleryType!!)
            }
        }
    }

    override fun onResume() {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only newState 1 (RecyclerView.SCROLL_STATE_DRAGGING) counts as user scrolling; settling
        // does not.
        mIsUserScrolling = newState == 1
    }

    /**
     * Loads older messages only when scrolling upward (dy < 0) with position 0 visible, and only
     * while the SDK is neither loading nor fully loaded. isLoading is set before the request so
     * further scroll events cannot start a duplicate page load.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val instance = DCSamvaadSDK.getInstance()
        if (!instance.isLoading && !instance.isAllDataLoaded && dy < 0) {
            if (firstCompletelyVisibleItemPosition == 0) {
                this.TAG
                getMiddleStateLiveData().setValue(DCEnumAnnotation(14))
                instance.isLoading = (true)
                DCSamvaadManager.getInstance().loadEarlierMessagePage()
            }
        }
    }

    /**
     * Any edit that adds or removes characters sends a key-press note. The cached text and the
     * send icon follow whether the text is blank.
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (lengthAfter > 0 || lengthBefore > 0) {
            DCSamvaadManager.getInstance().sendNoteKeyPress()
        }
        if (!DCValidation.isInputPurelyEmpty(text.toString())) {
            mTextMessage = text.toString()
            (mListener as OnChatMessageUpdateListener).updateButtonDrawable(com.quarero.resourcelib.R.drawable.ic_sent_active)
        } else {
            mTextMessage = ""
            (mListener as OnChatMessageUpdateListener).updateButtonDrawable(com.quarero.resourcelib.R.drawable.ic_sent_disable)
        }
    }

    override fun openToolbarProfile() {
        if (bModel is DCAppChatUserBModel) {
            val chatUserBModel = bModel as DCAppChatUserBModel
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profileUuid", chatUserBModel.uuid)
            return
        }
        if (bModel is DCSamvaadChatDialogBModel && mDialogType != 2) {
            val chatUserBModel = bModel as DCSamvaadChatDialogBModel
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profileUuid", chatUserBModel.uuid)
        }
    }

    /**
     * Sets the value directly after the parent call, so it must be called on the main thread, as
     * LiveData.setValue requires.
     */
    override fun postMProgressState(dcEnumAnnotation: DCEnumAnnotation) {
        super.postMProgressState(dcEnumAnnotation)
        mProgressState.setValue(dcEnumAnnotation)
    }

    override fun postMiddleProgressState(dcEnumAnnotation: DCEnumAnnotation) {
        super.postMiddleProgressState(dcEnumAnnotation)
        getMiddleStateLiveData().value = dcEnumAnnotation
    }

    /**
     * A null argument does nothing. Otherwise it reruns initData with the current fresh flag and
     * listener, and then asks the listener to refresh; for app-user data, initData has already
     * asked once.
     */
    override fun reInitData(data: Any?) {
        data?.let {
            TAG
            initData(it, mIsFreshUser, mListener!!)
            (mListener as OnChatMessageUpdateListener).refreshData()
        }
    }

    /**
     * Blocked while the middle state is 1. A blank cached text falls back to the bound EditText's
     * contents. Text is sent trimmed, and only for the two supported model types.
     */
    override fun sendMessage() {
        this.TAG
        getMiddleStateLiveData().getValue()?.state
        if(getMiddleStateLiveData().getValue() != null && getMiddleStateLiveData().getValue()?.state == 1){
            return
        }
        if (DCValidation.isInputPurelyEmpty(mTextMessage)) {
            if (bindingEditText == null) {
                return
            } else {
                mTextMessage = bindingEditText?.text.toString()
                if (DCValidation.isInputPurelyEmpty(mTextMessage)) {
                    return
                }
            }
        }

        if ((bModel is DCAppChatUserBModel) || (bModel is DCSamvaadChatDialogBModel)) {
            val builder = UtilityDispatcher.buildEventWithEntity(23, "CLICK", "CHAT_DETAIL")
            val propertiesBuilder = EventBuilderUtils.withEntityAndAction(builder, topic ?: "", "SEND_MESSAGE", "CLICK", "BUTTON")

            val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(propertiesBuilder)
                .debug(AnalyticsDebug(DCSamvaadChatMessageVM::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())

            DCSamvaadManager.getInstance().sendMessageToSamvaad(mTextMessage?.trim()?.toString())
        }
    }

    /**
     * Same check as accessPermission but for the given permissions, also with request code 112, so
     * results arrive in onRequestPermissionsResult.
     */
    private fun accessPermissions(permissions: Array<out String>): Boolean {
        this.permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        val permissionRequestCode = 112

        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*permissions)) {
            ApplicationLifecycleManager.mActivity.requestPermissions(permissions, permissionRequestCode)
            this.TAG
            return false
        }
        this.TAG
        return true
    }

    /**
     * The attach analytics event is logged on every tap, even when the debounce below suppresses
     * the chooser. The chooser opens only if the middle state is not 1 and no tap happened within
     * the last second.
     */
    override fun attachFile() {
        // analytics for upload image in chat
        val builder = UtilityDispatcher.buildEventWithEntity(23, "CLICK", "CHAT_DETAIL")
        val propertiesBuilder = EventBuilderUtils.withEntityAndAction(builder, topic ?: "", "ATTACH_MEDIA", "CLICK", "BUTTON")

        val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(propertiesBuilder)
            .debug(AnalyticsDebug(DCSamvaadChatMessageVM::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())

        /**
         * sending user to select one of the image either from camera or gallery
         * */
        if (getMiddleStateLiveData().getValue()?.state != 1 && isGalleryClicked) {
            isGalleryClicked = false
            attachFile(-1)
            // Handler() binds to the calling thread's looper, so this must be called from a thread
            // with a looper, such as the UI thread.
            val handle = Handler()
            handle.postDelayed({ restoreAttachState(this) }, 1000)
        }
    }

    /*
    * Call this method when need to open select dialogue for gallery or camera selection
    * */
    override fun attachFile(type: Int) {
        // Type -1 shows the gallery/camera chooser, 0 opens the image picker, 1 opens the camera,
        // and any other value does nothing.
        var type = type
        if (type == -1) {
            BottomSheet.Builder(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.style.BottomSheet_StyleDialog2).sheet(R.menu.choose_from_galery).listener(
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> onAttachOptionSelected(this, dialog, which) }).limit(com.quarero.resourcelib.R.integer.bottom_sheet_limit).show()
        } else {
            // Below API 33, the camera needs CAMERA and WRITE_EXTERNAL_STORAGE. If either is
            // missing, type 1 is stored so onRequestPermissionsResult can resume. The gallery path
            // has no permission check.
            if (Build.VERSION.SDK_INT < 33) {
                if (type == 1) {
                    val permissionGranted = accessPermissions(arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    if (!permissionGranted) {
                        this.openGalleryType = 1
                        return
                    }
                }
            }

            when (type) {
                0 -> {
                    val photoPickerIntent = MediaPickerUtils.createPickerIntent(
                        ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.string.select_file), arrayOf("image/*"), true)
                    // Request code 1 is the one onActivityResult turns into previewed images.
                    ApplicationLifecycleManager.mActivity.startActivityForResult(photoPickerIntent, 1)
                }
                1 -> {
                    RenvotroCamera.with(ApplicationLifecycleManager.mActivity).setShowPicker(true).setShowPickerType(502)
                        .setMediaAction(101).enableImageCropping(false).launchCamera2 { model: CameraOutputModel -> handleCapturedMedia(this, model) }
                }
            }
        }
    }


    private fun analyticsUnblock() {
        val builder = UtilityDispatcher.buildEventWithEntity(23, "CLICK", "CHAT_DETAIL")
        val propertiesBuilder = EventBuilderUtils.withEntityAndAction(builder, topic ?: "", "UNBLOCK", "CLICK", "BUTTON")

        val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(propertiesBuilder)
            .debug(AnalyticsDebug(DCSamvaadChatMessageVM::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
    }

    /**
     * The progress state is set before the call. Both callbacks hop to the UI thread because the
     * companion helpers set LiveData values with setValue, which is main-thread only.
     */
    override fun unblockDialog() {
        analyticsUnblock()

        LiveDataUtils.setEnumValue(mProgressState, 1)

        DCSamvaadManager.getInstance().blockUnblockClick(false, object : IOResponseListener {
            override fun onSuccess() {
                ApplicationLifecycleManager.mActivity.runOnUiThread {
                    notifyUnblockSuccess(this@DCSamvaadChatMessageVM)
                }
            }

            override fun onFailure() {
                ApplicationLifecycleManager.mActivity.runOnUiThread {
                    notifyUnblockFailure(this@DCSamvaadChatMessageVM)
                }
            }
        })
    }

    override fun updateGroupUsersList(data: List<Any?>?) {
        if (data != null) {
            try {
                var userName = ""
                // More than 4 members shows only the first 3 names; 4 or fewer shows all of them.
                // For example, 5 members give 3 names and 4 give 4. An empty list makes the
                // substring below throw, the catch swallows it, and mUsers stays unchanged.
                val maxCount = when ((data as MutableList<*>).size > 4) {
                    true -> 3
                    else -> data.size
                }
                for (a in 0 until maxCount) {
                    userName += (data[a] as DCAppUserBModel).mName!! + ", "
                }
                // drop the trailing ", " separator
                userName = userName.substring(0, userName.length - 2)
                mUsers.value = userName
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Every selected item must be a DCUploadImageBModel, because the cast has no fallback. Each
     * becomes a map that holds only its non-null path and trimmed caption. The selection is not
     * cleared here; callers clear it before refilling.
     */
    override fun uploadingWork() {
        if ((bModel is DCAppChatUserBModel) || (bModel is DCSamvaadChatDialogBModel)) {
            DCSamvaadUiUtils.sendChatAnalytics(com.quarero.resourcelib.R.string.analytic_screen_chat_detail, com.quarero.resourcelib.R.string.analytic_event_chat_send_click)

            val imagePaths = java.util.ArrayList<HashMap<String, String>>()

            for (model in this.getSelectedMediaList()) {
                (model as DCUploadImageBModel).apply {
                    imagePaths.add(
                        HashMap<String, String>().apply {
                            mImagePath?.let { data ->
                                put("mImagePath", data)
                            }
                            caption?.let { data ->
                                put("caption", data.trim().toString())
                            }
                        })
                }
            }

            DCSamvaadManager.getInstance().sendImageMessageToSamvaad(imagePaths, ApplicationLifecycleManager.mActivity)
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        }
    }

    /**
     * The placeholder is derived from mDialogType on each call, using the group drawable for type
     * 2 and the default avatar otherwise.
     */
    override fun setImage(imageView: ImageView) {
        var placeHolder: Int = R.drawable.default_avatar

        if (mDialogType == 2) {
            placeHolder = com.quarero.resourcelib.R.drawable.group
        }

        DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, mProfileImage?.value, imageView, placeHolder)
    }
}
