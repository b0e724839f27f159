/*
 * A mutable holder for a filter title, its child filter entries, a search term and an integer
 * product type.
 */
package com.qualetro.mychat.ui.search.model

import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import java.util.ArrayList

class DCSearchLocalBModel {
    var filterTitle: String? =""
    /**
     * Starts as an empty list, but null may be assigned.
     */
    var arrayList: ArrayList<DCFilterChildBModel>? = ArrayList()
    var searchingTerm: String? =""
    var productType: Int = 0
}
