/*
 * Wraps a list of AboutSection entries for an event, starting empty rather than null.
 */
package com.qualetro.mychat.ui.event.model

import com.qualetro.mychat.ui.event.onlineEventModel.AboutSection

class DCEventOtherDetailData {
    var otherDetaillist: List<AboutSection>? = emptyList()
}
