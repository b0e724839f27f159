/*
 * Supplies the mobile number and OTP typed into edit texts.
 */
package src.dcapputils.listener

interface DCOnBoardingEditTextListener {
    fun getMobileNumberFromEditText(): String?
    fun getOtpFromEditText(): String?
}
