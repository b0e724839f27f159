/*
 * Sorts webinar content by sectionPosition, ascending.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel

private class WebinarSpeakerSectionComparator : Comparator<WebinarContentDataModel> {
    override fun compare(
        o1: WebinarContentDataModel,
        o2: WebinarContentDataModel
    ): Int {
        // A null position becomes Int.MAX_VALUE, so positions 2, null, 0 sort as 0, 2, null.
        val pos1 = o1.sectionPosition ?: Int.MAX_VALUE
        val pos2 = o2.sectionPosition ?: Int.MAX_VALUE
        return pos1.compareTo(pos2)
    }
}
