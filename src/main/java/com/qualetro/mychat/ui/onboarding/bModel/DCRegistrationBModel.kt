package com.qualetro.mychat.ui.onboarding.bModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.api.model.country.DCCountryBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.FCMClientManager
import com.qualetro.core.GlobalSetting
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.dialog.DCLanguageBModel
import com.qualetro.mychat.ui.cupload.ChunchUpload_notify
import com.qualetro.mychat.ui.cupload.ChunckConfig
import com.qualetro.mychat.ui.cupload.ChunckUpload
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.qualetro.mychat.ui.onboarding.DCOnBoardingGetStartedActivity
import com.qualetro.repo.DCSpecialityRepo
import com.qualetro.utilres.DCNetworkRequestBuilder
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import java.io.Serializable

/**
 * The registration in progress: the number and its OTP, the registration token, and the screen the
 * server asks for next. Each step posts to the registration service; the answer's "screen" (the
 * next step, in DCScreenDataBModel's fields) and "previous_screen" are kept in the preferences
 * "screenDataJson" and "previousScreenDataJson", so an interrupted registration resumes from the
 * splash. The answer's "user" holds the account once the server knows it.
 */
class DCRegistrationBModel : Serializable {
    val TAG = "DCRegistrationBModel"

    var mAuthToken: String? = ""
    var mTrackId: String? = ""
    var mResendTimer: Int? = 0
    var mPhoneNumber: String? = ""
    var mOtp: String? = ""
    var mCountryBModel: DCCountryBModel? = null
    var mLanguageBModel: DCLanguageBModel? = null
    var mScreenData: DCScreenDataBModel? = null
    var mPreviousScreenData: DCScreenDataBModel? = null

    @Transient
    private var progressState: MutableLiveData<DCEnumAnnotation>? = null

    interface NavigateToHomeCallback {
        fun onNavigateToHome()
    }

    fun initProgressState(state: MutableLiveData<DCEnumAnnotation>) {
        progressState = state
    }

    private fun request(path: String, params: HashMap<String, Any?>, response: DCNetworkRequest.IOnResponse) {
        val activity = ApplicationLifecycleManager.mActivity
        val networkBase = DCNetworkBase(DCEnumAnnotation(48), activity)
        networkBase.initializeService()
        DCNetworkRequest(activity, networkBase, path, DCEnumAnnotation(2), params).callService(response)
    }

    /** Requests (or re-sends) the OTP for mPhoneNumber with the captcha token. */
    fun captchaVerification(
        liveData: MutableLiveData<DCEnumAnnotation>, isResend: Boolean, token: String?, endPoint: String,
        response: DCNetworkRequest.IOnResponse
    ) {
        liveData.value = DCEnumAnnotation(1)
        val params = DCNetworkRequestBuilder.validateCaptchaRequest(
            mPhoneNumber, if (isResend) mAuthToken else "", mCountryBModel?.countryCode, mCountryBModel?.id, token
        )
        request(endPoint, params, CaptchaVerificationResponse(liveData, this, response, isResend))
    }

