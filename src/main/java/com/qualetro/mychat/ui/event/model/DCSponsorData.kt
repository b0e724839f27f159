/*
 * Holds the sponsors of an event; the list starts empty rather than null.
 */
package com.qualetro.mychat.ui.event.model

import com.qualetro.mychat.ui.event.onlineEventModel.Sponsor

class DCSponsorData {
    var sponsorlist: List<Sponsor>? = emptyList()
}
