/*
 * Abstract base view model for onboarding screens that collect a phone number, WhatsApp number or
 * email, a country and a language, then check an OTP, optionally behind a captcha. Subclasses
 * implement the abstract click, text, lifecycle, permission and activity-result hooks. This class
 * holds the state they share: country and language LiveData, the typed OTP, the resend timer
 * setting, pager lists and support texts from DCLocale. Calls back to the screen go through
 * callBackListener cast to DCOnBoardingListener, so a listener of that type must be in place
 * before onOtpTextChanged or getCurrentOtpFromFields runs.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.ui.onboarding.bModel.DcPagerBData
import com.qualetro.mychat.ui.onboarding.listner.DCOnBoardingListener
import com.qualetro.receiver.MySMSBroadcastReceiver
import com.qualetro.service.DCLocale
import com.qualetro.util.Validation
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCOnBoardingPVM() : DCToolBarPVM() {
    abstract fun initData(listener: Any)
    abstract fun editFilledData()
    abstract fun onTextChanged(text: CharSequence)
    abstract fun phoneNumberClick()
    abstract fun whatsappNumberClick()
    abstract fun emailClick()
    abstract fun selectCountry()
    abstract fun selectLanguage()
    abstract fun fetchCountry()
    abstract fun navigateClick()
    abstract fun onResume()
    abstract fun onPause()
    abstract fun reSendFromCaptcha()
    abstract fun sendOtpFromCaptcha()
    abstract fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )

    abstract fun resend()
    abstract fun doVerifyCaptcha(isForResend: Boolean, token: String)
    abstract fun registerCaptcha(email: String?)
    abstract fun bottomSheetClick()
    /**
     * Empty by default, so subclasses may override it without calling super.
     */
    open fun onDestroy(){

    }
    var mBModel: Any? = null
    var smsBroadcast: MySMSBroadcastReceiver?=null;
    var analytic :Any ?=null
    var tncStartingIndex: Int = 0
    var tncEndingIndex: Int = 0
    var privacyStartingIndex: Int = 0
    var privacyEndingIndex: Int = 0
    var mobileNumber: String?="";
    var textResendButtonText: String? = ""
    var countryName = MutableLiveData<String>()
    var countryFlag = MutableLiveData<String>()
    var otp = ""
    var countryCode = MutableLiveData<String>()
    var language = MutableLiveData<String>()
    var mResendTimer: Long? = 60000 // 1 mins
    var countDownTimer: CountDownTimer? = null
    var mPagerList: MutableList<Any> = ArrayList()
    var pagerDataList: MutableList<DcPagerBData> = ArrayList()
    var countryResponse:List<Any>?=null;
    private var languageResponse:List<*>?=null;
    var screenType:Int?=1;
    var isCountryIndonesia:Boolean?=false;
    var textTncPrivacyText:String?="";
    var isTypeOTP:Boolean=false;
    /**
     * These support texts are read from DCLocale once, when the view model is built, so a later
     * locale change leaves them as they were unless they are reassigned.
     */
    var consumerComplainText: String? = DCLocale.instance.k1620
    var quareroText: String? = DCLocale.instance.k1621
    var supportContactNumber: String? = DCLocale.instance.k1622
    var governmentRightsText: String? = DCLocale.instance.k1623
    var whatsAppNumber: String? = DCLocale.instance.k1624
    var supportEmail: String? = DCLocale.instance.k1625
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    var showProgressBar = false
    var permissionChkObj: Any = Any();
    private fun getCurrentOtpFromFields(): String? {
        // Delegates to the screen and throws ClassCastException if callBackListener is not a
        // DCOnBoardingListener.
        return (callBackListener as DCOnBoardingListener).getCurrentOtpFromFields()
    }

    init {
        TAG = "DCOnBoardingPVM"
    }
    fun setLanguageResponse(languageResponse:ArrayList<*>?){
        this.languageResponse=languageResponse;
    }
    /**
     * Does nothing unless isTypeOTP is set. Otherwise the whole field text replaces otp, and the
     * button is kept enabled. Its second flag is true only when Validation.isOTP accepts that
     * text. Of the parameters, only text is read here.
     */
    fun onOtpTextChanged(fieldPosition: Int, text: CharSequence, start: Int, before: Int, count: Int) {
        if (!isTypeOTP)
            return
        otp = text.toString()
        if (Validation.isOTP(otp, false)) {
            (callBackListener as DCOnBoardingListener).enableButton(true,true)
        } else {
            (callBackListener as DCOnBoardingListener).enableButton(true,false)
        }
    }
    var requiredPermissions: Array<String> = arrayOf("");
    /**
     * Returns false unless a subclass overrides it.
     */
    open fun accessPermission():Boolean {
        return false
    }
    open fun locationWork() {}
    open fun initPagerList() {}
}
