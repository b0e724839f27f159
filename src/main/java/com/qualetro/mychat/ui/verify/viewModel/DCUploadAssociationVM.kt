/*
 * Drives the association document upload step of verification. It holds a
 * DCAssociationVerificationBModel whose uploadDocument cards the screen renders, fills a card with
 * one image from the gallery picker or the camera, and enables or disables the next button from
 * what the cards hold. initData must run first, because every other method casts the bData and
 * callBackListener it sets. Picked images go into the selected card, then into listUploadingData
 * and updateRecyclerData, which also keeps the skipped-document lists. processRequest asks the
 * user to confirm any skipped cards and drops them, then finalProcessRequest uploads the rest and
 * leaves the screen on success.
 */
package com.qualetro.mychat.ui.verify.viewModel

import android.annotation.TargetApi
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cocosw.bottomsheet.BottomSheet
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnGlobalEnableDisableListner
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCUploadDocumentBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationVerificationBModel
import com.qualetro.mychat.ui.verify.fragment.DCVerifyBenefitsBottomSheet
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.MediaPickerUtils
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ResourceUtils
import kotlin.jvm.internal.Ref
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

public class DCUploadAssociationVM : DCUploadDocumentPVM() {
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    init {
        TAG =javaClass.simpleName
    }

    /**
     * Only stores the info in the private field; nothing else in this class reads it.
     */
    override fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Any other data type sends the user back at once and leaves bData untouched. The listener
     * cast and the canSkipTheStep!! both throw if their input does not fit, so callers must pass
     * an OnGlobalEnableDisableListner and a model with the skip flag set.
     */
    override fun initData(listener: Any, data: Any) {
        if (data is DCAssociationVerificationBModel) {
            bData = data
        } else {
            onBackPressed()
            return
        }
        callBackListener = listener as OnGlobalEnableDisableListner
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        // These three permissions are what accessPermission checks, while the camera path in
        // openGallery checks its own two-item list instead.
        requiredPermissions = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        mIsToSkipThisStep = (bData as DCAssociationVerificationBModel).canSkipTheStep!!
        textNextButton = DCLocale.instance.k160
        mToolBarTitle = DCLocale.instance.k159
        //Checking if there is any document to upload
        if ((bData as DCAssociationVerificationBModel).uploadDocument == null || (bData as DCAssociationVerificationBModel).uploadDocument!!.isEmpty())
            // With no cards to show, the progress state is set to enum value 2 straight away.
            CallbackHelper.setEnumValue(mProgressState, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches the picker launched by openGallery type 0.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val filesArray = MediaPickerUtils.copyToTempFiles(ApplicationLifecycleManager.mActivity, data, true, ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._120dp, ApplicationLifecycleManager.mActivity))
            // Each image clears the card before being added, so the card keeps only the last image
            // in filesArray. For example, picking three images leaves just the third.
            for (filePath in filesArray) {
                if (MimeUtil.isImage(filePath)) {
                    val bModel = DCUploadImageBModel()
                    bModel.mImagePath = filePath

                    if (mSelectedPosition >= 0) {
                        //Removing all photos of the selected card
                        (bData as DCAssociationVerificationBModel).uploadDocument?.get(mSelectedPosition)?.mUploadingDocs?.clear()
                    }

                    if (mSelectedPosition >= 0) {
                        //Adding Photo in recyclerList
                        (bData as DCAssociationVerificationBModel).uploadDocument?.get(mSelectedPosition)?.mUploadingDocs?.add(0, bModel)
                    }
                }
            }

            // A negative mSelectedPosition skips the list update and the button check, and the
            // copied files are ignored.
            if (mSelectedPosition >= 0)
                listUploadingData.value = (bData as DCAssociationVerificationBModel).uploadDocument?.get(mSelectedPosition)?.mUploadingDocs

            //Update State of button
            //Check State for all Card
            try {
                if (mSelectedPosition >= 0)
                    updateRecyclerData(mSelectedPosition, (bData as DCAssociationVerificationBModel).uploadDocument?.get(mSelectedPosition)!!)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }

    override fun onBackPressed() {
        // With a country id set that is not "0", the activity handles back normally. Otherwise the
        // benefits bottom sheet is offered instead of leaving.
        if (!DCValidation.isInputPurelyEmpty(DCGlobalDataHolder.currentSelectedAssociationCountryId)
            && !(DCGlobalDataHolder.currentSelectedAssociationCountryId?.equals("0"))!!) {
            ApplicationLifecycleManager.mActivity!!.onBackPressed()
            return
        }
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        // The sheet is shown 400 ms after the keyboard hide call. If the current activity is not
        // an AppCompatActivity, nothing is shown.
        Handler().postDelayed({
            val fragment = DCVerifyBenefitsBottomSheet.newInstance(bData)
            val activity = ApplicationLifecycleManager.mActivity as? AppCompatActivity
            if (activity != null) {
                fragment.show(activity.supportFragmentManager, "DCVerifyBenefitsBottomSheet")
            }
        }, 400L)
    }

    @TargetApi(23)
    override fun onRequestPermissionsResultVM(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Request code 112 matches the requests made by accessPermissions and accessPermission.
        if (requestCode == 112) {
            var flag = true
            var flag1 = false
            // flag stays true only if every permission was granted. flag1 turns true when a denied
            // permission no longer needs a rationale.
            for (i in permissions.indices) {
                val str = permissions[i]
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    flag = false
                    if (!ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(str))
                        flag1 = true
                }
            }
            // A pending camera or gallery choice is replayed with the stored position, then
            // cleared to -1 so it is not replayed again. Example: camera granted but storage
            // denied with a rationale available gives flag false and flag1 false. The pending type
            // 1 still opens the settings dialog.
            if (flag && mSelectedType != -1) {
                openGallery(mSelectedPosition, mSelectedType)
                mSelectedType = -1
            } else if ((flag1 || mSelectedType != -1) && permissionChkObj is MarsemallowPermission)
                (permissionChkObj as MarsemallowPermission).openDialogForSetting(ApplicationLifecycleManager.mActivity, DCLocale.instance.k497, DCLocale.instance.k498)
        }
    }

