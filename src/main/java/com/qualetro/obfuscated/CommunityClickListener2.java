/*
 * Dispatches clicks on the community detail screen to five static CommunityDetailFragment
 * handlers, each given the shared detail view model and the clicked view. One instance serves one
 * button, with the handler chosen by the kind set at construction, so a single view model can back
 * several listeners.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.fragments.CommunityDetailFragment;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM;

public final class CommunityClickListener2 implements View.OnClickListener {
    public final int kind;
    public final DCCommunityDetailPVM viewModel;

    public CommunityClickListener2(DCCommunityDetailPVM viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 3 map to the join handler and the three share handlers. Kind 4 and any other
        // value go to the floating button handler.
        switch (this.kind) {
            case 0:
                CommunityDetailFragment.onJoinButtonClick(this.viewModel, view);
                return;
            case 1:
                CommunityDetailFragment.onShareButton2Click(this.viewModel, view);
                return;
            case 2:
                CommunityDetailFragment.onShareButtonClick(this.viewModel, view);
                return;
            case 3:
                CommunityDetailFragment.onShareButton3Click(this.viewModel, view);
                return;
            default:
                CommunityDetailFragment.onFloatingButtonClick(this.viewModel, view);
                return;
        }
    }
}
