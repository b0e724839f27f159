/*
 * Groups a related section's keys and title with an untyped list of its items, all defaulting to
 * empty.
 */
package com.qualetro.mychat.ui.docktalk.model

import java.io.Serializable

class DcVideoSectionBModel : Serializable {
    var relatedSectionKey: String? = ""
    var relatedSectionTitle: String? = ""
    var relatedSectionMainKey: String? = ""
    var listData: List<Any>? = ArrayList()
}
