/*
 * Gson model linking an event to a related element. It holds a nested target plus key and value
 * strings, which default to empty.
 */
package com.qualetro.mychat.ui.event.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.suggestion.DCTargetBModel

class DCRelatedElementBModel {

    @SerializedName("target")
    @Expose
    var target: DCTargetBModel? = null

    @SerializedName("key")
    @Expose
    var key: String? = ""

    @SerializedName("value")
    @Expose
    var value: String? = ""

}
