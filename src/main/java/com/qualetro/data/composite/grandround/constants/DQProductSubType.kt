/*
 * Pairs each product subtype's string value with its parent DQProductType, such as RE_POST_CARD
 * with REPOST.
 */
package com.qualetro.data.composite.grandround.constants

enum class DQProductSubType(
    val stringVal: String,
    val mainProduct: DQProductType
) {
    DX_CARD("DX_CARD", DQProductType.DX_FEED),
    RE_POST_CARD("REPOST", DQProductType.REPOST)


}
