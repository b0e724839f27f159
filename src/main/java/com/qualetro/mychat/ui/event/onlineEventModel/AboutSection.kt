/*
 * Holds one about-section tab parsed by Gson from snake_case JSON keys into Kotlin properties.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

/**
 * The four strings default to empty, while target has no default and may be null.
 */
data class AboutSection(

    @SerializedName("tab_name")
    var tabName: String = "",

    @SerializedName("tab_data")
    var tabData: String = "",

    @SerializedName("data_type")
    var dataType: String = "",

    @SerializedName("data_identifier")
    var identifier: String = "",


    @SerializedName("target")
    var target: Target?,


    )
