/*
 * Picks the adapter view type for a section row in the channel screen from the section's keys.
 * Only DCSectionBModel is recognised.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM
import com.qualetro.mychat.ui.channel.model.DCSectionBModel

class DCChannelGetParentViewTypeVM : DCGetModelTypePVM() {

    // Maps the section's local or section key to its adapter view type
    override fun getType(data: Any?, type: Int): Int {
        // The local key is tested first, so a full-screen subscribed section returns 33 whatever
        // its sectionKey is. Null, other types or unknown keys return -1.
        when (data) {
            is DCSectionBModel -> {
                if(data.localKey.equals("local_subscribed_channel_full_screen")) {
                    return 33
                }
                if(data.sectionKey.equals("banner")) {
                    return 22
                }
                if(data.sectionKey.equals("explore_phrm")) {
                    return 24
                }
                if(data.sectionKey.equals("subscribed_channel")) {
                    return 23
                }
                if(data.sectionKey.equals("speciality_channel")) {
                    return 25
                }
                if(data.sectionKey.equals("explore_channel")) {
                    return 48
                }
            }
        }
        return -1
    }
}
