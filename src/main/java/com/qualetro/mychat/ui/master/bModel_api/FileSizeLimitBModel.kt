/*
 * Maps the integer video_maxlimit JSON field, which stays 0 when the key is absent.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FileSizeLimitBModel :Serializable{
@Expose
@SerializedName("video_maxlimit")
var video_maxlimit:Int=0
}
