package com.qualetro.mychat.ui.payment.bmodel

/**
 * A payment the web view reported as done, with the status its return URL carried.
 */
class DCPaymentSuccess {
    var status: String? = ""
}
