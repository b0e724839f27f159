/*
 * Plain holder for a pop-up's title and description, both optional.
 */
package com.qualetro.mychat.ui.docktalk.model

data class DCConsentAlertModel(
    var popUpTitle:String? = null,
    var popUpDescription:String? = null,
)
