/*
 * Immutable next-step payload: header texts, product title and banner, an optional target, channel
 * and total points, and two required ints, generate_certificate and lesson_id, which have no
 * defaults.
 */
package com.qualetro.mychat.ui.cme.model

import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.docktalk.model.DCTotalPoints

data class CmeNextStepModel(
     val header_text: String? = "",
     val sub_header_text: String? = "",
     val target: TargetDetails?=null,
     val product_title: String? = "",
     val product_banner: String? = "",
     val channel: DCChannelBModel?=null,
     val total_point: DCTotalPoints?=null,
     val generate_certificate: Int,
     val lesson_id: Int
)
