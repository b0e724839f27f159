/*
 * Callbacks a payment flow uses to report success with details, failure with details, or a
 * released session.
 */
package com.qualetro.mychat.ui.payment

import com.qualetro.mychat.ui.payment.bmodel.DCPaymentFailure
import com.qualetro.mychat.ui.payment.bmodel.DCPaymentSuccess

interface OnPaymentListner {
    fun onSuccess(dcPaymentSuccess: DCPaymentSuccess)
    fun onError(dcPaymentFailure: DCPaymentFailure)
    fun doNothingAndReleaseSession()

}
