/*
 * Gson-mapped attendance entry for one parent: its id, name and session list, each left null when
 * the JSON omits it.
 */
package com.qualetro.mychat.ui.event.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCEventDataAttendanceBModel {

    @SerializedName("parent_id")
    @Expose
    var parentId :Int ?=null

    @SerializedName("parent_name")
    @Expose
     var parentName :String ?=null

    @SerializedName("session_list")
    @Expose
    var  sessionList : MutableList<DCAttendanceSessionBModel>?= null

}
