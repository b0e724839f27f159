/*
 * Holds one user's profile, read from server JSON through Gson, from an org.json object or from a
 * stored UserDb, and carries the network calls that act on that user. The connection, block,
 * profile-update, search, speciality and success-screen calls each build a DCNetworkBase,
 * initialize it and give a DCNetworkRequest a callback that forwards the outcome to the caller's
 * listener; several also post progress values into a MutableLiveData. updateTypeOfView turns
 * mConnectionStatus, mChatAllowed, isConnectEnable and the caller's screen type into mTypeOfView.
 * Both connectionStatusApi and the receiver from initReceiver call it after the status changes. A
 * successful connection change broadcasts action broadcastUserBModel with key 36, which
 * initReceiver's receiver handles by copying the new status into a model with a matching custom
 * ID. Equality and hashing depend on mCustomId alone.
 */
package com.qualetro.mychat.ui.profile.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quarero.resourcelib.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.mychat.ui.master.bModel_api.InfoUpdateBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.model.UserDb
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.domain.composite.grandround.model.event.ConnectionStatusUpdateEventModel
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.model.ConsentModel
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.repo.DCSpecialityRepo
import com.qualetro.service.DCLocale
import com.qualetro.util.DCDialogUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Objects
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCAppUserBModel() : Serializable {

    var header: DcGrandRoundHeader? = null

    var isGroupAdmin:Boolean?=null

    @Expose
    @SerializedName("certifications")
    var certificates: ArrayList<DCCertifcateBModel>? = null

    @Expose
    @SerializedName("saved")
    var savedArray: ArrayList<DCSavedBModel>? = null

    @Expose
    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null

    @Expose
    @SerializedName("gender")
    var gender: String? = null

    @Expose
    @SerializedName("mrn")
    var mrn: String? = null

    @Expose
    @SerializedName("bio")
    var bio: String? = null

    @Expose
    @SerializedName("user_type")
    var userType: String? = null

    @Expose
    @SerializedName("user_auth_key")
    var userAuthKey: String? = null

    @Expose
    @SerializedName("jabber_name")
    var jabberName: String? = null

    @Expose
    @SerializedName("mobile")
    var mobile: String? = null

    /**
     * Gson fills this list from either the "speciality" or the "specialities" key; the JSONObject
     * constructor reads only "specialities", and it keeps just a name and an ID rather than this
     * list.
     */
    @Expose
    @SerializedName(value = "speciality", alternate = ["specialities"])
    var speciality: ArrayList<DCSpecialtyNewBModel>? = null

    @Expose
    @SerializedName("consent_data")
    var consentData: ConsentModel? = null

    @Expose
    @SerializedName("profile_view")
    var profileView: DCProfileView? = null

    @Expose
    @SerializedName("share_content")
    var share_content: DCShareBModel? = null

    @SerializedName("is_root_enable")
    var isRootDeviceAllowed: Boolean = false

    @Expose
    @SerializedName("total_connection")
    var totalConnection: Int? = null

    @Expose
    @SerializedName("rewards")
    var rewards: ArrayList<DCRewardBModel>? = null

    @SerializedName("stats_count")
    var statsCount: DCStatsBModel? = null

    @Expose
    @SerializedName("profile_completed")
    var profileCompleted: DCProfileCompletedParent? = null

    @Expose
    @SerializedName("password_flag")
    var passwordFlag: String? = null

    var topic: String?=null

    @Expose
    @SerializedName("verifiy_card")
    var verifiyCard: DcGrandRoundVerifyBModel? = null

    @SerializedName("is_community_member")
    var isCommunityMember: Int? = 0

    @SerializedName("community_member_type")
    var communityMemberType: String? = ""

    @SerializedName("is_community_creator")
    var isCommunityCreator: Int? = 0

    @SerializedName("is_user_blocked")
    var isUserBlocked: Int? = 0

    @SerializedName("first_name")
    var mFirstName: String? = ""


    var isSelectable: Boolean = false

    @SerializedName("last_name")
    var mLastName: String? = ""

    @SerializedName("middle_name")
    var mMiddleName: String? = ""

    /**
     * Gson accepts full_name, name or user_name for this property.
     */
    @SerializedName("full_name", alternate = ["name","user_name"])
    var mName:String? = ""

    @SerializedName("upvote_count")
    var upvoteCount: String? = ""

    @SerializedName("registered_name")
    var mRegisteredName:String? = ""

    @SerializedName("rank")
    var rank: String? = ""


    @SerializedName("designation")
    var designation: String? = ""

    /**
     * Broadcast key 37 in initReceiver replaces this value.
     */
    @SerializedName("profile_pic")
    var mPhoto: String? = ""

    /**
     * Identifies the user for equals, hashCode, broadcast matching, and the block and connection
     * calls; updateTypeOfView also compares it with DCGlobalDataHolder.myCustomId.
     */
    @SerializedName("custom_id")
    var mCustomId: String? = ""

    /**
     * Sent together with mCustomId by the block and connection calls.
     */
    @SerializedName("uuid")
    var mUuid: String? = ""


    @SerializedName("speciality_name")
    var mSpeciaityName: String? = ""

    /**
     * In the JSONObject constructor this is set only when locale checking is on and a primary
     * speciality is found; otherwise it stays 0.
     */
    @SerializedName("speciality_id")
    var mSpeciaityId: Int? = 0

    var mSpecialityLogo: String? = ""

    /**
     * Read by getPresenceForVerfiedOrNot together with mPartialPermissionState.
     */
    @SerializedName("permission")
    var mPermission: String? = ""

    @SerializedName("partial_permission_state")
    var mPartialPermissionState: String? = ""

    /**
     * Non-null; both the UserDb and JSONObject constructors fall back to 0 when the source has no
     * usable value.
     */
    @SerializedName("chat_id")
    var mChatId: Int = 0

    /**
     * Compared against 9, 1, 8 and 0 in updateTypeOfView and in the success branch of
     * connectionStatusApi; broadcast key 36 also overwrites it.
     */
    @SerializedName("connection_status")
    var mConnectionStatus: Int? = 0

    /**
     * updateTypeOfView treats only an exact 0 as chat not allowed. Because its checks are written
     * as == 0 and != 0, a null value counts as allowed.
     */
    @SerializedName("chat_allow")
    var mChatAllowed: Int? = 0

    @SerializedName("is_call_allow")
    var isCallAllowed: Int = 0

    /**
     * As with mChatAllowed, only 0 disables connecting in updateTypeOfView, and null passes those
     * checks.
     */
    @SerializedName("is_connect_enable")
    var isConnectEnable: Int? = 0

    var isSuspendedGroupUser: Boolean? = false

    /**
     * Flipped by makeSelectedList.
     */
    var mIsSelected: Boolean = false

    var mIsToShowCommunityMemberType: Boolean = false

    var mIsAllowToEdit: Boolean = true

    /**
     * Written only by updateTypeOfView and handed to callers after connection changes.
     */
    var mTypeOfView: Int? = 0

    @SerializedName("suggestion_based_on_text")
    var mSuggestionbBasedOnText: String? = ""

    var mrnPlaceholder: String? = ""

    var mrnTitle: String? = ""

    var isAccessModeNone: Boolean? = false

    @Expose
    @SerializedName("address")
    var dcAddressArray: ArrayList<DCAddressBModel>? = null

    @Expose
    @SerializedName("educations")
    var education: ArrayList<DCEducationBModel>? = null

    @Expose
    @SerializedName("publications")
    var publications: ArrayList<DCPublicationBModel>? = null

    @Expose
    @SerializedName("professions")
    var profession: ArrayList<DCProfessionBModel>? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null

    @Expose
    @SerializedName("country_id")
    var countryId: Int? = null

    @Expose
    @SerializedName("city_id")
    var cityId: Int? = null

    @Expose
    @SerializedName("user_connection")
    var userConnection: DCUserConnection? = null


    var containsInVerticalList: Boolean = true

    var mPresence: Int? = 0

    var focusOn: String? = ""

    @Expose
    @SerializedName("permission_message")
    var permissionMessage: String? = null

    @Expose
    @SerializedName("password_flag_text")
    var passwordFlagText: String? = null

    @Expose
    @SerializedName("is_story_available")
    var isStoryAvailable: Int? = 0

    @Expose
    @SerializedName("domain_status")
    var domainStatus: String? = null

    @Expose
    @SerializedName("user_association_list")
    var userAssociationList: ArrayList<DCAssociationNewBModel>? = null

    @Expose
    @SerializedName("info_update")
    var infoUpdate: ArrayList<InfoUpdateBModel>? = null

    @Expose
    @SerializedName("track_id")
    var trackId: String? = null

    @Expose
    @SerializedName("requested_data")
    var requestedData: ArrayList<DCRequestedData>? = null

    var isSelected:Boolean?=null

    @Transient
    private var callBackListener: OnValueUpdateViaBroadcastListener? = null
    @Transient
    private var receiver: BroadcastReceiver? = null

    /**
     * Runs after the property initializers above, so its values win. It mostly repeats them, but
     * email becomes an empty string and isSelected becomes false instead of null. Gson uses this
     * no-arg constructor when one exists, so keys missing from the JSON keep these values.
     */
    init {
        isCommunityMember = 0
        communityMemberType = ""
        isCommunityCreator=0
        isUserBlocked=0
        mFirstName = ""
        mLastName=""
        mMiddleName = ""
        upvoteCount = ""
        rank = ""
        designation=""
        mPhoto =  ""
        mCustomId =  ""
        mUuid =  ""
        mSpeciaityName =  ""
        mSpeciaityId =  0
        mSpecialityLogo =  ""
        mPermission =  ""
        mPartialPermissionState =  ""
        mConnectionStatus = 0
        mChatAllowed = 0
        isConnectEnable = 0
        isSuspendedGroupUser = false
        mIsAllowToEdit = true
        mTypeOfView = 0
        mSuggestionbBasedOnText = ""
        mrnPlaceholder = ""
        mrnTitle = ""
        isAccessModeNone = false
        email = ""
        containsInVerticalList = true
        mPresence = 0
        focusOn = ""
        isStoryAvailable = 0
        isSelected  = false
    }

    /**
     * Returns 3 when mPartialPermissionState is "2", or when mPermission is "all" or "limited",
     * and 4 otherwise. For example, state "1" with permission "none" gives 4. The comparisons are
     * exact and case-sensitive, and a null state or permission simply fails to match.
     */
    fun getPresenceForVerfiedOrNot(): Int {
        if (mPartialPermissionState == "2") {
            return 3
        } else {
            return if ((mPermission == "all") or (mPermission == "limited")) 3
            else 4
        }

    }

    /**
     * Toggles mIsSelected and reports the new value. Starting from false, two calls send true and
     * then false, which returns the model to its starting state.
     */
    fun makeSelectedList(listener: OnGlobalDataListener) {
        mIsSelected = !mIsSelected
        listener.onResponse(mIsSelected)
    }

    /**
     * Any receiver from an earlier call is unregistered first, so this method leaves at most one
     * registered receiver per model; the new receiver holds the model only through a
     * WeakReference.
     */
    fun initReceiver(inputTypeOfScreen: String?, listener: OnValueUpdateViaBroadcastListener?) {
        receiver?.let { LocalBroadcastManager.getInstance(ApplicationLifecycleManager.mActivity).unregisterReceiver(it) }
        val modelRef = WeakReference(this)
        this.receiver = object : BroadcastReceiver() {
            public override fun onReceive(context: Context?, intent: Intent?) {
                val model = modelRef.get()
                if (model == null) {
                    LocalBroadcastManager.getInstance(ApplicationLifecycleManager.mActivity).unregisterReceiver(this)
                    return
                }

                // A missing key extra reads as 0 and a missing ID as null. The ID comparison
                // ignores case, and a null ID matches only when mCustomId is null too.
                val isSSWireCaseIs = intent?.getIntExtra("broadcastForKey", 0)
                val element = intent?.getStringExtra("broadcastForID")
                if (element.equals(model.mCustomId, true)) {
                    // Key 36 copies the int value into mConnectionStatus, keeping the current
                    // status when the extra is absent. It then recomputes mTypeOfView with the
                    // screen type given to initReceiver and reports the result.
                    if (isSSWireCaseIs == 36) {
                        model.mConnectionStatus = intent?.getIntExtra("broadcastKeyValue", model.mConnectionStatus!!)
                        model.updateTypeOfView(inputTypeOfScreen)
                        listener?.valueUpdated(isSSWireCaseIs, model.mTypeOfView)
                    } else if(isSSWireCaseIs == 37){
                        model.mPhoto = intent?.getStringExtra("broadcastKeyValue")
                        listener?.valueUpdated(isSSWireCaseIs, model.mPhoto)
                    }
                }

            }
        }

        // The receiver is unregistered in finalize, when initReceiver runs again, or once the model is gone.
        LocalBroadcastManager.getInstance(ApplicationLifecycleManager.mActivity).registerReceiver(receiver!!, IntentFilter("broadcastUserBModel"))
    }

    /**
     * Same receiver, for callers that listen with an OnGlobalCallListener: each update reaches
     * its onSuccess with the updated value.
     */
    fun initReceiver(inputTypeOfScreen: String?, listener: com.qualetro.listener.OnGlobalCallListener) {
        // A null value is replaced by a fresh Any() before it reaches onSuccess, and the key is
        // dropped.
        initReceiver(inputTypeOfScreen, object : OnValueUpdateViaBroadcastListener {
            override fun valueUpdated(key: Int?, value: Any?) {
                listener.onSuccess(value ?: Any())
            }
        })
    }

    /**
     * Keeps the listener in a transient field, so it is not serialized with the model.
     */
    fun registerUpdateCallBackListener(listener: OnValueUpdateViaBroadcastListener?) {
        callBackListener = listener
    }

    /**
     * Copies the stored subset (server ID, name, photo, speciality ID and name, connection,
     * permission and custom ID) into a model built by the primary constructor. A null server ID or
     * connection becomes 0, and every other field keeps its default.
     */
    constructor(userModel: UserDb) : this() {
        this.mChatId = userModel.getServerId()?.toInt() ?: 0
        this.mName = userModel.getFull_name()
        this.mPhoto = userModel.getProfile_pic_path()
        this.mSpeciaityId = userModel.getSpecialityId()
        this.mConnectionStatus = userModel.getConnection()?.toInt() ?: 0
        this.mPermission = userModel.getPermission()
        this.mCustomId = userModel.getCustom_id()
        this.mSpeciaityName = userModel.getSpeciality()
    }

    /**
     * Builds a new UserDb on each access from the same eight fields the UserDb constructor reads,
     * so a round trip keeps only those; an mChatId of 0 is written as the string "0".
     */
    val userDb: UserDb
        get() {
            val userDb = UserDb()
            userDb.setServerId(this.mChatId.toString())
            userDb.setFull_name(this.mName)
            userDb.setConnection(this.mConnectionStatus!!.toString())
            userDb.setCustom_id(this.mCustomId)
            userDb.setProfile_pic_path(this.mPhoto)
            userDb.setSpeciality(this.mSpeciaityName)
            userDb.setPermission(this.mPermission)
            userDb.setSpecialityId(this.mSpeciaityId)
            return userDb
        }

    /**
     * A null object leaves every default from init. For missing keys optString returns an empty
     * string and optInt returns 0, so absent fields end up empty or 0 rather than null.
     */
    constructor(jsonObject: JSONObject?, isToCheckSpecialityLocaleText: Boolean = false) : this() {
        if (jsonObject != null) {
            mName = jsonObject.optString("full_name")
            // Falls back to the "name" key when full_name is absent or purely empty.
            if (DCValidation.isInputPurelyEmpty(mName)) {
                mName = jsonObject.optString("name")
            }
            mPhoto = jsonObject.optString("profile_pic")
            mChatId = jsonObject.optInt("chat_id")
            mCustomId = jsonObject.optString("custom_id")
            mPermission = jsonObject.optString("permission")
            mPartialPermissionState = jsonObject.optString("partial_permission_state")
            mChatAllowed = jsonObject.optInt("chat_allow")
            isCallAllowed = jsonObject.optInt("is_call_allow")
            isConnectEnable = jsonObject.optInt("is_connect_enable")
            mConnectionStatus = jsonObject.optInt("connection_status")
            mSuggestionbBasedOnText = jsonObject.optString("suggestion_based_on_text")
            isCommunityMember = jsonObject.optInt("is_community_member")
            communityMemberType = jsonObject.optString("community_member_type")
            isCommunityCreator = jsonObject.optInt("is_community_creator")
            isUserBlocked = jsonObject.optInt("is_user_blocked")
            isStoryAvailable = jsonObject.optInt("is_story_available")
            mUuid = jsonObject.optString("uuid")
            // With locale checking off, each entry overwrites mSpeciaityName, so the last entry's
            // speciality_name wins and mSpeciaityId is untouched. With it on, the loop stops at
            // the first entry whose is_primary is 1, and if no entry is primary the name stays
            // empty and the ID stays 0. Example: entries A (is_primary 0) then B (is_primary 1)
            // give B either way, while B then A gives A without locale checking and B with it.
            val jsonArray: JSONArray? = jsonObject.optJSONArray("specialities")
            if ((jsonArray != null) && (jsonArray.length() > 0)) {
                var i = 0
                val length = jsonArray.length()
                var j: Int
                var isToContinue = true
                while (isToContinue) {
                    val speciality = jsonArray.optJSONObject(i)
                    if (isToCheckSpecialityLocaleText) {
                        val spec_locale = speciality.optJSONArray("speciality_multi_lang")
                        if (speciality.optInt("is_primary") == 1) {
                            if ((spec_locale != null) && (spec_locale.length() != 0)) {
                                j = 0
                                val length1 = spec_locale.length()
                                var isToContinue2 = true
                                while (isToContinue2) {
                                    val obj = spec_locale.optJSONObject(j)
                                    // Compares each locale entry's key with the current language
                                    // saved in preferences. No break follows a match, so if two
                                    // entries share that key the later value wins.
                                    if (obj.optString("key") == DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)) {
                                        mSpeciaityName = obj.optString("value")
                                    }
                                    if (j == length1 - 1) {
                                        isToContinue2 = false
                                    }
                                    j++
                                }
                            }
                            // When no locale entry matched, or the matched value was empty, the
                            // primary entry's plain speciality_name is used.
                            if (DCValidation.isInputPurelyEmpty(mSpeciaityName)) {
                                mSpeciaityName = speciality.optString("speciality_name")
                            }
                            mSpeciaityId = speciality.optInt("speciality_id")
                            break
                        }
                    } else {
                        mSpeciaityName = speciality.optString("speciality_name")
                    }
                    if (i == length - 1) {
                        isToContinue = false
                    }
                    i++
                }
            } else {
                // An absent or empty specialities array falls back to the top-level
                // speciality_name.
                mSpeciaityName = jsonObject.optString("speciality_name")
            }
        }
    }

    /**
     * Any Throwable from unregistering is caught and ignored, so nothing propagates out of
     * finalize.
     */
    fun finalize() {
        try {
            if (this.receiver != null) {
                LocalBroadcastManager.getInstance(ApplicationLifecycleManager.mActivity).unregisterReceiver(
                    receiver!!
                )
            }
        } catch (e: Throwable) {
        }
    }


    /**
     * Reverse-geocodes a point through the public geocoding web service, with the key taken from a
     * string resource; latitude 12.5 and longitude 77.25 put latlng=12.5,77.25 in the query.
     * Progress is posted as 1 before the call and 3 on every outcome. Success hands back the
     * response data, while failure or exception hands back locationId rather than the error.
     */
    fun getAddressFromCordiantes(
        locationId: Int,
        mProgressState: MutableLiveData<DCEnumAnnotation>,
        latitude: Double,
        longitude: Double,
        onGlobalDataListener: OnGlobalCallListener
    ) {
        val url =
            ("https://maps.googleapis.com/maps/api/geocode/json?latlng=" + latitude + "," + longitude + "&key="
                    + ApplicationLifecycleManager.mActivity.resources.getString(R.string.geo_location_key))
        mProgressState.postValue(DCEnumAnnotation(1))
        val DCNetworkBase: DCNetworkBase =
            DCNetworkBase(DCEnumAnnotation(10), ApplicationLifecycleManager.mActivity)
        DCNetworkBase.initializeService()
        DCNetworkBase.preDefineResponse.isThirdPartyApi = true
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase, url, DCEnumAnnotation(1), HashMap())
            .callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    statusCode: Int?,
                    message: String?,
                    data: Any?,
                    json: String?
                ) {
                    mProgressState.postValue(DCEnumAnnotation(3))
                    onGlobalDataListener.onSuccess(data ?: Any())
                }

                override fun onFailed(
                    statusCode: Int?,
                    message: String?,
                    data: Any?,
                    json: String?
                ) {
                    mProgressState.postValue(DCEnumAnnotation(3))
                    onGlobalDataListener.onError(locationId)
                }

                override fun onException(t: Throwable?) {
                    mProgressState.postValue(DCEnumAnnotation(3))
                    onGlobalDataListener.onError(locationId)
                }
            })
    }

    fun updateProfile(
        updatedJsonRequest: JSONObject?,
        inputViewModeId: Int,
        enumAnnotation: MutableLiveData<DCEnumAnnotation>,
        listner: OnGlobalCallListener,
        finalRetryCount: Int = 0
    ) {
        // When offline it only posts state 12: no request is sent and the listener is never
        // called, so that case shows up only in the LiveData.
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            enumAnnotation.postValue(DCEnumAnnotation(12))
        } else {
            Objects.toString(updatedJsonRequest)
            enumAnnotation.postValue(DCEnumAnnotation(1))
            val req_map = DCNetworkRequestBuilder.updateProfile(updatedJsonRequest,finalRetryCount)

            enumAnnotation.postValue(DCEnumAnnotation(1))
            val DCNetworkBase: DCNetworkBase =
                DCNetworkBase(DCEnumAnnotation(46), ApplicationLifecycleManager.mActivity)
            DCNetworkBase.preDefineResponse.dataKeyErrorTypeObject = false
            DCNetworkBase.initializeService()
            DCNetworkBase.updateServiceForMagistrate()

            // The retry callback re-enters updateProfile with the same arguments, including the
            // same finalRetryCount, so each retry repeats the connectivity check and posts
            // progress again.
            DCNetworkRequest(
                ApplicationLifecycleManager.mActivity, DCNetworkBase, RetrofitUrlPathUtil.PROFILE_UPDATE,
                DCEnumAnnotation(14), req_map,
                false, object :
                    MagistrateRetryCallback {
                    override fun onRetry() {
                        updateProfile(updatedJsonRequest, inputViewModeId, enumAnnotation, listner,finalRetryCount)
                    }
                }
            ).callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    enumAnnotation.postValue(DCEnumAnnotation(3))
                    listner.onSuccess(data ?: Any())
                }

                // Failure passes the server message (an empty string when it is null), while an
                // exception passes the Throwable itself (a bare Any when it is null), so onError
                // receives different types.
                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    enumAnnotation.postValue(DCEnumAnnotation(3))
                    listner.onError(message ?: "")
                }

                override fun onException(t: Throwable?) {
                    enumAnnotation.postValue(DCEnumAnnotation(3))
                    listner.onError(t ?: Any())
                }
            })

        }
    }

    /**
     * Sends mCustomId and mUuid with the given action type and posts no progress state.
     */
    fun updateBlock(actionType: String?, onGlobalCallListener: OnGlobalCallWithExceptionListner) {
        this.updateBlockStatusApi(actionType, onGlobalCallListener)
    }

    /**
     * Uses API version 4.3 and no progress LiveData. Failure sends the message, empty when null,
     * to onError; exceptions go to onException with the Throwable, or with a bare Any when it is
     * null.
     */
    private fun updateBlockStatusApi(currentActionType: String?, callback: OnGlobalCallWithExceptionListner) {
        val hashmap = DCNetworkRequestBuilder.updateUserBlock(mCustomId, currentActionType, mUuid)
        val DCNetworkBase: DCNetworkBase =
            DCNetworkBase(DCEnumAnnotation(55), ApplicationLifecycleManager.mActivity)
        DCNetworkBase.requestHeader.apiVersion = "4.3"
        DCNetworkBase.initializeService()

        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, DCNetworkBase, RetrofitUrlPathUtil.BLOCK_USER,
            DCEnumAnnotation(2), hashmap
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                callback.onSuccess(data ?: Any())
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                callback.onError(message ?: "")
            }

            override fun onException(t: Throwable?) {
                callback.onException(t ?: Any())
            }
        })
    }

    /**
     * action becomes the requested connection status: it is sent to the server and, on success,
     * copied into mConnectionStatus. previousStatus selects the toast and counter changes when the
     * new status is 0, and screenType feeds updateTypeOfView.
     */
    fun updateConnectionApi(
        action: Int?,
        actionType: String?,
        onGlobalCallListener: OnGlobalCallWithExceptionListner,
        previousStatus: Int = 0,
        screenType: String? = ""
    ) {
        // Call the connectionStatusApi
        this.connectionStatusApi(
            action,
            actionType,
            onGlobalCallListener,
            previousStatus,
            screenType
        )
    }

    private fun connectionStatusApi(
        lastConnectionStatus: Int?,
        currentActionType: String?,
        callback: OnGlobalCallWithExceptionListner,
        previousStatus: Int,
        screenType: String?
    ) {
        // Uses API version 4.4, with mCustomId and mUuid identifying the user.
        val params = DCNetworkRequestBuilder.updateUserConnection(mCustomId, lastConnectionStatus, currentActionType, mUuid)
        val DCNetworkBase: DCNetworkBase =
            DCNetworkBase(DCEnumAnnotation(24), ApplicationLifecycleManager.mActivity)
        DCNetworkBase.requestHeader.apiVersion = "4.4"
        DCNetworkBase.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, DCNetworkBase,
            RetrofitUrlPathUtil.USER_CONNECTION, DCEnumAnnotation(2), params
        ).callService(object : DCNetworkRequest.IOnResponse {
            // On exception, the hcf callback gets status 0 and the message, a dialog shows the
            // message, and the caller gets a bare Any instead of the Throwable.
            override fun onException(t: Throwable?) {
                DCGlobalDataHolder.hcfVmCallBack?.updateUI(mCustomId ?: "", 0, t?.message.toString())
                DCDialogUtil.dcDialogSimple(t?.message.toString(), false)
                callback.onException(Any())
            }

            // The caller receives the response code as the error value. The dialog appears only
            // for a non-blank message, while the hcf callback always gets status 0 and the message
            // text, which is "null" when message is null.
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                DCGlobalDataHolder.hcfVmCallBack?.updateUI(mCustomId ?: "", 0, message.toString())
                if (message != null && message.isNotBlank()) {
                    DCDialogUtil.dcDialogSimple(message, false)
                }
                if (code != 1025) {
                    callback.onError(code as Any)
                    return
                }
                callback.onError(code as Any)
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    // mConnectionStatus changes only here, after the server accepts the request,
                    // so a failed call leaves the model's status untouched.
                    mConnectionStatus = lastConnectionStatus
                    // Status 9 shows a toast and sends 2 with a localized text to the hcf
                    // callback; no counters change.
                    if (mConnectionStatus!! == 9) {
                        ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.getInstance().k465)
                        DCGlobalDataHolder.hcfVmCallBack?.updateUI(mCustomId ?: "", 2, DCLocale.getInstance().k108)
                    } else if (mConnectionStatus!! == 1) {
                        val requestCount = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pref_connection_request_count")
                        if (requestCount > 0) {
                            DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_connection_request_count", requestCount - 1)
                            DCLocalBroadcastManager.sendBroadcast("broadcastUpdateCount", 31)
                        }
                        val connectionCount = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("connection_count")
                        if (connectionCount > 0) {
                            DCSharedPrefUtils.getInstance().savePreferencesIntval("connection_count", connectionCount + 1)
                            DCLocalBroadcastManager.sendBroadcast("broadcastUpdateCount", 33)
                        } else {
                            DCSharedPrefUtils.getInstance().savePreferencesIntval("connection_count", 1)
                            DCLocalBroadcastManager.sendBroadcast("broadcastUpdateCount", 33)
                        }
                        ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.getInstance().k468)
                        DCGlobalDataHolder.hcfVmCallBack?.updateUI(mCustomId ?: "", 0, "")
                    } else if (mConnectionStatus!! == 8) {
                        DCGlobalDataHolder.hcfVmCallBack?.updateUI(mCustomId ?: "", 0, "")
                    } else if (mConnectionStatus!! == 0) {
                        if (previousStatus == 1) {
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.getInstance().k466)
                            val connectionCount = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("connection_count")
                            if (connectionCount > 0) {
                                DCSharedPrefUtils.getInstance().savePreferencesIntval("connection_count", connectionCount - 1)
                                DCLocalBroadcastManager.sendBroadcast("broadcastUpdateCount", 33)
                                DCGlobalDataHolder.hcfVmCallBack?.updateUI(mCustomId ?: "", 0, "")
                            }
                        } else if (previousStatus == 9) {
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.getInstance().k467)
                            DCGlobalDataHolder.hcfVmCallBack?.updateUI(mCustomId ?: "", 1, DCLocale.getInstance().k106)
                        } else if (previousStatus == 8) {
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.getInstance().k478)
                            val requestCount = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pref_connection_request_count")
                            if (requestCount > 0) {
                                DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_connection_request_count", requestCount - 1)
                                DCLocalBroadcastManager.sendBroadcast("broadcastUpdateCount", 31)
                                DCGlobalDataHolder.hcfVmCallBack?.updateUI(mCustomId ?: "", 0, "")
                            }
                        }
                    }
                    // The view type is recomputed from the new status before the callback, so the
                    // caller receives the updated value. The broadcast that follows carries key 36
                    // with the new status and mCustomId.
                    updateTypeOfView(screenType)
                    callback.onSuccess(mTypeOfView as Int)
                    DCLocalBroadcastManager.sendBroadcast("broadcastUserBModel", 36, mConnectionStatus, mCustomId)
                    // Copied to a local so the null check holds for the call; a non-null status is
                    // also published as a connection-status event.
                    val status = mConnectionStatus
                    if (status != null) {
                        createDataForPurpleGR(mCustomId, status)
                    }
                } catch (e: Exception) {
                    callback.onError(Any())
                    DCGlobalDataHolder.hcfVmCallBack?.updateUI(mCustomId ?: "", 0, "")
                }
            }
        })

    }

    /**
     * Maps the raw status through ConnectionStatus.from and dispatches a PostConnectionStatus
     * event carrying the mapped ID as text, the status and the custom ID. Nothing is dispatched
     * for a null custom ID.
     */
    private fun createDataForPurpleGR(customId: String?, aInt: Int) {
        val connectionStatus=ConnectionStatus.from(aInt)
        if (customId != null) {
            val data= ConnectionStatusUpdateEventModel(connectionStatus.id.toString(),connectionStatus,customId)
            EventDispatcher.dispatch { Event.PostConnectionStatus(data) }
        }

    }

    /**
     * Delegates to a DCSpecialityRepo built around the given LiveData; with the default argument,
     * progress goes into a fresh LiveData that no one else holds.
     */
    fun specialityList(
        selectedSpeciality: List<DCSpecialtyNewBModel>?,
        enumAnnotation: MutableLiveData<DCEnumAnnotation> = MutableLiveData(),
        listener: DCNetworkRequest.IOnResponse
    ) {
        DCSpecialityRepo(enumAnnotation).getSpecialityWithUserAuthKey(
            selectedSpeciality,
            listener
        )
    }

    /**
     * Calls the success-screen endpoint with API version 4.4 and no request map, posts 1 and then
     * 3 for progress, and forwards every callback argument unchanged to listener.
     */
    fun successScreen(
        enumAnnotation: MutableLiveData<DCEnumAnnotation> = MutableLiveData(),
        listener: DCNetworkRequest.IOnResponse
    ) {
        enumAnnotation.postValue(DCEnumAnnotation(1))
        val DCNetworkBase: DCNetworkBase = DCNetworkBase(
            DCEnumAnnotation(65),
            ApplicationLifecycleManager.mActivity
        )
        DCNetworkBase.requestHeader.apiVersion = "4.4"
        DCNetworkBase.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, DCNetworkBase, RetrofitUrlPathUtil.SUCCESS_SCREEN,
            DCEnumAnnotation(1)
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                enumAnnotation.postValue(DCEnumAnnotation(3))
                listener.onSuccess(code, message, data, rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                enumAnnotation.postValue(DCEnumAnnotation(3))
                listener.onFailed(code, message, data, rawResponse)
            }

            override fun onException(t: Throwable?) {
                enumAnnotation.postValue(DCEnumAnnotation(3))
                listener.onException(t)
            }
        })
    }

    /**
     * Checks run in a fixed order and the first match wins. Chat screens give 7, even for the
     * user's own profile. Next come own profile -1, then both chat and connect disabled 13, then
     * connect disabled 19 on connection lists or profile and 12 elsewhere, then a null status -1.
     * Only after that does mConnectionStatus choose among 9, 1, 8 and 0; any other status leaves
     * mTypeOfView as it was. Screen names compare case-insensitively, and a null screenType
     * matches none of them.
     */
    fun updateTypeOfView(screenType: String? = "") {
        if (screenType.equals("chatDialogList", true) || screenType.equals("chatSearch", true)
            || screenType.equals("chatCreateGroup", true)
        ) {
            mTypeOfView = 7
            return
        }
        if (!mCustomId.isNullOrEmpty() && mCustomId!! == DCGlobalDataHolder.myCustomId) {
            mTypeOfView = -1
            return
        }
        if (mChatAllowed == 0 && isConnectEnable == 0) {
            mTypeOfView = 13
            return
        }
        if (isConnectEnable == 0 && (screenType.equals("intent_connection_sub_list_full_screen", true)
                    || screenType.equals("intent_connection_sub_list_pager_item", true)
                    || screenType.equals("profile", true))
        ) {
            mTypeOfView = 19
            return
        }
        if (isConnectEnable == 0) {
            mTypeOfView = 12
            return
        }
        if (mConnectionStatus == null) {
            mTypeOfView = -1
            return
        }
        // Example: status 9 with chat allowed gives 1 on screen "profile" and 20 on screen
        // "search". On the like or profile-views lists it gives 8 when chat is allowed and -1
        // otherwise.
        if (mConnectionStatus == 9) {
            if (!screenType.equals("intent_like_list", true) && !screenType.equals("intent_profile_views_list", true)) {
                if (mChatAllowed != 0) {
                    mTypeOfView = if (screenType.equals("connectionRequestSent", true) || screenType.equals("profile", true)) 1 else 20
                } else {
                    mTypeOfView = if (screenType.equals("connectionRequestSent", true) || screenType.equals("profile", true)) 14 else 21
                }
            } else {
                mTypeOfView = if (mChatAllowed != 0) 8 else -1
            }
        } else if (mConnectionStatus == 1) {
            // Status 1 gives 4 on connection lists or profile when chat is allowed and 10
            // elsewhere; it gives 17 on any screen when chat is not allowed.
            if (!screenType.equals("intent_like_list", true) && !screenType.equals("intent_profile_views_list", true)) {
                if (mChatAllowed != 0) {
                    mTypeOfView = if (screenType.equals("intent_connection_sub_list_full_screen", true)
                        || screenType.equals("intent_connection_sub_list_pager_item", true)
                        || screenType.equals("profile", true)
                    ) 4 else 10
                } else {
                    mTypeOfView = if (screenType.equals("intent_connection_sub_list_full_screen", true)
                        || screenType.equals("intent_connection_sub_list_pager_item", true)
                        || screenType.equals("profile", true)
                    ) 17 else 17
                }
            } else {
                mTypeOfView = if (mChatAllowed != 0) 8 else -1
            }
        } else if (mConnectionStatus == 8) {
            // Status 8 with chat allowed gives 2 on connectionPending, profile or
            // connectionRequest and 9 elsewhere; without chat, those cases give 15 and 18.
            if (!screenType.equals("intent_like_list", true) && !screenType.equals("intent_profile_views_list", true)) {
                if (mChatAllowed != 0) {
                    mTypeOfView = if (screenType.equals("connectionPending", true) || screenType.equals("profile", true)
                        || screenType.equals("connectionRequest", true)
                    ) 2 else 9
                } else {
                    mTypeOfView = if (screenType.equals("connectionPending", true) || screenType.equals("profile", true)
                        || screenType.equals("connectionRequest", true)
                    ) 15 else 18
                }
            } else {
                mTypeOfView = if (mChatAllowed != 0) 8 else -1
            }
        } else if (mConnectionStatus == 0) {
            // Status 0 gives 3 whenever chat is allowed and 16 whenever it is not, on every screen
            // including the like and profile-views lists.
            if (!screenType.equals("intent_like_list", true) && !screenType.equals("intent_profile_views_list", true)) {
                if (mChatAllowed != 0) {
                    mTypeOfView = if (screenType.equals("connectionPending", true) || screenType.equals("profile", true)) 3 else 3
                } else {
                    mTypeOfView = 16
                }
            } else {
                if (mChatAllowed == 0) {
                    mTypeOfView = 16
                } else {
                    mTypeOfView = if (screenType.equals("connectionPending", true) || screenType.equals("profile", true)) 3 else 3
                }
            }
        }
    }


    /**
     * Searches users by page, view mode, keyword and retry count. The retry callback calls it
     * again with identical arguments, and no progress LiveData is involved.
     */
    fun userSearchApi(pageNo: Int, viewMode: Int, keyword: String, finalRetryCount: Int, onGlobalCallListener: OnGlobalCallWithExceptionListner) {
        val params = DCNetworkRequestBuilder.userSearch(pageNo, viewMode, keyword, finalRetryCount)
        val DCNetworkBase: DCNetworkBase =
            DCNetworkBase(DCEnumAnnotation(50), ApplicationLifecycleManager.mActivity)
        DCNetworkBase.initializeService()
        DCNetworkBase.updateServiceForMagistrate()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            DCNetworkBase,
            RetrofitUrlPathUtil.USER_SEARCH_LIST, DCEnumAnnotation(1), params, false, object :
                MagistrateRetryCallback {
                override fun onRetry() {
                    userSearchApi(pageNo, viewMode, keyword, finalRetryCount, onGlobalCallListener)
                }
            }
        )
            .callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    onGlobalCallListener.onSuccess(data ?: Any())
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    onGlobalCallListener.onError(message ?: "")
                }

                override fun onException(t: Throwable?) {
                    onGlobalCallListener.onException(t ?: Any())
                }
            })

    }

    /**
     * Two models are equal exactly when their mCustomId values match case-sensitively, so other
     * fields are ignored and two models with null IDs are equal. The javaClass check keeps a
     * subclass instance from equalling a base-class instance.
     */
    override fun equals(other: Any?): Boolean {
        //check for reference equality.
        if (this === other) return true

        //type check and cast
        if (other == null || javaClass != other.javaClass) return false
        val model = other as DCAppUserBModel
        return if (this.mCustomId != model.mCustomId) false else true
    }

    /**
     * Consistent with equals: it hashes mCustomId and returns 0 for null; an empty ID also hashes
     * to 0.
     */
    override fun hashCode(): Int {
        if (mCustomId != null)
            return mCustomId.hashCode()
        else
            return 0
    }

    companion object {
        private val TAG = DCAppUserBModel::class.java.simpleName
    }
}
