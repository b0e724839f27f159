/*
 * Stateless input checks. EditText checks read and trim the field and may set a resource-based
 * error on it, while String checks return a Boolean, and the mobile and OTP checks can show a
 * toast. Several checks build on isInputPurelyEmpty, and the regex-based EditText checks go
 * through isValid, which calls hasText. Length limits and messages come from Android resources, so
 * any check that reads a resource needs a Context.
 */
package com.qualetro.utilres

import android.content.Context
import android.widget.EditText
import com.quarero.resourcelib.R
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

object DCValidation {

    private val EMAIL_REGEX = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" +
            "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})\$"
    private val PHONE_REGEX = "[0-9]{8,10}"
    /**
     * Four or more ASCII letters or digits: "AB12" passes, while "AB1" and "AB-12" fail.
     */
    private val REGISTRATION_REGEX = "[a-zA-Z0-9]{4,}"



    // call this method when you need to check email validation
    fun isEmailAddress(editText: EditText, required: Boolean, context: Context): Boolean {
        // Blank input in a required field gets the mandatory message from hasText, not
        // invalid_email.
        return isValid(editText, EMAIL_REGEX, context.resources.getString(R.string.invalid_email) , required, context)
    }

    // call this method when you need to check mobile number validation
    fun isMobileNo(editText: EditText, required: Boolean,context:Context): Boolean {
        // Trims every character up to and including space, control characters among them, before
        // any check.
        val text: String = editText.getText().toString().trim { it <= ' ' }
        // Text made only of letters returns false without setting an error; any other text, empty
        // text included, goes on to the length check.
        if (!Pattern.matches("[a-zA-Z]+", text)) {
            // Both bounds are inclusive and only length is checked, so any mix of characters that
            // is not all letters passes if its length fits.
            if (text.length >= context.resources.getInteger(R.integer.min_mobile) && text.length <= context.resources.getInteger(R.integer.max_mobile)) {
                return true
            }
            editText.setError(context.resources.getString(R.string.plz_enter_valid_mob_no))
        }
        return false
    }

    /**
     * False for null, blank, "0" and "0000-00-00"; any other text counts as valid, with no check
     * of its format.
     */
    fun isDateValid(birthday: String?): Boolean {
        return !(
                birthday == null||
                        birthday.isBlank()||
                        birthday == "0" ||
                        birthday.equals(0) ||
                        birthday == "0000-00-00")
    }

     fun isInputPurelyEmpty(text: String?): Boolean  {
        // Compares the untrimmed text with "null", ignoring case: "NULL" gives true, but " null "
        // gives false.
        return text == null || text.isEmpty() || text.trim().isEmpty() || text.isBlank() || text.equals("null", true)
    }

    /**
     * True only for text that parses to a number above zero: "2.5" gives true, "0" and "-1" give
     * false.
     */
    fun isValidDoubleValue(text: String?): Boolean{
        return if (isInputPurelyEmpty(text)){
            false
        }
        else{
            try {
                val temp:Double? = text?.toDouble()
                (temp?.compareTo(0) == 1)
            } catch (t: Throwable) {
                t.printStackTrace()
                false
            }
        }
    }

     /**
      * Unlike isInputPurelyEmpty, matches "null" after trimming and with case: " null " gives
      * true, "NULL" gives false.
      */
     fun isEmptyString(text: String?): Boolean {
        return if (text == null) {
            true
        } else if (text.trim { it <= ' ' }.isEmpty()) {
            true
        } else {
            text.trim { it <= ' ' } == "null"
        }
    }

     /**
      * True for empty input or a JSON object whose named array has no elements.
      */
     fun isEmptyJsonArray(json: String?, jsonArrayParameter: String?): Boolean {
        return if (isInputPurelyEmpty(json)){
            true
        }
        else{
            try {
                val jsonObject = JSONObject(json)
                val jsonArray = jsonObject.optJSONArray(jsonArrayParameter)
                // A missing key gives null here, and null is not 0, so the result is false;
                // malformed JSON throws and also gives false.
                jsonArray?.length() == 0
            } catch (t: Throwable) {
                t.printStackTrace()
                false
            }
        }
    }

     fun isValidEmailString(emailtxt: String): Boolean {
        return Pattern.matches(EMAIL_REGEX, emailtxt.trim { it <= ' ' })
    }

