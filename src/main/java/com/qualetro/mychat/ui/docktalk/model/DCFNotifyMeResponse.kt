/*
 * Response wrapper carrying status and code numbers with an optional notify-me payload.
 */
package com.qualetro.mychat.ui.docktalk.model

import java.io.Serializable

data class DCFNotifyMeResponse(
    val status: Int? = null,
    val code: Int? = null,
    val data: DCFNotifyMe? = null
): Serializable
