/*
 * Builds a DCPaymentInfo from a loosely typed key-value map by copying each key that is present
 * and non-null. Absent or null keys keep the property defaults. Text fields take the value's
 * toString(), the two integer fields go through Utils.convertToInteger, and payment_msg is passed
 * to DCPaymentMsg.getPaymentMsgList.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCPaymentInfo {
    var amount = ""
    var currency = ""
    var currency_symbol = ""
    /**
     * This keeps -1 when the map lacks is_email_required or holds null for it, and merchant_id
     * follows the same rule.
     */
    var is_email_required = -1
    var merchant_id = -1
    var payment_msg = mutableListOf<DCPaymentMsg>()
    var payments_status = ""
    var redirect_url = ""

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCPaymentInfo {
            val model = DCPaymentInfo()
            if (resposneHashMap["amount"] != null) {
                // toString() turns any value into text, so a numeric 12.5 in the map becomes
                // "12.5".
                model.amount = resposneHashMap["amount"].toString()
            }
            if (resposneHashMap["currency"] != null) {
                model.currency = resposneHashMap["currency"].toString()
            }
            if (resposneHashMap["currency_symbol"] != null) {
                model.currency_symbol = resposneHashMap["currency_symbol"].toString()
            }
            if (resposneHashMap["is_email_required"] != null) {
                model.is_email_required = Utils.convertToInteger(resposneHashMap["is_email_required"])
            }
            if (resposneHashMap["merchant_id"] != null) {
                val mid = Utils.convertToInteger(resposneHashMap["merchant_id"])
                model.merchant_id = mid
            }
            if (resposneHashMap["payments_status"] != null) {
                model.payments_status = resposneHashMap["payments_status"].toString()
            }
            if (resposneHashMap["redirect_url"] != null) {
                model.redirect_url = resposneHashMap["redirect_url"].toString()
            }
            if (resposneHashMap["payment_msg"] != null) {
                // The value must be a list or this cast throws ClassCastException, and its element
                // types are not checked here.
                model.payment_msg = DCPaymentMsg.getPaymentMsgList(
                    resposneHashMap["payment_msg"] as MutableList<Map<String, Any>?>
                )
            }
            return model
        }
    }
}
