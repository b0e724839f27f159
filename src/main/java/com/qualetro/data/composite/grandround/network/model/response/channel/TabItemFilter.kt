/*
 * Gson fills these three nullable fields from the JSON keys "name", "logo" and "value"; an absent
 * key leaves its field null.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

data class TabItemFilter(
    @SerializedName("name")val name: String? = null,
    @SerializedName("logo")val logo: String? = null,
    @SerializedName("value")val value: String? = null
) {
   /**
    * Null fields appear as the text null.
    */
   override  fun toString(): String {
        return "TabItemFilter(name=$name, logo=$logo, value=$value)"
    }
}
