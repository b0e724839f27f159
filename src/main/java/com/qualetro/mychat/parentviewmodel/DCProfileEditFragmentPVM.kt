/*
 * Declares an abstract view-model base for a profile editing screen that extends DCToolBarPVM and
 * holds only state and hook signatures, with no logic of its own. Subclasses must supply initData,
 * permission-result and activity-result handling, click analytics and the imageProgressState
 * LiveData. Every click, text-change, upload and update hook is open with an empty body, so a hook
 * that is not overridden does nothing. Values, labels and flags are plain mutable properties that
 * callers read and write directly, so changes are observable only through the MutableLiveData
 * fields.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.EventPurple
import org.json.JSONObject
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCProfileEditFragmentPVM : DCToolBarPVM() {
    /**
     * Both parameters are typed Any?, so each subclass must cast them itself, and a wrong type
     * only shows up at run time.
     */
    abstract fun initData(data: Any?, listner: Any?)
    /**
     * Starts as a fresh Any() instance rather than null, so a null check alone cannot tell whether
     * a subclass has set a real model.
     */
    var mDataBModel: Any?=Any()
    open fun cameraIconClick() {}
    var currrentClick: Int = 0
    open fun openGallery(pos: Int) {}
    var mFragmentManager: FragmentManager? = null
    /**
     * Returns false unless a subclass overrides it.
     */
    open fun accessPermission(): Boolean { return false}
    open fun dateOfBirthClick() {}
    open fun profileChangePicClick() {}
    /**
     * Takes the same three values as the platform's permission-result callback, where permissions
     * and grantResults are parallel arrays of equal length.
     */
    abstract fun onRequestPermissionsResultVM(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )
    /**
     * Starts as a one-element array holding an empty string, not an empty array, so its size is 1
     * until a subclass replaces it.
     */
    var requiredPermissions: Array<String> = arrayOf(String())
    var hideKeyboardFocus: Int = 0
    var permissionChkObj: Any = Any()
    open fun specialitClick() {}
    open fun mrnClick() {}
    open fun maleButtonClick() {}
    open fun femaleButtonClick() {}
    open fun locationWork() {}
    open fun locationButtonClick() {}
    var mProfilePictureRelativePath: String? = ""
    var imgPath: String = ""
    var queryImageUrl: String = ""
    var isProfilePicUploading: Boolean = false
    /**
     * Subclasses provide this instance, while imageProgressStateLiveData below is a separate
     * object created here; the base class does not link them, so posting to one does not update
     * the other.
     */
    abstract val imageProgressState: MutableLiveData<DCEnumAnnotation>
    val imageProgressStateLiveData = MutableLiveData<DCEnumAnnotation>()
    var showChangeRequestMessageFirstName: Boolean = false
    var showChangeRequestMessageLastName: Boolean = false
    var showChangeRequestMessageFullName: Boolean = false
    var showChangeRequestMessageMRN: Boolean = false
    var showChangeRequestMessageSpeciality: Boolean = false
    var showChangeRequestMessagetMiddleName: Boolean = false
    var mDoneButtonText: String? = ""
    var mChangeProfilePicText: String? = ""
    var mFirstNameHeaderText: String? = ""
    var mLastNameHeaderText: String? = ""
    var mFullNameHeaderText: String? = ""
    var mMiddleNameHeaderText: String? = ""
    var mGenderHeaderText: String? = ""
    var mBirthdayHeaderText: String? = ""
    var mPhoneNumberHeaderText: String? = ""
    var mSummaryHeaderText: String? = ""
    var mSummaryCountText: String? = ""
    var mEmailIdHeaderText: String? = ""
    var mSpecialityHeaderText: String? = ""
    var mSpeciality: String? = ""
    var mProfileAbsolutePath: String? = ""
    var mUserType: String? = ""
    /**
     * These two flags default to true, unlike the change-request flags above, which default to
     * false.
     */
    var showSpeciality: Boolean = true
    var showMRN: Boolean = true
    var mFirstNamePlaceHolderText: String? = ""
    var mLastNamePlaceHolderText: String? = ""
    var mFullNamePlaceHolderText: String? = ""
    var mMiddleNamePlaceHolderText: String? = ""
    var mGenderPlaceHolderText: String? = ""
    var mBirthdayPlaceHolderText: String? = ""
    var mPhoneNumberPlaceHolderText: String? = ""
    var mSummaryPlaceHolderText: String? = ""
    var mEmailIdPlaceHolderText: String? = ""
    var mLocationPlaceHolderText: String? = ""
    var mSpecialityPlaceHolderText: String? = ""
    var mMRNPlaceHolderText: String? = ""
    var mFirstName: String? = ""
    var mLastName: String? = ""
    var mMiddleName: String? = ""
    var mFullName: String? = ""
    var mName: String? = ""
    var mGender: String? = ""
    var mNotVisbleToAnyOneText: String? = ""
    var mMaleButtonText: String? = ""
    var mFemaleButtonText: String? = ""
    var isShowCamera : Boolean = false
    var mLocationHeaderText: String? = ""
    var mLocation: String? = ""
    /**
     * The only field value held in MutableLiveData, so date-of-birth changes can be observed; the
     * other profile values are plain strings that must be read again after they change.
     */
    var mDateOfBirth: MutableLiveData<String> = MutableLiveData()
    var mPhoneNumber: String? = ""
    var mChangeRequestText: String? = ""
    var mMRNeaderText: String? = ""
    var mMRN: String? = ""
    var mSummary: String? = ""
    /**
     * Starts at -1 rather than 0.
     */
    var mPressence: Int = -1
    var mEmailId: String? = ""
    var mCity: String? = ""
    var mState: String? = ""
    var mCountry: String? = ""
    var mFullAddress: String? = ""
    var mPostalCode: String? = ""
    open fun firstNameTextChangeListner(charSequence: CharSequence){}
    open fun lastNameTextChangeListner(charSequence: CharSequence){}
    open fun middleNameTextChangeListner(charSequence: CharSequence){}
    open fun fullNameTextChangeListner(charSequence: CharSequence){}
    open fun summaryTextChangeListner(charSequence: CharSequence){}
    open fun emailTextChangeListner(charSequence: CharSequence){}
    open fun viewProfileImage() {}
    open fun uploadFile(filePath: String?) {}
    /**
     * The empty body discards the JSON and both flags, so an update takes effect only if a
     * subclass overrides this.
     */
    open fun updateData(
        jsonObject: JSONObject,
        isProfileImageUpload: Boolean,
        isCloseScreen: Boolean
    ) {
    }
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * Stays null until a subclass or caller assigns it, so readers must handle null.
     */
    var imageUri : Uri? =null
    /**
     * Receives the event builder rather than a built event, so building and sending it are left to
     * the implementation.
     */
    abstract fun sendAnalyticsForClick(event: EventPurple.Builder)

}
