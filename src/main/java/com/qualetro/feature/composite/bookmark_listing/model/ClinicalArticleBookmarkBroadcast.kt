/*
 * Serializable payload naming a clinical article by entity code or legacy id, either possibly
 * null.
 */
package com.qualetro.feature.composite.bookmark_listing.model

import java.io.Serializable

data class ClinicalArticleBookmarkBroadcast(
    val entityCode:String?,
    val legacyId:String?,
) : Serializable {
    companion object{
        const val LOCAL_BROADCAST_KEY = 291
    }
}
