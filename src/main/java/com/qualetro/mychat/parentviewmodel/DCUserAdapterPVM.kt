/*
 * Base view model for one user row in a list, extending DCAdapterPVM and holding that row's
 * display, selection and connection-button state as plain mutable properties. Only initData and
 * setAnalyticsInfo are abstract. Every other hook is an open method that does nothing, or returns
 * false, until a subclass overrides it. Properties marked @field:Bindable are exposed to data
 * binding. Their default setters here do not notify observers, so a bound view shows a new value
 * only after something calls notifyPropertyChanged or re-binds.
 */
package com.qualetro.mychat.parentviewmodel

import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

abstract class DCUserAdapterPVM : DCAdapterPVM() {

    // Read as a plain object, but only a user model can be stored through setBUser.
    var bUser: Any? = null
        private set

    /**
     * Passing null clears the stored user.
     */
    fun setBUser(bUser: DCAppUserBModel?) {
        this.bUser = bUser
    }

    var isToShowFollowing: Boolean = false

    var isToShowConnect: Boolean = false

    var isToShowAcceptConnect: Boolean = false

    var isToShowDeclineConnect: Boolean = false

    var isToShowWithdrawConnect: Boolean = false

    var mTotalConnection: Int? = 0

    var mIsAdmin: Boolean = false

    var mScreenType: Int? = 0

    var profileClickable: Boolean = true

    var isCallingAllowed: Boolean = false

    var mIsToShowCommunityMemberType: Boolean = false

    var isAnonymous: Int? = 0

    var mCommunityMemberType: String? = ""

    var isTypeAnonymous: Boolean? = false

    var isShowCircle: Boolean = true

    var isShowTime: Boolean = true

    var isToShowStoryHighligter: Boolean? = false

    var time: String? = ""

    var mCount: Int? = 0

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so initData
     * or the caller must set it before any binding reads it.
     */
    lateinit var moreCount: String

    /**
     * Same lateinit rule as moreCount: it must be assigned before it is read.
     */
    lateinit var associationCount: String

    var adminText: String? = ""

    var addAgainText: String? = ""

    var feedModel: Any? = null

    var selectedArrayListSize: Int? = 0

    var analytic: Any? = null

    var selectListCount = 0

    var screenTypeName: String? = ""

    var mConnectionStatusListner: Any? = null

    var mlistener: Any? = null

    /**
     * The annotation targets the backing field so data binding can generate an id for this
     * property. The plain setter still does not notify anything.
     */
    @field:Bindable
    var mName: String? = ""

    @field:Bindable
    var misToShowMore: Boolean = false

    @field:Bindable
    var misToShowConnection: Boolean = false

    @field:Bindable
    var misToShowArrow: Boolean = false

    var onGlobalDataListener: OnGlobalDataListener? = null

    var feedType: String? = ""

    var textCommunity: String? = ""

    var activityViewModel: DCParentVM? = null

    var isDisableCheckBox: Boolean = false

    var bModel: Any? = null

    var mAdminId: Int? = 0

    var isAllowCellClicable = false

    @field:Bindable
    var misSelected: Boolean = false

    var isShowBottomLine: Boolean = true

    var extraData: Any? = null

    /**
     * Defaults to a fresh non-null object, not null. A null check alone therefore cannot tell
     * whether a real listener was registered.
     */
    var viewUpdateListner: Any? = Any()

    var clickAction: String? = ""

    var mSelectedTopic: String? = ""

    @field:Bindable
    var mPhoto: String? = ""

    var mType: Int? = 0

    var mCustomViewType: String? = ""

    @field:Bindable
    var mDesc1: String? = ""

    var isToShowLine: Boolean = true

    @field:Bindable
    var mSubDesc1: String? = ""

    var mPlaceHolder: Int? = 0

    /**
     * Starts at -1, unlike the other numeric fields here, which start at 0.
     */
    @field:Bindable
    var mPermission: Int? = -1

    var mUserChatId: Int? = 0

    @field:Bindable
    var mConnectionStatus: Int? = 0

    @field:Bindable
    var numberText: String? = ""

    @field:Bindable
    var mCustomId: String? = ""

    var mUuid: String? = ""

    @field:Bindable
    var userTypeView: Int? = 0


    @field:Bindable
    var lConnectAndTagText: String? = ""

    /**
     * These four strings are instance vals, so each row model holds its own copy. The ctaType
     * parameters of goToUserProfileDetail and itemClick accept any nullable String, including
     * these values or null.
     */
    val ctaTypeIcon = "ICON"
    val ctaTypeText = "TEXT"
    val ctaTypeBtn = "BUTTON"
    val ctaTypeCard = "CARD"

    /**
     * Starts as a LiveData holding false, so an observer attached before any update receives false
     * first.
     */
    var notifyNameChange: MutableLiveData<Boolean> = MutableLiveData(false)

    var isCardGR: Boolean = false

    var loadingDialog: AlertDialog? = null

    var lChatText: String? = ""

    var lAcceptText: String? = ""

    var lRejectText: String? = ""

    var lConnectText: String? = ""

    var lWithdrawText: String? = ""

    var rejectedText: String? = ""

    var connectButtonMode: DCEnumAnnotation = DCEnumAnnotation(2)

    @field:Bindable
    var showConnectButtonSuggestion: Boolean = false

