/*
 * Gson maps a payment-details JSON object onto this holder, with amount and currency kept as text
 * and payment_msg parsed into nested key/value messages.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class CmePaymentInfoResponse(
    @SerializedName("amount")
        val amount: String? = null,
    @SerializedName("currency")
        val currency: String? = null,
    @SerializedName("currency_symbol")
        val currencySymbol: String? = null,
    @SerializedName("payments_status")
        val paymentsStatus: String? = null,
    @SerializedName("is_email_required")
        val isEmailRequired: Int? =0,
    @SerializedName("is_paid")
        val isPaid: Int? =0,
    @SerializedName("payment_msg")
        val paymentMessagesList: List<CmeMessageResponse> ?= null,


)
