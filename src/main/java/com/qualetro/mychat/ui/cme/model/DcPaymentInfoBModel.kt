/*
 * Holds payment details parsed from JSON: the amount, currency, symbol and status as strings, and
 * a message list under payment_msg. It also holds an email-required flag of any JSON type, which
 * getIsEmailRequired turns into an integer.
 */
package com.qualetro.mychat.ui.cme.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DcPaymentInfoBModel {
    @Expose
    @SerializedName("amount")
    var amount: String? = null
    @Expose
    @SerializedName("is_email_required")
    var isEmailRequired: Any? = null
    @Expose
    @SerializedName("currency")
    var currency: String? = null
    @Expose
    @SerializedName("currency_symbol")
    var currencySymbol: String? = null
    @Expose
    @SerializedName("payments_status")
    var paymentsStatus: String? = null
    @Expose
    @SerializedName("payment_msg")
    var paymentMessagesList: List<DcCmeMessageBModel>? = ArrayList()


    /**
     * Boolean true/false becomes 1/0, a number is converted to Int, and null or any other type
     * yields 0.
     */
    fun getIsEmailRequired(): Int {

        var emailRequired = 0
        if (isEmailRequired is Boolean) {
            emailRequired = if ((isEmailRequired as Boolean)) 1 else 0
        } else if (isEmailRequired is Number) {
            // toInt truncates toward zero, so 2.7 becomes 2 and 1.0 becomes 1.
            emailRequired = (isEmailRequired as Number).toInt()
        }
        return emailRequired
    }
}
