/*
 * Drives the form that creates a new community or edits an existing one, keeping its fields,
 * image, members, specialities, privacy and join type on properties inherited from
 * DCCreateNewCommunityFragmentPVM2. For an edit, callCommunityDetailsApi loads the community,
 * fills those properties and sets communityId. createCommunity later reads them, merged with an
 * optional CommunitySharedState, and either creates the community or, when communityId is
 * non-empty, updates members and then details. Banner images come from the media picker or the
 * camera, pass a size check and a chunked upload, and only a finished upload writes
 * mProfileAbsolutePath, the path that createCommunity sends. Progress is reported as
 * DCEnumAnnotation values on mProgressState, and UI changes go out through the listener set in
 * initData.
 */
package com.qualetro.mychat.ui.community.viewmodel

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.cocosw.bottomsheet.BottomSheet
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnCreateNewCommunityViewModelListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.fragments.DCCommunityAdvanceSettingsFragment
import com.qualetro.mychat.ui.community.fragments.DialogCommunityPrivacy
import com.qualetro.mychat.ui.community.fragments.members.DCCommunityReviewUserFragment
import com.qualetro.mychat.ui.community.model.CommunitySharedState
import com.qualetro.mychat.ui.community.model.DCAddRemoveMember
import com.qualetro.mychat.ui.community.model.DCBanner
import com.qualetro.mychat.ui.community.model.DCCommunityAddRemoveMemberModel
import com.qualetro.mychat.ui.community.model.DCCommunityDetail
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.model.DCCreateCommunityBModel
import com.qualetro.mychat.ui.community.model.DCMember
import com.qualetro.mychat.ui.community.model.DCUpdateCommunityMemberModel
import com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.mychat.ui.cupload.ChunchUpload_notify
import com.qualetro.mychat.ui.cupload.ChunckConfig
import com.qualetro.mychat.ui.cupload.ChunckUpload
import com.qualetro.mychat.ui.navigation.NavigationType
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCImageFullActivity
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.MediaPickerUtils
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ResourceUtils
import com.zhihu.matisse.internal.TextUtils
import java.io.File
import org.json.JSONObject
import src.dcapputils.listener.OnPermissionListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Every action reaches the host activity through ApplicationLifecycleManager.mActivity. Navigation
 * goes through DCCommunityActivity.navigateToScreen when that is the host and through DCNavigateTo
 * otherwise.
 */
class DCCreateNewCommunityFragmentVM : DCCreateNewCommunityFragmentPVM2() {
    init {
        // Labels and hints are taken from DCLocale once, at construction.
        textCommunityName = DCLocale.getInstance().getK1662()
        textCommunitySpeciality = DCLocale.getInstance().getK372()
        textCommunityDoctors = DCLocale.getInstance().getK1665()

        textCommunityHintName = DCLocale.getInstance().getK1663()
        textCommunityHintSpeciality = DCLocale.getInstance().getK527()
        textCommunityHintDoctors = DCLocale.getInstance().getK1666()

        textCreateCommunity.value = DCLocale.getInstance().getK1668()
        textCreateNewCommunity = DCLocale.getInstance().getK1423()

        textDescription = DCLocale.getInstance().getK584()
        textCommunityHintDescription = DCLocale.getInstance().getK1671()

        textCommunityPrivacy = DCLocale.getInstance().getK1716()
        // The privacy hint starts at the same K1717 text that onPrivacyType falls back to for any
        // value other than 1 or 2.
        textCommunityHintPrivacy.postValue(DCLocale.getInstance().getK1717())

        textAdvanceSettings = DCLocale.getInstance().getK1745()
        textEdit = DCLocale.getInstance().getK750()
        textSelected = DCLocale.getInstance().getK1786()

    }

