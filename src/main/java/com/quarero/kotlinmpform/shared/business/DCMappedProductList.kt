/*
 * Turns a list of untyped key-value maps into DCMappedProductList records, one per map.
 * getMappedProductList walks the input and passes each entry to getModelFromGson. That method
 * reads fixed snake_case keys, converts scalars with Utils helpers and builds nested objects
 * through their own getModelFromGson factories. Its last step derives dateWithTimeZone from
 * startDateTime and timeZone, so both must be filled before it runs.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.KNPlatformUtil
import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCMappedProductList {
     /**
      * A -1 stays only on objects built directly, because getModelFromGson always overwrites
      * productId and productType.
      */
     var productId : Int = -1
     var productType : Int = -1
     var title : String = ""
     var timeZone : String = ""
     var startDateTime : Long = 0
     var endDateTime : Long = 0
     var streamingStatus : Int = 0
     var logo :String = ""
     var totalPoints = DCTotalPoints()
     var state : DCEventState = DCEventState()
     var userStatus : DCUserStatus = DCUserStatus()
    var dateWithTimeZone : String = ""

    companion object{
        /**
         * A null dataList gives an empty list instead of an error, and the output keeps the input
         * order.
         */
        fun getMappedProductList(dataList : List<Map<String,Any?>>?): MutableList<DCMappedProductList> {
            val list = mutableListOf<DCMappedProductList>()
            KNPlatformUtil().log("list" + list)
            if (dataList != null) {
                for(product in dataList) {
                    list.add(getModelFromGson(product))
                }
            }
            return list
        }
        fun getModelFromGson(responseHashMap: Map<String, Any?>) : DCMappedProductList
        {
            val obj = DCMappedProductList()
            obj.productId = Utils.convertToInteger(responseHashMap["product_id"])
            obj.productType = Utils.convertToInteger(responseHashMap["product_type"])
            // Any?.toString() turns a missing key into the text "null", whereas timeZone keeps its
            // empty default when its key is absent.
            obj.title = responseHashMap["title"].toString()
            if(responseHashMap["timezone"] != null){
                obj.timeZone = responseHashMap["timezone"].toString()
            }
            if(responseHashMap["start_datetime"] != null) {
                obj.startDateTime = Utils.convertToLong(responseHashMap["start_datetime"])
            }
            if(responseHashMap["end_datetime"] != null){
                obj.endDateTime = Utils.convertToLong(responseHashMap["end_datetime"])
            }

            obj.streamingStatus = Utils.convertToInteger(responseHashMap["streaming_status"])
            obj.logo = responseHashMap["logo"].toString()
            // Skips both real nulls and values whose text is "null"; any other value is cast to a
            // map before it is parsed.
            if(responseHashMap["total_points"] != null && responseHashMap["total_points"].toString()!="null") {
                obj.totalPoints = DCTotalPoints.getModelFromGson(responseHashMap["total_points"] as Map<String,Any>)
            }
            if (responseHashMap["state"] != null && responseHashMap["state"].toString()!="null") {
                obj.state = DCEventState.getModelFromGson(responseHashMap["state"] as Map<String,Any>)
            }
            if (responseHashMap["user_status"] != null && responseHashMap["user_status"].toString()!="null") {
                obj.userStatus = DCUserStatus.getModelFromGson(responseHashMap["user_status"] as Map<String,Any>)
            }
            // If start_datetime was absent, startDateTime is still 0 and that instant is the one
            // formatted, in the zone read above.
            obj.dateWithTimeZone = KNPlatformUtil().getTimeWithFormatWithTimeZone(obj.startDateTime,"dd MMM yyyy, hh:mm a",obj.timeZone)
            return obj
        }
    }
}
