package com.qualetro.mychat.ui.onboarding

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.mychat.ui.onboarding.listner.DCOnBoardingListener
import com.qualetro.util.KeyboardUtils

/**
 * What the onboarding view model asks of the get-started screen: it switches between the mobile number layer
 * and the OTP layer, fills and reads the OTP boxes, runs the resend countdown and the captcha, and moves the
 * number's bottom sheet.
 */
internal class GetStartedListener(private val fragment: DCOnBoardingGetStartedFragment) : DCOnBoardingListener {

    private val binding get() = fragment.binding

    override fun showVerifyOtpLayer(countryCode: String, mobileNumber: String) {
        binding.linearParentEnterNumber.visibility = View.GONE
        binding.linearVerify.visibility = View.VISIBLE
        binding.txtCodeAndNumber.text = "$countryCode $mobileNumber"
        fragment.otpHelper.clear()
        fragment.otpHelper.requestFocus()
    }

    override fun showEnterMobileLayer(countryCode: String, mobileNumber: String) {
        binding.linearVerify.visibility = View.GONE
        binding.linearParentEnterNumber.visibility = View.VISIBLE
        updateMobileNumber(mobileNumber)
    }

    /** The number typed in the sheet is shown in the panel below the slides (the sheet's field reports each change). */
    override fun updateMobileNumber(mobileNumber: String?) {
        binding.edtTxtParentMobileNumber.setText(mobileNumber ?: "")
    }

    override fun hideMobileKeyboard() {
        KeyboardUtils.hideKeyboard(fragment.activity)
    }

    override fun autoInsertOtp(otp: String?) {
        fragment.otpHelper.setOtp(otp ?: "")
    }

    override fun clearFirstOtpField() {
        fragment.otpHelper.clear()
    }

    override fun setFirstOtpField(text: String) {
        fragment.otpHelper.setOtp(text)
    }

    /** The view model answers request code 112 in onRequestPermissionsResult. */
    override fun requestPermission(requested: Array<String>) {
        fragment.requestPermissions(requested, 112)
    }

    override fun getCurrentOtpFromFields(): String = fragment.otpHelper.getOtp()

    override fun showMobileKeyboard() {
        fragment.setFocus(binding.edtTxtMobileNumber, fragment.activity)
    }

    override fun moveFocusToPreviousOtpField(fieldPosition: Int) {
        fragment.otpHelper.requestFocus()
    }

    override fun moveFocusToNextOtpField(fieldPosition: Int) {
        fragment.otpHelper.requestFocus()
    }

    override fun enableButton(isTypeOTP: Boolean, isEnabled: Boolean) {
        binding.btnNext.isEnabled = isEnabled
    }

    override fun changeCountryCodeLayoutVisiblity(visible: Boolean) {
        binding.countryCodeLayoutTop.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun dismissBottomSheet() {
        fragment.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.bottomSheet.visibility = View.GONE
    }

    /**
     * State 2 ticks with the milliseconds left and hides the resend button; state 1 (finished) shows it; state 3
     * (the number is edited again) stops the countdown's text.
     */
    override fun timerState(state: Int, progress: Long, formattedTime: String) {
        when (state) {
            2 -> {
                binding.txtTimer.visibility = View.VISIBLE
                binding.txtTimer.text = formattedTime.ifEmpty { "00:%02d".format(progress / 1000) }
                binding.btnResendOtp.visibility = View.GONE
            }
            1 -> {
                binding.txtTimer.visibility = View.GONE
                binding.btnResendOtp.visibility = View.VISIBLE
            }
            else -> {
                binding.txtTimer.visibility = View.GONE
                binding.btnResendOtp.visibility = View.GONE
            }
        }
    }

    override fun onResend() {
        fragment.otpHelper.clear()
    }

    override fun checkCaptchaForResend() {
        fragment.isToResend = true
        fragment.checkCaptcha()
    }

    override fun checkCaptchaForSend() {
        fragment.isToResend = false
        fragment.checkCaptcha()
    }

    override fun shrinkBottomSheet() {
        fragment.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun expendBottomSheet() {
        fragment.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/** Scrolls the screen to the field that took focus, once the keyboard has resized the window. */
internal class ScrollToEditTextHandler(private val fragment: DCOnBoardingGetStartedFragment) {
    fun invoke(view: View) {
        view.postDelayed({ fragment.performScrollToEditText(view) }, 300)
    }
}

/** One tick of the onboarding slider: hands the page step to the main thread's handler. */
internal class SliderTimerTask(private val handler: android.os.Handler, private val update: Runnable) : java.util.TimerTask() {
    override fun run() {
        handler.post(update)
    }
}
