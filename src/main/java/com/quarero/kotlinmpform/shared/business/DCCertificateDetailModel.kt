/*
 * Converts loosely typed maps, such as parsed response data, into DCCertificateDetailModel
 * objects: getCetificateList keeps input order and sends each map through getModelFromGson, which
 * fills only the keys present and hands the nested total_points map to DCTotalPoints.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable()
class DCCertificateDetailModel
{
    var title : String = String()
    var certificate_url : String = String()
    var total_points : DCTotalPoints = DCTotalPoints()

    companion object
    {
        fun getCetificateList(dataList:  MutableList<Map<String, Any>> ?): MutableList<DCCertificateDetailModel>
        {
            var list : MutableList<DCCertificateDetailModel> = ArrayList()

            // A null input yields an empty list, not null.
            if(dataList != null)
            {
                for (i in dataList.indices)
                {
                    list.add(getModelFromGson(dataList[i]))
                }
            }
            return list
        }

        fun getModelFromGson(resposneHashMap: Map<String, Any>) : DCCertificateDetailModel
        {

            val model : DCCertificateDetailModel = DCCertificateDetailModel()

            if(resposneHashMap["title"] != null)
            {
                // The template turns any value into text, so a numeric title 5 becomes "5"; a
                // missing key keeps the empty default.
                model.title = "${resposneHashMap["title"]}"
            }

            if(resposneHashMap["certificate_url"] != null)
            {
                model.certificate_url = "${resposneHashMap["certificate_url"]}"
            }

            // Skips a missing value and one whose text form is "null"; any other value must be a
            // map or the cast throws.
            if(resposneHashMap["total_points"] != null && "${resposneHashMap["total_points"]}" != "null")
            {
                model.total_points = DCTotalPoints.getModelFromGson(resposneHashMap["total_points"] as Map<String, Any>)
            }

            return model
        }

    }
}
