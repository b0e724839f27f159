/*
 * Community-done callback that asks the globally held community post listener to refresh, and does
 * nothing while that listener is null.
 */
package com.qualetro.mychat.ui.community.fragments

import src.dcapputils.listener.DcCommunityDoneCallBack
import src.dcapputils.utilities.DCGlobalDataHolder

internal class CommunityDetailFragmentHandleListenersCallback : DcCommunityDoneCallBack {
    override fun doneCallBack() {
        DCGlobalDataHolder.onCommunityPostListener?.refreshScreen()
    }
}
