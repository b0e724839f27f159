/*
 * Holds user profile strings and copies all six into a HashMap under display-style keys through
 * getFormatedProfileData.
 */
package src.dcapputils.analytics.clevertap.model

import java.util.HashMap

class DCCleverTapProfileModel {

    var mName : String? = ""
    var mUserId : String? = ""
    var mIdentity : String? = ""
    var mEmail : String? = ""
    var mCountry : String? = ""
    var mProfilePic : String? = ""

    /**
     * get User Profile as hashmap
     */
    fun getFormatedProfileData(): HashMap<String,Any>{
        // Each !! throws NullPointerException on a null field, while the empty-string defaults go
        // through as empty values.
        val profileMap = HashMap<String,Any>()

        profileMap.put("Name",mName!!)
        profileMap.put("Identity",mIdentity!!)
        profileMap.put("User Id",mUserId!!)
        profileMap.put("Email Id",mEmail!!)
        profileMap.put("Country Name",mCountry!!)
        profileMap.put("Profile Picture",mProfilePic!!)
        return profileMap
    }

}
