package com.qualetro.mychat.ui.docktalk.model

import com.qualetro.model.DCSpecialtyNewBModel

import java.io.Serializable

/**
 * One section of the doctalk or webinar home: its key and name from the response, its counts, the
 * offset to page on from, the module (24 doctalk, 27 webinar) and the parsed items it shows.
 */
class DcDocCategoryBModel : Serializable {
    var categoryType: String? = ""
    var categoryTitle: String? = ""
    var categorySuperType: String? = ""
    var videoCount: Int? = 0
    var viewCount: Int? = 0
    var currentOffset: Int? = 0
    var moduleType: Int? = 0
    var dataList: MutableList<Any>? = null
    var specialityList: MutableList<DCSpecialtyNewBModel>? = null
}