    override fun rightButtonClick() {}

    /**
     * Builds a fresh checker on each call. When anything is missing it starts the system request
     * and returns false; the answer arrives later in onRequestPermissionsResultVM.
     */
    private fun accessPermissions(requiredPermissions: Array<String>): Boolean {
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions, 112)
            TAG
            // return false until we do not get the result
            return false
        }
        TAG
        return true
    }

    /**
     * Same check as accessPermissions, but over the requiredPermissions set in initData.
     */
    override fun accessPermission(): Boolean {

            permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
            if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
                ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions, 112)
                // return false until we do not get the result
                return false
            }

        return true

    }

    /**
     * Returns true as soon as any card has content. A required card counts only with at least one
     * file, and an optional card counts with either input text or a file. For example, cards
     * [required empty, optional with text] give true, and an empty card list gives false. A null
     * mIsDocRequired or mUploadingDocs throws.
     */
    override fun isOneCardFullySatisfied(): Boolean? {
        for (bModel: DCUploadDocumentBModel in (bData as DCAssociationVerificationBModel).uploadDocument!!) {
            if (bModel.mIsDocRequired!!) {
                //True means this is a compulsory document; an empty list means the user has not selected at least one file
                if (bModel.mUploadingDocs?.isEmpty()!!) {
                    continue
                } else if (bModel.mUploadingDocs != null && bModel.mUploadingDocs?.isNotEmpty()!!) {
                    return true
                }
            } else {
                //False means this document is not mandatory, User can give some option based data
                if (!DCValidation.isInputPurelyEmpty(bModel.mInputText) || !(bModel.mUploadingDocs?.isEmpty()!!))
                    return true
                else
                    continue
            }
        }
        return false
    }

    /**
     * Swaps the card at position for data, then scans the cards in order to set the next button
     * and the skip list. If data is not a card, only mSelectedPosition changes.
     */
    override fun updateRecyclerData(position: Int, data: Any) {
        TAG
        mSelectedPosition = position
        if (data is DCUploadDocumentBModel) {
            (bData as DCAssociationVerificationBModel).uploadDocument?.removeAt(mSelectedPosition)
            (bData as DCAssociationVerificationBModel).uploadDocument?.add(mSelectedPosition, data)

            var flag = false
            var index = -1
            // The scan stops at the first required card without files or the first optional card
            // with nothing entered. Cards after that are not examined.
            for (bModel: DCUploadDocumentBModel in (bData as DCAssociationVerificationBModel).uploadDocument!!) {
                ++index
                if (bModel.mIsDocRequired!!) {
                    //True means this is a compulsory document; an empty list means the user has not selected at least one file
                    if (bModel.mUploadingDocs?.isEmpty()!!) {
                        // Check Common flag which shall decide if the state has to be satisfied or not and check for this element should be added to skipped List or not.
                        if (isOneCardFullySatisfied()!!) {
                            if (!DCValidation.isInputPurelyEmpty(bModel.mInputText))
                                addToSkipDoc(index, bModel)
                            else
                                removeFromSkipDoc(index, bModel)
                            flag = true
                        } else {
                            removeFromSkipDoc(index, bModel)
                            flag = false
                        }
                        break
                    } else if (bModel.mUploadingDocs != null && bModel.mUploadingDocs?.isNotEmpty()!!) {
                        flag = true
                        removeFromSkipDoc(index, bModel)
                        // Reaching the last card with every required card filled ends the scan
                        // enabled.
                        if (index + 1 == (bData as DCAssociationVerificationBModel).uploadDocument?.size)
                            break
                    }
                } else {
                    //False means this document is not mandatory, User can give some option based data
                    if (DCValidation.isInputPurelyEmpty(bModel.mInputText) && bModel.mUploadingDocs?.isEmpty()!!) {
                        // An empty optional card still allows moving on when another card has
                        // content. Otherwise the button is disabled.
                        if (isOneCardFullySatisfied()!!) {
                            flag = true
                            break
                        }else{
                            removeFromSkipDoc(index, bModel)
                            flag = false
                            break
                        }

                    } else if (index + 1 == (bData as DCAssociationVerificationBModel).uploadDocument?.size) {
                        flag = true
                        break
                    }
                    // An optional card with text or files keeps the button enabled and the scan
                    // continues.
                    flag = true
                }
            }
            if (flag) {
                (callBackListener as OnGlobalEnableDisableListner).enableButton()
            } else {
                (callBackListener as OnGlobalEnableDisableListner).disableButton()
            }
        }
    }

    override fun uploadingList(): LiveData<List<Any>> {
        return listUploadingData
    }

    override fun onResume() {}
    override fun onPause() {}

    /**
     * This method shall finally to decide on the basis of number of document uploaded
     * and total selected document. After click of Next this list should be removed from the
     * documentList
     */
    override fun processRequest() {
        sendAnalyticsNextClick()
        // Skipped cards need the user's consent first. With none, the upload starts directly.
        if (( listSkippedDocs !=null) && (listSkippedDocs?.isEmpty() == false)) {
            var modelName: String? = ""
            // Each title is followed by ", ", and the substring below cuts the last two
            // characters. For example, titles "ID" and "Letter" become "ID, Letter".
            for (model: DCUploadDocumentBModel in listSkippedDocs as MutableList<DCUploadDocumentBModel>) {
                modelName += MiscHelpers.concatStrings(model.mTitle.toString(), ", ")
            }
            val name = modelName?.substring(0, modelName.length - 2)
            val message: String? = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.instance.k224, name)
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
            // Choosing no leaves everything as it was, and the user stays on this step.
            DCGlobalUtil.showYesNoDialog(ApplicationLifecycleManager.mActivity,message, listener = object : ONDilaogYesNoClickListener {
                    override fun onNoClick(data: Any?) {
                    }

                    override fun onYesClick(data: Any?) {
                        // Highest positions first so earlier removals do not shift later ones
                        for (i in listSkippedPosition!!.sortedDescending()) {
                            (bData as DCAssociationVerificationBModel).uploadDocument?.removeAt(i)
                        }
                        listSkippedDocs?.clear()
                        // Both skip lists are emptied together so they stay index-aligned for
                        // later calls.
                        listSkippedPosition?.clear()
                        finalProcessRequest()
                    }

                }
            )
        } else {
            finalProcessRequest()
        }
    }
    override fun finalProcessRequest() {
        // Without a connection the state becomes 12 and no request is made.
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            CallbackHelper.setEnumValue(mProgressState, 12)
            return
        }
        (bData as DCAssociationVerificationBModel).uploadDocuments(mProgressState, DCGlobalDataHolder.currentSelectedAssociationCountryId, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {

                // Records that documents were provided, with the current time in milliseconds
                // stored as a string.
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("document_provided",true)
                DCSharedPrefUtils.getInstance().savePreferences("document_provided_time","" + System.currentTimeMillis())

                EventDispatcher.dispatch(DocumentSuccessEvent)
                GlobalEventHelper.verificationCompleted()

                // After a successful upload, parent frames 4 and 25 are removed and the activity
                // is finished. A profile refresh is broadcast, and the success screen opens with
                // the response data.
                DCFragmentTransaction.removeParentFrame(4)
                DCFragmentTransaction.removeParentFrame(25)
                ApplicationLifecycleManager.mActivity.finish()
                DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi", DCGlobalDataHolder.myCustomId);
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                    "intent_association_data_success",
                    data,analyticsScreenName = "VERIFICATION_DOCUMENT")
            }
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // Failures with code 1025 leave the state unchanged. Any other code shows the
                // server message through state 7.
                if (code != 1025) {
                    errorToastState.msg = message
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }
            }

            override fun onException(t: Throwable?) {

            }

        })
    }

    /**
     * Finds the entry by docId and removes the same index from both lists. The two lists must stay
     * parallel, with the position at each index belonging to the doc at that index.
     */
    override fun removeFromSkipDoc(position: Int?, data: Any?) {
        val iterateId = listSkippedDocs!!.iterator()
        var idPosn = -1
        var index = 0
        while (iterateId.hasNext()) {
            val mainData = iterateId.next()
            if ((data as DCUploadDocumentBModel).docId == (mainData as DCUploadDocumentBModel).docId) {
                idPosn = index
                break
            }
            index++
        }
        if (idPosn != -1) {
            listSkippedDocs?.removeAt(idPosn)
            listSkippedPosition?.removeAt(idPosn)
        }
    }

    /**
     * Drops any earlier entry with the same docId before appending, so each doc appears once with
     * its latest position. Example: re-adding a doc already at index 0 moves it to the end with
     * the new position.
     */
    override fun addToSkipDoc(position: Int?, data: Any?) {
        val iterateId = listSkippedDocs!!.iterator()
        var idPosn = -1
        var index = 0
        while (iterateId.hasNext()) {
            val mainData = iterateId.next()
            if ((data as DCUploadDocumentBModel).docId == (mainData as DCUploadDocumentBModel).docId) {
                idPosn = index
                break
            }
            index++
        }
        if (idPosn != -1) {
            listSkippedDocs?.removeAt(idPosn)
            listSkippedPosition?.removeAt(idPosn)
        }
        listSkippedDocs?.add(data!!)
        listSkippedPosition?.add(position!!)
    }

    override fun openGallery(position: Int, type: Int) {
        mSelectedPosition = position
        // Below Android 13, the camera route (type 1) needs CAMERA and WRITE_EXTERNAL_STORAGE.
        // When they are missing, the type is stored and the call returns.
        // onRequestPermissionsResultVM replays it once the result comes in.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (type == 1) {
                if (!accessPermissions(arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                    mSelectedType = type
                    DCGlobalDataHolder.permissionListener = OpenGalleryPermissionListener(Ref.BooleanRef(),this@DCUploadAssociationVM)
                    return
                }
            }
        }
        // Type -1 only shows the chooser sheet. Picking an entry calls back in with 0 (gallery) or
        // 1 (camera) for the same position.
        if (type == -1) {
            BottomSheet.Builder(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.style.BottomSheet_StyleDialog2)
                    .sheet(R.menu.choose_from_galery)
                    .listener(DialogInterface.OnClickListener { _, which ->
                        when (which) {
                            R.id.mediaGallery -> openGallery(position, 0)
                            R.id.camera -> openGallery(position, 1)
                        }
                    })
                    .limit(com.quarero.resourcelib.R.integer.bottom_sheet_limit)
                    .show()
            return
        }
        when (type) {
            0 -> {
                // The picker result returns through onActivityResult with request code 1.
                val intent = MediaPickerUtils.createPickerIntent(ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.string.select_file), arrayOf("image/*"), false)
                ApplicationLifecycleManager.mActivity.startActivityForResult(intent, 1)
            }
            1 -> {
                RenvotroCamera.with(ApplicationLifecycleManager.mActivity)
                        .setShowPicker(true)
                        .setShowPickerType(502)
                        .setMediaAction(101)
                        .enableImageCropping(false)
                        .launchCamera2 { data: CameraOutputModel ->
                            val filePath = data.path
                            val mediaType = data.type

                            // The callback reads mSelectedPosition when it runs, not the position
                            // passed in. It replaces the card's files with this single image, then
                            // publishes the list and rechecks the button, as onActivityResult
                            // does.
                            if (MimeUtil.isImage(data.path)) {
                                val bModel = DCUploadImageBModel()
                                bModel.mImagePath = data.path

                                (bData as DCAssociationVerificationBModel).uploadDocument?.get(mSelectedPosition)?.mUploadingDocs?.clear()
                                (bData as DCAssociationVerificationBModel).uploadDocument?.get(mSelectedPosition)?.mUploadingDocs?.add(0, bModel)
                                listUploadingData.value = (bData as DCAssociationVerificationBModel).uploadDocument?.get(mSelectedPosition)?.mUploadingDocs
                                updateRecyclerData(mSelectedPosition, (bData as DCAssociationVerificationBModel).uploadDocument?.get(mSelectedPosition)!!)
                            }
                        }
            }
        }
    }

    override fun getPagerList(): List<Any> {
            // paggerData!! throws when the model has no pager data.
            return if (bData is DCAssociationVerificationBModel)
                (bData as DCAssociationVerificationBModel).paggerData!!
            else
                ArrayList()
        }
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Returns the live uploadDocument list, so updateRecyclerData and processRequest change what
     * this returns.
     */
    override fun getRecyclerList(): List<Any>? = if (bData is DCAssociationVerificationBModel)
            (bData as DCAssociationVerificationBModel).uploadDocument
        else
            ArrayList()

    /**
     * Logs the next-button click, sent to the server, before processRequest decides whether to
     * confirm skipped documents.
     */
    private fun sendAnalyticsNextClick() {
        val properties = CallbackRouter.buildEventPurple("CLICK", "VERIFICATION_DOCUMENT",
            "CLICK", "MRN_ID_NEXT" , "BUTTON")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(properties)
            .debug(AnalyticsDebug(DCUploadAssociationVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config,ApplicationLifecycleManager.mActivity)

    }
}
