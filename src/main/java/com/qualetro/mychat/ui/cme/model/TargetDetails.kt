/*
 * Has the same fields as Target, but with a ButtonDetails in place of a Button.
 */
package com.qualetro.mychat.ui.cme.model

data class TargetDetails(
    val id: String,
    val type: String,
    val button: ButtonDetails,
    val url: String
)
