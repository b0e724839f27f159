/*
 * Holds two strings that Gson reads from the "css" and "js" keys. Either stays null when its key
 * is missing, and the setters accept only non-null values.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IncludeFilesBModel {
    @SerializedName("css")
    @Expose
    private var css: String? = null

    fun getCss(): String? = css

    fun setCss(css: String) {
        this.css = css
    }

    @SerializedName("js")
    @Expose
    private var js: String? = null

    fun getJs(): String? = js

    fun setJs(js: String) {
        this.js = js
    }
}
