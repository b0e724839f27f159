/*
 * Gson-mapped pair of an integer consent value and its Target, read from the JSON keys consent and
 * target.
 */
package com.qualetro.model

import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.event.onlineEventModel.Target

data class ConsentModel(@SerializedName("consent") val consent: Int,
                        @SerializedName("target") val target: Target){
}
