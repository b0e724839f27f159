/*
 * Maps the string keys "bottom_navigation_bar" and "hamburger_explore_menu" to public mutable
 * properties. Each is null when absent.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewTagImagesModel {
    @SerializedName("bottom_navigation_bar")
    @Expose
    var bottom_navigation_bar: String? = null
    @SerializedName("hamburger_explore_menu")
    @Expose
    var hamburger_explore_menu: String? = null

}
