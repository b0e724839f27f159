/*
 * Holds one analytics event's fields and flattens six of them into a HashMap under display-style
 * keys through getFormatedAnalyticsData.
 */
package src.dcapputils.analytics.clevertap.model

import java.util.Date
import java.util.HashMap

class DCCleverTapAnalyticsModel {

    var mEventName : String? = ""
    var mComponent : String? = ""
    var mStartTime : Date? = null
    var mEndTime : Date? = null
    var mProductType : String? = ""
    var mProductID : String? = ""
    var mScreenName : String? = ""
    var mData : Any = Any()



    /**
     * get DCCleverTapAnalyticsModel as hashmap
    */
    fun getFormatedAnalyticsData(): HashMap<String,Any>{
        // Each !! throws NullPointerException when its field is null, so both times must be set
        // first. mEventName and mData are not put in the map.
        val analytics = HashMap<String,Any>()
        analytics.put("Component",mComponent!!)
        analytics.put("Start Time",mStartTime!!)
        analytics.put("End Time",mEndTime!!)
        analytics.put("Product Type",mProductType!!)
        analytics.put("Product ID",mProductID!!)
        analytics.put("Screen Name",mScreenName!!)
        return analytics
    }

}
