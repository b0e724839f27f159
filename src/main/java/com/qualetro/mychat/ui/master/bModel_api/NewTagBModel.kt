/*
 * Maps three JSON keys. "identifier" and "badge_text" are private strings behind getters and
 * setters, and "images" is a nested NewTagImagesModel parsed with its own mappings. Each stays
 * null when its key is absent.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewTagBModel {
    @SerializedName("identifier")
    @Expose
    private var identifier: String? = null

    fun getIdentifier(): String? = identifier

    fun setIdentifier(identifier: String) {
        this.identifier = identifier
    }

    @SerializedName("badge_text")
    @Expose
    private var badgeText: String? = null

    fun getBadgeText(): String? = badgeText

    fun setBadgeText(badgeText: String) {
        this.badgeText = badgeText
    }

    @SerializedName("images")
    @Expose
    var images: NewTagImagesModel? = null

}
