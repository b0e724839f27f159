/*
 * Holds one key and value entry of therapeutic rules, as Gson maps it from JSON; both fields are
 * nullable.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class TherapeuticRulesItemResponse(

    @SerializedName("value")
    val therapeuticValueResponse: TherapeuticValueResponse? = null,

    @SerializedName("key")
    val key: String? = null
)
