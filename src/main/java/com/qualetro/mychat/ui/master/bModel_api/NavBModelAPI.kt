/*
 * Describes one navigation entry that Gson parses, mixing private fields behind getters and
 * setters with public properties. It is Serializable and can nest further entries of its own type,
 * so a parsed tree may go to any depth. Every field starts null except product_id.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NavBModelAPI : Serializable{
    @SerializedName("icon_url")
    @Expose
    private var icon_url: String? = null

    fun getIcon_url(): String? = icon_url

    fun setIcon_url(icon_url: String) {
        this.icon_url = icon_url
    }

    @SerializedName("name")
    @Expose
    private var name: String? = null

    fun getName(): String? = name

    fun setName(name: String) {
        this.name = name
    }

    @SerializedName("screen_name")
    @Expose
    private var screen_name: String? = null

    fun getScreen_name(): String? = screen_name

    fun setScreen_name(screen_name: String) {
        this.screen_name = screen_name
    }

    /**
     * This is an Int with initializer 0, and Gson builds the object through its no-argument
     * constructor. A missing key therefore leaves 0, and a JSON null also leaves it unchanged,
     * because Gson never sets a primitive field to null.
     */
    @SerializedName("product_id")
    @Expose
    var product_id: Int = 0
    @SerializedName("color_code")
    @Expose
    var color_code: String? = null
    @SerializedName("sort_order")
    @Expose
    private var sort_order: String? = null

    fun getSort_order(): String? = sort_order

    fun setSort_order(sort_order: String) {
        this.sort_order = sort_order
    }

    @SerializedName("value")
    @Expose
    private var value: String? = null

    fun getValue(): String? = value

    fun setValue(value: String) {
        this.value = value
    }

    @SerializedName("target_url")
    @Expose
    var targetUrl: String? = null

    /**
     * Reads the "search_trend" array into a list of this same class. The private setter stops
     * outside code from assigning it, though Gson still writes it by reflection.
     */
    @SerializedName("search_trend")
    @Expose
    var searchTerm: ArrayList<NavBModelAPI>? = null
        private set

}
