/*
 * Holds the shared state for a community form screen: plain text fields, selection lists,
 * image-upload paths and LiveData values a view can observe. Subclasses must supply initData,
 * onActivityResult, onRequestPermissionsResultVM, the three list-opening actions and
 * createCommunity. The remaining actions have empty bodies, and accessPermission returns false
 * unless overridden. No method here reads or writes the fields, so which fields get filled, and in
 * what order, is decided by the subclass.
 */
package com.qualetro.mychat.ui.community.parentViewModel

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.community.model.CommunitySharedState
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.model.DCCreateCommunityBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel

import org.json.JSONObject

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCCreateNewCommunityFragmentPVM2 : DCToolBarPVM() {


    var mData: Any? = null
    /**
     * Each subclass decides how to cast and keep the untyped data and listener arguments; mData is
     * not assigned here.
     */
    abstract fun initData(data: Any?, listener: Any?)

    var currentClick = 0
    var privacy = 0

    var screenName = 0
    var detail: Any? = null

    //Click Constants
    var currrentClick = 0
    var imageUri: Uri? = null
    var hideKeyboardFocus = 0
    var isFromUpdateUi = false
    var mDataCommunityInfo: DCCommunityInfo? = null

    var productTypeId = 0
    var isShowCamera = false
    var isProfilePicUploading:Boolean = false
    var mFragmentManager: FragmentManager? = null

    // text
    var textCommunityName: String? = ""
    var textCommunitySpeciality: String? = ""
    var textCommunityDoctors: String? = ""

    var textCommunityHintName: String? = ""
    var textCommunityHintSpeciality: String? = ""
    var textCommunityHintDoctors: String? = ""

    /**
     * Among the text values, only this title and the privacy hint are LiveData, so only they can
     * be observed; the String? fields give no change notification.
     */
    var textCreateCommunity = MutableLiveData<String>()
    var textCreateNewCommunity: String? = ""

    var textDescription: String? = ""
    var textCommunityHintDescription: String? = ""

    var textCommunityPrivacy: String? = ""
    var textAdvanceSettings: String? = ""
    var textCommunityHintPrivacy = MutableLiveData<String>()

    var joinType: String = ""
    var textEdit: String? = ""
    var textSelected: String? = ""

    //data
    var createCommunityBModel = DCCreateCommunityBModel()
    var communityId = ""
    var communityTitle = ""
    var communityDescription = ""
    var communitySpeciality = ""
    var communityDoctors = ""

    var specialityList: MutableList<DCSpecialtyNewBModel> = ArrayList()
    /**
     * Typed as a read-only List, so a new selection is assigned as a whole list rather than added
     * through this reference; selectedDoctors is a separate count that nothing here keeps in step
     * with it.
     */
    var inviteDoctors: List<DCAppUserBModel> = mutableListOf<DCAppUserBModel>()
    var previousSelectedDoctors: List<DCAppUserBModel> = mutableListOf<DCAppUserBModel>()
    var selectedDoctors = 0

    ///////////Image Uploaded Services Constants////////////
    var mProfilePictureRelativePath: String? = ""
    var imgPath: String = ""
    var queryImageUrl: String = ""
    /**
     * Both progress holders start with no value, so an observer receives nothing until a subclass
     * posts a DCEnumAnnotation.
     */
    var mImageProgressState = MutableLiveData<DCEnumAnnotation>()
    var progressDialogState = MutableLiveData<DCEnumAnnotation>()
    var mChangeProfilePicText: String? = ""
    var mProfileAbsolutePath =  MutableLiveData<String>()
    var permissionChkObj: Any = Any()
    var requiredPermissions: Array<String> = arrayOf("")


    var mPressence: Int = -1
    var mName: String? = ""
    var mDataBModel: Any? = Any()

    /**
     * These visibility flags start unset, so a view observing them keeps its layout defaults until
     * a subclass posts true or false.
     */
    var isToShowDefaultBanner = MutableLiveData<Boolean>()
    var isToShowCommunityView = MutableLiveData<Boolean>()
    var isToShowRemoveImage =MutableLiveData<Boolean>()

    var textAddBanner = MutableLiveData<String>()
    var textUpdateCommunity = MutableLiveData<String>()
    open fun removeImageClick() {}
    open fun addBannerClick() {}

    //////////////data list////////////////
    var listResponse: MutableList<Any?>? = ArrayList()

    /**
     * Both nullable and untyped, so readers must null-check the list and cast each element.
     */
    var dataArray: ArrayList<Any?>? = ArrayList()

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun onRequestPermissionsResultVM(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    abstract fun openPrivacySelection()
    abstract fun openDoctorsList()
    abstract fun openSpecialityList()
    abstract fun createCommunity(state: CommunitySharedState?)

    open fun openAdvanceSetting() {}

    var communityName: String? = ""
    var fullName: String? = ""
    var profileLogo: String? = ""
    var communityLogo: String? = ""
    var totalNoOfMembers: String? = ""
    var dAid: Int? = 0
    var myCommunityOffset = 1
    open fun updateImageSelectedView(path: MutableLiveData<String>) {}
    open fun uploadFile(filePath: String?) {}
    /**
     * Returns false by default, so any subclass that does not override it always reports false to
     * its callers.
     */
    open fun accessPermission():Boolean{return false}
    open fun makeCommunityDetailApiForEditScreen(filledData: DCCommunityInfo) {}
    /**
     * Empty by default, so the two flags only take effect in a subclass override.
     */
    open fun updateData(jsonObject: JSONObject, isProfileImageUpload: Boolean, isCloseScreen: Boolean) {}
    open fun openGallery(pos: Int) {}
    open fun viewProfileImage() {}

}
