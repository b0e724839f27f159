/*
 * Holds payment status, amount and currency texts plus a list of message responses, all optional.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.network.model.response.CmeMessageResponse

data class CmePaymentDataModel (
    val isPaid: Boolean = false,
    val paymentsStatus:String? = null,
    val amount:String? = null,
    val currency:String? = null,
    val currencySymbol:String? = null,
    val isEmailRequired: Int? = 0,
    val paymentMessagesList: List<CmeMessageResponse>? = null
)
