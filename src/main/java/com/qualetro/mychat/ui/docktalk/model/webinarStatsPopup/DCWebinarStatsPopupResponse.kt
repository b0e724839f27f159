/*
 * Top-level popup reply nesting timing under data beside error, status and untyped tooltips.
 */
package com.qualetro.mychat.ui.docktalk.model.webinarStatsPopup

data class DCWebinarStatsPopupResponse(
    val action: Any,
    val code: Int,
    val `data`: DCData,
    val error: DCError,
    val msg: String,
    val status: Int,
    val tooltips: List<Any>
)