    /**
     * Loads one community for the edit screen. data must be a DCCommunityInfo with a non-null id,
     * since both the cast and id!! throw otherwise, and an empty id makes the call do nothing. The
     * id is stored in communityId, which later makes createCommunity take the update path instead
     * of creating.
     */
    fun callCommunityDetailsApi(data: Any?) {

        val story = data as DCCommunityInfo
        var id: String? = story.id
        if (id!!.length > 0) {
            // Set before the request. Every callback path below ends by setting the state to 3.
            mProgressState.value = DCEnumAnnotation(1)
            this.communityId = id
            val repo = DCCommunityRepository(mProgressState)
            // The first argument is an empty string and the page comes from myCommunityOffset. On
            // error, the listener's offset parameter carries a numeric code that picks the branch
            // below.
            repo.getCommunityDetail("", communityId, myCommunityOffset, object : OnGlobalCallWithOffsetListener {
                override fun onError(error: Any, offset: Int) {
                    // Without a connection the state gets 12 when listResponse already holds items
                    // and 11 when it is empty, then falls through to 3. No error dialog is built
                    // in that case.
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        if (listResponse != null && !listResponse!!.isEmpty()) {
                            CallbackHelper.setEnumValue(mProgressState, 12)
                        } else {
                            CallbackHelper.setEnumValue(mProgressState, 11)
                        }
                    }else {
                        // With a connection and items already shown, the message goes to a toast
                        // instead of the full error view. The method returns after 7 and 3, so
                        // errorState is left untouched.
                        if (listResponse != null && !listResponse!!.isEmpty()) {
                            if (error is String) {
                                errorToastState.setMsg(error)
                            }

                            CallbackHelper.setEnumValue(mProgressState, 7)
                            CallbackHelper.setEnumValue(mProgressState, 3)
                            return
                        }
                        if (error is String)
                            errorState.setMsg(error)
                        // Both button titles are cleared first, so each branch below only sets the
                        // one it needs. For offset 1005 the OK button stays empty and only the
                        // image is set.
                        errorState.setOkButtonTitle("")
                        errorState.setCancelbuttonTitle("")
                        if (offset == 1005) {
                            errorState.setImage(R.drawable.ic_restricted_content_v1_5)
                            errorState.setOkButtonTitle("")
                        } else if (offset == 1013 || offset == 1025) {
                            val backPress = DCGlobalDataHolder.backPressListenerEdetail
                            backPress?.onBackPressed()
                        }
                        else {
                            errorState.setImage(R.drawable.ic_restricted_content_v1_5)
                            errorState.setOkButtonTitle(DCGlobalDataHolder.globalRetryButton)
                        }

                        CallbackHelper.setEnumValue(mProgressState, 2)
                    }


                    CallbackHelper.setEnumValue(mProgressState, 3)
                }

                override fun onSuccess(data: Any, offset: Int, message: String?) {
                    // The state is set to 3 before the response is read and again after it.
                    mProgressState.value = DCEnumAnnotation(3)
                    if (listResponse != null) {
                        val previousCount: Int = listResponse!!.size
                    }

                    // Only a DCCommunityDetail response updates the form. productTypeId!! throws
                    // when the community has no product type id.
                    if (data is DCCommunityDetail) {
                        detail = data.detail
                        fullName = (this@DCCreateNewCommunityFragmentVM.detail as DCCommunityInfo).createdBy?.full_name

                        productTypeId = (this@DCCreateNewCommunityFragmentVM.detail as DCCommunityInfo).productTypeId!!
                        // dAid mirrors productTypeId, so the analytics events below report the
                        // loaded community as their entity code.
                        dAid = productTypeId
                        // Publishing the community to DCCommunityActivity and DCGlobalDataHolder
                        // lets other screens read the one being edited.
                        DCCommunityActivity.productTypeId = productTypeId
                        // This stores the same object as detail, not a copy. Later changes to
                        // detail, such as openAdvanceSetting setting joinType, are therefore
                        // visible through DCGlobalDataHolder.communityInfo too.
                        DCGlobalDataHolder.communityInfo = this@DCCreateNewCommunityFragmentVM.detail as DCCommunityInfo
                        communityName = (this@DCCreateNewCommunityFragmentVM.detail as DCCommunityInfo).title
                        // Built from the member count and its label, e.g. count 12 with text
                        // "Members" gives "12 Members".
                        totalNoOfMembers = (this@DCCreateNewCommunityFragmentVM.detail as DCCommunityInfo).members?.count.toString() +
                                " " + (this@DCCreateNewCommunityFragmentVM.detail as DCCommunityInfo).members?.text

                        // Only the first media item becomes the logo. With a null or empty
                        // mediaList, communityLogo keeps its earlier value.
                        if((this@DCCreateNewCommunityFragmentVM.detail as DCCommunityInfo).mediaList!=null
                                && (this@DCCreateNewCommunityFragmentVM.detail as DCCommunityInfo).mediaList!!.isNotEmpty()){
                            communityLogo = (this@DCCreateNewCommunityFragmentVM.detail as DCCommunityInfo).mediaList?.get(0)?.media_url
                        }

                        profileLogo = (this@DCCreateNewCommunityFragmentVM.detail as DCCommunityInfo).createdBy?.profile_pic
                        mData = data

                        // The info is wrapped in a one-element list before being appended, so each
                        // entry of dataArray is itself a list. Nothing is appended when dataArray
                        // is null.
                        val `object` = java.util.ArrayList<Any>()
                        `object`.add(this@DCCreateNewCommunityFragmentVM.detail as DCCommunityInfo)
                        dataArray?.add(`object`)

                    }
// This runs on the current detail, which may come from an earlier load even when this response was
// not a DCCommunityDetail. It copies the member count into selectedDoctors, hands the info to the
// listener to fill the edit form, applies privacy and then shows the community view.
if(detail is DCCommunityInfo){
    selectedDoctors = (detail as? DCCommunityInfo)?.members?.count!!
    (callBackListener as OnCreateNewCommunityViewModelListener).updateEditProfileData(detail as DCCommunityInfo)

    // privacy chosen in the activity wins over the one stored on the community
    val privacyValue : Int =( ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.privacy ?: if ((detail as? DCCommunityInfo)?.privacy .equals("public") ) 1 else if ((detail as? DCCommunityInfo)?.privacy .equals("private")  ) 2 else 0
    // The server value maps "public" to 1, "private" to 2 and anything else to 0. For example, a
    // community stored as "private" opened from a host that is not DCCommunityActivity gets 2, and
    // onPrivacyType then shows the K1719 hint.
    privacy=privacyValue
    onPrivacyType(privacy)
isToShowCommunityView.value=true
}

                    CallbackHelper.setEnumValue(mProgressState, 3)
                }
            })
        }


    }

