/*
 * Gson model for one attendance session, grouping its attendance punches with program and
 * event-type ids, media and the event's certificate record, each filled from its annotated JSON
 * key.
 */
package com.qualetro.mychat.ui.event.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel

class DCAttendanceSessionBModel  {
    /**
     * Here event_id is a String, whereas each att_list entry holds it as an Int.
     */
    @Expose
    @SerializedName("event_id")
    var eventId: String? = null

    @Expose
    @SerializedName("program_id")
    var programId: Int? = null

    @Expose
    @SerializedName("program_name")
    var programName: String? = null

    @Expose
    @SerializedName("att_list")
    var attList: List<DCEventAttedanceBModel>? = null

    @Expose
    @SerializedName("event_type")
    var eventType: Int? = null

    @Expose
    @SerializedName("event_type_id")
    var eventTypeId: Int? = null

    @Expose
    @SerializedName("image")
    var imageArray: List<DCMediaBModel>? = null

    @Expose
    @SerializedName("event_vault_list")
    var eventVaultList: DCEventCertificateBModel? = null
}
