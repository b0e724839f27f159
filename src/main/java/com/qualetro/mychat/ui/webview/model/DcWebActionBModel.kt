/*
 * Serializable input for DcSurveyResultVM.initData. It holds the product ids used for sharing and
 * the response title, description and image shown on the result screen. Every field is nullable
 * but starts as an empty string, zero or false.
 */
package com.qualetro.mychat.ui.webview.model

import java.io.Serializable

class DcWebActionBModel : Serializable {
    var action: String? = ""
    var rawData: String? = ""
    var productId: Int? = 0
    var productType: Int? = 0
    var transactionStatus: Boolean? = false
    var redirectUrl: String? = ""
    var safeId: String? = ""
    var isActionFound: Boolean? = false
    var responseTitle: String? = ""
    var responseDescription: String? = ""
    var responseImageUrl: String? = ""
    var responseStatus: Int? = 0
}