    /**
     * Edit-screen entry: the parent handles filledData first, then the full details are fetched
     * with the same object, which must therefore be a DCCommunityInfo.
     */
    override fun makeCommunityDetailApiForEditScreen(filledData: DCCommunityInfo) {
        super.makeCommunityDetailApiForEditScreen(filledData)
        callCommunityDetailsApi(filledData)
    }

    /**
     * Offers gallery or camera in a bottom sheet. The choice is stored in currrentClick, 100 for
     * the gallery and 101 for the camera, so onRequestPermissionsResultVM can reopen the same
     * source once permission is granted.
     */
    override fun addBannerClick() {
        super.addBannerClick()
        TAG
        BottomSheet.Builder(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.style.BottomSheet_StyleDialog2)
            .sheet(R.menu.choose_from_galery)
            .listener(DialogInterface.OnClickListener { dialog, which ->
                run {
                    if (which == R.id.mediaGallery) {
                        currrentClick = 100

                        openGallery(0)

                    } else if (which == R.id.camera) {
                        currrentClick = 101

                        openGallery(1)

                    }
                }
            })
            .show()
    }

    /**
     * Logs the submit tap with dAid as entity code. For a new community no details were loaded, so
     * dAid holds whatever value it had before.
     */
    private fun analyticsSubmitClick() {
        val updatedProps = UtilityDispatcher.buildEventWithEntity(47, "SUBMIT", "COMMUNITY_CREATION")
            .entityCode(dAid.toString())
            .actionType("CLICK")
            .actionOn("CREATE_COMMUNITY")
            .ctaType("BUTTON")

        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(updatedProps)
            .debug(AnalyticsDebug(DCCreateNewCommunityFragmentVM::class.java.name))
            .build(),
            DocApplication.getContext()
        )
    }

    /**
     * Builds a DCCreateCommunityBModel from the form. Each value present in dataModel wins over
     * the matching view-model field, so a null dataModel sends the fields alone. The model id is
     * communityId, which is empty for a new community and set by callCommunityDetailsApi for an
     * edit.
     */
    override fun createCommunity(dataModel: CommunitySharedState?) {
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)

        analyticsSubmitClick()

        val model = DCCreateCommunityBModel()

        // The banner entry carries the current user's name from DCGlobalDataHolder, not the
        // community title.
        val communityName = DCGlobalDataHolder.myName
        val title = dataModel?.communityName ?: communityTitle
        model.title = title

        val desc = dataModel?.communityDescription ?: communityDescription
        model.description = desc

        model.id = communityId


        // joinRequest 1 becomes "approval" and any other number "automatic". Without a joinRequest
        // the stored joinType is used, and an empty one also gives "automatic".
        val selectedJoinType = dataModel?.joinRequest?.let { if (it.toInt() == 1) "approval" else "automatic" }
            ?: if (joinType.isNotEmpty()) joinType else "automatic"
        model.join_type = selectedJoinType
        // A banner is added whenever the uploaded path is neither null nor empty. Only
        // ChunckUploaddone writes that path, so a picked image whose upload has not finished is
        // not sent.
        if (!(mProfileAbsolutePath.value.isNullOrEmpty() && mProfileAbsolutePath.value.isNullOrBlank())) {
            model.banner.add(
                DCBanner(
                    mProfileAbsolutePath.value?:"",
                    0,
                    0,
                    communityName,
                    0
                )
            )
        }

        // Specialities fall back to the ids from specialityList, each of which must be non-null. A
        // speciality list in dataModel replaces them entirely.
        val knownPercentArray = java.util.ArrayList<Int>()
        for (i in specialityList.indices) {
            knownPercentArray.add(specialityList[i].specialityId!!)
        }
        model.specialties = dataModel?.speciality?.toMutableList() ?:knownPercentArray

        val members: java.util.ArrayList<DCMember> = java.util.ArrayList()

        // Every invited doctor is a "member" and the current user is appended last as "admin", so
        // a form with two invites sends three members.
        for (i in inviteDoctors.indices) {
            members.add(DCMember(inviteDoctors[i].mCustomId!!, "member"))
        }

        DCGlobalDataHolder.myCustomId.let{
            members.add(DCMember(it!!, "admin"))
        }

        model.members = members
        // Only privacy 1 is sent as "public"; 2, 0 or any other value is sent as "private".
        model.privacy = (if ((dataModel?.privacy ?: privacy) == 1) "public" else "private")
        val modifiedMembers: java.util.ArrayList<DCAddRemoveMember> = java.util.ArrayList()
        // The update-members payload is built from the global list of newly added users, each cast
        // to DCAppUserBModel and tagged "add". It is only used on the edit path.
        for (i in DCGlobalDataHolder.communityAddedMemberList.indices) {
            modifiedMembers.add(
                DCAddRemoveMember(
                    (DCGlobalDataHolder.communityAddedMemberList.toMutableList()[i] as DCAppUserBModel).mCustomId!!,
                    "member",
                    "add"
                )
            )
        }

        val bmodel = DCUpdateCommunityMemberModel()
        bmodel.members = modifiedMembers

        mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }

        // A non-empty id takes the edit path. model.id!! throws if communityId is null.
        if (!model.id!!.isEmpty()) {
            // existing community: update its members first, then its details
            DCCommunityRepository(mProgressState).updateMembers(
                bmodel,
                model.id!!,
                object : OnGlobalCallListener {
                    override fun onError(error: Any) {
                        mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                        if (error is String) {
                            DCGlobalUtil.displayToastOrSnackBar(error)
                        }
                    }

                    // makeEditApi runs only after the member update succeeds, so a failed member
                    // update leaves the community details unchanged.
                    override fun onSuccess(value: Any) {
                        mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }

                        makeEditApi(model)
                    }
                })

        } else {
            DCCommunityRepository(mProgressState).createCommunity(
                model,
                object : OnGlobalCallListener {
                    override fun onError(error: Any) {
                        mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                        if (error is String) {
                            DCGlobalUtil.displayToastOrSnackBar(error)
                        }
                    }

                    // A newly created community leads to the user's community listing.
                    override fun onSuccess(value: Any) {
                        mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }

                        // Inside DCCommunityActivity, the listing replaces the back stack so back
                        // does not return to the finished form. Other hosts use DCNavigateTo.
                        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
                            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.let {
                                it.navigateToScreen(
                                "intent_community_my_listing",
                                analyticsInfo = AnalyticsUIInfo(sourceScreenName = "COMMUNITY_CREATION"),
                                navigationType = NavigationType.DestroyBackStack(null, "intent_community_my_listing")
                            )}
                        }else {
                            DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity,
                                type =  "intent_community_my_listing",
                                )
                        }

                    }
                })

        }

    }


    /**
     * Sends the edited details. On success the listener gets the current image path and the screen
     * moves to the post description for mDataCommunityInfo, clearing the back stack when hosted by
     * DCCommunityActivity. Errors only reset the state and show a string message.
     */
    private fun makeEditApi(bmodel: DCCreateCommunityBModel) {
        DCCommunityRepository(mProgressState).editCommunity(
            bmodel,
            object : OnGlobalCallListener {
                override fun onError(error: Any) {
                    CallbackHelper.setEnumValue(mProgressState, 3)
                    if (error is String) {
                        DCGlobalUtil.displayToastOrSnackBar(error)
                    }
                }

                override fun onSuccess(value: Any) {
                    mProgressState.value = DCEnumAnnotation(3)
                    (callBackListener as OnCreateNewCommunityViewModelListener).onUpdateProfileImage(mProfileAbsolutePath.value)


                    if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
                        (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.let {
                            it.navigateToScreen(
                                "intent_community_post_description",
                                analyticsInfo = AnalyticsUIInfo(sourceScreenName = "COMMUNITY_CREATION"),
                                data = mDataCommunityInfo,
                                navigationType = NavigationType.DestroyBackStack(mDataCommunityInfo ?: null, "intent_community_post_description")
                            )}
                    }else {
                        DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity,
                            type =  "intent_community_post_description",
                            model = mDataCommunityInfo ?: null,
                            source = "COMMUNITY_CREATION"
                        )
                    }




                }
            })
    }

    /**
     * Returns true when every entry of requiredPermissions, filled by initData, is already
     * granted. Otherwise it asks for them with request code 112, the code
     * onRequestPermissionsResultVM checks, and returns false so the caller waits. The
     * MarsemallowPermission kept in permissionChkObj is reused there to open the settings dialog.
     */
    override fun accessPermission(): Boolean {
        super.accessPermission()
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            ApplicationLifecycleManager.mActivity.requestPermissions(
                requiredPermissions,
                112
            )
            TAG
            return false
        }
        TAG
        return true
    }

    /**
     * Sends profile changes through the DCAppUserBModel held in mDataBModel. isShowToast picks
     * where progress goes: progressDialogState when true, mProgressState when false. The same
     * choice is used for the 7 or 3 set in the callbacks.
     */
    override fun updateData(value: JSONObject, isShowToast: Boolean, isOnBack: Boolean) {
        TAG
        value.toString()
        if (isShowToast) {
            CallbackHelper.setEnumValue(progressDialogState, 1)
        } else {
            CallbackHelper.setEnumValue(mProgressState, 1)
        }
        (mDataBModel as DCAppUserBModel).updateProfile(
            value,
            1,
            mProgressState,
            object : OnGlobalCallListener {
                override fun onError(error: Any) {
                    TAG
                    isProfilePicUploading = false
                    if (isShowToast) {
                        CallbackHelper.setEnumValue(progressDialogState, 7)
                    } else {
                        CallbackHelper.setEnumValue(mProgressState, 7)
                    }
                }

                // Both callbacks clear isProfilePicUploading. Only success notifies the listener
                // and, when isOnBack is set, goes back.
                override fun onSuccess(value: Any) {
                    TAG
                    isProfilePicUploading = false
                    if (isShowToast) {
                        CallbackHelper.setEnumValue(progressDialogState, 3)
                    } else {
                        CallbackHelper.setEnumValue(mProgressState, 3)
                    }

                    (callBackListener as OnCreateNewCommunityViewModelListener).onUpdateProfileImage(mProfileAbsolutePath.value)

                    if (isOnBack) {
                        onBackPressed()
                    }

                }
            })
    }

    /**
     * Any request code other than 9, including the 7 used by openGallery for the picker, is
     * treated as picked media and copied to temp files.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TAG
        TAG
        TAG
        data.toString()
        if (requestCode == 9) {
            if (data?.getSerializableExtra("result") is DCSpecialtyNewBModel) {
                val specialityModel = data.getSerializableExtra("result") as DCSpecialtyNewBModel
            }
        } else {
            val outputPaths =
                MediaPickerUtils.copyToTempFiles(ApplicationLifecycleManager.mActivity, data)
            // Each picked item is checked on its own. Non-images are skipped, and nothing happens
            // while callBackListener is null.
            for (item in outputPaths) {
                if (MimeUtil.isImage(item)) {
                    TAG
                    if (callBackListener != null) {
                        var fileSize = 0
                        try {
                            // Size is counted in whole megabytes by integer division. 6,291,456
                            // bytes gives 6 and is rejected, while 5,767,168 bytes (5.5 MB) gives
                            // 5 and passes. If the length cannot be read, the size stays 0 and the
                            // image is accepted.
                            fileSize = File(item).length().toInt() / (1024 * 1024)
                        } catch (e: Exception) {
                            TAG
                        }

                        // images above 5 MB are rejected
                        if (fileSize > 5) {
                            // The K928 message is shown with 5 as its dynamic value, and the loop
                            // moves on to the next item.
                            DCGlobalUtil.displayToastOrSnackBar(
                                TextUtils.replaceAllStaticTextWithDynamicText(
                                    DCLocale.getInstance().getK928(), 5
                                )
                            )
                            continue
                        }

                        (callBackListener as OnCreateNewCommunityViewModelListener).onUpdateProfileImage(item)

                        communityLogo = item
                        uploadFile(item)
                    }
                }
            }
        }
    }

    /**
     * Uploads the image in chunks as ChunckConfig.imageType. Progress is ignored, and the outcome
     * decides what mProfileAbsolutePath, and so the banner sent by createCommunity, holds.
     */
    override fun uploadFile(filepath: String?) {
        super.uploadFile(filepath)

        ChunckUpload(filepath, ApplicationLifecycleManager.mActivity, object : ChunchUpload_notify {
            override fun notifyPercentage(percentage: Int) {
                TAG
            }

            // On failure, the previous image path is left as it was and shown again.
            override fun ChunckUploadfailed() {
                TAG
                isProfilePicUploading = false
                communityLogo = mProfileAbsolutePath.value
                (callBackListener as OnCreateNewCommunityViewModelListener).onUpdateProfileImage(mProfileAbsolutePath.value)
            }

            // A finished upload stores the absolute path in mProfileAbsolutePath and the returned
            // url in mProfilePictureRelativePath. isShowCamera becomes true only when no absolute
            // path came back.
            override fun ChunckUploaddone(url: String?, absolutePath: String?) {
                TAG

                mProfileAbsolutePath.value = absolutePath
                mProfilePictureRelativePath = url
                isShowCamera = (absolutePath == null || absolutePath.isBlank())


                isProfilePicUploading = false
                TAG
                mProfileAbsolutePath.toString()

                (callBackListener as OnCreateNewCommunityViewModelListener).onUpdateProfileImage(mProfileAbsolutePath.value)

            }
        }, ChunckConfig.imageType, "").upload()
    }

    /*
    * Opens the member list: the existing members when a community is being edited,
    * the add-members screen when a new one is being created.
    * */
    override fun openDoctorsList() {
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        // detail is set by callCommunityDetailsApi after a successful load. When it is present,
        // the existing members list is opened instead of the add-members flow.
        if (detail != null) {

            if (detail is DCCommunityInfo) {
                (detail as? DCCommunityInfo)?.members?.count = selectedDoctors
            }

            // selectedDoctors is first written back into the community's member count. The member
            // screen then gets the community id, productTypeId as both product id and dAid, and
            // communityDoctors converted with toInt() as the selected count.
            val iModel = DCCommunityAddRemoveMemberModel()
            iModel.communityId = (detail as? DCCommunityInfo)?.id ?: ""
            iModel.productId = productTypeId
            iModel.dAid = productTypeId
            iModel.selectedMembersCount = communityDoctors.toInt()
            if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
                (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.let { communityActivity ->
                    communityActivity.navigateToScreen(
                        "intent_community_existing_users_list",
                        analyticsInfo = AnalyticsUIInfo(sourceScreenName = "COMMUNITY_CREATION"),
                        data = iModel
                    )
                }
            }else {
                DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity,
                    type =  "intent_community_existing_users_list",
                    model = iModel,
                    source = "COMMUNITY_CREATION")
            }

        }else {
            // For a new community the whole unsaved form is packed into the model, so the
            // add-members screen can pass it back. initData restores the member list from it and,
            // with fragType "ADD_MEMBER", asks the listener to refill the form.
            // previousSelectedDoctors keeps the list as it was before leaving.
            previousSelectedDoctors = inviteDoctors
            val iModel = DCCommunityAddRemoveMemberModel()
            iModel.communityTitle = communityTitle
            iModel.communityDesc = communityDescription
            iModel.communityId = communityId
            iModel.dAid = productTypeId
            iModel.communityLogo = mProfileAbsolutePath.value.toString()
            iModel.communityPrivacy = privacy
            iModel.joinType = joinType
            iModel.selectedMembersList = this.inviteDoctors as MutableList<com.qualetro.mychat.ui.profile.model.DCAppUserBModel>
            iModel.selectedSpecialityList = specialityList
            iModel.fragType = "ADD_MEMBER"
            if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
                (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.let { communityActivity ->
                    communityActivity.navigateToScreen(
                        "intent_community_add_users",
                        analyticsInfo = AnalyticsUIInfo(analyticsScreenName ="COMMUNITY_ADD_MEMBERS",sourceScreenName =  "COMMUNITY_CREATION"),
                        data = iModel,
                        navigationType = NavigationType.CreateNewStack("intent_community_add_users")
                    )
                }
            }else {
                DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity,
                    type =  "intent_community_add_users",
                    model = iModel,
                    source = "COMMUNITY_CREATION",
                    analyticsScreenName = "COMMUNITY_ADD_MEMBERS")
            }

        }
    }


    /**
     * On request permission result for vm specific.
     *
     * @param requestCode the request code
     * @param permissions the permissions
     * @param grantResults the grant result
     */
    override fun onRequestPermissionsResultVM(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 112 is handled. A denied permission with no rationale to show counts
        // as "never ask again"; for example, camera granted and storage denied that way opens the
        // settings dialog with the K497 and K498 texts. A denial that can still be asked again
        // does nothing, so the user must tap again.
        if (requestCode == 112) {
            var isAllPermsGranted = true
            var isNeverAskAgain = false
            for (i in permissions.indices) {
                val permission = permissions[i]
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isAllPermsGranted = false
                    if (!ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(permission)) {
                        isNeverAskAgain = true
                    }
                }
            }
            // When all are granted, the source saved in currrentClick is reopened, and openGallery
            // then finds the permissions present and continues. An empty permissions array also
            // counts as all granted.
            if (isAllPermsGranted) {
                if(currrentClick == 100){
                    openGallery(0)
                }else if(currrentClick == 101) {
                    openGallery(1)
                }
            } else if (isNeverAskAgain) {
                (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                    ApplicationLifecycleManager.mActivity,
                    DCLocale.getInstance().getK497(),
                    DCLocale.getInstance().getK498()
                )
            }
        }

    }

    /**
     * Tapping the image opens the add-banner sheet when no uploaded path exists, and otherwise
     * shows that path full screen.
     */
    override fun viewProfileImage() {
        super.viewProfileImage()

        if (mProfileAbsolutePath.value.isNullOrEmpty() || mProfileAbsolutePath.value!!.isBlank()) {
            addBannerClick()
        } else {
            DCImageFullActivity.openDCImageFullActivity(
                ApplicationLifecycleManager.mActivity,
                mProfileAbsolutePath.value ?:"",
                false,
                false,
                true,
                "intent_image_full_screen"
            )
        }
    }

    /**
     * Clearing the path means createCommunity sends no banner. The listener is told through
     * onUpdateProgress with an empty string.
     */
    override fun removeImageClick() {
        TAG
        mProfileAbsolutePath.value = ("")
        (callBackListener as OnCreateNewCommunityViewModelListener).onUpdateProgress("")

    }

    /**
     * The parameter shadows the field of the same name. The label and the remove and
     * default-banner flags follow whether it holds a non-blank path.
     */
    override fun updateImageSelectedView(mProfileAbsolutePath: MutableLiveData<String>) {
        super.updateImageSelectedView(mProfileAbsolutePath)

        if (mProfileAbsolutePath.value.isNullOrEmpty() || mProfileAbsolutePath.value!!.isBlank()) {
            textAddBanner.value = DCLocale.getInstance().getK1664()
            isToShowRemoveImage.value = false
            isToShowDefaultBanner.value = true
        } else {
            isToShowRemoveImage.value = true
            isToShowDefaultBanner.value = false
            textAddBanner.value = DCLocale.getInstance().getK1667()
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Must run before the picker or camera is used, since it sets callBackListener, which the
     * image callbacks cast, and requiredPermissions, which accessPermission checks. listener must
     * be an OnCreateNewCommunityViewModelListener, or the cast throws. The modified-data count in
     * DCGlobalDataHolder is set to -1 on every call.
     */
    override fun initData(data: Any?, listener: Any?) {
        callBackListener = listener as OnCreateNewCommunityViewModelListener
        DCGlobalDataHolder.setModifiedDataCount(-1)
        if (callBackListener != null) {
            TAG
        }

        requiredPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        updateImageSelectedView(mProfileAbsolutePath)
        // Coming back from the add-members screen, the chosen members replace inviteDoctors.
        // fragType "ADD_MEMBER" also refills the rest of the form.
        if (data is DCCommunityAddRemoveMemberModel) {
            inviteDoctors = data.selectedMembersList

            if(data.fragType == "ADD_MEMBER") {
                (this.callBackListener as OnCreateNewCommunityViewModelListener).updateCreateCommunityUi(data)
            }

        }



    }

    /**
     * Open gallery.
     *
     * @param pos 0 for the media picker, 1 for the camera
     */
    override fun openGallery(pos: Int) {
        // Only the camera below Android 13 (API 33) needs the runtime check here. When permission
        // is missing, a global listener is registered that forwards the result to
        // onRequestPermissionsResultVM, and the method returns. That method calls openGallery
        // again once everything is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && pos == 1) {
            if (accessPermission()) {
                Unit
            } else {
                DCGlobalDataHolder.permissionListener = object : OnPermissionListener {
                    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                        onRequestPermissionsResultVM(requestCode, permissions, grantResults)
                    }
                }
                return
            }
        }
        when (pos) {
            0 -> {
                TAG

                // The picker accepts images only and reports back with request code 7, which
                // onActivityResult handles in its media branch.
                val intent: Intent = MediaPickerUtils.createPickerIntent(ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity,com.quarero.resourcelib.R.string.select_file),arrayOf("image/*"),false)

                ApplicationLifecycleManager.mActivity.startActivityForResult(intent, 7)
            }
            1 -> {
                TAG
                // The captured image goes to onCameraImageCaptured with this view model. It
                // follows the same show-then-upload path as a picked image, but without the 5 MB
                // check.
                RenvotroCamera.with(ApplicationLifecycleManager.mActivity).setShowPicker(true).setShowPickerType(502).setMediaAction(101).enableImageCropping(false).launchCamera2 { dcModel: CameraOutputModel -> onCameraImageCaptured(this@DCCreateNewCommunityFragmentVM, dcModel) }
            }
        }
    }

    /**
     * The speciality screen receives the current specialityList.
     */
    override fun openSpecialityList() {
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.let {communityActivity ->

                communityActivity.navigateToScreen(
                    "intent_community_speciality",
                    analyticsInfo = AnalyticsUIInfo(analyticsScreenName = "COMMUNITY_ADD_SPECIALITY", sourceScreenName = "COMMUNITY_CREATION"),
                    data = specialityList,
                    navigationType = NavigationType.AddToBackStackAndAdd
                )
            }
        }else {
            DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity,
                type =  "intent_community_speciality",
                model = specialityList,
                source = "COMMUNITY_CREATION",
                analyticsScreenName = "COMMUNITY_ADD_SPECIALITY")
        }

    }

    /**
     * The dialog is given the current privacy value.
     */
    override fun openPrivacySelection() {
        sendAnalyticsPrivacySettingTriggered()

        // The choice is stored on DCCommunityActivity so it wins over the server value when details
        // are loaded again.
        val dialogFragment: DialogFragment = DialogCommunityPrivacy(object : DialogCommunityPrivacy.PrivacyCallback {
            override fun privacyType(value: Int) {
                (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.privacy = value

                onPrivacyType(value)
            }
        }, privacy)

        dialogFragment.show((ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager, DialogCommunityPrivacy.dialogTag)
    }

    /**
     * Any value other than 1 or 2, including 0 for an unknown server value, shows the default
     * K1717 hint. privacy is set before the hint is posted.
     */
    private fun onPrivacyType(value: Int) {
        privacy = value
        textCommunityHintPrivacy.postValue(when (value) {
            1 -> DCLocale.getInstance().getK1718()
            2 -> DCLocale.getInstance().getK1719()
            else -> {
                DCLocale.getInstance().getK1717()
            }
        })
    }

    /**
     * For an edit, the loaded detail gets the current joinType, or "automatic" when it is empty,
     * before the settings dialog opens on it. DCGlobalDataHolder.communityInfo holds the same
     * object, so the change shows there too. A new community gets a fresh DCCommunityInfo carrying
     * only the join type.
     */
    override fun openAdvanceSetting() {
        sendAnalyticsAdvSettingClick()

        if (detail != null && detail is DCCommunityInfo) {
            (detail as? DCCommunityInfo)?.joinType =
                if (!joinType.isNullOrEmpty()) joinType else "automatic"

            val dialogFragment = DCCommunityAdvanceSettingsFragment.newInstance(
                (            detail      as? DCCommunityInfo), "intent_community_advance_settings",null)
            dialogFragment.show((ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager, dialogFragment.tag)
        }else{
            val communityInfo : DCCommunityInfo? = DCCommunityInfo().apply {
                joinType = if (this@DCCreateNewCommunityFragmentVM.joinType.isNullOrEmpty()) "automatic" else this@DCCreateNewCommunityFragmentVM.joinType
            }

            val dialogFragment = DCCommunityAdvanceSettingsFragment.newInstance(communityInfo, "intent_community_advance_settings",null)
            dialogFragment.show(
                (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager,
                dialogFragment.tag
            )
        }

    }

    /**
     * Unlike the other two events, the entity code here comes from
     * DCCommunityReviewUserFragment.dataModel. It is 0 when that holds no
     * DCCommunityAddRemoveMemberModel, and the local dAid hides the field.
     */
    private fun sendAnalyticsAdvSettingClick() {
        val iModel = DCCommunityReviewUserFragment.dataModel
        val dAid = (iModel as? DCCommunityAddRemoveMemberModel)?.dAid ?: 0

        val updatedProps = UtilityDispatcher.buildEventWithEntity(47, "CLICK", "COMMUNITY_CREATION")
            .entityCode(dAid.toString())
            .actionType("CLICK")
            .actionOn("EDIT_ADVANCE_SETTING")
            .ctaType("TEXT")


        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(updatedProps)
            .debug(AnalyticsDebug(DCCreateNewCommunityFragmentVM::class.java.name))
            .build(),
            DocApplication.getContext()
        )
    }


    /**
     * Uses the view model's dAid, the productTypeId of a loaded community, as entity code.
     */
    private fun sendAnalyticsPrivacySettingTriggered() {
        val updatedProps = UtilityDispatcher.buildEventWithEntity(47, "ITEM_TRIGGERED", "COMMUNITY_CREATION")
            .entityCode(dAid.toString())
            .transactionType("COMMUNITY_SETTINGS_POPUP")

        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(updatedProps)
            .debug(AnalyticsDebug(DCCreateNewCommunityFragmentVM::class.java.name))
            .build(),
            DocApplication.getContext()
        )
    }


    companion object {
        /** The captured photo becomes the community logo: shown, kept and uploaded. */
        @JvmStatic
        fun onCameraImageCaptured(vm: DCCreateNewCommunityFragmentVM, dcModel: CameraOutputModel): Unit = with(vm) {
                    dcModel.path
                    dcModel.type
                    TAG
                    (callBackListener as OnCreateNewCommunityViewModelListener).onUpdateProfileImage(dcModel.path)

                    // If the upload fails, ChunckUploadfailed puts back the last uploaded path as
                    // logo and shows it again.
                    communityLogo = dcModel.path

                    uploadFile(dcModel.path)
        }
    }
}
