/*
 * On each call, builds a deep link destination to the upload association data screen and passes
 * GRAND_ROUND and VERIFICATION_DOCUMENT. It matches the pre-upload action apart from that extra
 * argument.
 */
package com.qualetro.cview

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class UploadAssociationDestinationAction(
    private val activity: DCBaseActivity,
    private val config: DeeplinkConfig
) : (() -> Destination) {
    override fun invoke(): Destination = Destination.DeepLink(
        activity,
        DeeplinkType.UPLOAD_ASSOCIATION_DATA,
        config,
        "GRAND_ROUND",
        "VERIFICATION_DOCUMENT"
    )
}