    @field:Bindable
    var showChatButtonOfSuggestion: Boolean = false

    @field:Bindable
    var showAcceptButtonReceive: Boolean = false

    @field:Bindable
    var showRejectButtonReceive: Boolean = false

    @field:Bindable
    var showMoreChatButtonReceive: Boolean = false

    @field:Bindable
    var showWithDrawButtonSentRequest: Boolean = false

    @field:Bindable
    var showMoreButtonConnectionList: Boolean = false

    @field:Bindable
    var showChatButtonConnectionList: Boolean = false

    @field:Bindable
    var showAcceptButtonWithoutReject: Boolean= false

    @field:Bindable
    var showMoreRejectButtonWithoutReject: Boolean= false

    @field:Bindable
    var showChatButtonWithoutReject: Boolean= false

    @field:Bindable
    var showChatButtonWithText: Boolean= false

    var footerClickType: Int= 0

    @field:Bindable
    var showConnectAndTagButton: Boolean= false

    @field:Bindable
    var showConnectedIcon: Boolean= false

    /**
     * Declared as a read-only nullable List but created as a mutable list, so each instance starts
     * with its own empty list. Callers holding the declared type cannot add to it.
     */
    var selectedList: List<Any>? = mutableListOf()

    var removedList: List<Any>? = mutableListOf()

    var uuidStory: String?=null

    /**
     * Subclasses must implement this. In Kotlin, an override inherits these default arguments and
     * may not redeclare them. A call with no arguments therefore passes null data, screen type 0,
     * a new Any listener, no progress LiveData and an empty screen name.
     */
    abstract fun initData(data: Any? = null, screenType:Int = 0, groupData: Any? = null, listener: Any = Any(),screenStateProgress: MutableLiveData<DCEnumAnnotation>?=null, screenName:String?="") : Unit
     /**
      * This and the following open hooks are no-ops in the base class. A subclass that does not
      * override one gets no effect when a view invokes it.
      */
     open fun onClick() : Unit{}
    open fun initAnalytic(analytiic: Any?):Unit {}
    open fun initCommunityData(data: Any, listener: Any):Unit {}
    open fun destroyView():Unit {}
    open fun performOnItemClick() :Unit{}
    open fun audioClick():Unit {}
    open fun videoClick():Unit {}

    open fun goToUserProfileDetail(ctaType: String? = null):Unit {}

    /**
     * Returns false unless overridden, so by default any feed model is treated as invalid.
     */
    open fun isValidFeedModel(): Boolean{return false}

    /**
     * Likewise returns false for any data, null included, unless a subclass overrides it.
     */
    open fun isValidUserModel(data: Any?): Boolean{return false}

    open fun setFeedBModel(feedModel: Any?):Unit {}

    open fun initShareData(data: Any?):Unit {}

    /**
     * The second abstract member. Every concrete subclass must accept analytics info here, and it
     * may receive null.
     */
    abstract fun setAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?): Unit

    open fun updateOtherList():Unit {}

    open fun selectedListWithCount(list: List<Any>, count: Int): Unit{}

    open fun updateAnonymousType(isAnonymous: Int?): Unit {}

    open fun selectedList(list: List<Any>):Unit {}

    open fun setUserTypeOfView(): Unit {}

    /**
     * Calling onItemSelected() with no argument resolves to this overload with isNotify true,
     * because only this overload has a default. An Int argument selects the position overload
     * below.
     */
    open fun onItemSelected(isNotify: Boolean = true):Unit {}

    open fun onItemSelected(position: Int):Unit {}

    open fun bindParentViewModel(activityViewModel: DCParentVM?):Unit{}

    open fun communityClick(): Unit {}
    open fun loadImage(imageView: ImageView):Unit {}
    open fun registerViewUpdateListner(listner: Any?):Unit {}
    open fun notifyUpdateView():Unit {}
    open fun registerConnectionStatusListner(mConnectionStatusListner: Any?):Unit {}
    open fun registerProfileUpdateListner(onGlobalDataListener: OnGlobalDataListener):Unit {}
    open fun footerClickType(footerClickType: Int): Unit {}
    open fun selectedArrayListSize(arrayListSize: Int?):Unit {}
    open fun onClickToShowMoreOption(view: View):Unit {}

    open fun itemClick(ctaType: String?=null):Unit{}

    open fun chatButtonClick():Unit{}
    /**
     * The row actions take the activity's DCParentVM as a parameter, so an override can use it
     * alongside, or without, the activityViewModel field stored through bindParentViewModel.
     */
    open fun acceptClick(dcParentVM: DCParentVM?):Unit{}
    open fun rejectClick(dcParentVM: DCParentVM?):Unit{}
    open fun connectButtonClick(dcParentVM: DCParentVM?):Unit{}
    open fun moreButtonClick(view: View,dcParentVM: DCParentVM?):Unit{}
    open fun moreChatButtonClick(view: View):Unit{}
    open fun moreRejectButtonClick(view: View):Unit{}

    open fun connectAndTagClick():Unit{}

    open fun withhdrawClick(dcParentVM: DCParentVM?):Unit{}

    open fun rejectedRequestClick():Unit{}

    open fun connectionCountClick():Unit {}

    /**
     * Like the other open hooks, this does nothing unless a subclass overrides it.
     */
    open fun openUserProfile():Unit {}

}
