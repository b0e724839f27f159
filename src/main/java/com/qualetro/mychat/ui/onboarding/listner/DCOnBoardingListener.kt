/*
 * Declares the callbacks that a view implements for onboarding by mobile number and OTP. They
 * cover switching between the number layer and the OTP layer, filling OTP fields and moving focus
 * between them, keyboard and button state, bottom sheet size, timer updates, resend, and captcha
 * checks.
 */
package com.qualetro.mychat.ui.onboarding.listner

interface DCOnBoardingListener{

    fun showVerifyOtpLayer(countryCode:String, mobileNumber:String)

    fun showEnterMobileLayer(countryCode:String, mobileNumber:String)

    fun updateMobileNumber(mobileNumber: String?)

    fun hideMobileKeyboard()

    fun autoInsertOtp(otp: String?)

    fun clearFirstOtpField()

    fun setFirstOtpField(text: String)

    fun requestPermission(requested: Array<String>)

    fun getCurrentOtpFromFields():String

    fun showMobileKeyboard()

    fun moveFocusToPreviousOtpField(fieldPosition:Int)

    fun moveFocusToNextOtpField(fieldPosition:Int)

    fun enableButton(isTypeOTP:Boolean, isEnabled:Boolean)

    fun changeCountryCodeLayoutVisiblity(visible:Boolean)

    fun dismissBottomSheet()

    /**
     * The progress and formattedTime parameters default to 0 and an empty string, so a caller may
     * pass only the state.
     */
    fun timerState(state:Int, progress:Long = 0L, formattedTime:String = "")

    fun onResend()

    fun checkCaptchaForResend()

    fun shrinkBottomSheet()

    fun expendBottomSheet()

    fun checkCaptchaForSend()
}
