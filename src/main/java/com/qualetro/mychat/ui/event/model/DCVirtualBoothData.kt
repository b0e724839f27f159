/*
 * Holds the sponsors shown as virtual booths; the list starts empty rather than null.
 */
package com.qualetro.mychat.ui.event.model

import com.qualetro.mychat.ui.event.onlineEventModel.Sponsor

class DCVirtualBoothData {
    var virtualBoothlist: List<Sponsor>? = emptyList()
}
