/*
 * Builds the quick action bar domain model by copying the response fields in order and unwrapping
 * the nested colorCode, which becomes null when the response has none.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRQuickActionBarItem
import com.qualetro.domain.composite.grandround.model.GRQuickActionBarDataModel

fun GRQuickActionBarItem.toGRQuickActionBarDataModel(): GRQuickActionBarDataModel {

    // Arguments are positional, so their order must match the constructor's parameters.
    return GRQuickActionBarDataModel(
        iconUrl,
        screenName,
        groupId,
        productId,
        targetUrl,
        name,
        id,
        value,
        sortOrder,
        screenMessageId,
        nameMessageId,
        colorCode?.colorCode
    )
}
