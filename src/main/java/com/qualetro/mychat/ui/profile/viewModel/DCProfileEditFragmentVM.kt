/*
 * Backs the profile-edit screen. initData copies a DCAppUserBModel into editable fields and
 * labels, then pushes gender, picture, location and focus state to an
 * OnProfileEditViewModelListner through callBackListener. Text and click handlers change those
 * fields, and the save button checks the email, builds a "personal_info" JSON object and hands it
 * to updateData, which calls the model's updateProfile and reports progress through LiveData. A
 * picture change runs from the bottom sheet to openGallery (picker or camera, with a permission
 * round trip on request code 112), then to onActivityResult or onCameraOutputReceived, then to
 * uploadFile, whose chunked upload ends in its own updateData call.
 */
package com.qualetro.mychat.ui.profile.viewModel

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.cocosw.bottomsheet.BottomSheet
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnCalendarListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnProfileEditViewModelListner
import com.qualetro.listener.OnProfileLocationListner
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM
import com.qualetro.mychat.ui.DCGPSTracker
import com.qualetro.mychat.ui.cupload.ChunchUpload_notify
import com.qualetro.mychat.ui.cupload.ChunckConfig
import com.qualetro.mychat.ui.cupload.ChunckUpload
import com.qualetro.mychat.ui.profile.fragment.DCProfileLocationFragment
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.UtilHelpers
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCCalendarUtil
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCImageFullActivity
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DCValidationCalendarBModel
import com.qualetro.util.MediaPickerUtils
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ResourceUtils
import com.qualetro.utilres.ToastD
import java.io.Serializable
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.OnPermissionListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * initData must run before the handlers: many of them cast callBackListener and mDataBModel
 * without a null check. The init block sets only the labels that do not depend on the user;
 * initData picks the picture and MRN labels.
 */
