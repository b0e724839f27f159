/*
 * Forwards a click to one of two static row handlers on DCCommunityAdapter, one from the
 * my-community view holder and one from the public-community view holder. Each receives the
 * adapter stored at construction and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.adapter.DCCommunityAdapter;

public final class CommunityAdapterClickListener implements View.OnClickListener {

    // Selects which click handler runs.
    public final int kind;

    public final DCCommunityAdapter adapter;

    public CommunityAdapterClickListener(DCCommunityAdapter dCCommunityAdapter, int kind) {
        this.kind = kind;
        this.adapter = dCCommunityAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the my-community handler. Every other selector value goes to the
        // public-community one.
        switch (this.kind) {
            case 0:
                DCCommunityAdapter.MyCommunityListViewHolder.bind$lambda$1(this.adapter, view);
                break;
            default:
                DCCommunityAdapter.PublicCommunityListViewHolder.bind$lambda$2(this.adapter, view);
                break;
        }
    }
}