    /**
     * Matches the untrimmed string, so surrounding spaces make it fail.
     */
    fun isValidEmailAddress(email: String?): Boolean {
        return email != null && Pattern.matches(EMAIL_REGEX, email)
    }
    /**
     * Checks only length, inclusive against the min_mobile and max_mobile resources; on failure
     * the error toast shows unless displayToast is false.
     */
    fun isMobileNo(mobilenum:String?, displayToast:Boolean = true,context:Context):Boolean{
        if(mobilenum!=null && mobilenum.length>=context.resources.getInteger(R.integer.min_mobile) && mobilenum.length<=context.resources.getInteger(R.integer.max_mobile)){
            return true
        }else{
            if(displayToast) ToastD.displayToastATcenterString(context,context.resources.getString(R.string.plz_enter_valid_mob_no))
        }
        return false
    }
    /**
     * Passes only when the length equals the min_mobile resource exactly; otherwise it shows the
     * same toast as isMobileNo.
     */
    fun isOTP(otp:String?, displayToast:Boolean = true,context:Context):Boolean{
        if(otp!=null && otp.length==context.resources.getInteger(R.integer.min_mobile)){
            return true
        }else{
            if(displayToast) ToastD.displayToastATcenterString(context,context.resources.getString(R.string.plz_enter_valid_mob_no))
        }
        return false
    }
    fun isWebUrlContainsImage(fileUrl:String?):Boolean{
        return if(!isInputPurelyEmpty(fileUrl)){
            // The !! cannot throw here, because isInputPurelyEmpty returns true for null.
            fileUrl!!.startsWith("com.medshare://openImage?link=")
        }else{
            false
        }
    }

    /**
     * Strips the 30-character video or image link prefix, returns other text unchanged, and
     * returns "" for input that isInputPurelyEmpty treats as empty.
     */
    fun trimFileUrlForWebViewIfNeeded(fileUrl:String?):String{
        return if(!isInputPurelyEmpty(fileUrl)){
            var result = fileUrl!!
            if(result.startsWith("com.medshare://openVideo?link=")){
                // Index 30 is the length of each prefix, so the link after "link=" is returned as
                // it stands.
                return result.substring(30, result.length)
            }
            if(result.startsWith("com.medshare://openImage?link=")){
                result = result.substring(30, result.length)
            }
            result
        }else{
            ""
        }
    }

     /**
      * Same guard as isWebUrlContainsImage, but checks the video prefix.
      */
     fun isWebUrlContainsVideo(fileUrl: String?): Boolean {
        return if(!isInputPurelyEmpty(fileUrl)){
            fileUrl!!.startsWith("com.medshare://openVideo?link=")
        }else{
            false
        }
    }

    // call this method when you need to check registeration number validation
    fun isRegisterationNo(editText: EditText, required: Boolean,context: Context): Boolean {
        return isValid(editText, REGISTRATION_REGEX, context.resources.getString(R.string.invalid_reg_code), required, context)
    }
    /**
     * Returns false and sets the mandatory message when trimmed text is empty; otherwise it
     * returns true.
     */
    fun hasText(editText: EditText, context: Context):Boolean {
        val text: String = editText.getText().toString().trim { it <= ' ' }
        // Clears any earlier error first, so a field that is now filled no longer shows it.
        editText.setError(null)
        // length 0 means there is no text
        if (text.length == 0) {
            editText.setError(context.resources.getString(R.string.mandatory))
            return false
        }
        return true
    }

    // return true if the input field is valid, based on the parameter passed
    fun isValid(editText: EditText, regex: String, errMsg: String, required: Boolean,context: Context): Boolean {
        // Trimmed text is what the pattern must match in full, as Pattern.matches needs.
        val text: String = editText.getText().toString().trim { it <= ' ' }
        // Clears the old error before the checks, so only a new failure leaves a message.
        editText.setError(null)
        // text required and editText is blank, so return false
        if (required && !hasText(editText,context)) return false

        // pattern doesn't match so returning false
        if (required && !Pattern.matches(regex, text)) {
            // Runs only after hasText has passed, so a blank field shows the mandatory message and
            // never errMsg.
            editText.setError(errMsg)
            return false
        }
        return true
    }
}
