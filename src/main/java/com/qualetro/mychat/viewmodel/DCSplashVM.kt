/*
 * Drives the splash screen. initData makes sure default language file paths exist in shared
 * preferences, then starts locale loading and, separately, install referrer campaign capture. Once
 * the locale is ready, the listener is notified of success; when online, the progress state
 * changes first. On failure, errorState is filled and an error notice is sent, and
 * firstButtonClick reruns initData as the retry. Progress goes through mProgressState, which the
 * repository also receives and getState exposes. initData must run first, because it sets the
 * listener, repository and intent that the other methods read.
 */
package com.qualetro.mychat.viewmodel

import android.content.Intent
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.quarero.samvaad.utils.DCSamvaadCache
import com.renvotro.renvotroCamera.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.GlobalSetting
import com.qualetro.core.samvaad.SamvaadCore
import com.qualetro.core.samvaad.utils.chat.ChatHelper
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnLocalValueSavedListener
import com.qualetro.mychat.parentviewmodel.DCSplashPVM
import com.qualetro.mychat.ui.DCCampaignUtil
import com.qualetro.mychat.ui.dialog.DCSplashRepository
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.LangUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCAppConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils


/**
 * Injected through Hilt with no constructor dependencies; the listener and intent arrive later
 * through initData.
 */
@HiltViewModel
class DCSplashVM @Inject constructor() : DCSplashPVM() {


    init {
        TAG = "DCSplashVM"
    }

    /**
     * The listener is cast to OnGlobalCallListener without a check, so any other type throws
     * ClassCastException before any preference is touched.
     */
    override fun initData(intent: Intent?, listener: Any) {
        this.callBackListener = listener as OnGlobalCallListener
        this.repository = DCSplashRepository(mProgressState)
        DCGlobalDataHolder.branchNavigationOnBase = false
        val storage = DCSharedPrefUtils.getInstance()
        val pathGettingEnglish = storage.getFromPreferences("englishPath")
        val pathGettingBahasa = storage.getFromPreferences("bahasaPath")
        val pathGettingVietnamese = storage.getFromPreferences("vietnamesePath")
        val pathGettingJapanese = storage.getFromPreferences("japanesePath")
        val pathGettingKorean = storage.getFromPreferences("koreanPath")
        val pathGettingThai = storage.getFromPreferences("thaiPath")
        val pathGettingMandarin = storage.getFromPreferences("mandarinPath")
        // The English default is written only when the stored path is null or blank, so a saved
        // path survives restarts; Vietnamese, Bahasa and Japanese follow the same rule.
        if (pathGettingEnglish == null || pathGettingEnglish.isBlank()) storage.savePreferences(
            "englishPath",
            "https://assets.example/language_files/1/6.9/en.txt"
        )
        if (pathGettingVietnamese == null || pathGettingVietnamese.isBlank()) storage.savePreferences(
            "vietnamesePath",
            "https://assets.example/language_files/1/6.9/vi.txt"
        )
        if (pathGettingBahasa == null || pathGettingBahasa.isBlank()) storage.savePreferences(
            "bahasaPath",
            "https://assets.example/language_files/1/6.9/in.txt"
        )
        if (pathGettingJapanese == null || pathGettingJapanese.isBlank()) storage.savePreferences(
            "japanesePath",
            "https://assets.example/language_files/1/6.9/ja.txt"
        )
        if (pathGettingMandarin.isBlank()) storage.savePreferences(
            "mandarinPath",
            "https://assets.example/language_files/1/6.9/zh.txt"
        )


        // The intent is stored before the work below so that firstButtonClick can later rerun
        // initData with the same intent.
        this.intent = intent
        splashWork()
        referringParameterWork()
    }

