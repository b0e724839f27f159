/*
 * Batch payload: a list of events, empty by default, plus one DCDeviceInfo built when the batch is
 * created.
 */
package com.qualetro.sqs.model.SqsEventsModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCSqsEventbModel {
    @Expose
    @SerializedName("event")
    var event: ArrayList<DCSqsEventModel> = ArrayList<DCSqsEventModel>()


    @Expose
    @SerializedName("device_info")
    var device_info: DCDeviceInfo = DCDeviceInfo()
}
