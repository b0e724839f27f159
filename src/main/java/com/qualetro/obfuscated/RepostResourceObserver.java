/*
 * An observer for a repost bottom sheet that passes each emitted Resource to a fragment handler.
 * Kind 0 goes to the delete-repost result handler, and any other kind goes to the perform-post
 * result handler.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.newrepost.RepostBottomSheetFragment;
import com.qualetro.util.core.network.Resource;

public final class RepostResourceObserver implements Observer {
    public final int kind;
    public final RepostBottomSheetFragment fragment;

    public RepostResourceObserver(RepostBottomSheetFragment repostBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = repostBottomSheetFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        RepostBottomSheetFragment repostBottomSheetFragment = this.fragment;
        // The cast precedes the switch, so an emission that is not a Resource fails regardless of
        // kind.
        Resource resource = (Resource) obj;
        switch (i) {
            case 0:
                RepostBottomSheetFragment.onDeleteRepostResult(repostBottomSheetFragment, resource);
                return;
            default:
                RepostBottomSheetFragment.onPerformPostResult(repostBottomSheetFragment, resource);
                return;
        }
    }
}