    /** Asks for a manual check of the number, with the email the user gave. */
    fun captchaRegisterData(liveData: MutableLiveData<DCEnumAnnotation>, email: String?, response: DCNetworkRequest.IOnResponse) {
        liveData.value = DCEnumAnnotation(1)
        val params = hashMapOf<String, Any?>(
            "mobile" to mPhoneNumber, "email" to email, "country_code" to mCountryBModel?.countryCode
        )
        request(RetrofitUrlPathUtil.CAPTCHA_REGISTRATION, params, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                liveData.value = DCEnumAnnotation(3)
                response.onSuccess(code, message, data, rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                liveData.value = DCEnumAnnotation(3)
                response.onFailed(code, message, data, rawResponse)
            }

            override fun onException(t: Throwable?) {
                liveData.value = DCEnumAnnotation(3)
                response.onException(t)
            }
        })
    }

    /**
     * Verifies mOtp. Code 2007 is a known user: the account is stored and a new session made before
     * the caller hears of it. Code 2006 is a new user: the next registration screen is loaded first.
     */
    fun verifyMobileNumber(liveData: MutableLiveData<DCEnumAnnotation>, response: DCNetworkRequest.IOnResponse) {
        liveData.value = DCEnumAnnotation(1)
        val params = hashMapOf<String, Any?>(
            "token_id" to mAuthToken, "otp" to mOtp, "mobile" to mPhoneNumber,
            "country_code" to mCountryBModel?.countryCode, "track_id" to mTrackId
        )
        request(RetrofitUrlPathUtil.VERIFY_MOBILE, params, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                when (code) {
                    2007 -> {
                        saveUserResponse(data as String)
                        val networkBase = DCNetworkBase(DCEnumAnnotation(66), ApplicationLifecycleManager.mActivity)
                        networkBase.initializeService()
                        DCNetworkRequest(
                            ApplicationLifecycleManager.mActivity, networkBase, "/4.3/session-token-generate",
                            DCEnumAnnotation(2), HashMap()
                        ).pullNewSession(
                            ApplicationLifecycleManager.mActivity,
                            VerifyMobileNumberResponse(response, code, message, this@DCRegistrationBModel, rawResponse, liveData, data)
                        )
                    }
                    2006 -> {
                        parseUserResponse(data as String, true)
                        initiateForScreenData(
                            null,
                            VerifyMobileNumberGlobalDataListener(this@DCRegistrationBModel, response, code, message, rawResponse, liveData)
                        )
                    }
                    else -> {
                        liveData.value = DCEnumAnnotation(3)
                        response.onSuccess(code, message, this@DCRegistrationBModel, rawResponse)
                    }
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                liveData.value = DCEnumAnnotation(3)
                response.onFailed(code, message, data, rawResponse)
            }

            override fun onException(t: Throwable?) {
                liveData.value = DCEnumAnnotation(3)
                response.onException(t)
            }
        })
    }

    /** Posts one registration step; the answer's screens are kept and the next one loaded. */
    private fun registerStep(
        liveData: MutableLiveData<DCEnumAnnotation>, params: HashMap<String, Any?>, response: DCNetworkRequest.IOnResponse
    ) {
        liveData.value = DCEnumAnnotation(1)
        request(RetrofitUrlPathUtil.REGISTER_USER, params, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                parseUserResponse(data as String, false)
                if (JSONObject(data).has("previous_screen")) {
                    initiateForPreviousScreenData(
                        RegisterDataPreviousListener(this@DCRegistrationBModel, null, response, code, message, data, rawResponse, liveData)
                    )
                } else {
                    initiateForScreenData(null, RegisterDataListener(this@DCRegistrationBModel, response, code, message, data, rawResponse, liveData))
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                liveData.value = DCEnumAnnotation(3)
                response.onFailed(code, message, data, rawResponse)
            }

            override fun onException(t: Throwable?) {
                liveData.value = DCEnumAnnotation(3)
                response.onException(t)
            }
        })
    }

    fun registerProfession(liveData: MutableLiveData<DCEnumAnnotation>, professionId: Int?, response: DCNetworkRequest.IOnResponse) {
        registerStep(liveData, DCNetworkRequestBuilder.registerRequest("select_profession", professionId = professionId, tokenId = mAuthToken), response)
    }

    fun registerPersonalData(
        liveData: MutableLiveData<DCEnumAnnotation>, firstName: String?, middleName: String?, lastName: String?, email: String?,
        response: DCNetworkRequest.IOnResponse
    ) {
        registerStep(
            liveData,
            DCNetworkRequestBuilder.registerRequest(
                "personal_information", firstName = firstName, middleName = middleName, lastName = lastName, email = email,
                tokenId = mAuthToken
            ),
            response
        )
    }

    /** The invite code step ("invite_process") or its submit from the invite screen ("invite_process_submit"). */
    fun inviteProcess(
        liveData: MutableLiveData<DCEnumAnnotation>, inviteCode: String?, identifier: String, inputText: String? = null,
        listener: DCNetworkRequest.IOnResponse
    ) {
        liveData.value = DCEnumAnnotation(1)
        val params = hashMapOf<String, Any?>(
            "token_id" to mAuthToken, "identifier" to identifier, "invite_code" to (inviteCode ?: inputText),
            "request_key" to mScreenData?.inviteProcess?.mRequestKey
        )
        request(RetrofitUrlPathUtil.INVITE_PROCESS, params, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                parseUserResponse(data as String, false)
                initiateForScreenData(null, InviteProcessListener(this@DCRegistrationBModel, listener, code, message, rawResponse, liveData))
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                liveData.value = DCEnumAnnotation(3)
                listener.onFailed(code, message, data, rawResponse)
            }

            override fun onException(t: Throwable?) {
                liveData.value = DCEnumAnnotation(3)
                listener.onException(t)
            }
        })
    }

    /**
     * The last step (university or registration number with its document): the picked document's file is uploaded
     * (ChunckUpload) and the account is made with the URL the upload gave.
     */
    fun registerFinalDetail(liveData: MutableLiveData<DCEnumAnnotation>, response: DCNetworkRequest.IOnResponse) {
        val path = mScreenData?.uploadDocument?.mUploadingDocs?.firstOrNull()?.mImagePath
        if (path.isNullOrEmpty()) return registerFinalDetail(liveData, response, path)
        liveData.value = DCEnumAnnotation(1)
        ChunckUpload(path, ApplicationLifecycleManager.mActivity, object : ChunchUpload_notify {
            override fun ChunckUploaddone(url: String?, absolutePath: String?) = registerFinalDetail(liveData, response, url)

            override fun ChunckUploadfailed() {
                liveData.value = DCEnumAnnotation(3)
                response.onFailed(0, "", null, "")
            }

            override fun notifyPercentage(percentage: Int) {
            }
        }, ChunckConfig.imageType, "").upload()
    }

    private fun registerFinalDetail(liveData: MutableLiveData<DCEnumAnnotation>, response: DCNetworkRequest.IOnResponse, documentUrl: String?) {
        val document = mScreenData?.uploadDocument
        val params = DCNetworkRequestBuilder.registerRequest(
            mScreenData?.identifier,
            universityId = document?.mSelectedUniversity?.universityId,
            universityName = document?.mSelectedUniversity?.universityName,
            collegeIdFilePath = documentUrl,
            registrationNumber = document?.mInputText,
            documentUrl = documentUrl,
            tokenId = mAuthToken
        )
        setFinalCall(liveData, params, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                response.onSuccess(code, message, data, rawResponse)
                openSpecialitySelection()
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                response.onFailed(code, message, data, rawResponse)
            }

            override fun onException(t: Throwable?) {
                response.onException(t)
            }
        })
    }

    /** Skips the current step (university or registration number). */
    fun registerSkipStep(liveData: MutableLiveData<DCEnumAnnotation>, response: DCNetworkRequest.IOnResponse) {
        val params = DCNetworkRequestBuilder.registerRequest(mScreenData?.identifier, tokenId = mAuthToken, isSkipScreen = 1)
        setFinalCall(liveData, params, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                response.onSuccess(code, message, data, rawResponse)
                openSpecialitySelection()
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                response.onFailed(code, message, data, rawResponse)
            }

            override fun onException(t: Throwable?) {
                response.onException(t)
            }
        })
    }

    /** Posts the final registration request; the account it answers is stored and a new session made. */
    fun setFinalCall(liveData: MutableLiveData<*>, params: HashMap<String, Any?>, response: DCNetworkRequest.IOnResponse) {
        @Suppress("UNCHECKED_CAST")
        val state = liveData as MutableLiveData<DCEnumAnnotation>
        state.value = DCEnumAnnotation(1)
        request(RetrofitUrlPathUtil.REGISTER_USER, params, SetFinalCallResponse(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                state.value = DCEnumAnnotation(3)
                response.onSuccess(code, message, data, rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                state.value = DCEnumAnnotation(3)
                response.onFailed(code, message, data, rawResponse)
            }

            override fun onException(t: Throwable?) {
                state.value = DCEnumAnnotation(3)
                response.onException(t)
            }
        }, this))
    }

    /**
     * The account is made: the landing home opens as for a signed-in user, and opens from there the primary speciality
     * selection that intent_type_for_registration names (DCLandingHomeScreenCallListener).
     */
    private fun openSpecialitySelection() {
        DCSharedPrefUtils.getInstance().savePreferences("intent_type_for_registration", "intent_select_speciality")
        loggedInAsAuthenticatedUserSplash(object : NavigateToHomeCallback {
            override fun onNavigateToHome() {}
        })
    }

    /** The specialities the registration (mAuthToken) offers, as a List<DCSpecialtyNewBModel>. */
    fun specialityList(liveData: MutableLiveData<DCEnumAnnotation>, response: DCNetworkRequest.IOnResponse) {
        DCSpecialityRepo(liveData).getSpecialityWithAuthToken(mAuthToken, response)
    }

    fun registerSpeciality(liveData: MutableLiveData<DCEnumAnnotation>, specialityId: Int?, response: DCNetworkRequest.IOnResponse) {
        liveData.value = DCEnumAnnotation(1)
        val params = DCNetworkRequestBuilder.registerRequest("select_speciality", specialityId = specialityId, tokenId = mAuthToken)
        request(RetrofitUrlPathUtil.REGISTER_USER, params, stateThen(liveData, RegisterSpecialityResponse(response, this)))
    }

    fun registerInterest(liveData: MutableLiveData<DCEnumAnnotation>, interestIds: List<Int>, response: DCNetworkRequest.IOnResponse) {
        liveData.value = DCEnumAnnotation(1)
        val params = DCNetworkRequestBuilder.registerRequest("select_interest", interestID = interestIds, tokenId = mAuthToken)
        request(RetrofitUrlPathUtil.REGISTER_USER, params, stateThen(liveData, RegisterInterestResponse(response, this)))
    }

    private fun stateThen(liveData: MutableLiveData<DCEnumAnnotation>, next: DCNetworkRequest.IOnResponse) = object : DCNetworkRequest.IOnResponse {
        override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
            liveData.value = DCEnumAnnotation(3)
            next.onSuccess(code, message, data, rawResponse)
        }

        override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
            liveData.value = DCEnumAnnotation(3)
            next.onFailed(code, message, data, rawResponse)
        }

        override fun onException(t: Throwable?) {
            liveData.value = DCEnumAnnotation(3)
            next.onException(t)
        }
    }

    /** The screen data whose screen goToScreen opened last. */
    @Transient
    private var opened: DCScreenDataBModel? = null

    /**
     * Success: the screen that mScreenData names is open, opened now or by an earlier call for the same answer (a
     * step's screen opens once); an error when it names none.
     */
    fun goToScreen(analyticsUIInfo: AnalyticsUIInfo?, listener: OnGlobalCallListener) {
        val key = when (mScreenData?.identifier) {
            "select_profession" -> "intent_select_profession"
            "personal_information" -> "intent_register_personal_info"
            "select_university" -> "intent_select_university"
            "verify_user" -> "intent_upload_registration_number"
            "invite_process" -> "intent_invite_progress"
            "select_speciality" -> "intent_select_speciality"
            "select_interest" -> "intent_select_interest"
            else -> null
        }
        if (key == null) {
            listener.onError("")
            return
        }
        if (opened !== mScreenData) {
            opened = mScreenData
            DCOnBoardingGetStartedActivity.data = this
            DCSharedPrefUtils.getInstance().savePreferences("intent_type_for_registration", key)
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity, key, this,
                source = analyticsUIInfo?.sourceScreenName ?: analyticsUIInfo?.analyticsScreenName
            )
        }
        listener.onSuccess(key)
    }

    fun goToScreen(analyticsUIInfo: AnalyticsUIInfo?, onOpened: Runnable) {
        goToScreen(analyticsUIInfo, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) = onOpened.run()
            override fun onError(value: Any) {}
        })
    }

    /** The stored registration token and screens; an error when there is no registration in progress. */
    fun initDataFromPreference(listener: OnGlobalCallListener) {
        val prefs = DCSharedPrefUtils.getInstance()
        mAuthToken = prefs.getFromPreferences("tokenId")
        mTrackId = prefs.getFromPreferences("track_id")
        mScreenData = screenData(prefs.getFromPreferences("screenDataJson"))
        mPreviousScreenData = screenData(prefs.getFromPreferences("previousScreenDataJson"))
        if (mAuthToken.isNullOrEmpty()) listener.onError("") else listener.onSuccess(this)
    }

    /** Resumes a registration left on one of its screens; an error when none was left. */
    fun checkPreviousState(listener: OnGlobalCallListener) {
        val prefs = DCSharedPrefUtils.getInstance()
        if (prefs.getFromPreferencesForBoolean("isloggedinUser") || prefs.getFromPreferences("screenDataJson").isNullOrEmpty()) {
            listener.onError("")
            return
        }
        initDataFromPreference(object : OnGlobalCallListener {
            override fun onSuccess(value: Any) = initiateForScreenData(null, CheckPreviousStateListener(this@DCRegistrationBModel, listener))
            override fun onError(value: Any) = listener.onError(value)
        })
    }

    /** Hands on the stored next screen, named [identifier] when one is given. */
    fun initiateForScreenData(identifier: String?, listener: OnGlobalDataListener) {
        val data = screenData(DCSharedPrefUtils.getInstance().getFromPreferences("screenDataJson")) ?: DCScreenDataBModel()
        if (identifier != null) data.identifier = identifier
        listener.onResponse(data)
    }

    private fun initiateForPreviousScreenData(listener: OnGlobalDataListener) {
        listener.onResponse(screenData(DCSharedPrefUtils.getInstance().getFromPreferences("previousScreenDataJson")) ?: DCScreenDataBModel())
    }

    private fun screenData(json: String?): DCScreenDataBModel? =
        if (json.isNullOrEmpty()) null else Gson().fromJson(json, DCScreenDataBModel::class.java)

    /** Keeps the answer's screens and, when it names the account, the account's identity. */
    fun parseUserResponse(json: String, isFromVerification: Boolean) {
        val obj = JSONObject(json)
        val prefs = DCSharedPrefUtils.getInstance()
        obj.optJSONObject("screen")?.let { prefs.savePreferences("screenDataJson", it.toString()) }
        obj.optJSONObject("previous_screen")?.let { prefs.savePreferences("previousScreenDataJson", it.toString()) }
        if (isFromVerification) obj.optString("token_id").takeIf { it.isNotEmpty() }?.let {
            mAuthToken = it
            prefs.savePreferences("tokenId", it)
            DCGlobalDataHolder.clearMTokeId()
        }
        obj.optJSONObject("user")?.let { saveUser(it) }
    }

    /** Stores the account of a user who is now signed in. */
    fun saveUserResponse(json: String) {
        val obj = JSONObject(json)
        saveUser(obj.optJSONObject("user") ?: obj)
        val prefs = DCSharedPrefUtils.getInstance()
        prefs.savePreferencesForBoolean("isloggedinUser", true)
        prefs.savePreferences("screenDataJson", "")
        prefs.savePreferences("previousScreenDataJson", "")
    }

    private fun saveUser(user: JSONObject) {
        val prefs = DCSharedPrefUtils.getInstance()
        user.optString("custom_id").takeIf { it.isNotEmpty() }?.let { prefs.savePreferences(DCConstant.PREF_USER_CUSTOM_ID, it) }
        user.optString("name").takeIf { it.isNotEmpty() }?.let { prefs.savePreferences(DCConstant.PREF_USER_USER_NAME, it) }
        user.optString("email").takeIf { it.isNotEmpty() }?.let { prefs.savePreferences(DCConstant.PREF_USER_EMAIL_ID, it) }
        user.optString("mobile").takeIf { it.isNotEmpty() }?.let { prefs.savePreferences(DCConstant.PREF_USER_MOBLILE_NO, it) }
        user.optString("auth_key").takeIf { it.isNotEmpty() }?.let { prefs.savePreferences("user_auth_key", it) }
        user.optString("chat_id").takeIf { it.isNotEmpty() }?.let { prefs.savePreferences(DCConstant.PREF_KEY_CHAT_ID, it) }
    }

    /** After the new session: the cached identity is read again from what was stored. */
    fun parseUserResponseRefresh(json: String?) {
        if (json.isNullOrEmpty()) return
        DCGlobalDataHolder.myCustomId = ""
        DCGlobalDataHolder.myName = ""
        DCGlobalDataHolder.myAuthKey = ""
        DCGlobalDataHolder.myMobileNo = ""
    }

    /**
     * A signed-in user on the splash: push registration in the background; the landing home opens, through the master
     * screen (which fetches the bottom bar and drawer, then opens it) until that has run once; then the callback.
     */
    fun loggedInAsAuthenticatedUserSplash(callback: NavigateToHomeCallback) {
        registerFcmIfNeededSplash()
        progressState?.value = DCEnumAnnotation(3)
        val activity = ApplicationLifecycleManager.mActivity
        if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_master_screen_launched")) {
            DCNavigateTo.screen(activity, "intent_grand_round_feed_normal")
        } else {
            DCMasterScreen.openDCMasterScreen(activity, OnGlobalDataListener { })
        }
        callback.onNavigateToHome()
    }

    companion object {
        @JvmStatic
        fun registerFcmIfNeededSplash() {
            val gcm = Ref.ObjectRef<FCMClientManager>()
            try {
                gcm.element = FCMClientManager(ApplicationLifecycleManager.mActivity, GlobalSetting.PROJECT_NUMBER)
                gcm.element.registerIfNeeded(LoggedInAuthenticatedSplashRegistrationHandler(gcm))
            } catch (e: Throwable) {
                // No push service on this device: the app runs without push.
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun registerFcmIfNeeded() {
            val gcm = Ref.ObjectRef<FCMClientManager>()
            try {
                gcm.element = FCMClientManager(ApplicationLifecycleManager.mActivity, GlobalSetting.PROJECT_NUMBER)
                gcm.element.registerIfNeeded(LoggedInAuthenticatedRegistrationHandler(gcm))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun invokeSkipStepCall(model: DCRegistrationBModel, output: MutableLiveData<*>, type: Ref.ObjectRef<*>, response: DCNetworkRequest.IOnResponse) {
            @Suppress("UNCHECKED_CAST")
            model.registerSkipStep(output as MutableLiveData<DCEnumAnnotation>, response)
        }

        @JvmStatic
        fun invokeFinalCall(model: DCRegistrationBModel, output: MutableLiveData<*>, type: Ref.ObjectRef<*>, response: DCNetworkRequest.IOnResponse) {
            @Suppress("UNCHECKED_CAST")
            model.setFinalCall(output, type.element as HashMap<String, Any?>, response)
        }

        @JvmStatic
        fun invokeFinalCallAgain(model: DCRegistrationBModel, output: MutableLiveData<*>, type: Ref.ObjectRef<*>, response: DCNetworkRequest.IOnResponse) {
            @Suppress("UNCHECKED_CAST")
            model.setFinalCall(output, type.element as HashMap<String, Any?>, response)
        }
    }
}
