/*
 * Holds the details given to OnPaymentListner.onError when a payment fails.
 */
package com.qualetro.mychat.ui.payment.bmodel

import src.dcapputils.model.DCErrorBModel

class DCPaymentFailure {
    var error: DCErrorBModel? = null
    var code: Int? = 0
    var transcationId : String?=""
    var status : String ?= ""
}
