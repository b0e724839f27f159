/*
 * Turns a click on a community list row into a call on the row's view holder, choosing between an
 * item handler and an action handler by a code fixed at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.adapter.DCCommunityAdapter;

public final class CommunityListClickListener implements View.OnClickListener {
    // Selects which handler of the view holder this listener calls
    public final int action;
    public final DCCommunityAdapter.CommunityListViewHolder holder;

    /**
     * Only the holder is kept; the handler receives it together with the clicked view, and nothing
     * else is captured.
     */
    public CommunityListClickListener(DCCommunityAdapter.CommunityListViewHolder communityListViewHolder, int i) {
        this.action = i;
        this.holder = communityListViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any code other than 0 reaches onActionViewClick, so only 0 selects the item handler.
        switch (this.action) {
            case 0:
                DCCommunityAdapter.CommunityListViewHolder.onItemViewClick(this.holder, view);
                break;
            default:
                DCCommunityAdapter.CommunityListViewHolder.onActionViewClick(this.holder, view);
                break;
        }
    }
}