    /**
     * Two routes lead to the same end: if the locale is already initialized, the connectivity
     * check runs at once; otherwise it waits for the locale listener's outcome.
     */
    override fun splashWork() {
        TAG.printMsg()
        DCGlobalUtil.setCurrentLanguage()
        DCLocale.getInstance().k1.printMsg()
        DCAppConstant.IS_LOCALE_INITLIZAED.printMsg()
        if (!DCAppConstant.IS_LOCALE_INITLIZAED) {
            TAG.printMsg()
            // The listener is registered before the language load starts, and both callbacks
            // unregister it first, so it reacts to a single outcome.
            SingleInstace.getInstace().setOnLocalValueSavedListener(object :
                OnLocalValueSavedListener {
                override fun onFailed() {
                    SingleInstace.getInstace().setOnLocalValueSavedListener(null)
                    // The error state value and the errorState fields are set before the error
                    // notice, so the listener finds complete error details, with the retry title
                    // on the OK button and an empty cancel title.
                    mProgressState.value = DCEnumAnnotation(2)
                    errorState.image = R.drawable.ic_error
                    errorState.msg = "Some issue while fetching local, please retry"
                    errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                    errorState.cancelbuttonTitle = ""
                    CallbackHelper.notifyError(callBackListener as OnGlobalCallListener)
                }


                override fun onSuccess() {
                    SingleInstace.getInstace().setOnLocalValueSavedListener(null)
                    TAG.printMsg()
                    DCLocale.getInstance().k1.printMsg()
                    DCLocale.getInstance().k0.printMsg()
                    DCLocale.getInstance().k1122.printMsg()

                    // When offline, success is reported at once and the progress state is left as
                    // it is; when online, getCountry sets the state first and then reports
                    // success.
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        CallbackRouter.notifySuccess(callBackListener as OnGlobalCallListener)
                    } else {
                        getCountry()

                    }
                }
            })
            LangUtil.initliliazeAppLang(ApplicationLifecycleManager.mActivity)
        } else {
            TAG.printMsg()
            if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                CallbackRouter.notifySuccess(callBackListener as OnGlobalCallListener)
            } else {
                getCountry()
            }
        }
    }


    /**
     * Only logs the tag; no locale work happens here.
     */
    override fun initFromLocale() {
        TAG.printMsg()

    }


    override fun referringParameterWork() {
        TAG.printMsg()

        // Handler() binds to the calling thread's Looper, so the referrer lookup runs after
        // initData returns rather than inside it.
        Handler().post {

            val flagForSentCampaignApi =
                DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_campaign_from_referral_sent")
            flagForSentCampaignApi.printMsg("campaignRefData: Had Data already ")
            // The lookup runs only while the stored "pref_campaign_from_referral_sent" flag is
            // false.
            if (!flagForSentCampaignApi) {

                val referrerClient =
                    InstallReferrerClient.newBuilder(ApplicationLifecycleManager.mActivity)
                        .build()
                referrerClient.startConnection(object : InstallReferrerStateListener {

                    // Only OK does any work; FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE and any
                    // unlisted code are ignored, and no campaign data is saved.
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        TAG.printMsg()
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                // Connection established.
                                try {
                                    val response: ReferrerDetails = referrerClient.installReferrer
                                    val referrerUrl: String = response.installReferrer
                                    val referrerClickTime: Long = response.referrerClickTimestampSeconds
                                    val appInstallTime: Long = response.installBeginTimestampSeconds
                                    val instantExperienceLaunched: Boolean = response.googlePlayInstantParam


                                    TAG.plus(" InstallReferrer response: $referrerUrl").printMsg()
                                    TAG.plus(" referrerClickTime: $referrerClickTime").printMsg()
                                    TAG.plus(" appInstallTime: $appInstallTime").printMsg()
                                    TAG.plus(" instantExperienceLaunched: $instantExperienceLaunched").printMsg()
                                    // The referrer string arrives URL-encoded, so it is decoded as
                                    // UTF-8 before paramJson parses it.
                                    val decodedUrl: String = URLDecoder.decode(referrerUrl, "UTF-8")
                                    val pairArr =
                                        GlobalSetting.paramJson(decodedUrl)?.printMsg("_Josn_")
                                    TAG.plus("  decodedUrl : $decodedUrl").printMsg()
                                    TAG.plus("  pairArr : $pairArr").printMsg()


                                    val jsonArray = JSONArray()
                                    // If pairArr is null, its toString is "null", which JSONObject
                                    // rejects; that exception, like any other in this block, is
                                    // caught below and only printed.
                                    val jsonData = JSONObject(pairArr.toString())
                                    TAG.plus("  jsonData : ").printMsg()
                                    jsonData.toString().printMsg()
                                    // Flattens the object into an array of pairs: for example,
                                    // {"utm_source":"a","utm_medium":"b"} becomes
                                    // [{"key":"utm_source","value":"a"},{"key":"utm_medium","value":"b"}],
                                    // in the order keys() returns them.
                                    for (key in jsonData.keys()) {
                                        val innerJson = JSONObject()
                                        innerJson.put("key", key)
                                        innerJson.put("value", jsonData[key.toString()])
                                        jsonArray.put(innerJson)
                                    }
                                    TAG.plus("  jsonArray : ").printMsg()
                                    jsonArray.toString().printMsg()

                                    // The array is stored under "campaignArray" first, and only
                                    // then is the campaign call made with "add".
                                    DCSharedPrefUtils.getInstance().savePreferences("campaignArray", jsonArray.toString())
                                    DCCampaignUtil(ApplicationLifecycleManager.mActivity).callApi("add")


                                    // endConnection has its own try, so a failure while closing is
                                    // printed without reaching the outer catch, after the data is
                                    // already saved and the call made.
                                    try {
                                        referrerClient.endConnection()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                                // API not available on the current Play Store app.
                            }
                            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                                // Connection couldn't be established.
                            }
                        }
                    }

                    override fun onInstallReferrerServiceDisconnected() {
                        TAG.printMsg()
                    }
                })
            }
        }
    }


    /**
     * The progress state is already set when the listener is notified, so a listener that reads
     * getState sees the new value.
     */
    override fun getCountry() {
        this@DCSplashVM.mProgressState.value = DCEnumAnnotation(3)
        CallbackRouter.notifySuccess(callBackListener as OnGlobalCallListener)
    }


    /**
     * Acts as the retry: it reruns the whole initData sequence with the stored intent and
     * listener, including another referrer lookup, and does nothing if no listener has been set.
     */
    override fun firstButtonClick() {
        callBackListener?.let {
            initData(intent, it)
        }
    }

    override fun initForPresence() {
        TAG.printMsg()
        ChatHelper.getInstance().isLogged().printMsg()
        // Connects only when the user is logged in and the cache holds a context, version name,
        // app name and event listener; otherwise presence is left as it is.
        if(ChatHelper.getInstance().isLogged()){
            if (DCSamvaadCache.instance?.getApplicationContext() != null && DCSamvaadCache.instance?.versionName != null && DCSamvaadCache.instance?.getAppName() != null && DCSamvaadCache.instance?.eventListener != null) {
                TAG.printMsg()
                SamvaadCore.instance?.connect(null)
            }
        }
    }

    /**
     * Returns the same LiveData that was passed to the repository and that splashWork and
     * getCountry write.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Does nothing; setup happens in initData.
     */
    override fun onStart(intent: Intent?) {
    }
}
