/*
 * Backs a form for adding or editing a certificate entry with a title, a numeric point value, a
 * source, a start date, an optional end date and one attached image or PDF. init loads existing
 * values when it is given a DcCmeBModel and fetches the selectable sources. It also hands
 * mProgressState to DcCmeRepo, so the repository and this class share one progress LiveData. Date
 * dialogs, the gallery, camera and document pickers, and the source sheet write into inherited
 * fields and push display values to the OnSkpPointListener; media and text changes also re-run
 * updateSubmitButtonState. init must run before any other call, because later methods cast the
 * listener and the repository it sets, and submitData sends the collected fields through the
 * repository and closes the screen on success.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.widget.DatePicker

import androidx.lifecycle.MutableLiveData

import com.cocosw.bottomsheet.BottomSheet
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.ApplicationLifecycleManager.mActivity
import com.qualetro.core.samvaad.utils.DCTimeUtils.getHeaderString
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCAddSkpPointPVM
import com.qualetro.mychat.ui.cme.listener.OnSkpPointListener
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.model.DcSourceBModel
import com.qualetro.mychat.ui.cme.repo.DcCmeRepo
import com.qualetro.mychat.ui.dialog.DCBottomSheetListFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.DatePickerListener
import com.qualetro.obfuscated.SkpPointDialogClickListener
import com.qualetro.obfuscated.SwitchingCallbackAdapter
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer.openBottomSheet
import com.qualetro.util.DCLocalBroadcastManager.sendBroadcast
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.LangUtil
import com.qualetro.util.MediaPickerUtils
import com.qualetro.util.NetworkUtil.isConnectingToInternet
import com.qualetro.utilres.DCValidation.isInputPurelyEmpty
import com.qualetro.utilres.DCValidation.isValidDoubleValue
import com.qualetro.utilres.IntentWork
import com.qualetro.utilres.LocaleHelper
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ResourceUtils
import com.qualetro.utilres.ToastD

import java.util.Calendar
import java.util.Locale

import kotlin.jvm.internal.Ref

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.uicomponent.DCEditText
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCAddSkpPointVM : DCAddSkpPointPVM() {


    /*region MarshMellowPermission*/
    private fun accessPermissions(permissions: Array<String>): Boolean {
        // Checks the permissions the caller passes in. When any is missing, it requests all of
        // them with request code 112 and returns false at once, because the grant outcome arrives
        // later through the activity's permission callback. It returns true only when every listed
        // permission is already held.
        permissionChkObj = MarsemallowPermission(mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*permissions)) {
            mActivity.requestPermissions(permissions, 112)
            return false
        }
        return true
    }

    /**
     * Same check-and-request flow as accessPermissions, but over the inherited requiredPermissions
     * array.
     */
    override fun accessPermission(): Boolean {
        permissionChkObj = MarsemallowPermission(mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            mActivity.requestPermissions(requiredPermissions, 112)
            return false
        }
        return true
    }

    /**
     * Walks the grant results in step with the permission names. Any denial stops the gallery from
     * opening. If at least one denied permission would no longer show a rationale, the user is
     * sent to a settings dialog instead. With no denials, openGallery runs with the stored
     * mGalleryType, so that field must be non-null by then. If some permissions are denied but all
     * of them still allow a rationale, nothing happens.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResultVM(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        var passedAllpermissions = true
        var notAgainCheckedAll = false
        for (i in permissions.indices) {
            val permission = permissions[i]

            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                passedAllpermissions = false
                // if user has denied one more times. then [shouldShowRequestPermissionRationale] returns false
                if (!mActivity.shouldShowRequestPermissionRationale(permission)) {
                    notAgainCheckedAll = true
                }
            }
        }

        if (passedAllpermissions) {
            openGallery(mGalleryType!!)
        } else if (notAgainCheckedAll) {
            if (permissionChkObj is MarsemallowPermission) {
                (permissionChkObj as MarsemallowPermission).openDialogForSetting(mActivity,
                        DCLocale.getInstance().k497, DCLocale.getInstance().k498)
            }
        }
    }
    /*endregion*/


    companion object {

        /**
         * Maps the bottom-sheet menu item id to an openGallery type: gallery gives 0, camera gives
         * 1 and document gives 2. Any other id does nothing.
         */
        private fun handleGalleryOption(viewModel: DCAddSkpPointVM, data: DialogInterface, position: Int) {
            if (position == R.id.mediaGallery) {
                viewModel.openGallery(0)
            } else if (position == R.id.camera) {
                viewModel.openGallery(1)
            } else if (position == R.id.document) {
                viewModel.openGallery(2)
            }
        }

        /**
         * Public entry point that only forwards to handleGalleryOption.
         */
        fun onGalleryOptionClick(viewModel: DCAddSkpPointVM, data: DialogInterface, position: Int) {
            handleGalleryOption(viewModel, data, position)
        }

        /**
         * Copies the picked day into the calendar, which keeps the time of day it already holds,
         * and stores the millis as the start date. Example: if the new start falls after an
         * already chosen end date, the end date is reset to 0L. The listener then gets the new end
         * text before the start text.
         */
        private fun handleStartDateSet(c: Calendar, viewModel: DCAddSkpPointVM, datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            c.set(Calendar.YEAR, year)
            c.set(Calendar.MONTH, monthOfYear)
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            viewModel.certificateStartDate = c.timeInMillis

            //if endTime is prior to start time. then reset endTime to prevent logical error.
            if (viewModel.certificateEndDate != null && viewModel.certificateEndDate!! < viewModel.certificateStartDate!!) {
                viewModel.certificateEndDate = 0L

                (viewModel.callBackListener as OnSkpPointListener).updateEndDate(getHeaderString(viewModel.certificateEndDate))
            }
            (viewModel.callBackListener as OnSkpPointListener).updateStartDate(getHeaderString(viewModel.certificateStartDate))
            // Restores the app language after the picker, which selectStartDate opened under an
            // English locale.
            LangUtil.setCurrentLang(mActivity)

        }

        fun onStartDateSet(c: Calendar, viewModel: DCAddSkpPointVM, datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            handleStartDateSet(c, viewModel, datePicker, year, monthOfYear, dayOfMonth)
        }

        /**
         * Accepts only image captures. The attached document is replaced by the new path and the
         * submit state is re-evaluated; output that is not an image is ignored without feedback.
         */
        private fun handleCapturedMedia(viewModel: DCAddSkpPointVM, media: CameraOutputModel) {
            val type = media.type
            val path = media.path
            val isImage = MimeUtil.isImage(media.path)

            if (isImage) {
                val doc = DCUploadImageBModel()
                doc.mImagePath = media.path
                viewModel.listDocs?.clear()
                viewModel.listDocs?.add(0, doc)
                (viewModel.callBackListener as OnSkpPointListener).updateMediaList(viewModel.listDocs)
                viewModel.updateSubmitButtonState()
            }

        }

        @JvmStatic
        fun onMediaCaptured(viewModel: DCAddSkpPointVM, media: CameraOutputModel) {
            handleCapturedMedia(viewModel, media)
        }

        /**
         * Stores the picked end date without comparing it to the start date, because selectEndDate
         * already limits the picker to no earlier than the start date and no later than now.
         */
        private fun handleEndDateSet(c: Calendar, viewModel: DCAddSkpPointVM, datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            c.set(Calendar.YEAR, year)
            c.set(Calendar.MONTH, monthOfYear)
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            viewModel.certificateEndDate = c.timeInMillis
            (viewModel.callBackListener as OnSkpPointListener).updateEndDate(getHeaderString(viewModel.certificateEndDate))
            LangUtil.setCurrentLang(mActivity)
        }

        fun onEndDateSet(c: Calendar, viewModel: DCAddSkpPointVM, datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            handleEndDateSet(c, viewModel, datePicker, year, monthOfYear, dayOfMonth)
        }
    }


    /**
     * Enables submit only when the title, point and source are not purely empty, the start date is
     * set and non-zero, and at least one document is attached. Only when all of those hold does
     * isValidDoubleValue on the point text decide the final state.
     */
    fun updateSubmitButtonState() {

        val isTitleValid = !isInputPurelyEmpty(certificateTitle)
        val isPointValid = !isInputPurelyEmpty(certificatePoint)
        val isSourceValid = !isInputPurelyEmpty(certificateSource)
        val isFormValid = !isInputPurelyEmpty(certificateTitle)
        // A start date of 0L counts as missing, matching the 0L used elsewhere to clear a date.
        val isDateValid = certificateStartDate != null && certificateStartDate != 0L
        val isMediaUploaded = listDocs != null && !listDocs!!.isEmpty()

        var enableSubmit = isTitleValid && isPointValid && isSourceValid && isFormValid
                && isDateValid && isMediaUploaded

        if (enableSubmit) {
            enableSubmit = isValidDoubleValue(certificatePoint)
        }
        (callBackListener as OnSkpPointListener).enableSubmitButton(enableSubmit)
    }


    /**
     * Reads every label and hint from DCLocale once, at construction.
     */
    init {
        //region cme
        mToolBarTitle = DCLocale.getInstance().k321
        textCertificateTitle = DCLocale.getInstance().k322
        textCertificateTitleInputHint = DCLocale.getInstance().k323
        textCertificateSource = DCLocale.getInstance().k324
        textCertificateSourceInputHint = DCLocale.getInstance().k325
        textCertificatePoint = DCLocale.getInstance().k326
        textCertificatePointInputHint = DCLocale.getInstance().k327
        textStartDate = DCLocale.getInstance().k328
        textStartDateInputHint = DCLocale.getInstance().k329
        textEndDate = DCLocale.getInstance().k330
        textEndDateInputHint = DCLocale.getInstance().k331
        textUploadCertificateButton = DCLocale.getInstance().k332
        textSubmitButton = DCLocale.getInstance().k333
        //endregion
    }


    /**
     * Returns the same LiveData that init passes to DcCmeRepo, so progress set by the repository
     * and by this class reaches one observer.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


    /**
     * Sets the analytics model, the listener and the repository that later methods cast and use,
     * so it has to run first.
     */
    override fun init(data: Any?, listener: Any?) {
        bModel = data
        analytic = DcAnalyticsBModel()
        (analytic as DcAnalyticsBModel).productType = DQProductType.CME.numVal
        (analytic as DcAnalyticsBModel).productTypeId = 0
        (analytic as DcAnalyticsBModel).screenName = com.quarero.resourcelib.R.string.analytic_screen_cme_add_fill_details
        (analytic as DcAnalyticsBModel).eventName = com.quarero.resourcelib.R.string.analytic_event_cme_add_vault_item_submit_click
        // A listener that is not an OnSkpPointListener fails here with a ClassCastException.
        callBackListener = listener as OnSkpPointListener
        repository = DcCmeRepo(mProgressState)
        // check for edit
        if (data != null && data is DcCmeBModel) {
            isTypeEdit = true
            editId = data.courseId
            previousPoint = data.totalPoint?.score ?: null
            certificateTitle = data.courseName
            certificateStartDate = data.dateOfSubmission!!
            certificateFormatedStartDate = getHeaderString(certificateStartDate)

            // The end date comes from expiryDate unless that is 0. In that case endDate, which
            // must then be non-null, is used if it is non-zero. Example: expiryDate 0 and endDate
            // 0 leave certificateEndDate and its text untouched.
            if (data.expiryDate?.equals(0L) == true) {
                if (!data.endDate?.equals(0L)!!) {
                    certificateFormatedEndDate = getHeaderString(data.endDate!!)
                    certificateEndDate = data.endDate!!
                }
            } else {
                certificateFormatedEndDate = getHeaderString(data.expiryDate!!)
                certificateEndDate = data.expiryDate!!
            }
            certificateSource = data.sourceType
            // The point text is the score as a string, or null when either totalPoint or its score
            // is null.
            certificatePoint = data.totalPoint?.score?.takeIf { data.totalPoint != null }?.toString().takeIf { data.totalPoint != null && data.totalPoint!!.score != null }
            prevCertificatePoint = data.totalPoint?.score
            // The stored certificate, with its preview URL, becomes the single attached document,
            // so submit can be enabled without a new upload.
            val model = DCUploadImageBModel()
            model.mImagePath = data.certificateUrl

            model.mPreviewUrl = data.certificatePreviewUrl
            listDocs?.clear()
            listDocs?.add(0, model)
            (callBackListener as OnSkpPointListener).updateMediaList(listDocs)
            updateSubmitButtonState()
        }
        permissionChkObj = MarsemallowPermission(mActivity);
        (repository as DcCmeRepo).getSourceList(object : DCNetworkRequest.IOnResponse {
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // Both failure and exception post the message to errorToastState and set progress
                // state 7 through CallbackHelper.
                errorToastState.setMsg(message)
                CallbackHelper.setEnumValue(mProgressState, 7)
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listSources = data as MutableList<Any>

                // selecting default source given in edit form.
                if (!isInputPurelyEmpty(certificateSource)) {
                    // Only the first source whose sourceType equals the loaded text is marked and
                    // has its id stored. With no match, certificateSourceId stays unchanged.
                    for ((index, value) in listSources!!.withIndex()) {
                        if (certificateSource == (value as DcSourceBModel).sourceType) {
                            certificateSourceId = value.sourceId
                            (listSources?.get(index) as DcSourceBModel).isSelected = true
                            break
                        }
                    }
                }
            }

            override fun onException(t: Throwable?) {
                errorToastState.setMsg(t?.message)
                CallbackHelper.setEnumValue(mProgressState, 7)
            }
        })
    }


    /**
     * Collects the fields that onTextChanged matches against; a null entry throws through !!.
     */
    override fun initEditTextForChangeListener(vararg editText: DCEditText?) {
        for (item in editText) {
            listEditText?.add(item!!)
        }
    }


    /**
     * Request code 1 comes from the image picker that openGallery(0) starts. Picked files are
     * copied to temp files, and each image replaces the attached document, so only the last image
     * in the result stays. Paths that are not images are skipped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val mFileTemp: List<String> = MediaPickerUtils.copyToTempFiles(mActivity, data)
            for (mediaPath in mFileTemp) {
                val isImage = MimeUtil.isImage(mediaPath)
                if (isImage) {
                    val doc = DCUploadImageBModel()
                    doc.mImagePath = mediaPath
                    listDocs?.clear()
                    listDocs?.add(0, doc)
                    (callBackListener as OnSkpPointListener).updateMediaList(listDocs)
                    updateSubmitButtonState()
                }
            }
            return
        }
        // Request code 4 comes from the PDF chooser that openGallery(2) starts, and its URI goes
        // to pdfWork. Other codes and cancelled results are ignored.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            val uri = Uri.parse(data?.data.toString())
            pdfWork(uri);
            return
        }

    }


    /**
     * Delegates to the current activity, which is also how submitData closes the screen after
     * success.
     */
    override fun onBackPressed() {
        mActivity.onBackPressed()
    }


    /**
     * Finds the registered field whose text has the same hash as the changed text and stores that
     * text as the title or the point; matches on other fields are not stored. listEditText must be
     * non-null. The submit state is re-evaluated even when no field matches.
     */
    override fun onTextChanged(text: CharSequence) {
        for (e1 in listEditText!!) {
            val editable: Editable? = e1.text;
            if (editable != null && text.hashCode() == editable?.hashCode()) {
                if (e1.id == R.id.edtTextTitle) {
                    certificateTitle = text.toString()
                } else if (e1.id == R.id.edtTextPoint) {
                    certificatePoint = text.toString()
                }
                break
            }
        }
        updateSubmitButtonState()
    }

    //type 0 for image, 1 for camera, 2 for pdf, -1 for doc selection list (both image and pdf)
    override fun openGallery(type: Int) {

        // Below API 33, the camera first needs CAMERA and WRITE_EXTERNAL_STORAGE. If either is
        // missing, the type is recorded through setGalleryTypeToOne, a listener is placed in
        // DCGlobalDataHolder, and the method returns. The camera is then reached only by a later
        // openGallery call, such as the one in onRequestPermissionsResultVM.
        if (android.os.Build.VERSION.SDK_INT < 33 && type == 1) {
            if (!accessPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                setGalleryTypeToOne()
                val isSuccessFullyAllow = Ref.BooleanRef()
                DCGlobalDataHolder.permissionListener = OpenGalleryPermissionListener(isSuccessFullyAllow, this)
                return
            }
        }

        // Type -1 shows a sheet listing the media and PDF options instead of opening a picker.
        if (type == -1) {
            BottomSheet.Builder(mActivity, com.quarero.resourcelib.R.style.BottomSheet_StyleDialog2)
                    .sheet(R.menu.attach_media_and_pdf)
                    .listener(SkpPointDialogClickListener(this, 0))
                    .limit(com.quarero.resourcelib.R.integer.bottom_sheet_limit)
                    .show()
            return
        }
        // Each type pairs with a request code or callback: 0 starts the image picker with code 1,
        // 1 launches the camera, and 2 starts the PDF chooser with code 4. Unknown types do
        // nothing.
        when (type) {
            0 -> {
                val intents = MediaPickerUtils.createPickerIntent(ResourceUtils.getResourceString(mActivity, com.quarero.resourcelib.R.string.select_file), arrayOf("image/*"), false)
                mActivity.startActivityForResult(intents, 1)
            }
            1 -> {
                RenvotroCamera.with(mActivity)
                        .setShowPicker(true).setShowPickerType(502)
                        .setMediaAction(101).enableImageCropping(false).launchCamera2(SwitchingCallbackAdapter(this, 23))
            }
            2 -> {
                mActivity?.let {
                    val intent = IntentWork.getDocIntent(it, "application/pdf", ResourceUtils.getResourceString(it, com.quarero.resourcelib.R.string.select_file));
                    it.startActivityForResult(intent, 4)
                }
            }
        }
    }


    /**
     * Sets progress to DCEnumAnnotation(1) before handing the URI, the current activity and an
     * empty result holder to PdfUploadTask, which is executed with three null arguments.
     */
    override fun pdfWork(uri: Uri) {
        mProgressState.setValue(DCEnumAnnotation(1));
        val activity = Ref.ObjectRef<Activity?>()
        activity.element = ApplicationLifecycleManager.mActivity
        val dcUploadImageBModel = Ref.ObjectRef<DCUploadImageBModel?>()
        PdfUploadTask(activity, uri, this@DCAddSkpPointVM, dcUploadImageBModel).execute(null, null, null);
    }


    /**
     * With a non-empty list, position must be non-null or !! throws. An out-of-range index removes
     * nothing, but the submit state is still refreshed. An empty list returns without refreshing
     * it.
     */
    override fun removeUploadingDoc(position: Int?) {
        if (listDocs != null && !listDocs!!.isEmpty()) {
            if (listDocs!!.size > position!!) {
                listDocs!!.removeAt(position)
            }
            updateSubmitButtonState()
        }
    }


    /**
     * Returns silently while no start date is set, meaning null or at most 1. The picker opens on
     * today and is limited to the range from the start date to now. Any exception while building
     * it shows the incorrect-start-date toast.
     */
    override fun selectEndDate() {
        try {
            if (certificateStartDate == null || certificateStartDate!! <= 1) return
            val c = Calendar.getInstance(Locale.ENGLISH);

            // A start date later than the current time would put minDate above maxDate, so it is
            // rejected with a toast before the dialog is built.
            if (certificateStartDate!! > c.timeInMillis) {
                ToastD.displayToast(mActivity, DCGlobalDataHolder.TEXT_MESSAGE_INCORRECT_START_DATE)
                return
            }
            // Forces the locale to English while the dialog is open; the dismiss listener restores
            // the app language.
            LocaleHelper.setLocale(mActivity, "en");
            val dialog = DatePickerDialog(mActivity, com.quarero.resourcelib.R.style.CalendarDialogTheme, DatePickerListener(c, this, 0),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis;
            dialog.datePicker.minDate = certificateStartDate!!;
            dialog.setOnDismissListener { LangUtil.setCurrentLang(mActivity) }

            dialog.show();
        } catch (e: Throwable) {
            e.printStackTrace()
            ToastD.displayToast(mActivity, DCGlobalDataHolder.TEXT_MESSAGE_INCORRECT_START_DATE)
        }
    }


    /**
     * When a source id is known, marks only the matching entry as selected and clears the rest.
     * listSources must be non-null here, which the source-list success branch in init provides.
     */
    override fun selectSource() {
        // mark selected item
        if (certificateSourceId != 0) {
            for ((index, value) in listSources!!.withIndex()) {
                (listSources?.get(index) as DcSourceBModel).isSelected = certificateSourceId == (value as DcSourceBModel).sourceId
            }
        }

        // bottom sheet opens
        val bottomSheetListFragment = DCBottomSheetListFragment();
        // A pick stores the source's type and id and sends the type to the listener. A value of
        // any other type is ignored, although the keyboard is hidden either way.
        bottomSheetListFragment.registerCallBack(12, listSources!!, object : OnGlobalDataListener {
            override fun onResponse(value: Any) {
                KeyboardUtils.hideKeyboard(mActivity)
                if (value is DcSourceBModel) {
                    certificateSource = value.sourceType;
                    certificateSourceId = value.sourceId

                    (callBackListener as OnSkpPointListener).updateSource(certificateSource)
                }
            }
        })
        openBottomSheet(bottomSheetListFragment)
    }


    /**
     * Opens on today with no future dates allowed. The picked date comes back through
     * DatePickerListener with 1 as its last argument, while selectEndDate passes 0.
     */
    override fun selectStartDate() {
        LocaleHelper.setLocale(mActivity, "en");
        val c = Calendar.getInstance(Locale.ENGLISH);
        val dialog = DatePickerDialog(mActivity, com.quarero.resourcelib.R.style.CalendarDialogTheme, DatePickerListener(c, this, 1),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.datePicker.maxDate = c.timeInMillis
        dialog.setOnDismissListener { LangUtil.setCurrentLang(mActivity) }
        dialog.show();
    }


    /**
     * Without a connection, it only sets progress state 12 and returns.
     */
    override fun submitData() {
        if (!isConnectingToInternet(mActivity)) {
            CallbackHelper.setEnumValue(mProgressState, 12)
            return
        }
        try {
            (analytic as DcAnalyticsBModel).data = DcAnalyticDataBuilder.dataForCmeVisit(certificatePoint?.toDouble(), "image", certificateSource)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        analytic?.let {
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, it as DcAnalyticsBModel, false)
        }

        try {
            KeyboardUtils.hideSoftKeyboardOutSideEditText(mActivity)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // isTypeEdit is set only when init received a DcCmeBModel, and editId is passed in both
        // cases. listDocs must hold a document, as the submit button already requires, because its
        // first entry supplies the upload path.
        val cmeType = if (isTypeEdit) "edit" else "add"

        (repository as DcCmeRepo).addEditOfflineCmePoints(certificateTitle, certificatePoint, (listDocs?.get(0) as DCUploadImageBModel).mImagePath, certificateStartDate, cmeType, editId, certificateEndDate, certificateSourceId, object : DCNetworkRequest.IOnResponse {
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

                errorToastState.setMsg(message)
                CallbackHelper.setEnumValue(mProgressState, 7)
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // An edit success broadcasts the new point together with the previous score under
                // code 14, while an add success broadcasts only the new point under code 7. Both
                // then close the screen.
                if (isTypeEdit) {
                    sendBroadcast("broadcastCmeBModel", 14, certificatePoint?.toDouble(), prevCertificatePoint)

                    sendBroadcast("broadcastCmeAddOffline", 14)
                    mActivity.onBackPressed();
                } else {
                    sendBroadcast("broadcastCmeBModel", 7, certificatePoint?.toDouble())

                    sendBroadcast("broadcastCmeAddOffline", 7)
                    mActivity.onBackPressed();

                }

            }

            override fun onException(t: Throwable?) {
                errorToastState.setMsg(t?.message)
                CallbackHelper.setEnumValue(mProgressState, 7)
            }
        });
    }

    /**
     * Calls openGallery without a type, so it runs with that method's default argument.
     */
    override fun uploadDocument() {
        openGallery()
    }


}
