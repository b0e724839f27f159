/*
 * Forwards player-controller visibility changes to one of three owners, passing the visibility int
 * through as the first argument. The stored target is untyped and is cast per kind:
 * DcDetailPlayerVM for kind 0, DcPlayerVM for kind 1, or WebinarDetailFragment for any other kind.
 * The target given at construction must match the kind, or the first callback throws
 * ClassCastException.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcDetailPlayerVM;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcPlayerVM;

public final class PlayerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final int kind;
    public final Object target;

    public PlayerVisibilityListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener
    public final void onVisibilityChange(int i) {
        switch (this.kind) {
            case 0:
                DcDetailPlayerVM.onControllerVisibilityChange(i, (DcDetailPlayerVM) this.target);
                return;
            case 1:
                DcPlayerVM.onControllerVisibilityChange(i, (DcPlayerVM) this.target);
                return;
            default:
                WebinarDetailFragment.onControllerVisibilityChange(i, (WebinarDetailFragment) this.target);
                return;
        }
    }
}
