package com.qualetro.feature.composite.grandround.constants

import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.LocalizationHelper

/**
 * The engagement tags a Dx card can carry ("engts"): the API token, its localized label and its
 * icon (the same art the hero carousel shows for the token, from the app's bundled resources).
 */
enum class DxFeedEngagementTags(val apiValue: String, private val label: DxLocaleEnums, private val icon: String) {
    SURGING("SURGING", DxLocaleEnums.DX_CARD_SURGING, "img_dx_surging_icon"),
    TOP_VOTED("TOP_VOTED", DxLocaleEnums.DX_CARD_TOP_VOTED, "img_dx_top_voted"),
    NEW("NEW", DxLocaleEnums.DX_CARD_NEW, "img_dx_new_icon"),
    POPULAR("POPULAR", DxLocaleEnums.DX_CARD_POPULAR, "img_dx_popular_icon"),
    MOST_READ("MOST_READ", DxLocaleEnums.DX_CARD_MOST_READ, "img_dx_most_read");

    val text: String
        get() = LocalizationHelper.getLocaleKey(label)

    val imageUrl: String
        get() = "file:///android_asset/composeResources/renletec.composeapp.generated.resources/drawable/$icon.png"

    companion object {
        /** The tag for an API token; an unknown token gives null (no tag shown). */
        fun fromApi(value: String): DxFeedEngagementTags? = entries.firstOrNull { it.apiValue == value }
    }
}
