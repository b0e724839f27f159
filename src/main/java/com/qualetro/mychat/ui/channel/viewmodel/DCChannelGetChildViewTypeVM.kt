/*
 * Picks the adapter view type for a child item in the channel lists from its local key and section
 * key. Channel models and pharma channel models each have their own rules, and anything else gives
 * -1.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCPharmaChannelBModel

class DCChannelGetChildViewTypeVM : DCGetModelTypePVM() {

    // Maps the model's local or section key to its adapter view type
    override fun getType(data: Any?, type: Int): Int {
        // Local keys are checked before section keys, so a "local_subscribed_channel_full_screen"
        // model returns 30 even when its sectionKey is "subscribed_channel". An unmatched channel
        // model or null falls through to -1. A pharma model gives 28 unless its key is the
        // full-screen one.
        when (data) {
            is DCChannelBModel -> {
                if((data as DCChannelBModel).localKey.equals("local_subscribed_channel_full_screen")) {
                    return 30
                }
                if((data as DCChannelBModel).localKey.equals("local_speciality_channel_full_screen")) {
                    return 32
                }
                if((data as DCChannelBModel).sectionKey.equals("subscribed_channel")) {
                    return 27
                }
                if((data as DCChannelBModel).sectionKey.equals("speciality_channel")) {
                    return 29
                }
                if((data as DCChannelBModel).sectionKey.equals("explore_channel")) {
                    return 47
                }
            }
            is DCPharmaChannelBModel -> {
                if(data.localKey.equals("local_explore_pharma_full_screen")) {
                    return 31
                }
                return 28
            }
        }
        return -1
    }

    companion object{
        val TAG: String = "DCChannelGetChildViewTypeVM"
    }

}
