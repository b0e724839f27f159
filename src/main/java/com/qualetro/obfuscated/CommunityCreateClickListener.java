/*
 * Click listener that hands a view click, together with a stored fragment and activity result
 * launcher, to one of two static handlers on DCCreateNewCommunityFragment, chosen by the kind
 * fixed at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.qualetro.mychat.ui.community.fragments.DCCreateNewCommunityFragment;

public final class CommunityCreateClickListener implements View.OnClickListener {
    public final int kind;
    public final DCCreateNewCommunityFragment fragment;
    /**
     * Raw ActivityResultLauncher passed unchanged to whichever handler runs; the listener never
     * calls it itself.
     */
    public final ActivityResultLauncher launcher;

    public CommunityCreateClickListener(DCCreateNewCommunityFragment dCCreateNewCommunityFragment, ActivityResultLauncher activityResultLauncher, int i) {
        this.kind = i;
        this.fragment = dCCreateNewCommunityFragment;
        this.launcher = activityResultLauncher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 selects onClickWithLauncher; any other value selects
        // onSecondaryClickWithLauncher.
        switch (this.kind) {
            case 0:
                DCCreateNewCommunityFragment.onClickWithLauncher(this.fragment, this.launcher, view);
                return;
            default:
                DCCreateNewCommunityFragment.onSecondaryClickWithLauncher(this.fragment, this.launcher, view);
                return;
        }
    }
}
