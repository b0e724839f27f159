/*
 * Serializable holder for a notify-me pop-up's optional URL.
 */
package com.qualetro.mychat.ui.docktalk.model

import java.io.Serializable

data class DCFNotifyMePopup(
    val url: String? = null
):Serializable
