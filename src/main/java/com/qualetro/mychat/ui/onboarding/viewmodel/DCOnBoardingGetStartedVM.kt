/*
 * Runs the onboarding get-started flow across three screen types: 1 is the intro pager, 2 is
 * mobile-number entry and 3 is OTP verification. onResume maps the current type to an analytics
 * screen name. Asking for an OTP goes through a captcha step (doVerifyCaptcha), after which
 * sendOtpFromCaptcha switches to OTP mode, starts the resend countdown and registers an SMS
 * retriever receiver that can fill in and submit the code. The verify result code then chooses
 * between going home, another screen or an error toast. State such as isTypeOTP, mobileNumber,
 * otp, mBModel, countryCode, countDownTimer and smsBroadcast is not declared here; each screen
 * switch brackets onPause and onResume so an EXIT and an ENTRY event surround it.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.api.model.country.DCCountryBModel
import com.qualetro.api.model.country.DCCountryDataBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.GlobalSetting
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCOnBoardingPVM
import com.qualetro.mychat.ui.DCGPSTracker
import com.qualetro.mychat.ui.DCGPSUtils
import com.qualetro.mychat.ui.dialog.DCBottomSheetCountryListFragment
import com.qualetro.mychat.ui.dialog.DCLanguageBModel
import com.qualetro.mychat.ui.dialog.DCSplashRepository
import com.qualetro.mychat.speciality.data.repository.SpecialityRepositoryImpl
import com.qualetro.mychat.ui.docktalk.DcVideoDetailFullScreenActivity
import com.qualetro.mychat.ui.onboarding.DCGetStartedPagerFragment
import com.qualetro.mychat.ui.onboarding.DCLanguageFullScreenDialog
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.onboarding.bModel.DcPagerBData
import com.qualetro.mychat.ui.onboarding.listner.DCOnBoardingListener
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.PlatformApiHelper2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.receiver.MySMSBroadcastReceiver
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.util.Validation
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.GlobalInstance
import com.qualetro.utilres.MarsemallowPermission
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Arrays
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import src.dcapputils.model.DCLocationBModel
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Every callback casts callBackListener to DCOnBoardingListener, so initData must run first with
 * such a listener; before that the cast fails. LiveData fields are written directly, so the public
 * methods are expected on the main thread.
 */
class DCOnBoardingGetStartedVM : DCOnBoardingPVM() {
    /**
     * Stays null until analyticsInfo(...) is called. Every update is a null-safe copy, so while it
     * is null it stays null and events carry empty screen names.
     */
    private var analyticsInfo : AnalyticsUIInfo? = null
    /** The log tag, which init sets and the bare trace statements below name. */
    private var tag: String
        get() = TAG
        set(value) { TAG = value }

