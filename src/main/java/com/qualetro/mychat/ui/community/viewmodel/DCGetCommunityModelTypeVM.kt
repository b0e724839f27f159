/*
 * Maps a list item and its requested view type to the type the community lists use for it. Any
 * data that is not a DCCommunityInfo gets 0.
 */
package com.qualetro.mychat.ui.community.viewmodel

import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM
import com.qualetro.mychat.ui.community.model.DCCommunityInfo

class DCGetCommunityModelTypeVM : DCGetModelTypePVM() {
    // Types 39, 40 and 44 pass through; a public past community gets type 40, everything else 0.
    override fun getType(data: Any?, type: Int): Int {
        if (data is DCCommunityInfo){
            if (type == 39) {
                return 39
            } else if (type == 40){
                 return 40
            } else if (type == 44){
                return 44
            } else if (data.flags?.is_past_community == 1 && data.privacy == "public") {
                return 40
            } else {
                return 0
            }
        }
        return 0
    }

}
