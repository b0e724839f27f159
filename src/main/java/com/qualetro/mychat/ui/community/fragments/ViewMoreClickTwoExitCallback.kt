/*
 * Exit callback that passes the yes flag unchanged to the fragment's onCommunityExit.
 */
package com.qualetro.mychat.ui.community.fragments

internal class ViewMoreClickTwoExitCallback(
    private val fragment: CommunityDetailFragment,
) : BottomSheetExitCommunity.ExitCallback {
    override fun onExit(yes: Boolean) {
        fragment.onCommunityExit(yes)
    }
}
