/*
 * Carries an uploaded file's absolute path and URL; both are exposed to Gson and null until set.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCUploadBModel {
    @Expose
    @SerializedName("absolute_path")
    var absolute_path: String? = null
    @Expose
    @SerializedName("fileurl")
    var fileurl:String?=null
}
