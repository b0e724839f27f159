/*
 * Holds an address, coordinates and an online location read from a decoded response map; the
 * companion's factory fills only the keys that are present and leaves the rest at their defaults.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCLocation {
    var address = ""
    var latitude : Double = 0.0
    var longitude : Double = 0.0
    var online_location = ""

    companion object {
        fun getModelFromGson (resposneHashMap: Map<String, Any?>) : DCLocation {
            val location : DCLocation = DCLocation()
            // Each key is checked for null first, so an absent entry keeps the default empty
            // string or 0.0 instead of becoming "null".
            if (resposneHashMap["address"] != null) {
                location.address = resposneHashMap["address"].toString()
            }
            if (resposneHashMap["latitude"] != null) {
                // The decimal point picks the conversion: a value printing as "12.5" goes through
                // convertToDouble, while "12" goes through convertToLong and is widened to 12.0.
                if (resposneHashMap["latitude"].toString().contains(".")) {
                    location.latitude = Utils.convertToDouble(resposneHashMap["latitude"])
                } else {
                    location.latitude = Utils.convertToLong(resposneHashMap["latitude"]).toDouble()
                }
            }
            // Longitude follows the same decimal-point rule as latitude.
            if (resposneHashMap["longitude"] != null) {
                if (resposneHashMap["longitude"].toString().contains(".")) {
                    location.longitude = Utils.convertToDouble(resposneHashMap["longitude"])
                } else {
                    location.longitude = Utils.convertToLong(resposneHashMap["longitude"]).toDouble()
                }
            }
            if (resposneHashMap["online_location"] != null) {
                location.online_location = resposneHashMap["online_location"].toString()
            }
            return  location
        }
    }
}
