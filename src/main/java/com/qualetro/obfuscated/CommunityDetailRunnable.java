/*
 * Defers a posts-tab selection on a CommunityDetailFragment until the runnable is run, and holds
 * the fragment and its view binding until then.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.databinding.CommunityDetailFragmentV2Binding;
import com.qualetro.mychat.ui.community.fragments.CommunityDetailFragment;

public final class CommunityDetailRunnable implements Runnable {
    public final int type;
    public final CommunityDetailFragment fragment;
    public final CommunityDetailFragmentV2Binding binding;

    public CommunityDetailRunnable(CommunityDetailFragment communityDetailFragment, CommunityDetailFragmentV2Binding communityDetailFragmentV2Binding, int i) {
        this.type = i;
        this.fragment = communityDetailFragment;
        this.binding = communityDetailFragmentV2Binding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 calls selectPostsTab, and every other value calls selectPostsTabOnLayout with the
        // same fragment and binding.
        switch (this.type) {
            case 0:
                CommunityDetailFragment.selectPostsTab(this.fragment, this.binding);
                break;
            default:
                CommunityDetailFragment.selectPostsTabOnLayout(this.fragment, this.binding);
                break;
        }
    }
}
