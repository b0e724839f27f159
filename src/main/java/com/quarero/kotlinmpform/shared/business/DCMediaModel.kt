/*
 * Turns loosely typed response maps into DCMediaModel objects. getMediaList hands each map to
 * getModelFromGson. That method copies the scalar fields, saves unsigned copies of the media URL,
 * and parses the optional nested cookie and partner maps. It then appends each cookie's values as
 * query parameters to the thumbnail and media URLs. The raw thumbnail fields are filled only after
 * signing, while media_url_raw and media_original_url are filled before it.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCMediaModel {

     var media_id:Int =0
     var media_type:String =""
     var media_name:String=""
     /**
      * Declared nullable, but getModelFromGson always assigns a non-null string here, so a parsed
      * model never holds null.
      */
     var media_url:String? = ""
     var media_url_raw:String? = ""
     var media_thumbnail:String = ""
     var media_thumbnail_raw:String = ""
     var media_original_url:String = ""
     var media_thumbnail_original_raw:String = ""
     var media_time_duration:Int = 0
     var resume_on_in_sec:Int = 0
     var play_time:Int =   0
     var optimize_url:String = ""
     var caption:String=""
     var fileHeight:Int=0
     var fileWidth:Int=0
     var tempMediaID:Int = 0
     var isDefault:Int = 0
     var partner:DCPartnerModel = DCPartnerModel()
     var media_thumbnail_cloud_cookie:DCMediaCloudCookie = DCMediaCloudCookie()
     var media_url_cloud_cookie:DCMediaCloudCookie = DCMediaCloudCookie()
    companion object{

        fun getMediaList(dataList:List<Map<String,Any>>?):MutableList<DCMediaModel>
        {
            // A null dataList skips the loop and yields an empty list rather than null.
            var array =  ArrayList<DCMediaModel>()
            dataList?.forEach {

                array.add(getModelFromGson(it))

            }
            return array
        }

        fun getModelFromGson(resposneHashMap:Map<String,Any?>):DCMediaModel
        {
            var modelResponse_tmp = DCMediaModel()
            modelResponse_tmp.media_id = Utils.convertToInteger( resposneHashMap["media_id"] )
            // A missing or null key gives the four-letter text "null" here, because
            // Any?.toString() returns "null" for null, not an empty string.
            modelResponse_tmp.media_type =  resposneHashMap["media_type"].toString()
            modelResponse_tmp.media_name =   resposneHashMap["media_name"].toString()
            modelResponse_tmp.media_url =  resposneHashMap["media_url"].toString()
            modelResponse_tmp.media_thumbnail =  resposneHashMap["media_thumbnail"].toString()
            modelResponse_tmp.media_time_duration =  Utils.convertToInteger( resposneHashMap["media_time_duration"] )
            modelResponse_tmp.resume_on_in_sec =  Utils.convertToInteger( resposneHashMap["resume_on_in_sec"] )
            modelResponse_tmp.play_time =    Utils.convertToInteger( resposneHashMap["play_time"] )
            modelResponse_tmp.optimize_url =   resposneHashMap["optimize_url"].toString()
            modelResponse_tmp.caption =  resposneHashMap["caption"].toString()
            modelResponse_tmp.fileHeight =   Utils.convertToInteger( resposneHashMap["fileHeight"] )
            modelResponse_tmp.fileWidth =   Utils.convertToInteger( resposneHashMap["fileWidth"] )
            modelResponse_tmp.tempMediaID =    Utils.convertToInteger( resposneHashMap["tempMediaID"] )
            modelResponse_tmp.isDefault =  Utils.convertToInteger( resposneHashMap["isDefault"] )

            // These copies must be taken before the signing step below, so they keep the URL
            // without the query string. The !! cannot throw, since media_url was set from
            // toString().
            modelResponse_tmp.media_original_url = modelResponse_tmp.media_url!!
            modelResponse_tmp.media_url_raw =  modelResponse_tmp.media_url!!

            // Both the null test and the "null" text test skip a missing key, so the default
            // cookie stays. The as? cast passes null when the value is not a map.
            if(resposneHashMap["media_thumbnail_cloud_cookie"] != null && resposneHashMap["media_thumbnail_cloud_cookie"].toString() != "null") {
                modelResponse_tmp.media_thumbnail_cloud_cookie = DCMediaCloudCookie.getModelFromGson(resposneHashMap["media_thumbnail_cloud_cookie"] as? Map<String,Any?>)
            }
            if(resposneHashMap["media_url_cloud_cookie"] != null && resposneHashMap["media_url_cloud_cookie"].toString() != "null") {
                modelResponse_tmp.media_url_cloud_cookie = DCMediaCloudCookie.getModelFromGson(resposneHashMap["media_url_cloud_cookie"] as? Map<String,Any?>)
            }
            // Append the CloudFront signed-cookie values as query parameters
            modelResponse_tmp.media_thumbnail = modelResponse_tmp.media_thumbnail + "?Policy=" + modelResponse_tmp.media_thumbnail_cloud_cookie.CloudFront_Policy + "&Signature=" + modelResponse_tmp.media_thumbnail_cloud_cookie.CloudFront_Signature + "&Key-Pair-Id=" + modelResponse_tmp.media_thumbnail_cloud_cookie.CloudFront_Key_Pair_Id
            // If a cookie map was absent, the default cookie's values are appended, so the query
            // string is added in every case. For example, a.mp4 with values P, S and K becomes
            // a.mp4?Policy=P&Signature=S&Key-Pair-Id=K.
            modelResponse_tmp.media_url = modelResponse_tmp.media_url!! + "?Policy=" + modelResponse_tmp.media_url_cloud_cookie.CloudFront_Policy + "&Signature=" + modelResponse_tmp.media_url_cloud_cookie.CloudFront_Signature + "&Key-Pair-Id=" + modelResponse_tmp.media_url_cloud_cookie.CloudFront_Key_Pair_Id

            // Set after signing, so both raw thumbnail fields hold the signed thumbnail URL,
            // unlike media_url_raw.
            modelResponse_tmp.media_thumbnail_original_raw = modelResponse_tmp.media_thumbnail
            modelResponse_tmp.media_thumbnail_raw = modelResponse_tmp.media_thumbnail

            // Only the text is tested, and a missing key also gives "null", so in both cases the
            // default partner is kept.
            if(resposneHashMap["partner"].toString() != "null") {
                modelResponse_tmp.partner = DCPartnerModel.getModelFromGson(resposneHashMap["partner"] as? Map<String,Any?>)
            }
            return modelResponse_tmp
        }
    }
}
