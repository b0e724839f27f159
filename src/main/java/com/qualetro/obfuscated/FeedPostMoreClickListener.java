/*
 * Passes a click and the captured DCFragmentFeedPostMore to one of two static tooltip methods.
 * Selector 0 calls showCommunityTooltip and any other value calls showAssociationTooltip.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedPostMore;

public final class FeedPostMoreClickListener implements View.OnClickListener {
    public final int selector;
    public final DCFragmentFeedPostMore moreFragment;

    public FeedPostMoreClickListener(DCFragmentFeedPostMore dCFragmentFeedPostMore, int n) {
        this.selector = n;
        this.moreFragment = dCFragmentFeedPostMore;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            default: {
                DCFragmentFeedPostMore.showAssociationTooltip(this.moreFragment, view);
                return;
            }
            // Case 0 has no body, so control exits the switch and reaches the community tooltip
            // call.
            case 0: 
        }
        DCFragmentFeedPostMore.showCommunityTooltip(this.moreFragment, view);
    }
}
