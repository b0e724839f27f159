/*
 * Contract for fetching an entity's share link; the outcome arrives as a Result through the
 * callback.
 */
package com.qualetro.feature.core.share

interface ShareBottomSheetShareLinkProvider {
    fun fetchShareLink(
        entityCode: String,
        entityType: Int,
        productType: Int?,
        productId: Any?,
        entitySubtype: String?,
        callback: (Result<ShareLinkResult>) -> Unit,
    )
}
