/*
 * Forwards popup item clicks to the view model, but only when the type is exactly "pastCommunity",
 * matched case-sensitively.
 */
package com.qualetro.mychat.ui

import com.qualetro.listener.ONPopupItemClickListener

class DCLandingHomeScreenPastCommunityClickListener(private val screen: DCLandingHomeScreen) : ONPopupItemClickListener {
    override fun onItemClick(type: String, data1: Any?) {
        if (type.equals("pastCommunity", false)) {
            screen.viewModel.onPastCommunityClick();
        }
    }
}
