/*
 * Dispatches a click on a community list row to one of six static handlers spread over the nested
 * view holders of DCCommunityAdapter. Each handler receives the adapter, the row's DCCommunityInfo
 * and the clicked view. The type field, fixed when the listener is built, decides which handler
 * runs. The two-argument constructor always sets type 1, so it reaches only
 * onCommunityActionClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.adapter.DCCommunityAdapter;
import com.qualetro.mychat.ui.community.model.DCCommunityInfo;

public final class CommunityClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 each pick their own case, and 5 or any other value falls to
     * onViewAllCommunityClick.
     */
    public final int type;
    public final DCCommunityAdapter adapter;
    public final DCCommunityInfo info;

    /**
     * Fixes type to 1, which is the same as calling the three-argument constructor with 1.
     */
    public CommunityClickListener(DCCommunityAdapter adapter, DCCommunityInfo info) {
        this.type = 1;
        this.info = info;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DCCommunityAdapter.CommunityListViewHolder.onCommunityClick(this.adapter, this.info, view);
                return;
            case 1:
                DCCommunityInfo communityInfo = this.info;
                DCCommunityAdapter.CommunityListViewHolder.onCommunityActionClick(this.adapter, communityInfo, view);
                return;
            case 2:
                DCCommunityAdapter.MyCommunityListViewHolder.onMyCommunityClick(this.adapter, this.info, view);
                return;
            case 3:
                DCCommunityAdapter.MyCommunityListViewHolder.onMyCommunityActionClick(this.adapter, this.info, view);
                return;
            case 4:
                DCCommunityAdapter.PublicCommunityListViewHolder.onPublicCommunityClick(this.adapter, this.info, view);
                return;
            default:
                DCCommunityAdapter.PublicCommunityViewAllViewHolder.onViewAllCommunityClick(this.adapter, this.info, view);
                return;
        }
    }

    public CommunityClickListener(DCCommunityAdapter adapter, DCCommunityInfo info, int i) {
        this.type = i;
        this.adapter = adapter;
        this.info = info;
    }
}
