/*
 * Carries one nullable "description" JSON value; Serializable lets Java serialization write it
 * out.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SummaryObject(

        @SerializedName("description")
        val description: String?
):Serializable
