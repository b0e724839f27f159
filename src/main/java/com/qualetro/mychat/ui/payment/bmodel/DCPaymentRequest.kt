package com.qualetro.mychat.ui.payment.bmodel

/**
 * What a payment page's URL says in its query: the action it asks of the app (e.g. "closewindow"),
 * or the key of the payment result it returns and that key's value.
 */
data class DCPaymentRequest(
    val action: String? = null,
    val queryKey: String? = null,
    val paymentStatus: String? = null
)
