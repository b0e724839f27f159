/*
 * Extends the base event with viewing details: time spent, screen id, seek position, an optional
 * product restriction and a webinar flag kept as an Int. One object therefore carries every field
 * serialized for one event.
 */
package com.qualetro.sqs.model.SqsEventsModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.docktalk.model.LinkedProductRestriction

class DCSqsEventModel : DCEventModel() {

    @Expose
    @SerializedName("time_spent")
    var time_spent: Double = 0.0

    @Expose
    @SerializedName("screen_id")
    var screen_id: Int = 0

    @Expose
    @SerializedName("seektime")
    var seektime: Long = 0

    @Expose
    @SerializedName("linked_product_restriction")
    var linked_product_restriction: LinkedProductRestriction? = null

    @Expose
    @SerializedName("is_module_webinar")
    var isModuleWebinar: Int =0

}
