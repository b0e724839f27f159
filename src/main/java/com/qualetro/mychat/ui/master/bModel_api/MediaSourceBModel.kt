/*
 * Carries two URL strings from JSON keys named differently from the properties. Both are public,
 * mutable, and start null.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MediaSourceBModel {
    @SerializedName("image_optimization_url")
    @Expose
    var imageOptimizedSource: String? = null
    @SerializedName("image_default_source_url")
    @Expose
    var imageDefaultSource: String? = null


}
