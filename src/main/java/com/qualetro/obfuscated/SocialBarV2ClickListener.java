/*
 * Gives each of the six buttons of a SocialBarViewV2 its own instance of this listener, bound by
 * type code to one static handler that receives the bar and the clicked View.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.atomdesign.component.SocialBarViewV2;

public final class SocialBarV2ClickListener implements View.OnClickListener {
    public final int type;
    public final SocialBarViewV2 socialBarView;

    public SocialBarV2ClickListener(SocialBarViewV2 socialBarViewV2, int type) {
        this.type = type;
        this.socialBarView = socialBarViewV2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The code table matches the one used for SocialBarView: 0 like, 1 comment, 2 share, 3
        // bookmark, 4 like count, anything else more. Keeping the two tables aligned means a code
        // names the same button on either bar.
        switch (this.type) {
            case 0:
                SocialBarViewV2.onLikeClick(this.socialBarView, view);
                break;
            case 1:
                SocialBarViewV2.onCommentClick(this.socialBarView, view);
                break;
            case 2:
                SocialBarViewV2.onShareClick(this.socialBarView, view);
                break;
            case 3:
                SocialBarViewV2.onBookmarkClick(this.socialBarView, view);
                break;
            case 4:
                SocialBarViewV2.onLikeCountClick(this.socialBarView, view);
                break;
            default:
                SocialBarViewV2.onMoreClick(this.socialBarView, view);
                break;
        }
    }
}
