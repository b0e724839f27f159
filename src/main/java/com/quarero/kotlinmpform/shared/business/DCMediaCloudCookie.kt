/*
 * Holds the three CloudFront signed-cookie values, filling them from a parsed response map whose
 * keys use hyphens where the fields use underscores.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
public class DCMediaCloudCookie {

    var CloudFront_Policy: String = ""
    var CloudFront_Signature: String = ""
    var CloudFront_Key_Pair_Id: String = ""

    companion object {
        public fun getModelFromGson(resposneHashMap: Map<String, Any?>?): DCMediaCloudCookie {
            var object1: DCMediaCloudCookie = DCMediaCloudCookie()
            // A null map or a missing key leaves the text "null" in the field, not an empty
            // string, because toString on a null value returns that.
            object1.CloudFront_Policy = resposneHashMap?.get("CloudFront-Policy").toString()
            object1.CloudFront_Signature = resposneHashMap?.get("CloudFront-Signature").toString()
            object1.CloudFront_Key_Pair_Id = resposneHashMap?.get("CloudFront-Key-Pair-Id").toString()
            return object1
        }
    }

}
