/*
 * Runs a full-screen language picker. initData loads the supported languages, preselects the one
 * matching the saved currentLang preference and publishes the list through dataList.
 * onItemSelected records the tapped item, and applyButtonClick saves a language code and reloads
 * the app language. The save result comes back through an OnLocalValueSavedListener that is
 * registered on SingleInstace before LangUtil.initliliazeAppLang is called. Each outcome
 * unregisters it. On success the choice is marked in preferences and handed to the
 * OnLanguageScreenListner; on failure errorState is filled with a retry prompt.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.renvotro.renvotroCamera.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.GlobalSetting
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnLanguageScreenListner
import com.qualetro.listener.OnLocalValueSavedListener
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM
import com.qualetro.mychat.ui.dialog.DCLanguageBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.LangUtil
import com.qualetro.util.SingleInstace

import java.util.Objects

import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCLanguageFullScreenVM : DCDialogToolbarPVM() {

    init {
        TAG="DCLanguageFullScreenVM"
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(listener: Any, list: Any, type: Int, analyticsUIInfo: AnalyticsUIInfo?) {

    }

    /**
     * Dismissal goes through the listener, so callBackListener must be an OnLanguageScreenListner
     * set by initData(data, listener).
     */
    override fun onBackPressed() {
        super.onBackPressed()
        TAG
        (callBackListener as OnLanguageScreenListner).dismissDialog()
    }

    /**
     * Only value is kept. applyButtonClick later reads selectedObject, so a tap replaces any
     * preselection made in initData.
     */
    override fun onItemSelected(position: Int?, isSelected: Boolean?, value: Any?, ctaType: String?) {
        TAG
        TAG
        Objects.toString(value)
        selectedObject=value
    }

    /**
     * Fires an implicit intent with the default category from the activity held by
     * ApplicationLifecycleManager. If no activity handles the action, startActivity throws
     * ActivityNotFoundException.
     */
    override fun onKmmDemoClick() {
        TAG
        val intent = Intent("com.quarero.KMM_DEMO")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        ApplicationLifecycleManager.mActivity.startActivity(intent)
    }

    /**
     * A Boolean data sets showCross; data of any other type leaves it unchanged.
     */
    override fun initData(data: Any?, listener: Any?) {
        super.initData(data, listener)
        callBackListener = listener
        if(data is Boolean)
            showCross=data
        var langList: ArrayList<DCLanguageBModel> = ArrayList()

        headerText = DCLocale.getInstance().k1121
        textTitle = DCLocale.getInstance().k1122
        mApplyButtonText = DCLocale.getInstance().k1092
        TAG
        DCLocale.getInstance().k1
        TAG
        DCLocale.getInstance().k1121
        TAG
        DCLocale.getInstance().k1122
        TAG
        DCLocale.getInstance().k1106

        // The cast expects GlobalSetting to return an ArrayList of DCLanguageBModel. The loop
        // stops at the first entry whose lang equals the saved currentLang. If no entry matches,
        // selectedObject keeps its earlier value.
        langList = GlobalSetting.getSupportedLanguages() as ArrayList<DCLanguageBModel>
        for (lang in langList!!){

            if(lang.lang!! == DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)){
                selectedObject=lang
                break
            }
        }
        dataList.setValue(langList)


        // When the "app_first_time" flag reads true and no user is logged in, the flag is saved as
        // false. This way decideScheduleWork runs only until the flag has been cleared once.
        val isAppUpdated = DCSharedPrefUtils.getInstance().getFromPreferencesWithDefaultTrue(
            "app_first_time"
        )
        val isUserLoggedIn = DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean(
            "isloggedinUser"
        )
        TAG
        TAG
        if (isAppUpdated == true && !isUserLoggedIn) {
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean(
                "app_first_time",
                false
            )
            DCGlobalUtil.decideScheduleWork(ApplicationLifecycleManager.mActivity)
        }

    }

    /**
     * Analytics is sent before anything is saved, with an empty language when nothing is selected.
     * The saved code is picked by prefix: for example, lang "zh-TW" saves "zh", and "fr" falls
     * back to "en". If selectedObject is not a DCLanguageBModel, nothing is saved, but the
     * listener is still registered and the language reload still runs.
     */
    override fun applyButtonClick() {
        TAG
        sendAnalyticsLanguageChangeClick((selectedObject as? DCLanguageBModel)?.lang)
        if (selectedObject is DCLanguageBModel) {
            if((selectedObject as DCLanguageBModel).lang?.startsWith("in") == true){
                DCSharedPrefUtils.getInstance().savePreferences(DCConstant.currentLang, "in")
            } else if((selectedObject as DCLanguageBModel).lang?.startsWith("vi") == true){
                DCSharedPrefUtils.getInstance().savePreferences(DCConstant.currentLang, "vi")
            } else if((selectedObject as DCLanguageBModel).lang?.startsWith("zh") == true){
                DCSharedPrefUtils.getInstance().savePreferences(DCConstant.currentLang, "zh")
            } else if((selectedObject as DCLanguageBModel).lang?.startsWith("ja") == true){
                DCSharedPrefUtils.getInstance().savePreferences(DCConstant.currentLang, "ja")
            } else {
                DCSharedPrefUtils.getInstance().savePreferences(DCConstant.currentLang, "en")
            }
        }
        // The listener is registered before the state update and initliliazeAppLang below. Each
        // callback clears it first, so a later save result no longer reaches this screen.
        SingleInstace.getInstace().setOnLocalValueSavedListener(object: OnLocalValueSavedListener {
            override fun onSuccess() {
                SingleInstace.getInstace().setOnLocalValueSavedListener(null)
                TAG
                DCLocale.getInstance().k1
                TAG
                DCLocale.getInstance().k0
                // The progress state and the "full_screen_lang_selected" flag are set before the
                // selection is passed on. onResponse is called only when callBackListener is an
                // OnLanguageScreenListner.
                CallbackHelper.setEnumValue(mProgressState, 3)
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("full_screen_lang_selected",true)
                if(selectedObject is DCLanguageBModel){
                        if(callBackListener is OnLanguageScreenListner) {
                            (callBackListener as OnLanguageScreenListner).onResponse(selectedObject!!);
                        }
                }
            }

            override fun onFailed() {
                SingleInstace.getInstace().setOnLocalValueSavedListener(null)
                // errorState gets the error icon, a fixed message, the global retry label and an
                // empty cancel title. The listener's onError receives a placeholder object.
                mProgressState.setValue(DCEnumAnnotation(2))
                errorState.image = R.drawable.ic_error
                errorState.msg = "Some issue while fetching local, please retry"
                errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                errorState.cancelbuttonTitle = ""
                (callBackListener as OnLanguageScreenListner).onError(Any())
            }
        })

        CallbackHelper.setEnumValue(mProgressState, 1)
        LangUtil.initliliazeAppLang(ApplicationLifecycleManager.mActivity)
    }

    /**
     * Builds a CLICK / CHANGE_LANGUAGE event carrying SELECTED_LANGAUAGE. It goes to the server
     * through logEvent only when the user is logged in and pref_signature is non-empty; otherwise
     * it goes through logFAccessEvent.
     */
    private fun sendAnalyticsLanguageChangeClick(selectedLang: String?) {
        val propertiesPurple =
            CalendarTextHelper.putExtra("SELECTED_LANGAUAGE", selectedLang ?: "", CallbackRouter.buildEventPurple("CLICK",
                    "CHANGE_LANGUAGE", "CLICK", "CONFIRM_LANGUAGE_CHANGE",
                    "BUTTON")
            )
        val dbUtil = DCSharedPrefUtils.getInstance()
        if (dbUtil.getFromPreferencesForBoolean("isloggedinUser") && dbUtil.getFromPreferences(
                "pref_signature"
            ).length > 0
        ) {
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(propertiesPurple)
                    .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
                    .build(), DocApplication.getContext()
            )
        } else {
            AnalyticsManagerPurple.logFAccessEvent(
                propertiesPurple,
                DocApplication.getContext()
            )
        }

    }
}
