/*
 * Checks form input on EditText fields and on plain strings, taking limits and messages from app
 * resources through DocApplication's context. Field checks clear the field's error before setting
 * a new one on failure, and isValid reuses hasText before matching its regex. Number checks return
 * false and, by default, show a centered toast.
 */
package com.qualetro.util

import android.widget.EditText
import com.quarero.resourcelib.R
import com.qualetro.core.DocApplication
import com.qualetro.utilres.ToastD
import java.util.regex.Pattern

object Validation {
    private val EMAIL_REGEX = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
    private val PHONE_REGEX = "[0-9]{8,10}"
    private val REGISTRATION_REGEX = "[a-zA-Z0-9]{4,}"
    /**
     * Both messages are read once, when Validation is first used, so DocApplication.getContext() must
     * be set by then.
     */
    private val REQUIRED_MSG = DocApplication.getContext().resources.getString(R.string.mandatory)
    private val PHONE_MSG = DocApplication.getContext().resources.getString(R.string.plz_enter_valid_mob_no)

    fun hasText(editText: EditText): Boolean {
        // The trim drops every char up to a space, so text of only spaces or control chars counts
        // as empty.
        val text = editText.text.toString().trim { it <= ' ' }
        editText.error = null
        if (text.length == 0) {
            editText.error = REQUIRED_MSG
            return false
        }
        return true
    }

    /**
     * Returns true only when the trimmed text is not empty, not "null" and not "0"; for example "
     * 0 " gives false and "05" gives true.
     */
    fun isEmptyOrZeroString(text: String?): Boolean {
        return if (text != null) {
            if (text.trim { it <= ' ' }.length == 0) {
                false
            } else if (text.trim { it <= ' ' } == "null") {
                false
            } else {
                !(text.trim { it <= ' ' } == "0")
            }
        } else false
    }

    /**
     * Null, blank text and the literal "null" all count as empty.
     */
    fun isEmptyString(text: String?): Boolean {
        return if (text != null) {
            if (text.trim { it <= ' ' }.length == 0) {
                true
            } else text.trim { it <= ' ' } == "null"
        } else true
    }

    fun isMobileNo(
        mobilenum: String?,
        displayToast: Boolean = true,
    ): Boolean {
        try {
            // toLong throws on text such as "98765x4321", and the catch turns that into a false
            // result; "0000000000" parses to 0 and fails the > 0 test.
            if (mobilenum != null && mobilenum.length >= DocApplication.getContext().resources.getInteger(R.integer.min_mobile) && mobilenum.length <= DocApplication.getContext().resources.getInteger(
                    R.integer.max_mobile
                ) && mobilenum.toLong() > 0
            ) {
                return true
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (displayToast) {


            ToastD.displayToastATcenterString(DocApplication.getContext(), PHONE_MSG)
        }
        return false
    }

    fun isOTP(
        otp: String?,
        displayToast: Boolean = true,
    ): Boolean {
        // Only the length is compared, against the min_mobile resource.
        if (otp != null && otp.length == DocApplication.getContext().resources.getInteger(R.integer.min_mobile)) {
            return true
        }
        if (displayToast) {
            ToastD.displayToastATcenterString(DocApplication.getContext(), PHONE_MSG)

        }
        return false
    }


    fun isValid(editText: EditText, regex: String, errMsg: String, required: Boolean): Boolean {
        val text = editText.text.toString().trim { it <= ' ' }
        editText.error = null
        // When required is false, both checks are skipped and the result is true for any text.
        if (required && !hasText(editText)) return false
        if (required && !Pattern.matches(regex, text)) {
            editText.error = errMsg
            return false
        }
        return true
    }
}