    /**
     * Re-arms auto-fetch on each OTP send or resend: it drops any earlier receiver, registers a
     * new one for SMS_RETRIEVED_ACTION, attaches the OTP listener and only then starts the
     * retriever. Any throwable is caught and printed, so a failure here leaves the user to type
     * the code by hand.
     */
    fun startSmsAutoFetch() {
        try {
            tag
            getAppHash()
            try {
                // Unregistering first keeps only one receiver alive across resends.
                // unregisterReceiver throws when the receiver is already gone, for example after a
                // verify success has removed it, so that case is swallowed.
                if (smsBroadcast != null) {
                    ApplicationLifecycleManager.mActivity.unregisterReceiver(smsBroadcast)
                    tag
                }
            }catch (e: Exception){
                tag
            }

            smsBroadcast = MySMSBroadcastReceiver()
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // From API 33 (TIRAMISU) registration goes through PlatformApiHelper2; older releases
            // use the plain registerReceiver call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PlatformApiHelper2.registerSmsReceiver(ApplicationLifecycleManager.mActivity, smsBroadcast, intentFilter)
                tag
            } else {
                ApplicationLifecycleManager.mActivity.registerReceiver(smsBroadcast, intentFilter)
                tag
            }
            // The receiver owns this listener, so it is attached to the new instance each time the
            // method runs.
            smsBroadcast?.initOTPListener(object : MySMSBroadcastReceiver.OTPReceiveListener {
                override fun onOTPReceived(otp: String) {
                    tag
                    // An OTP only acts in OTP mode: it is handed to the listener and then
                    // navigateClick runs, which submits verification because isTypeOTP is true.
                    // After the user goes back to mobile entry, a late SMS is ignored.
                    if (isTypeOTP) {
                        tag
                        (callBackListener as DCOnBoardingListener).autoInsertOtp(otp)
                        navigateClick()
                    }else{
                        tag
                    }
                }

                override fun onOTPTimeOut() {
                    tag
                }
            })

            tag
            // The retriever client and its task are bound to the current activity. A failure to
            // start goes to onOtpCheckFailed with this instance, which unregisters the receiver
            // just registered.
            val client = SmsRetriever.getClient(ApplicationLifecycleManager.mActivity)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {
                tag
            }
            task.addOnFailureListener { exception -> onOtpCheckFailed(this@DCOnBoardingGetStartedVM, exception) }
        }catch (e: Throwable){
            tag
            e.message
            e.printStackTrace()
        }
    }

    // Computes the SMS Retriever hash of the app for each signing certificate
    private fun getAppHash() {
        // The whole body is wrapped so that a missing package or a digest error is printed instead
        // of stopping startSmsAutoFetch.
        try {
            val packageName: String = ApplicationLifecycleManager.mActivity.getPackageName()
            val packageManager: PackageManager = ApplicationLifecycleManager.mActivity.getPackageManager()
            tag
            tag
            try {
                val ai = packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
                ai.flags
            } catch (e: Exception) { }

            tag
            // API 28+ (P) asks for GET_SIGNING_CERTIFICATES; older releases ask for
            // GET_SIGNATURES. The matching field is read just below.
            val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            }else{
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            }
            // getApkContentsSigners gives the current signers. If signingInfo is null, signatures
            // is null and both loops are skipped.
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo?.signingInfo?.getApkContentsSigners()
            } else {
                packageInfo?.signatures
            }
            tag
            if (signatures != null) {
                // One hash per signer, so an APK with two signers yields two values.
                for (i in 0 until signatures.size) {
                    // The digest input is the package name, one space, then the certificate as a
                    // character string, for example "com.example.app 3082…". It is encoded as
                    // UTF-8 below.
                    val packageNames = "$packageName ${signatures[i].toCharsString()}"
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    messageDigest.update(packageNames.toByteArray(StandardCharsets.UTF_8))
                    var hashSignature: ByteArray? = messageDigest.digest()
                    // Only the first 9 of the 32 SHA-256 bytes are kept.
                    hashSignature = Arrays.copyOfRange(hashSignature, 0, 9)
                    // Nine bytes encode to exactly 12 Base64 characters (9 / 3 × 4), so NO_PADDING
                    // removes nothing here, and NO_WRAP keeps the result on one line.
                    var base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
                    // The 12 characters are cut to 11, the hash length used by the SMS Retriever
                    // message format.
                    base64Hash = base64Hash.substring(0, 11)
                    tag
                }
            }
            tag
            tag
            if (signatures != null) {
                for (i in 0 until signatures.size) {
                    val packageNames = "$packageName ${signatures[i].toCharsString()}"
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    messageDigest.update(packageNames.toByteArray(StandardCharsets.UTF_8))
                    var hashSignature: ByteArray? = messageDigest.digest()
                    hashSignature = Arrays.copyOfRange(hashSignature, 0, 9)
                    var base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
                    base64Hash = base64Hash.substring(0, 11)
                    tag
                }
            }
            tag
        } catch (e: Exception) {
            tag
            e.message
            e.printStackTrace()
        }
    }

    /**
     * A registered number's login (code 2007, the account already kept by the model): the speciality list is fetched,
     * which keeps it for the app, then the user is sent home as the splash sends a signed-in user.
     */
    private fun callSpecialityApi() {
        // The fetch runs on IO. first() suspends until the repository flow emits once, so
        // navigation waits for one result; an exception from the flow ends the coroutine before
        // navigation.
        viewModelScope.launch ( Dispatchers.IO) {
            SpecialityRepositoryImpl().getSpecialities(0, 5000).first()
            // Navigation moves back to Main because it starts UI work. The empty callback means
            // this view model adds no step after it.
            withContext(Dispatchers.Main) {
                (mBModel as? DCRegistrationBModel)?.loggedInAsAuthenticatedUserSplash(object : DCRegistrationBModel.NavigateToHomeCallback {
                    override fun onNavigateToHome() {}
                })
            }
        }
    }
    /**
     * Goes back from OTP entry to mobile entry, keeping the chosen code and number. Both must be
     * non-null because of the !! operators. Called from onBackPressed.
     */
    private fun editTextInput() {
        // Cleared first, so a late auto-fetched SMS is ignored from here on.
        isTypeOTP = false
        (callBackListener as DCOnBoardingListener).showEnterMobileLayer(countryCode.value!!,mobileNumber!!)
        // Timer state 3 is reported only when a timer was ever created. A timer that has already
        // finished is still cancelled (a no-op) and reported.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            (callBackListener as DCOnBoardingListener).timerState(3)
        }
    }

    /**
     * Picks the default country in three tiers. First, a saved "countryCode" preference is matched
     * against each entry's countryCode. Next, the device's network or SIM ISO is turned into an
     * English country name and matched against each entry's country field. Last, the first list
     * entry is used. With no cached list, it fetches one and calls itself again.
     */
    fun detectCountry(){
        // Holds the saved country code at first. The device country name may replace it below for
        // the second tier.
        var sharedPreferenceMobileNo = DCSharedPrefUtils.getInstance().getFromPreferences("countryCode")
        // The preference is blanked as soon as it is read, so it counts for one call only; the
        // recursive call after a list fetch finds it empty.
        DCSharedPrefUtils.getInstance().savePreferences("countryCode","")
        // The list comes from initData (singleton cache) or from the fetch below.
        if (countryResponse != null && countryResponse?.size!!>0){
            try {
                if (!DCValidation.isInputPurelyEmpty(sharedPreferenceMobileNo)){
                    var isDeviceCountrySupported = false
                    (countryResponse as List<DCCountryBModel>).forEach {
                        if (it.countryCode.equals(sharedPreferenceMobileNo)){
                            isDeviceCountrySupported = true
                            countryName.value = it.country
                            countryFlag.value = SingleInstace.getInstace().imageBasePath.plus(it.flagUrl)
                            // The code is stored with a plus sign, for example "62" becomes "+62".
                            // onTextChanged later requires this value to be non-empty before the
                            // button can enable.
                            countryCode.value = "+".plus(it.countryCode)

                            // The registration model is created on first need, so a country can be
                            // stored before any other registration data exists.
                            if (mBModel == null){
                                mBModel = DCRegistrationBModel()
                            }
                            (mBModel as? DCRegistrationBModel)?.mCountryBModel = it

                            GlobalInstance.currentCountry = it.country
                            DCSharedPrefUtils.getInstance().savePreferences("currentCountry", it.countryCode ?: "")
                            DCSharedPrefUtils.getInstance().savePreferences("currentCountryISO", it.countryISO ?: "")
                            // A first argument of false means mobile mode (onTextChanged passes
                            // true in OTP mode). The second argument is whether the current number
                            // already passes isMobileNo.
                            if (Validation.isMobileNo(mobileNumber,false)){
                                (callBackListener as DCOnBoardingListener).enableButton(false,true)
                            }else{
                                (callBackListener as DCOnBoardingListener).enableButton(false,false)
                            }
                        }
                    }
                    // A match on the saved code ends the method here, skipping the device lookup
                    // and the first-entry fallback.
                    if (isDeviceCountrySupported){
                        return
                    }
                }else{
                    // With no saved code, the current-country global and preferences are blanked,
                    // so only the tiers below can set them again.
                    GlobalInstance.currentCountry = ""
                    DCSharedPrefUtils.getInstance().savePreferences("currentCountry", "")
                    DCSharedPrefUtils.getInstance().savePreferences("currentCountryISO" , "")
                }
                // The network ISO is preferred and the SIM ISO is the fallback. For example, "de"
                // gives Locale("en","de"), whose English display name "Germany" is then compared
                // with the country field.
                val tManager = ApplicationLifecycleManager.mActivity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (!Validation.isEmptyString(tManager.networkCountryIso)) {
                    val locale = Locale("en",tManager.networkCountryIso)
                    if (!Validation.isEmptyString(locale.displayCountry)){
                        sharedPreferenceMobileNo = locale.getDisplayCountry(Locale.ENGLISH)
                    }
                } else if (!Validation.isEmptyString(tManager.simCountryIso)) {
                    val locale = Locale("en",tManager.simCountryIso)
                    if (!Validation.isEmptyString(locale.displayCountry)){
                        sharedPreferenceMobileNo = locale.getDisplayCountry(Locale.ENGLISH)
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            var isDeviceCountrySupported = false
            // The match is an exact, case-sensitive comparison of the English display name against
            // each entry's country field. As above, the last matching entry wins.
            if (!DCValidation.isInputPurelyEmpty(sharedPreferenceMobileNo)){
                (countryResponse as List<DCCountryBModel>).forEach {
                    if (it.country.equals(sharedPreferenceMobileNo)){
                        isDeviceCountrySupported = true
                        countryName.value = it.country
                        countryFlag.value = SingleInstace.getInstace().imageBasePath.plus(it.flagUrl)
                        countryCode.value = "+".plus(it.countryCode)

                        if (mBModel == null){
                            mBModel = DCRegistrationBModel()
                        }
                        (mBModel as? DCRegistrationBModel)?.mCountryBModel = it

                        GlobalInstance.currentCountry = it.country
                        DCSharedPrefUtils.getInstance().savePreferences("currentCountry", it.countryCode ?: "")
                        DCSharedPrefUtils.getInstance().savePreferences("currentCountryISO" , it.countryISO ?: "")

                        if (Validation.isMobileNo(mobileNumber,false)){
                            (callBackListener as DCOnBoardingListener).enableButton(false,true)
                        }else{
                            (callBackListener as DCOnBoardingListener).enableButton(false,false)
                        }
                    }
                }
            }
            tag
            // Reached when neither tier matched. The size check above guarantees index 0 exists.
            if (!isDeviceCountrySupported) {
                val deviceCountry = (countryResponse as List<DCCountryBModel>)[0]
                countryName.value = deviceCountry.country
                countryFlag.value = SingleInstace.getInstace().imageBasePath.plus(deviceCountry.flagUrl)
                countryCode.value = "+".plus(deviceCountry.countryCode)

                GlobalInstance.currentCountry = deviceCountry.country
                DCSharedPrefUtils.getInstance().savePreferences("currentCountry", deviceCountry.countryCode ?: "")
                DCSharedPrefUtils.getInstance().savePreferences("currentCountryISO" , deviceCountry.countryISO ?: "")

                if (mBModel == null){
                    mBModel = DCRegistrationBModel()
                }
                (mBModel as? DCRegistrationBModel)?.mCountryBModel = deviceCountry

                if (Validation.isMobileNo(mobileNumber,false)){
                    (callBackListener as DCOnBoardingListener).enableButton(false,true)
                }else{
                    (callBackListener as DCOnBoardingListener).enableButton(false,false)
                }
            }
        }else{
            // The fetch reports progress through mProgressState: 1 before the request, 3 after
            // success, 7 on failure or exception, and 11 when there is no connection.
            if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
                mProgressState.value = DCEnumAnnotation(1)
                DCSplashRepository(mProgressState).getCountriesList(object: DCNetworkRequest.IOnResponse {
                    override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                        if (data is DCCountryDataBModel){
                            // Caching the base path and list in the singleton lets the recursive
                            // call, and later initData calls, take the non-empty branch.
                            SingleInstace.getInstace().imageBasePath = data.imageBasePath
                            SingleInstace.getInstace().listCountries = data.countryList as List<Any>
                            countryResponse = data.countryList as List<Any>
                            detectCountry()
                            // Progress moves to 3 only after detectCountry has set the country
                            // values, so observers see them in place when loading ends.
                            CallbackHelper.setEnumValue(mProgressState, 3)
                        }
                    }

                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        errorToastState.setMsg(message)
                        CallbackHelper.setEnumValue(mProgressState, 7)
                    }

                    override fun onException(t : Throwable?) {
                        errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                        CallbackHelper.setEnumValue(mProgressState, 7)
                    }
                })
            }else{
                CallbackHelper.setEnumValue(mProgressState, 11)
            }
        }
    }

    /**
     * Logs the ENTRY event for the current screen. A logged-in user with a saved pref_signature
     * goes through logEvent with sendToServer; everyone else goes through logFAccessEvent. The
     * same gate is used for EXIT and CLICK.
     */
    private fun analyticsEntry() {
        val dataHelper = DCSharedPrefUtils.getInstance()
        val builderEnter = UtilityDispatcher.buildEvent("ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
        var eventPurple: EventPurple? = null
        if (dataHelper.getFromPreferencesForBoolean("isloggedinUser") && dataHelper.getFromPreferences("pref_signature").isNotEmpty()){
            eventPurple = AnalyticsManagerPurple.logEvent( AnalyticsEventConfig.Builder(PurpleEventType.EVENT).
            sendToServer(true).
            setPropertiesPurple(builderEnter).
            debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name)).
            build(), DocApplication.getContext())
        }else{
            eventPurple = AnalyticsManagerPurple.logFAccessEvent(builderEnter, DocApplication.getContext())
        }
        // The returned start time is kept so that analyticsExit can send it with the matching EXIT
        // event.
        analyticsInfo = analyticsInfo?.copy(startTime = eventPurple?.startTime)
    }

    /**
     * sourceScreenName is cleared before EXIT. The next ENTRY has a source only if the caller sets
     * one in between, as sendOtpFromCaptcha and bottomSheetClick do; after onBackPressed it is
     * sent as "".
     */
    private fun analyticsExit() {
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        val dataHelper = DCSharedPrefUtils.getInstance()
        val builderExit = UtilityDispatcher.buildEvent("EXIT")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .startTime(analyticsInfo?.startTime ?: "")
        if (dataHelper.getFromPreferencesForBoolean("isloggedinUser") && dataHelper.getFromPreferences("pref_signature").isNotEmpty()){
            AnalyticsManagerPurple.logEvent( AnalyticsEventConfig.Builder(PurpleEventType.EVENT).
            sendToServer(true).
            setPropertiesPurple(builderExit).
            debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name)).
            build(), DocApplication.getContext())
        }else{
            AnalyticsManagerPurple.logFAccessEvent(builderExit, DocApplication.getContext())
        }
    }

    /**
     * nameString becomes actionOn and eventType becomes ctaType, for example ("RESEND_OTP",
     * "TEXT").
     */
    private fun analyticsClickEvent(nameString : String, eventType: String) {
        val builderClick = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .actionType("CLICK")
            .actionOn(nameString)
            .ctaType(eventType)
        val dataHelper = DCSharedPrefUtils.getInstance()
        if (dataHelper.getFromPreferencesForBoolean("isloggedinUser") && dataHelper.getFromPreferences("pref_signature").isNotEmpty()){
            AnalyticsManagerPurple.logEvent( AnalyticsEventConfig.Builder(PurpleEventType.EVENT).
            sendToServer(true).
            setPropertiesPurple(builderClick).
            debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name)).
            build(), DocApplication.getContext())
        }else{
            AnalyticsManagerPurple.logFAccessEvent(builderClick, DocApplication.getContext())
        }
    }

    /**
     * screenType must be set before this runs. Any value other than 1, 2 or 3 clears the screen
     * name, so ENTRY is sent with "".
     */
    override fun onResume() {
        when(screenType){
            1 -> analyticsInfo = analyticsInfo?.copy(analyticsScreenName = "ONBOARDING_PROPOSITION")
            2 -> analyticsInfo = analyticsInfo?.copy(analyticsScreenName = "ONBOARDING_INPUT_MOBILE_NUMBER")
            3 -> analyticsInfo = analyticsInfo?.copy(analyticsScreenName = "ONBOARDING_VERIFY_OTP")
            else -> analyticsInfo = analyticsInfo?.copy(analyticsScreenName = null)
        }
        analyticsEntry()
    }

    /**
     * The keyboard is hidden before EXIT is logged. Every screen switch in this class calls this
     * first, so EXIT always carries the old screen name.
     */
    override fun onPause() {
        (callBackListener as DCOnBoardingListener).hideMobileKeyboard()

        analyticsExit()
    }

    /**
     * Stops the countdown without reporting a timer state, unlike editTextInput.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /**
     * The receiver is registered on the shared activity, so it is removed here when the view model
     * dies. The call throws if the receiver is already gone, for example after a verify success,
     * and that is printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        tag
        smsBroadcast.toString()
        try {
            if (smsBroadcast != null) {
                ApplicationLifecycleManager.mActivity.unregisterReceiver(smsBroadcast)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * Must be called before the first onResume; otherwise the null-safe copies keep the info null.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Runs before initData. It builds the terms text as k1427, a newline, then k1428, k1429 and
     * k1430 joined by spaces; initData computes offsets into that text.
     */
    init {
        tag = "DCOnBoardingGetStartedVM"
        textResendButtonText = DCLocale.instance.k19
        val textFirst = DCLocale.instance.k1427
        val textSecond = DCLocale.instance.k1428
        val textThird = DCLocale.instance.k1429
        val textFourth = DCLocale.instance.k1430
        textTncPrivacyText = "$textFirst\n$textSecond $textThird $textFourth"
    }

    /**
     * The order matters. The listener is stored first because every later step casts it.
     * requiredPermissions is set before locationWork reads it through accessPermission. The
     * country default is chosen only when online; offline, no country is preselected.
     */
    override fun initData(listener: Any) {
        callBackListener = listener as DCOnBoardingListener
        countryResponse = SingleInstace.getInstace().listCountries
        requiredPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        SingleInstace.getInstace().setFirstOnBoardingScreen(true)
        // The !! operator throws if GlobalSetting has no language list.
        setLanguageResponse(GlobalSetting.getSupportedLanguages()!!)
        // The index arithmetic works like this. Say k1427 has 5 characters, and k1428, k1429 and
        // k1430 have 3, 3 and 7, giving "AAAAA\nBBB CCC DDDDDDD". Then tnc is 6..9, covering BBB.
        // privacyStart is 1+9+3=13, the space before DDDDDDD, and privacyEnd is 1+13+7=21, the end
        // of the text.
        tncStartingIndex = 1 + DCLocale.instance.k1427.length
        tncEndingIndex = tncStartingIndex + DCLocale.instance.k1428.length
        privacyStartingIndex = 1 + tncEndingIndex + DCLocale.instance.k1429.length
        privacyEndingIndex = 1 + privacyStartingIndex + DCLocale.instance.k1430.length
        // The number comes from the global holder, and the "mobileno" preference is blanked just
        // after.
        mobileNumber = DCGlobalDataHolder.myMobileNo
        (callBackListener as DCOnBoardingListener).updateMobileNumber(DCGlobalDataHolder.myMobileNo)
        DCSharedPrefUtils.getInstance().savePreferences("mobileno","")

        locationWork()
        supportEmail = DCLocale.instance.k1625

        if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
            checkIfCountryIsIndonesia()
            detectCountry()
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * If mobileNumber is empty, the number is taken from the edit text. It is then stored on the
     * model, and the captcha result goes to the OTP request or resend endpoint. Code 2012 shows
     * the server message but the flow still continues to the OTP layer or the countdown restart.
     * Failure code 1028 opens a dialog whose email value goes to registerCaptcha.
     */
    override fun doVerifyCaptcha(isForResend: Boolean, token: String) {
        if (mobileNumber.isNullOrEmpty()) {
            if (!DCValidation.isInputPurelyEmpty(DCGlobalDataHolder.onBoardingEditTextListener?.getMobileNumberFromEditText())) {
                mobileNumber = DCGlobalDataHolder.onBoardingEditTextListener?.getMobileNumberFromEditText()
            }
        }
        if (mBModel == null) {
            mBModel = DCRegistrationBModel()
        }
        (mBModel as? DCRegistrationBModel)?.mPhoneNumber = mobileNumber
        val endPoint = if (isForResend) RetrofitUrlPathUtil.OTP_RESEND_OTP else RetrofitUrlPathUtil.OTP_REQUEST
        (mBModel as? DCRegistrationBModel)?.captchaVerification(mProgressState, isForResend, token, endPoint, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(dataCode : Int?, msg : String?, data : Any?, rawResponse : String?) {
                // A resend calls onResend and then only restarts the timer and receiver; the first
                // send also switches the screen through sendOtpFromCaptcha.
                if (isForResend){
                    //resend
                    if (dataCode != null && dataCode == 2012){
                        errorToastState.setMsg(msg)
                        CallbackHelper.setEnumValue(mProgressState, 7)
                    }
                    (callBackListener as DCOnBoardingListener).onResend()
                    reSendFromCaptcha()
                }else{
                    //send
                    if (dataCode != null && dataCode == 2012) {
                        errorToastState.setMsg(msg)
                        CallbackHelper.setEnumValue(mProgressState, 7)
                    }
                    sendOtpFromCaptcha()
                }
            }
            override fun onFailed(dataCode : Int?, msg : String?, data : Any?, rawResponse : String?) {
                if (dataCode != null && dataCode == 1028) {
                    AlertDialogUtil.showCaptionEmailPhoneDialog(ApplicationLifecycleManager.mActivity, mobileNumber, { emailValue -> registerCaptcha(emailValue) })
                }else{
                    errorToastState.setMsg(msg)
                    mProgressState.value = DCEnumAnnotation(7)
                    // In OTP mode the keyboard is shown again so the user can retype. A listener
                    // error there is ignored.
                    if (isTypeOTP) {
                        try {
                            (callBackListener as DCOnBoardingListener).showMobileKeyboard()
                        } catch (e: Throwable) {
                        }
                    }
                }
            }
            // An exception sets no progress state and shows no toast; only the keyboard is
            // restored in OTP mode.
            override fun onException(t : Throwable?) {
                if (isTypeOTP) {
                    try {
                        (callBackListener as DCOnBoardingListener).showMobileKeyboard()
                    } catch (e: Throwable) {
                    }
                }
            }
        })
    }

    /**
     * Sends the email from the captcha dialog. Code 2000 shows the submitted dialog and 2014 shows
     * the in-progress dialog, whether it arrives as success or failure. Any other code shows the
     * message with progress 7, and exceptions are ignored. The call does nothing if mBModel is not
     * a DCRegistrationBModel.
     */
    override fun registerCaptcha(email: String?) {
        (mBModel as? DCRegistrationBModel)?.captchaRegisterData(mProgressState, email, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(dataCode : Int?, msg : String?, data : Any?, rawResponse : String?) {
                if (dataCode == null || dataCode!! != 2000){
                    if (dataCode == null || dataCode!! != 2014){
                        errorToastState.setMsg(msg)
                        CallbackHelper.setEnumValue(mProgressState, 7)
                    }else{
                        AlertDialogUtil.showCaptionThanksDialog(ApplicationLifecycleManager.mActivity,DCGlobalDataHolder.TEXT_MESSAGE_REQUEST_IN_PROGRESS_TITLE,DCGlobalDataHolder.TEXT_MESSAGE_REQUEST_IN_PROGRESS_DESC)
                    }
                }else{
                    AlertDialogUtil.showCaptionThanksDialog(ApplicationLifecycleManager.mActivity,DCGlobalDataHolder.TEXT_MESSAGE_REQUEST_SUBMIT_TITLE,DCGlobalDataHolder.TEXT_MESSAGE_REQUEST_SUBMIT_DESC)
                }
            }

            override fun onFailed(dataCode : Int?, msg : String?, data : Any?, rawResponse : String?) {
                if (dataCode == null || dataCode!! != 2014){
                    errorToastState.setMsg(msg)
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }else{
                    AlertDialogUtil.showCaptionThanksDialog(ApplicationLifecycleManager.mActivity,DCGlobalDataHolder.TEXT_MESSAGE_REQUEST_IN_PROGRESS_TITLE,DCGlobalDataHolder.TEXT_MESSAGE_REQUEST_IN_PROGRESS_DESC)
                }
            }

            override fun onException(t: Throwable?) {
            }

        })
    }

    /**
     * Skipped while the current activity is DcVideoDetailFullScreenActivity. Otherwise it marks
     * the location dialog as showing, then starts the GPS tracker only if GPS is on and
     * permissions are held. With GPS off it asks DCGPSUtils to turn it on, and onActivityResult
     * with code 12 and RESULT_OK runs this method again.
     */
    override fun locationWork() {
        super.locationWork()
        tag
        if (ApplicationLifecycleManager.mActivity is DcVideoDetailFullScreenActivity) {
            return
        }
        DCGlobalDataHolder.setLocationDialogShowingAlready(true)
        val lm = ApplicationLifecycleManager.mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gps_enabled = false
        gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (gps_enabled) {
            if (accessPermission()) {
                DCGPSTracker(ApplicationLifecycleManager.mActivity,object : DCGPSTracker.OnLocationChanged {
                    // Each update stores latitude and longitude in preferences and clears the
                    // dialog flag. A null location is sent to analytics as 0.0, 0.0 with the
                    // device time zone id.
                    override fun onLocationChangeUpdate(location : Location?) {
                        tag
                        location?.latitude
                        tag
                        location?.longitude
                        val dcLocationBModel = DCLocationBModel()
                        dcLocationBModel.latitude = location?.getLatitude()
                        dcLocationBModel.longitude = location?.getLongitude()
                        DCGlobalDataHolder.setLocationDialogShowingAlready(false)
                        AnalyticsManagerPurple.setLocationData(location?.latitude?:0.0,location?.longitude?:0.0 , TimeZone.getDefault().id)
                        DCSharedPrefUtils.getInstance().saveLocationData(dcLocationBModel)
                    }
                }, true)
            }else{
                accessPermission()
            }
        }else{
            DCGPSUtils(ApplicationLifecycleManager.mActivity).turnGPSOn(object : DCGPSUtils.onGpsListener{
                override fun gpsStatus(isGPSEnable : Boolean) {
                    tag
                    gps_enabled = isGPSEnable
                }
            })
        }
    }

    /**
     * Only request code 112 is handled. isGranted ends up reflecting the last entry only, because
     * each loop step overwrites it. For example, coarse granted and fine denied gives false, while
     * coarse denied and fine granted gives true. An empty result, as when the request is
     * cancelled, gives false.
     */
    override fun onRequestPermissionsResult(requestCode : Int, permissions: Array<out String>, grantResults: IntArray) {
        var isGranted = false
        if (requestCode == 112) {
            val len = permissions.size
            tag
            for (i in 0 until len) {
                val permission = permissions[i]
                tag
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    val showRationale = ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(permission)
                    isGranted = false
                }else if(grantResults[i] == PackageManager.PERMISSION_GRANTED){
                    isGranted = true
                }
            }
            tag
            // Either way the country code layout is shown. Only a grant re-runs locationWork; a
            // denial just clears the dialog flag.
            if (isGranted) {
                locationWork()
                (callBackListener as DCOnBoardingListener).changeCountryCodeLayoutVisiblity(true)
            }else{
                DCGlobalDataHolder.setLocationDialogShowingAlready(false)
                (callBackListener as DCOnBoardingListener).changeCountryCodeLayoutVisiblity(true)
            }
        }
    }

    /**
     * Both lists are cleared before rebuilding, so repeated calls do not duplicate pages. It
     * builds three pages from k3..k8 with their drawables, and each page becomes one
     * DCGetStartedPagerFragment.
     */
    override fun initPagerList() {
        tag
        if (mPagerList.size>0){
            mPagerList.clear()
        }
        pagerDataList.clear()
        var data = DcPagerBData(DCLocale.instance.k3,
            DCLocale.instance.k4,
            R.drawable.onboading_doctots , R.drawable.onboarding_bg)
        pagerDataList.add(data)
        data = DcPagerBData(DCLocale.instance.k5,
            DCLocale.instance.k6,
            R.drawable.onboading_clinical , R.drawable.onboarding_bg)
        pagerDataList.add(data)
        data = DcPagerBData( DCLocale.instance.k7,
            DCLocale.instance.k8,
            R.drawable.onboading_cme , R.drawable.onboarding_bg)
        pagerDataList.add(data)
        for (data in pagerDataList) {
            val fragment =
                DCGetStartedPagerFragment()
            // Only the image is passed to the fragment, and it must be non-null because of the !!
            // operator.
            fragment.initData(data.image!!)
            mPagerList.add(fragment)
        }
    }

    /**
     * Opens the country sheet over countryResponse, which must already be a list of
     * DCCountryBModel. A pick updates the model, the LiveData values and the button state. Unlike
     * detectCountry, it does not write GlobalInstance or the currentCountry preferences.
     */
    override fun selectCountry() {
        tag
        val fragment =
            DCBottomSheetCountryListFragment()
        fragment.initAnalyticsUIInfo(analyticsInfo)
        fragment.registerCallBack(2, countryResponse as List<DCCountryBModel>, OnGlobalDataListener { response ->
            if (response is DCCountryBModel) {
                if (mBModel == null){
                    mBModel = DCRegistrationBModel()
                }
                (mBModel as? DCRegistrationBModel)?.mCountryBModel = response
                countryName.value = response.country
                countryFlag.value = SingleInstace.getInstace().imageBasePath.plus(response.flagUrl)
                countryCode.value = "+".plus(response.countryCode)

                if (Validation.isMobileNo(mobileNumber,false)){
                    (callBackListener as DCOnBoardingListener).enableButton(false,true)
                }else{
                    (callBackListener as DCOnBoardingListener).enableButton(false,false)
                }
            }
        })
        DCFlowOrganizer.openBottomSheet(fragment)
        // Handler() binds to the calling thread's looper, and the sheet is expanded 500 ms after
        // it is opened.
        Handler().postDelayed({
            (callBackListener as DCOnBoardingListener).expendBottomSheet()
        },500)
    }

    /**
     * Sets isCountryIndonesia from the network ISO, or from the SIM ISO when that is empty. The
     * flag is only ever set to true here, never reset. Locale normalises the country to upper
     * case, so "id" from telephony compares equal to "ID".
     */
    private fun checkIfCountryIsIndonesia(){
        val mTelephonyManager = ApplicationLifecycleManager.mActivity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (!Validation.isEmptyString(mTelephonyManager.networkCountryIso)) {
            val locale = Locale("", mTelephonyManager.networkCountryIso)
            if (!Validation.isEmptyString(locale.displayCountry)){
                if (locale.country == "ID" || locale.displayCountry == "Indonesia"){
                    isCountryIndonesia = true
                }
            }
        } else if (!Validation.isEmptyString(mTelephonyManager.simCountryIso)) {
            val locale = Locale("", mTelephonyManager.simCountryIso)
            if (!Validation.isEmptyString(locale.displayCountry)){
                if (locale.country == "ID" || locale.displayCountry == "Indonesia"){
                    isCountryIndonesia = true
                }
            }
        }
    }

    /**
     * In mobile mode it logs the click, blanks pref_otp_token and asks the listener for the send
     * captcha 5 ms later on the current looper; Looper.myLooper()!! needs a looper thread. In OTP
     * mode it falls back to the edit-text OTP when otp is empty, stores it on the model, flushes
     * stored analytics and verifies.
     */
    override fun navigateClick() {
        if (!isTypeOTP) {
            analyticsClickEvent("REQUEST_OTP","BUTTON")
            DCSharedPrefUtils.getInstance().savePreferences("pref_otp_token", "")
            Handler(Looper.myLooper()!!).postDelayed({
                (callBackListener as DCOnBoardingListener).checkCaptchaForSend()
            }, 5)
        } else {
            analyticsClickEvent("VERIFY_OTP","BUTTON")
            if (otp.isNullOrEmpty()) {
                if (!DCValidation.isInputPurelyEmpty(DCGlobalDataHolder.onBoardingEditTextListener?.getOtpFromEditText())) {
                    otp = DCGlobalDataHolder.onBoardingEditTextListener?.getOtpFromEditText()!!
                }
            }
            (mBModel as? DCRegistrationBModel)?.mOtp = otp
            AnalyticsManagerPurple.sendAnalyticsOfAllUserInDB(null)
            (mBModel as? DCRegistrationBModel)?.verifyMobileNumber(mProgressState, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(dataCode : Int?, msg : String?, data : Any?, rawResponse : String?) {
                    KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                    try {
                        // Any verify success removes the SMS receiver before the code is checked.
                        // A receiver that is already gone is printed and ignored.
                        ApplicationLifecycleManager.mActivity.unregisterReceiver(smsBroadcast)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // Code 2007 runs callSpecialityApi. Code 2006 calls goToScreen with source
                    // ONBOARDING_VERIFY_OTP. Code 2012 shows the server message. Any other code,
                    // including null, shows the generic server error with progress 7.
                    if (dataCode == null || dataCode!! != 2007){
                        if (dataCode == null || dataCode!! != 2006){
                            if (dataCode == null || dataCode!! != 2012){
                                errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                                CallbackHelper.setEnumValue(mProgressState, 7)
                            }else{
                                errorToastState.setMsg(msg)
                                CallbackHelper.setEnumValue(mProgressState, 7)
                            }
                        }else{
                            (mBModel as? DCRegistrationBModel)?.goToScreen(AnalyticsUIInfo(
                                sourceScreenName = "ONBOARDING_VERIFY_OTP"), Runnable {
                            })
                        }
                    }else{
                        callSpecialityApi()
                    }
                }

                // Failure shows the server message; the keyboard comes back only while still in
                // OTP mode.
                override fun onFailed(dataCode : Int?, msg : String?, data : Any?, rawResponse : String?) {
                    if (isTypeOTP) {
                        try {
                            (callBackListener as DCOnBoardingListener).showMobileKeyboard()
                        } catch (e: Throwable) {
                        }
                    }
                    errorToastState.setMsg(msg)
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }

                override fun onException(t : Throwable?) {
                    errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }
            })
        }
    }

    /**
     * Restarts the countdown from the model's resend wait, which must be non-null, and re-arms
     * SMS auto-fetch.
     */
    override fun reSendFromCaptcha() {
        // The model's value is in seconds and is turned into milliseconds, for example 30 becomes
        // 30000L.
        mResendTimer = (mBModel as? DCRegistrationBModel)?.mResendTimer?.let { (it * 1000).toLong() }
        countDownTimer = startTimer(mResendTimer!!).start()
        startSmsAutoFetch()
    }

    /**
     * The order matters. onPause logs EXIT while screenType is still 2. The source is then set to
     * the old screen name, and onResume logs ENTRY for ONBOARDING_VERIFY_OTP with that source.
     * isTypeOTP is set before the timer and receiver start, so an arriving SMS is acted on.
     */
    override fun sendOtpFromCaptcha() {
        onPause()
        screenType = 3
        analyticsInfo = analyticsInfo?.let { it.copy(sourceScreenName = it.analyticsScreenName) }
        onResume()
        (callBackListener as DCOnBoardingListener).showVerifyOtpLayer(countryCode.value!!,mobileNumber!!)
        isTypeOTP = true
        reSendFromCaptcha()
    }

    /**
     * Counts down in 1000 ms steps. Each tick reports state 2 with the milliseconds left, for
     * example 30000L gives about thirty ticks. The finish resets mResendTimer to 0 and reports
     * state 1 with 0.
     */
    private fun startTimer(timer : Long) = object: CountDownTimer(timer,1000) {
            override fun onTick(millisUntilFinished: Long) {
                (callBackListener as DCOnBoardingListener).timerState(2,millisUntilFinished)
            }

            override fun onFinish() {
                mResendTimer = 0
                (callBackListener as DCOnBoardingListener).timerState(1,0)
            }

        }

    override fun fetchCountry() {
        selectCountry()
    }

    /**
     * Moves from the pager to mobile entry. The same pause, source and resume bracket as
     * sendOtpFromCaptcha makes ENTRY for ONBOARDING_INPUT_MOBILE_NUMBER carry the pager screen
     * name as its source.
     */
    override fun bottomSheetClick() {
        analyticsClickEvent("INPUT_MOBILE_NUMBER", "TEXT_INPUT_AREA")
        onPause()
        SingleInstace.getInstace().setFirstOnBoardingScreen(false)
        (callBackListener as DCOnBoardingListener).expendBottomSheet()
        screenType = 2
        analyticsInfo = analyticsInfo?.let { it.copy(sourceScreenName = it.analyticsScreenName) }
        onResume()
    }

    /**
     * After the click event it delegates to onBackPressed, which in OTP mode returns to mobile
     * entry with the number kept.
     */
    override fun editFilledData() {
        analyticsClickEvent("CHANGE_MOBILE_NUMBER","TEXT")
        onBackPressed()
    }

    /**
     * The 5 ms post on the current looper hands off to the listener's resend captcha, which ends
     * in doVerifyCaptcha with isForResend true.
     */
    override fun resend() {
        analyticsClickEvent("RESEND_OTP","TEXT")
        Handler(Looper.myLooper()!!).postDelayed({
            (callBackListener as DCOnBoardingListener).checkCaptchaForResend()
        },5)
    }

    /**
     * An empty or null supportEmail makes the tap do nothing; otherwise a mailto: link is opened.
     */
    override fun emailClick() {
        if (supportEmail != null && supportEmail!!.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(CalendarTextHelper.concatTwo("mailto:", supportEmail!!)))
            ApplicationLifecycleManager.mActivity.startActivity(intent)
        }
    }

    override fun phoneNumberClick() {
        // Same guard as emailClick, opening a tel: link.
        if (supportContactNumber != null && supportContactNumber!!.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(CalendarTextHelper.concatTwo("tel:", supportContactNumber!!)))
            ApplicationLifecycleManager.mActivity.startActivity(intent)
        }
    }

    override fun whatsappNumberClick() {
        // Same guard, opening an api.whatsapp.com send link with the number as the phone
        // parameter.
        if (whatsAppNumber != null && whatsAppNumber!!.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(CalendarTextHelper.concatTwo("https://api.whatsapp.com/send?phone=", whatsAppNumber!!)))
            ApplicationLifecycleManager.mActivity.startActivity(intent)
        }
    }

    /**
     * Opens the full-screen language dialog with back enabled and the current screen as source. A
     * pick stores the language on the model and in LiveData, then starts the splash activity with
     * a cleared stack and finishes this activity, so the app restarts in the new language.
     */
    override fun selectLanguage() {
        analyticsClickEvent("CHANGE_LANGUAGE","BUTTON")
        val supportFragmentManager = (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
        val dialog = DCLanguageFullScreenDialog()
        dialog.initAnalyticUIInfo(AnalyticsUIInfo(sourceScreenName = analyticsInfo?.analyticsScreenName))
        val args = Bundle()
        args.putBoolean("isBackPressEnable", true)
        dialog.arguments = args
        dialog.registerCallBack(OnGlobalDataListener { response ->
            if (response is DCLanguageBModel){
                tag
                response.lang
                if (mBModel == null) {
                    mBModel = DCRegistrationBModel()
                }
                (mBModel as? DCRegistrationBModel)?.mLanguageBModel = response
                language.value = response.name
                DCFlowOrganizer.openActivityAndClearStack(Intent(ApplicationLifecycleManager.mActivity, DCSplashActivity::class.java))
                ApplicationLifecycleManager.mActivity.finish()
            }
        })
        DCFlowOrganizer.openDialogFragment(dialog, DCLanguageFullScreenDialog.TAG, supportFragmentManager)
    }

    /**
     * Only request code 12 is handled. RESULT_OK re-runs locationWork; RESULT_CANCELED clears the
     * dialog flag and shows the country code layout. Other result codes do nothing.
     */
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        tag
        tag
        when (requestCode) {
            12 -> {
                run {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            tag
                            locationWork()
                        }
                        Activity.RESULT_CANCELED -> {
                            tag
                            DCGlobalDataHolder.setLocationDialogShowingAlready(false)
                            (callBackListener as DCOnBoardingListener).changeCountryCodeLayoutVisiblity(true)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * In OTP mode, back returns to mobile entry (screen 2) and stops the timer through
     * editTextInput. Otherwise it returns to the pager (screen 1), dismisses the sheet and marks
     * the first screen again. No source is set, so the ENTRY after back carries an empty source.
     */
    override fun onBackPressed() {
        if (isTypeOTP){
            onPause()
            screenType = 2
            onResume()
            editTextInput()
        }else{
            onPause()
            screenType = 1
            onResume()
            (callBackListener as DCOnBoardingListener).dismissBottomSheet()
            SingleInstace.getInstace().setFirstOnBoardingScreen(true)
        }
    }

    /**
     * One handler serves both fields, chosen by isTypeOTP. In OTP mode it stores the text as otp
     * and enables the button only when isOTP passes. In mobile mode it mirrors the text to the
     * listener and mobileNumber, and enables the button only for a valid number with a non-empty
     * country code.
     */
    override fun onTextChanged(text: CharSequence) {
        if (isTypeOTP){
            if (text.isEmpty()){
                (callBackListener as DCOnBoardingListener).enableButton(true,false)
                otp=""
            }else{
                otp=text.toString()
                if (Validation.isOTP(text.toString(),false)){
                    (callBackListener as DCOnBoardingListener).enableButton(true,true)
                }else{
                    (callBackListener as DCOnBoardingListener).enableButton(true,false)
                }
            }
        }else{
            if (text.isEmpty()){
                (callBackListener as DCOnBoardingListener).enableButton(false,false)
                mobileNumber=""
                (callBackListener as DCOnBoardingListener).updateMobileNumber("")
            }else{
                (callBackListener as DCOnBoardingListener).updateMobileNumber(text.toString())
                mobileNumber = text.toString()
                if (Validation.isMobileNo(text.toString(),false) && !Validation.isEmptyString(countryCode.value)){
                    (callBackListener as DCOnBoardingListener).enableButton(false,true)
                }else{
                    (callBackListener as DCOnBoardingListener).enableButton(false,false)
                }
            }
        }
    }
    /**
     * Checks requiredPermissions, which initData sets, on a new MarsemallowPermission each call.
     * If any permission is missing, it asks the listener to request them and returns false. If all
     * are held, it shows the country code layout and returns true.
     */
    override fun accessPermission(): Boolean {
        super.accessPermission()
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            (callBackListener as DCOnBoardingListener).requestPermission(requiredPermissions)
            tag
            return false
        }
        tag
        (callBackListener as DCOnBoardingListener).changeCountryCodeLayoutVisiblity(true)
        return true
    }

    companion object {
        /** The SMS retriever failed to start: its receiver is unregistered. */
        @JvmStatic
        fun onOtpCheckFailed(vm: DCOnBoardingGetStartedVM, exception: Exception): Unit = with(vm) {
                tag
                exception.message
                exception.printStackTrace()
                // Runs with vm as receiver, so smsBroadcast belongs to that instance. A receiver
                // that was never registered or is already gone makes the call throw, and that is
                // printed.
                try {
                    ApplicationLifecycleManager.mActivity.unregisterReceiver(smsBroadcast)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
        }
    }
}
