/*
 * Picks the RecyclerView view type for a list item from its runtime class, and refines a few
 * classes by their content or by the caller's call type. getType is the main switch. getCallType
 * gives a call type for the two classes that have one, and -1 for everything else. Null and items
 * of no listed class fall to type 1.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.adp

import com.quarero.samvaad.domain.model.DCSamvaadChatDialogBModel
import com.qualetro.api.model.OnBoarding.Association_List_Open.DCAssociationBModel
import com.qualetro.api.model.profile.DCSpecialityBModel
import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM
import com.qualetro.mychat.ui.network.chatq.model.DCCustomViewModel
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel
import com.qualetro.mychat.ui.network.chatq.model.DCHeaderModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.profile.model.DCConnectionProfileNudgeBModel
import com.qualetro.obfuscated.CallbackHelper

class DCGetModelTypeVM : DCGetModelTypePVM() {
    private var TAG: String = "DCGetModelTypeVM"

    override fun getType(feedData: Any?, callType: Int): Int {
        return when (feedData) {
            is DCHeaderModel -> {
                // Key matching ignores case, so "Connection_Count_Header" also gives 15. A null or
                // blank key skips both checks and yields 1.
                if(!feedData.key.isNullOrBlank() && feedData.key.equals("connection_count_header", true)) {
                    15
                } else if(!feedData.key.isNullOrBlank() && feedData.key.equals("show_communities", true)) {
                    // Communities get their own type only when data is exactly 1; any other value,
                    // including 0, uses the plain header type.
                    if(feedData.data == 1)
                        55
                    else
                        1
                } else {
                    1
                }
            }
            is DCConnectionProfileNudgeBModel ->{
                49
            }
            is DCAppUserBModel -> {
                // view type 5 is shown with its own binder
                if (CallbackHelper.isEqual(5, feedData.mTypeOfView))
                    7
                else {
                    // callType picks the user row variant: 1 gives 54, 2 gives 56, and anything
                    // else, such as -1, gives the default 2.
                    when(callType){
                        1 -> {
                            54
                        }
                        2 -> {
                            56
                        }
                        else -> 2
                    }
                }
            }
            is DCSpecialityBModel -> {
                4
            }
            is DCAssociationBModel -> {
                3
            }
            is DCSamvaadChatDialogBModel -> {
                5
            }
            is DCFooterModel -> {
                6
            }
            is DCCustomViewModel -> {
                9
            }
            is DCFeedBModel -> {
                14
            }
            else -> 1
        }
    }

    /**
     * For example, an app user gives 2, which getType turns into 56 for a user not of view type 5.
     */
    override fun getCallType(feedData: Any?): Int {
        return when (feedData) {
            is DCCustomViewModel -> {
                1
            }
            is DCAppUserBModel -> {
                2
            }
            else -> -1
        }
    }
}