class DCProfileEditFragmentVM : DCProfileEditFragmentPVM(), Serializable {
    init {
        TAG = "DCProfileEditFragmentVM"
        mToolBarTitle= DCLocale.getInstance().k368
        mDoneButtonText= DCLocale.getInstance().k369
        mFirstNameHeaderText= DCLocale.getInstance().k437
        mMiddleNameHeaderText= DCLocale.getInstance().k438
        mLastNameHeaderText= DCLocale.getInstance().k439
        mLocationHeaderText= DCLocale.getInstance().k376

        mFirstNamePlaceHolderText= DCLocale.getInstance().k440
        mMiddleNamePlaceHolderText= DCLocale.getInstance().k441
        mLastNamePlaceHolderText= DCLocale.getInstance().k442




        mSpecialityHeaderText= DCLocale.getInstance().k372
        mGenderHeaderText= DCLocale.getInstance().k373
        mMaleButtonText= DCLocale.getInstance().k374
        mFemaleButtonText= DCLocale.getInstance().k375
        mLocationPlaceHolderText= DCLocale.getInstance().k377
        mBirthdayHeaderText= DCLocale.getInstance().k378
        mBirthdayPlaceHolderText= DCLocale.getInstance().k379
        mPhoneNumberHeaderText= DCLocale.getInstance().k380

        mEmailIdHeaderText= DCLocale.getInstance().k381
        mEmailIdPlaceHolderText= DCLocale.getInstance().k382

        mSummaryHeaderText= DCLocale.getInstance().k383
        mSummaryPlaceHolderText= DCLocale.getInstance().k384
        mFullNameHeaderText= DCLocale.getInstance().k1014
        mFullNamePlaceHolderText= DCLocale.getInstance().k1015
    }
    /**
     * Wraps the caller's builder in an EVENT config that is sent to the server and tagged with
     * this class name for debugging, then logs it against the current activity.
     */
    private fun sendAnalyticsForClickEvent(event : EventPurple.Builder) {
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(DCProfileEditFragmentVM::class.java.name))
            .build(), ApplicationLifecycleManager.mActivity)
    }
    /**
     * Acts only when data is a DCAppUserBModel. Any other value leaves every field and
     * callBackListener as they were. In that case listner must be an
     * OnProfileEditViewModelListner, because the cast throws otherwise.
     */
    override fun initData(data: Any?, listner: Any?) {
        var utilGps:DCGPSTracker = DCGPSTracker(ApplicationLifecycleManager.mActivity,object:DCGPSTracker.OnLocationChanged{
            override fun onLocationChangeUpdate(location: Location?) {
            }
        })
        utilGps.canGetLocation()
        utilGps.latitude
        utilGps.longitude
        if (data is DCAppUserBModel) {
            mDataBModel = data
            callBackListener = listner as OnProfileEditViewModelListner
            // No photo, or a blank photo path, means the camera prompt is shown, and the label
            // text is chosen to match.
            if (data.mPhoto.isNullOrBlank()){
                isShowCamera=true
            }else{
                isShowCamera=false
            }
            if (isShowCamera){
                mChangeProfilePicText= DCLocale.getInstance().k1175
            }else{
                mChangeProfilePicText= DCLocale.getInstance().k370
            }
            // Server-supplied MRN header and placeholder win. The localized defaults apply only
            // when they are null or blank.
            if (data.mrnTitle.isNullOrBlank()){
                mMRNeaderText= DCLocale.getInstance().k385
            }else{
                mMRNeaderText= data.mrnTitle
            }
            if (data.mrnPlaceholder.isNullOrBlank()){
                mMRNPlaceHolderText= DCLocale.getInstance().k386
            }else{
                mMRNPlaceHolderText= data.mrnPlaceholder
            }
            mChangeRequestText= DCLocale.getInstance().k387
            mNotVisbleToAnyOneText= DCLocale.getInstance().k357
            mNextButton = mDoneButtonText

            mFirstName = data.mFirstName
            mLastName = data.mLastName
            mMiddleName = data.mMiddleName
            mFullName = data.mRegisteredName
            mSpeciality = data.mSpeciaityName
            mUserType =data.userType
            // Exact match on "student". Any other type, null included, shows speciality and MRN.
            // Only the student branch resets the speciality change-request flag; the else branch
            // leaves it unchanged.
            if(mUserType== "student") {
                showSpeciality=false
                showMRN=false
                showChangeRequestMessageSpeciality=false
            }else{
                showSpeciality=true
                showMRN=true
            }
            // A date that fails validation becomes an empty string, so the date field never starts
            // with an invalid value.
            if (DCValidation.isDateValid(data.dateOfBirth))
                mDateOfBirth.value = data.dateOfBirth
            else
                mDateOfBirth.value = ""

            // Country code and number are joined with one space, e.g. "+1" and "5550100" give "+1
            // 5550100".
            mPhoneNumber = data.countryCode + " " + data.mobile
            if (!data.email.isNullOrBlank()){
                mEmailId = data.email
            }else{
                mEmailId = ""
            }
            mSummary = data.bio
            mMRN = data.mrn
            mProfileAbsolutePath = data.mPhoto
            mName=data.mName
            mGender = data.gender
            // The current activity must be an AppCompatActivity; the cast throws otherwise. The
            // manager is kept for the location dialog.
            mFragmentManager =
                (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
            // Used by accessPermission. The camera path in openGallery requests its own, shorter
            // list.
            requiredPermissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // Button mode 3 marks the selected gender button, 6 the unselected one
            when {
                !mGender.isNullOrBlank() -> {
                    when {
                        mGender.equals("M") -> {
                            (callBackListener as OnProfileEditViewModelListner).updateFemaleButtonMode(6)
                            (callBackListener as OnProfileEditViewModelListner).updateMaleButtonMode(3)
                        }
                        mGender.equals("F") -> {
                            (callBackListener as OnProfileEditViewModelListner).updateFemaleButtonMode(3)
                            (callBackListener as OnProfileEditViewModelListner).updateMaleButtonMode(6)
                        }
                    }
                }
                else -> {
                    (callBackListener as OnProfileEditViewModelListner).updateFemaleButtonMode(6)
                    (callBackListener as OnProfileEditViewModelListner).updateMaleButtonMode(6)
                }
            }
            // Same counter format as summaryTextChangeListner. A 42-character bio gives "42 /
            // 150".
            mSummaryCountText ="${mSummary?.length} / 150"
            mPressence=data.getPresenceForVerfiedOrNot()
            (callBackListener as OnProfileEditViewModelListner).onUpdateProfileImage(mProfileAbsolutePath,mName,mPressence)
            // A null dcAddressArray counts as no address. Only the first address fills
            // city, state, country and postcode.
            val locationLength:Int? = data.dcAddressArray?.size ?: 0
            if (locationLength!!>0){
                mCity =data.dcAddressArray?.get(0)?.city
                mState =data.dcAddressArray?.get(0)?.state
                mCountry =data.dcAddressArray?.get(0)?.country
                mPostalCode =data.dcAddressArray?.get(0)?.postcode
            }
            // Runs even when there is no address, so the view always receives a location text,
            // possibly empty.
            locationWork()

            // Each focus action is posted 500 ms later on the current thread's looper. Any other
            // focusOn value, null included, triggers nothing.
            when {
                data.focusOn.equals("focus_profile_image") -> {
                    Handler().postDelayed({ profileChangePicClick() }, 500)
                }
                data.focusOn.equals("focus_bio") -> {
                    Handler().postDelayed({ (callBackListener as OnProfileEditViewModelListner).focusOnBio() }, 500)
                }
                data.focusOn.equals("focus_email") -> {
                    Handler().postDelayed({ (callBackListener as OnProfileEditViewModelListner).focusOnEmail() }, 500)
                }
            }


            // Pending change requests replace the profile values with the requested ones and turn
            // on that field's change-request message. A pvalue of the wrong type makes its cast
            // throw. Unknown keys are skipped, and "mrn" changes nothing.
            if (data.requestedData!=null){
                for (requestedData in data.requestedData!!){
                    if (requestedData.pkey.equals("first_name")){
                        mFirstName=requestedData.pvalue as String
                        showChangeRequestMessageFirstName=true
                    }else if (requestedData.pkey.equals("middle_name")){
                        showChangeRequestMessagetMiddleName=true
                        mMiddleName=requestedData.pvalue as String
                    }else if (requestedData.pkey.equals("last_name")){
                        showChangeRequestMessageLastName=true
                        mLastName=requestedData.pvalue as String
                    }else if (requestedData.pkey.equals("registered_name")){
                        showChangeRequestMessageFullName=true
                        mFullName=requestedData.pvalue as String
                    }else if (requestedData.pkey.equals("primary_speciality")){
                        showChangeRequestMessageSpeciality=true
                        var spe: DCSpecialtyNewBModel=requestedData.pvalue as DCSpecialtyNewBModel
                        mSpeciality=spe.specialityName
                    }else if (requestedData.pkey.equals("mrn")){

                    }


                }
            }



        }


    }



    /**
     * Exposes the private analytics helper to callers of the parent class.
     */
    override fun sendAnalyticsForClick(event: EventPurple.Builder) {
        sendAnalyticsForClickEvent(event)
    }

    /**
     * Progress of the picture upload and save, kept apart from mProgressState, which tracks the
     * whole-form save.
     */
    override val imageProgressState: MutableLiveData<DCEnumAnnotation>
        get() = imageProgressStateLiveData

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * The camera icon opens the same picker sheet as the change-picture link.
     */
    override fun cameraIconClick() {
        super.cameraIconClick()
       profileChangePicClick()
    }

    /**
     * Stores the choice in currrentClick, 100 for gallery and 101 for camera. If openGallery has
     * to stop for a permission request, onRequestPermissionsResultVM reads this value to repeat
     * the same action.
     */
    override fun profileChangePicClick() {
        super.profileChangePicClick()
        val bottomSheet = BottomSheet.Builder(
            ApplicationLifecycleManager.mActivity,
            com.quarero.resourcelib.R.style.BottomSheet_StyleDialog2
        ).sheet(R.menu.choose_from_galery).listener(DialogInterface.OnClickListener { _, which ->
            if (which == R.id.mediaGallery) {
                currrentClick = 100
                openGallery(0)
            } else if (which == R.id.camera) {
                currrentClick = 101
                openGallery(1)
            }
        })
            .limit(com.quarero.resourcelib.R.integer.bottom_sheet_limit)
        bottomSheet.show()

    }

    /**
     * With a picture, it opens the full-screen viewer. Without one, it logs an icon-click event
     * and opens the picker sheet instead.
     */
    override fun viewProfileImage() {
        super.viewProfileImage()
        if(!mProfileAbsolutePath.isNullOrBlank()){
            DCImageFullActivity.openDCImageFullActivity(
                ApplicationLifecycleManager.mActivity,
                mProfileAbsolutePath!!,
                false,
                false,
                true,
                "intent_image_full_screen"
            )
        }else{
            sendAnalyticsForClickEvent(UtilityDispatcher.buildEventWithEntity(
                14,
                "CLICK",
                "EDIT_PROFILE"
            ).entityCode(DCGlobalDataHolder.myCustomId.toString())
                .actionType("CLICK")
                .actionOn("PROFILE_IMAGE")
                .ctaType("ICON"))
                cameraIconClick()
        }

    }

    /**
     * The city, state and country callbacks each store their part and rebuild the location text at
     * once. The other callbacks do nothing, so mPostalCode keeps the value set in initData.
     */
    override fun locationButtonClick() {
        super.locationButtonClick()
            var locationFrag= DCProfileLocationFragment()
        locationFrag.initData(mDataBModel,object:OnProfileLocationListner{
            override fun updateCity(city: String?) {
                mCity=city
                locationWork()
            }

            override fun updateState(state: String?) {
                mState=state
                locationWork()
            }

            override fun updateCountry(country: String?) {
                mCountry=country
                locationWork()
            }

            override fun updateFullAddress(address: String?) {
            }

            override fun updatePostalCode(postalcode: String?) {

            }

            override fun requestPermission(requested: Array<String>) {
            }

            override fun dismissListner(data: Any?) {

            }


        })

        DCFlowOrganizer.openDialogFragment(locationFrag, DCProfileLocationFragment.dialogTag, mFragmentManager)
    }

    /**
     * Builds the location text from whichever parts are non-blank. City, state and country give
     * "A, B, C". State and country give "B, C " with a trailing space. City and state give "A, B".
     * A single part stands alone. City with country but no state gives "A, C", and all three
     * blank give an empty text.
     */
    override fun locationWork() {
        // The first five cases below each set mLocation, notify the view and return.
        super.locationWork()
        var cityCheck=mCity
        var stateCheck=mState
        var countryCheck=mCountry
        var location=""

        if ((cityCheck.isNullOrBlank())&&(stateCheck.isNullOrBlank())&&(!countryCheck.isNullOrBlank())){
            location= "$countryCheck"
            mLocation=location
            (callBackListener as OnProfileEditViewModelListner).updateLocation(mLocation)
            return
        }
        if ((cityCheck.isNullOrBlank())&&(!stateCheck.isNullOrBlank())&&(!countryCheck.isNullOrBlank())){
            location= "$stateCheck, $countryCheck "
            mLocation=location
            (callBackListener as OnProfileEditViewModelListner).updateLocation(mLocation)
            return
        }
        if ((!cityCheck.isNullOrBlank())&&(!stateCheck.isNullOrBlank())&&(!countryCheck.isNullOrBlank())){
            // For example "Austin", "Texas" and "USA" give "Austin, Texas, USA".
            location= UtilHelpers.concatFive(cityCheck, ", ", stateCheck, ", ", countryCheck)

            mLocation=location
            (callBackListener as OnProfileEditViewModelListner).updateLocation(mLocation)
            return
        }
        if ((!cityCheck.isNullOrBlank())&&(stateCheck.isNullOrBlank())&&(countryCheck.isNullOrBlank())){
            location= "$cityCheck"
            mLocation=location
            (callBackListener as OnProfileEditViewModelListner).updateLocation(mLocation)
            return
        }

        if ((!cityCheck.isNullOrBlank())&&(!stateCheck.isNullOrBlank())&&(countryCheck.isNullOrBlank())){
            location= "$cityCheck, $stateCheck"
            mLocation=location
            (callBackListener as OnProfileEditViewModelListner).updateLocation(mLocation)
            return
        }

        // These two cases do not return. They share the assignment below, which also runs with the
        // empty text when no case matched.
        if ((cityCheck.isNullOrBlank())&&(!stateCheck.isNullOrBlank())&&(countryCheck.isNullOrBlank())){
            location= "$stateCheck"
        }
        if ((!cityCheck.isNullOrBlank())&&(stateCheck.isNullOrBlank())&&(!countryCheck.isNullOrBlank())){
            location= "$cityCheck, $countryCheck"
        }
        mLocation=location
        (callBackListener as OnProfileEditViewModelListner).updateLocation(mLocation)
    }

    /**
     * The current time goes in as last_date. The picked string is stored in mDateOfBirth as given,
     * without the isDateValid check that initData applies.
     */
    override fun dateOfBirthClick() {
        super.dateOfBirthClick()
        var validationCalendarBModel = DCValidationCalendarBModel()
        validationCalendarBModel.last_date= System.currentTimeMillis()
        DCCalendarUtil().showCalendar(ApplicationLifecycleManager.mActivity,"default",
            object:OnCalendarListner{
                override fun getSelectedData(data: String?) {
                    mDateOfBirth.value=data
                }
            }, validationCalendarBModel)
    }

    /**
     * Code 9 comes from specialitClick. Every other code, including the picker's 7, goes to the
     * media branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            9->{
                if (data?.getSerializableExtra("result") is DCSpecialtyNewBModel) {
                    var result =data.getSerializableExtra("result") as DCSpecialtyNewBModel
                    // The change-request message shows only when the picked name differs from
                    // mSpeciality. mSpeciality is not updated here, so each pick is compared with
                    // the value set in initData.
                    showChangeRequestMessageSpeciality=if (mSpeciality.equals(result.specialityName)){
                        false
                    }else{
                        true
                    }
                    (callBackListener as OnProfileEditViewModelListner).updateSpeciality(result.specialityName,showChangeRequestMessageSpeciality)
                }

            }else->{
                // Copies the returned media to temp files sized by the _120dp dimension. Each path
                // that is an image updates the view and starts its own upload; other paths are
                // skipped.
                var twoDifferentPaths = MediaPickerUtils.copyToTempFiles(
                    ApplicationLifecycleManager.mActivity,
                    data,
                    true,
                    ResourceUtils.getDimenPixelOffset(
                        src.dcapputils.R.dimen._120dp,
                        ApplicationLifecycleManager.mActivity
                    )
                )
                for (s in twoDifferentPaths) {
                    val isAnImage: Boolean = MimeUtil.isImage(s)
                    if (isAnImage&&callBackListener!=null){
                        (callBackListener as OnProfileEditViewModelListner).onUpdateProfileImage(s,mName,mPressence)
                        uploadFile(s)
                    }
                }
            }
        }

    }

    /**
     * Each text listener stores the new text and records which field had focus in
     * hideKeyboardFocus.
     */
    override fun firstNameTextChangeListner(charSequence: CharSequence) {
        super.firstNameTextChangeListner(charSequence)
        mFirstName=charSequence.toString()
        hideKeyboardFocus=DCAppConstant.CURRENT_FOCUS_FIRST_NAME
    }

    override fun middleNameTextChangeListner(charSequence: CharSequence) {
        super.middleNameTextChangeListner(charSequence)
        mMiddleName=charSequence.toString()
        hideKeyboardFocus=DCAppConstant.CURRENT_FOCUS_MIDDLE_NAME
    }

    override fun lastNameTextChangeListner(charSequence: CharSequence) {
        super.lastNameTextChangeListner(charSequence)
        mLastName=charSequence.toString()
        hideKeyboardFocus=DCAppConstant.CURRENT_FOCUS_LAST_NAME
    }

    /**
     * Opens the speciality picker with request type 9, which onActivityResult matches when the
     * result returns.
     */
    override fun specialitClick() {
        super.specialitClick()

        DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_profile_speciality_add_for_result",
            model = mDataBModel,
            requestType = 9
        )
    }



    /**
     * Submits an empty track list with the fixed arguments below. Success opens the
     * association-success screen with the response data; failure or an exception shows its message
     * as a toast.
     */
    override fun mrnClick() {
        super.mrnClick()
        var tracks:ArrayList<Int> = arrayListOf<Int>()
        DCAssociationRepository().processSubmition(tracks,"0","profile",1,object:
            DCNetworkRequest.IOnResponse {
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
            }
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity, type = "intent_select_association_success",model = data)
            }
            override fun onException(t: Throwable?) {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, t?.message)
            }
        } )
    }



    override fun fullNameTextChangeListner(charSequence: CharSequence) {
        super.fullNameTextChangeListner(charSequence)
        mFullName = charSequence.toString()
        hideKeyboardFocus=DCAppConstant.CURRENT_FOCUS_FULL_NAME
    }

    /**
     * Uses the same mode pair as initData: the male button gets 3 and the female button gets 6.
     * The type check keeps this from throwing before initData has run.
     */
    override fun maleButtonClick() {
        super.maleButtonClick()
        mGender = "M"
        if (callBackListener!=null&&(callBackListener is OnProfileEditViewModelListner)){
            (callBackListener as OnProfileEditViewModelListner).updateFemaleButtonMode(6)
            (callBackListener as OnProfileEditViewModelListner).updateMaleButtonMode(3)
        }
    }

    override fun femaleButtonClick() {
        super.femaleButtonClick()
        mGender = "F"
        if (callBackListener!=null&&(callBackListener is OnProfileEditViewModelListner)){
            (callBackListener as OnProfileEditViewModelListner).updateFemaleButtonMode(3)
            (callBackListener as OnProfileEditViewModelListner).updateMaleButtonMode(6)
        }
    }

    override fun emailTextChangeListner(charSequence: CharSequence) {
        super.emailTextChangeListner(charSequence)
        mEmailId = charSequence.toString()
        hideKeyboardFocus=DCAppConstant.CURRENT_FOCUS_EMAIL_ID
    }

    /**
     * Recounts on every change, so the counter always matches the current text.
     */
    override fun summaryTextChangeListner(charSequence: CharSequence) {
        super.summaryTextChangeListner(charSequence)
        mSummary = charSequence.toString()

        mSummaryCountText ="${mSummary?.length} / 150"
        (callBackListener as OnProfileEditViewModelListner).updateSummaryCountText(mSummaryCountText)
        hideKeyboardFocus=DCAppConstant.CURRENT_FOCUS_SUMMARY
    }

    /**
     * Returns true only when every permission is already granted. Otherwise it starts a request
     * with code 112 and returns false, and the caller must wait for the result callback. Both
     * permission helpers store the checker in permissionChkObj so that the result handler can open
     * the settings dialog.
     */
    private fun accessPermissions(permission: Array<String?>): Boolean {
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*permission)) {
            ApplicationLifecycleManager.mActivity.requestPermissions(
                permission, 112
            )
            return false
        }
        return true
    }

    /**
     * Same flow as accessPermissions but over requiredPermissions: camera, write storage and read
     * storage.
     */
    override fun accessPermission(): Boolean {
        super.accessPermission()
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions,
                112
            )
            return false
        }
        return true
    }

    /**
     * Handles only code 112. A grant value of -1 is PackageManager.PERMISSION_DENIED. Any denial
     * clears isAllGranted. A denial for which no rationale should be shown sets topermitManually,
     * which leads to the settings dialog. An empty permissions array counts as all granted and
     * repeats the stored action.
     */
    override fun onRequestPermissionsResultVM(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 112) {
            var isAllGranted = true
            var topermitManually = false
            for (i in permissions.indices) {
                if (grantResults[i] == -1) {
                    isAllGranted = if (!ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(
                            permissions[i]
                        )
                    ) {
                        topermitManually = true
                        false
                    } else {
                        false
                    }
                }
            }
            if (isAllGranted) {
                // Repeats the choice stored in profileChangePicClick. Any other currrentClick
                // value does nothing.
                if (currrentClick==100){
                    openGallery(0)

                }else if (currrentClick==101){
                    openGallery(1)
                }
            } else if (topermitManually) {
                if (permissionChkObj is MarsemallowPermission) {
                    (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                        ApplicationLifecycleManager.mActivity,
                        DCLocale.getInstance().k497,
                        DCLocale.getInstance().k498
                    )
                }
            }
        }
    }

    /**
     * isProfileUpdate picks the LiveData that shows progress: the picture state or the form state.
     * updateProfile itself always receives mProgressState.
     */
    override fun updateData(jsonObject: JSONObject, isProfileUpdate: Boolean, isBackClicked: Boolean) {
        // Progress states: 1 loading, 3 success, 7 error
        if (isProfileUpdate){
            CallbackHelper.setEnumValue(imageProgressStateLiveData, 1)
        }else{
            CallbackHelper.setEnumValue(mProgressState, 1)
        }

        (mDataBModel as DCAppUserBModel).updateProfile(
            jsonObject,
            1,
            mProgressState,
            object : OnGlobalCallListener {
                // On success it clears the upload flag, broadcasts the profile change, stores the
                // picture path, sets state 3, refreshes the header and hides the keyboard. It
                // closes the screen only when the save came from the done button.
                override fun onSuccess(value: Any) {
                    isProfilePicUploading=false
                    DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi",(mDataBModel as DCAppUserBModel).mCustomId)

                    // The saved picture preference is updated only when mProfileAbsolutePath is
                    // non-null.
                    mProfileAbsolutePath?.let { DCSharedPrefUtils.getInstance().savePreferences("pimage", it) }

                    DCLocalBroadcastManager.sendBroadcast("broadcastUserBModel",
                        37, mProfileAbsolutePath, (mDataBModel as DCAppUserBModel).mCustomId)
                    if (isProfileUpdate)
                        CallbackHelper.setEnumValue(imageProgressStateLiveData, 3)
                    else
                        CallbackHelper.setEnumValue(mProgressState, 3)

                    (callBackListener as OnProfileEditViewModelListner).onUpdateProfileImage(mProfileAbsolutePath,mName,mPressence)

                    (callBackListener as OnProfileEditViewModelListner).hideKeyboard()
                    if (isBackClicked){
                        onBackPressed()
                    }
                }

                // On error only the flag and state 7 change; the screen stays open.
                override fun onError(value: Any) {
                    isProfilePicUploading=false
                    if (isProfileUpdate)
                        CallbackHelper.setEnumValue(imageProgressStateLiveData, 7)
                    else
                        CallbackHelper.setEnumValue(mProgressState, 7)
                }
            })
    }

    /**
     * The type check keeps dismissal from throwing when initData never set a listener.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (callBackListener!=null&&(callBackListener is OnProfileEditViewModelListner)){
            (callBackListener as OnProfileEditViewModelListner).onDismissCallback()

        }
    }
    //Multimedia Picker
    override fun openGallery(pos: Int) {
        // A runtime check happens only for the camera, and only below Android 13 (API 33). If
        // permission is missing, it registers a global listener that sends the result back here
        // and returns; the camera opens later through currrentClick. The gallery path never
        // checks. Any pos other than 0 or 1 does nothing.
        var t=pos
        if (t==1&&Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            if (!accessPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            ) {
                DCGlobalDataHolder.permissionListener = object : OnPermissionListener {
                    override fun onRequestPermissionsResult(
                        requestCode: Int,
                        permissions: Array<String>,
                        grantResults: IntArray
                    ) {
                        onRequestPermissionsResultVM(requestCode, permissions, grantResults)
                    }
                }
                return
            }
        }


        when (t) {
            0 -> {
                val pickIntent = MediaPickerUtils.createPickerIntent(
                    ResourceUtils.getResourceString(
                        ApplicationLifecycleManager.mActivity,
                        com.quarero.resourcelib.R.string.select_file
                    ), arrayOf("image/*"), false
                )
                ApplicationLifecycleManager.mActivity.startActivityForResult(pickIntent, 7)
            }
            1 -> {
                // The capture result goes to the companion method, which shows and uploads the
                // photo.
                RenvotroCamera.with(ApplicationLifecycleManager.mActivity)
                    .setShowPicker(true)
                    .setShowPickerType(502)
                    .setMediaAction(101)
                    .enableImageCropping(false)
                    .launchCamera2 { cameraOutputModel: CameraOutputModel -> onCameraOutputReceived(this@DCProfileEditFragmentVM, cameraOutputModel) }
            }
        }
    }

    /**
     * Sets the uploading flag and the loading state at once, before the chunked upload starts. The
     * flag makes nextButtonToolBarClick refuse to save.
     */
    override fun uploadFile(filepath: String?) {
        super.uploadFile(filepath)

        isProfilePicUploading=true
        imageProgressStateLiveData.value = DCEnumAnnotation(1)
        ChunckUpload(filepath, ApplicationLifecycleManager.mActivity, object : ChunchUpload_notify {
            override fun ChunckUploadfailed() {
                CallbackHelper.setEnumValue(imageProgressStateLiveData, 7)
            }

            // The save request takes its names, email, bio, gender, date and MRN from mDataBModel,
            // not from the fields being edited. So the picture save does not submit text typed
            // since initData, and it sends no registered_name.
            override fun ChunckUploaddone(url: String?, absolutePath: String?) {
                mProfileAbsolutePath=absolutePath
                mProfilePictureRelativePath=url
                isShowCamera = absolutePath.isNullOrBlank()

                var mainDataObject = JSONObject()
                mainDataObject.put("key", "personal_info")

                var valueArray = JSONArray()
                var personal_info = JSONObject()
                personal_info.put("first_name", (mDataBModel as DCAppUserBModel).mFirstName)
                personal_info.put("middle_name", (mDataBModel as DCAppUserBModel).mMiddleName)
                personal_info.put("last_name", (mDataBModel as DCAppUserBModel).mLastName)
                personal_info.put("email", (mDataBModel as DCAppUserBModel).email)
                personal_info.put("bio", (mDataBModel as DCAppUserBModel).bio)
                personal_info.put("gender", (mDataBModel as DCAppUserBModel).gender)
                personal_info.put(
                    "date_of_birth",
                    (mDataBModel as DCAppUserBModel).dateOfBirth
                )

                personal_info.put("mrn", (mDataBModel as DCAppUserBModel).mrn)
                personal_info.put("profile_pic_path",  mProfilePictureRelativePath)
                valueArray.put(personal_info)
                mainDataObject.put("value", valueArray)

                (callBackListener as OnProfileEditViewModelListner).onUpdateProfileImage(mProfileAbsolutePath,mName,mPressence)
                updateData(mainDataObject,true,false)
            }

            override fun notifyPercentage(percent: Int) {
            }
        }, ChunckConfig.imageType,"").upload()
    }

    /**
     * A blank email is allowed. A non-blank one must pass validation after trimming, or a toast is
     * shown and nothing is saved.
     */
    override fun nextButtonToolBarClick() {
        super.nextButtonToolBarClick()

        DCValidation.isValidEmailAddress(mEmailId?.trim())
        if (!mEmailId.isNullOrBlank()){
            if (!DCValidation.isValidEmailAddress(mEmailId?.trim())){
                ToastD.displayToast(ApplicationLifecycleManager.mActivity,DCLocale.getInstance().k806)
                return
            }
        }
        // Saving waits for an upload in progress, so the new profile_pic_path is not left out.
        if (isProfilePicUploading) {
            ToastD.displayToast(ApplicationLifecycleManager.mActivity,DCLocale.getInstance().k808)
            return
        }
        var mainDataObject = JSONObject()
        mainDataObject.put("key", "personal_info")

        var valueArray = JSONArray()
        var personal_info = JSONObject()
        personal_info.put("first_name", mFirstName)
        personal_info.put("middle_name", mMiddleName)
        personal_info.put("last_name", mLastName)
        personal_info.put("registered_name", mFullName)
        personal_info.put("email", mEmailId?.trim())
        personal_info.put("bio", mSummary)
        personal_info.put("gender", mGender)
        personal_info.put(
            "date_of_birth",
            mDateOfBirth.value
        )
        // mProfilePictureRelativePath is set only by a finished upload. With org.json, putting
        // null removes the key, so the request carries no picture path until an upload has
        // finished.
        personal_info.put("profile_pic_path",  mProfilePictureRelativePath)

        valueArray.put(personal_info)
        mainDataObject.put("value", valueArray)
        // Not a picture update, and the screen closes after success; the request sends no MRN.
        updateData(mainDataObject, false, true)
    }

    /**
     * The camera lambda in openGallery passes the view model here, and this method runs in its
     * scope.
     */
    companion object {
        /** The captured photo becomes the profile picture: shown and uploaded. */
        @JvmStatic
        fun onCameraOutputReceived(vm: DCProfileEditFragmentVM, cameraOutputModel: CameraOutputModel): Unit = with(vm) {
                        cameraOutputModel.path
                        cameraOutputModel.type
                        (callBackListener as OnProfileEditViewModelListner).onUpdateProfileImage(cameraOutputModel.path,mName,mPressence)
                        // Shows the photo first, then uploads the same path.
                        uploadFile(cameraOutputModel.path)
        }
    }
}
