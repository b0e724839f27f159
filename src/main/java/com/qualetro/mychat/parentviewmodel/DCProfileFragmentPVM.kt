/*
 * Holds the shared state and callback surface for a profile screen's view model, layered on
 * DCParentVM. Observable values such as connection counts, tabs and the speciality banner are
 * MutableLiveData, while most labels, visibility flags and ids are plain properties that observers
 * are not notified about when they change. Subclasses must implement loading, receiver setup and
 * teardown, result forwarding and several click handlers. The open hooks do nothing by default, so
 * a subclass overrides only the actions its screen supports.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import org.json.JSONObject
import src.dcapputils.model.DCErrorBModel
import src.dcapputils.viewmodel.DCParentVM

/**
 * Cannot be created directly; a concrete subclass supplies every abstract member below.
 */
abstract class DCProfileFragmentPVM : DCParentVM() {

    var lEditText: String? = ""
    var mSpecialityBanner: MutableLiveData<String> = MutableLiveData()
    var mUserName: String? = ""
    var mRegisteredName: String? = ""
    var mRegisteredTag: String? = ""
    var primarySpeciality: String? = ""
    var mBannerImg: String? = ""
    var mBirthDay: String? = ""
    var mLocation: String? = ""
    var tabVisiblity: Boolean = true
    var postButtonVisiblity: Boolean = false
    var isBirthDayVisible: Boolean = false
    var isLocationVisible: Boolean = false
    var mTotalConnectionCount: MutableLiveData<Int> = MutableLiveData()
    var mTotalConnectionText: MutableLiveData<String> = MutableLiveData()

    var mldUpdateProfilePage: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Declared nullable, so callers reach the LiveData through a safe call even though it starts
     * non-null.
     */
    var mTabsArray : MutableLiveData<Array<CharSequence>> ?= MutableLiveData()
    var profileTabArray = ArrayList<String>()
    var mProfileImage: String? = ""
    var mPressence: Int? = -1
    var isShowVerifyCard: Boolean = false
    var isShowCamera: Boolean = false
    var showConnectedIcon: Boolean = false
    var isUserBlocked: Boolean = false
    var bModel: Any? = Any()
    var mCustomId: String? = ""
    var mUuid: String? = ""
    var connectButtonText: String? = ""
    var chatButtonText: String? = ""
    var audioButtonText: String? = ""
    var videoButtonText: String? = ""
    var noConnectionText: String? = ""
    var permissionChkObj: Any = Any()
    val requiredPermissions = arrayOf("")
    var isEditButtonClickable : Boolean = true
    var lAcceptText : String? = ""
    var lRejectText : String? = ""
    var lWithdrawText : String? = ""
    var mPermission : String ? = ""
    var userTypeView : Int? = 0
    /**
     * Copies userTypeView once, when the object is built (0), and does not follow later changes to
     * userTypeView.
     */
    var mChatAllow : Int? = userTypeView
    var isToCallApi : Boolean = true
    var textPost : String? = ""
    var editProfile : String? = ""
    var viewCountNumber: String? = ""
    var viewCountText: String? = ""
    var upvoteCountNumber: String? = ""
    var upvoteCountText: String? = ""
    var coommentViewsCountNumber: String? = ""
    var coommentViewsCountText: String? = ""
    var clinicBannerHeadingText: String = ""
    var clinicBannerDescriptionText: String = ""
    var clinicBannerButtonText: String = ""
    var isToShowStoryHighligter : Boolean? = false
    var isMyProfile : Boolean = false

    /**
     * Returns false unless a subclass overrides it.
     */
    open fun accessPermission(): Boolean{
        return false
    }

    /**
     * Pairs with initReceiver; the broadcastReceiver fields below are nullable so teardown can
     * clear what setup registered.
     */
    abstract fun destroyReceiver()

    abstract fun initReceiver()

    /**
     * Kotlin keeps this default on the abstract declaration, and overrides cannot redeclare it, so
     * a plain getData() call always passes false.
     */
    abstract fun getData(isSwipeRefresh: Boolean = false)

    /**
     * When the deeplink argument is omitted, null is passed; the deeplink property further down is
     * a separate field.
     */
    abstract fun initData(
            data: Any?,
            listner: Any?,
            deeplink: String? = null
    )

    open fun cameraIconClick() {}

    abstract fun editButtonClick()

    open fun profileChangePicClick() {}

    open fun connectButtonClick() {}

    open fun chatButtonClick() {}

    open fun audioButtonClick() {}

    open fun videoButtonClick() {}

    abstract fun moreProfileButtonClick(view: View)

    abstract fun onScrolled()

    abstract fun profileImageClick()

    abstract fun connectionCountClick()

    /**
     * A ViewModel does not get activity results or permission results by itself, so the hosting
     * screen has to forward them through this method and the next one.
     */
    abstract fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    )

    abstract fun onRequestPermissionsResultVM(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    )

    open fun uploadFile(filePath: String?) {}

    open fun showUserDeletedAlert(value: DCErrorBModel) {}

    abstract fun viewsCountClick()
    abstract fun upvoteCountClick()
    abstract fun sharerofileButtonClick()
    abstract fun commentViewsClick()

    open fun acceptClick(){}
    open fun rejectClick(){}
    open fun withhdrawClick(){}

    open fun floatingButtonClick() {}
    open fun floatingEditProfileButtonClick() {}
    /**
     * The base body ignores all three arguments.
     */
    open fun updateData(jsonObject: JSONObject,isProfileImageUpload : Boolean,isCloseScreen : Boolean) {}

    open fun openGallery(pos: Int){}

    open fun viewProfileImage(){}

    open fun blockUnlockUser(blockType: String){}

    /**
     * Shares its name with the isToCallApi property, but this default body does not assign that
     * property; a subclass must override it to have any effect.
     */
    open fun isToCallApi(callApi: Boolean){}

    /**
     * Like isToCallApi, this no-op leaves the same-named property unchanged unless overridden.
     */
    open fun isFromLandingScreen(isFromLandingScreen: Boolean){}

    var verifyBModel: DcGrandRoundVerifyBModel? = null
    var broadcastReceiver: BroadcastReceiver? = null
    var broadcastReceiverConnectionStatus : BroadcastReceiver? = null
    var connectionCountBroadcastReceiver: BroadcastReceiver? = null
    var mActivitymanager: FragmentManager? = null
    var isConnected: Boolean = false
    var currrentClick: Int = 0
    var uuidStory: String? = null
    var deeplink: String? = null
    var isApiInProgress: Boolean = false

    /**
     * Empty by default, so calls start only in subclasses that override this.
     */
    open fun initiateNewCall(customID: String, name: String , dp: String, commType: Int) {
    }

    var isFromNotificationScreen = false
    var isApiSuccess = false
    var isEditProfileOpened = false
    var isCallAllowed = false
    var isFromLandingScreen = false
}
