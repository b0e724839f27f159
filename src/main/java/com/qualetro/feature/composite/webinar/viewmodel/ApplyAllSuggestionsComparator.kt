package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel

/**
 * Comparator for sorting suggestions data models by their section position.
 */
class ApplyAllSuggestionsComparator : Comparator<WebinarContentDataModel> {
    /**
     * A null section position is compared as Int.MAX_VALUE, so it sorts after every set position.
     */
    override fun compare(o1: WebinarContentDataModel, o2: WebinarContentDataModel) = compareValues(o1.sectionPosition ?: Int.MAX_VALUE, o2.sectionPosition ?: Int.MAX_VALUE)
}
