/*
 * Describes one section entry: key, value, card type and position are null unless given, and page
 * size is 5 unless given.
 */
package com.qualetro.domain.composite.cme.model

import com.qualetro.domain.composite.cme.constants.SectionCardType

data class SectionListItemDataModel(
    val key: String? = null,
    val value: String? = null,
    val cardType: SectionCardType? = null,
    val position: Int? = null,
    val pageSize: Int = 5,
)
