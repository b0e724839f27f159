/*
 * Declares DRUG_CARD_CLICK, the single BaseEventType for drug card clicks.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class DrugSampleEventType(override val id: String) : BaseEventType {
    DRUG_CARD_CLICK("DRUG_CARD_CLICK"),
}
