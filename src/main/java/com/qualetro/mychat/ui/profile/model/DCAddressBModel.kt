/*
 * Holds one address as Gson reads it from JSON, binding each property to a snake_case key through
 * @SerializedName. Serializable lets the whole object travel between components.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCAddressBModel : Serializable {
    @Expose
    @SerializedName("id")
    var id: Int? = 0

    @Expose
    @SerializedName("country_id")
    var countryId :Int?=0

    @Expose
    @SerializedName("state")
    var state :String?=""

    @Expose
    @SerializedName("city_id")
    var cityId : Int ?=0

    @Expose
    @SerializedName("latitude")
    var latitude : Double?=0.0

    @Expose
    @SerializedName("longitude")
    var longitude : Double?=0.0

    @Expose
    @SerializedName("full_address")
    var fullAddress :String?=""

    /**
     * Kept as text rather than a Boolean, so callers compare strings to tell the default address.
     */
    @Expose
    @SerializedName("is_default")
    var isDefault : String?=""

    @Expose
    @SerializedName("country")
    var country : String?=""

    @Expose
    @SerializedName("city")
    var city : String?=""

    @Expose
    @SerializedName("postcode")
    var postcode : String?=""


}
