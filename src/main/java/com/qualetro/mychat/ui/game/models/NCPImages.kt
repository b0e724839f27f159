/*
 * Groups optional image strings, each nullable and defaulting to null, so callers can pass any
 * subset by name.
 */
package com.qualetro.mychat.ui.game.models

data class NCPImages(
    val m_bg_detail_banner: String? = null,
    val icon: String? = null,
    val background_image: String? = null,
    val listing_image: String? = null,
    val web_listing_image: String? = null,
    val web_detail_banner: String? = null,
    val extra_image_1: String? = null,
)
