/*
 * Holds one healthcare-professional record that Gson fills from feed JSON, mapping short keys to
 * readable properties. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves its property null instead of failing.
 */
package models.dxfeed

import com.google.gson.annotations.SerializedName

data class DxFeedHcpResponse (
        @SerializedName("n")
        val fullName: String? = null,
        @SerializedName("pp")
        val profilePicture: String? = null,
        @SerializedName("uuid")
        val uuid: String? = null,
        @SerializedName("vrfd")
        val verified: Boolean? = null,
        @SerializedName("ut")
        val userType: String? = null,
        @SerializedName("hcpspclty")
        val specialty: DxHcpSpecialityResponse? = null,
        @SerializedName("cn")
        val country: DxFeedCountryResponse? = null) {

        override fun toString(): String {
                // Nested specialty and country objects appear here through their own toString, and
                // null properties print as "null".
                return ("DxFeedHcpResponse(fullName=" + fullName + ", profilePicture=" + profilePicture + ", uuid=" + uuid + ", verified=" + verified + ", userType=" + userType + ", specialty=" + specialty + ", country=" + country + ")")
        }
}
