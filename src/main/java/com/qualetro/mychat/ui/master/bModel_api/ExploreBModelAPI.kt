/*
 * Maps one JSON group with sort order, name, identifier and NavBModelAPI products. Products starts
 * as an empty list, so an absent key leaves it empty rather than null.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ExploreBModelAPI:Serializable {
    @Expose
    @SerializedName("group_sort_order")
    var group_sort_order: Int?=null

    @Expose
    @SerializedName("group_name")
    var group_name: String?=null

    @Expose
    @SerializedName("identifier")
    var identifier: String?=null

    @Expose
    @SerializedName("products")
    var products: ArrayList<NavBModelAPI> = ArrayList<NavBModelAPI>()



}
