/*
 * Turns maps into DCPaymentMsg key/value pairs, copying each field as text or leaving an empty
 * string when it is missing or null. getPaymentMsgList applies this to every list element in
 * order.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCPaymentMsg {
    var key = ""
    var value = ""

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCPaymentMsg {
            val model = DCPaymentMsg()
            if (resposneHashMap["key"] != null) {
                model.key = resposneHashMap["key"].toString()
            }
            if (resposneHashMap["value"] != null) {
                model.value = resposneHashMap["value"].toString()
            }
            return model
        }

        fun getPaymentMsgList(dataList: MutableList<Map<String, Any>?>?): MutableList<DCPaymentMsg> {
            val paymentMsgList = mutableListOf<DCPaymentMsg>()
            // A null list gives an empty result instead of failing.
            dataList?.let {
                for(item in dataList) {
                    // A null element fails this cast to a non-null Map and throws.
                    val payment = getModelFromGson(item as Map<String, Any>)
                    paymentMsgList.add(payment)
                }
            }
            return paymentMsgList
        }
    }
}
