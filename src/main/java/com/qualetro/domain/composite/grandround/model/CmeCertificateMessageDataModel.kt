/*
 * Bundles three optional certificate message texts, each null when not supplied.
 */
package com.qualetro.domain.composite.grandround.model

data class CmeCertificateMessageDataModel(
    val alterationMsg:String? = null,
    val scoreBetterText:String? = null,
    val passingText:String? = null
)
