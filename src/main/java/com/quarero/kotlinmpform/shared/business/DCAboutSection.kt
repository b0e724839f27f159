/*
 * Models one about-section tab and builds lists of them from maps parsed from JSON.
 * getAboutSectionList runs each map through getModelFromGson. That method copies tab_name,
 * data_type and data_identifier as strings and hands the target map to DCTarget.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.KNPlatformUtil
import kotlinx.serialization.Serializable

@Serializable
class DCAboutSection {
    var title = ""
    var desc = ""
    var identifier = ""
    var target = DCTarget()

    companion object{
        // A null list yields an empty list rather than null.
        fun getAboutSectionList(dataList: MutableList<MutableMap<String, Any>>?): MutableList<DCAboutSection> {
            val listAboutSection = mutableListOf<DCAboutSection>()
            dataList?.forEach {
                listAboutSection.add(getModelFromGson(resposneHashMap = it))
            }
            KNPlatformUtil().log("getEventDetailI12t$listAboutSection")

            return listAboutSection
        }

        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCAboutSection {
            val obj = DCAboutSection()
            // Missing or null keys leave the empty-string defaults. Present values of any type are
            // stored through toString, so a number 5 becomes the text 5.
            if(resposneHashMap["tab_name"] != null){
                obj.title = resposneHashMap["tab_name"].toString()
            }
            if(resposneHashMap["data_type"] != null){
                obj.desc = resposneHashMap["data_type"].toString()
            }
            if(resposneHashMap["data_identifier"] != null){
                obj.identifier = resposneHashMap["data_identifier"].toString()
            }
            // target is an object of id, type and url; anything else keeps the empty default.
            if(resposneHashMap["target"] is Map<*, *>){
                obj.target = DCTarget.getModelFromGson(resposneHashMap["target"] as Map<String, Any>)
            }
            return obj
        }
    }

    }
