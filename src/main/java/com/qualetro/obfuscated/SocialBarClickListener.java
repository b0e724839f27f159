/*
 * Lets one listener class serve all six buttons of a SocialBarView. Each button gets its own
 * instance, whose type code names the static handler to call with the bar and the clicked View.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.atomdesign.component.SocialBarView;

public final class SocialBarClickListener implements View.OnClickListener {
    public final int type;
    public final SocialBarView socialBarView;

    public SocialBarClickListener(SocialBarView socialBarView, int type) {
        this.type = type;
        this.socialBarView = socialBarView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 4 are like, comment, share, bookmark and like count. Every other value, such
        // as 5 or a mistyped 9, runs onMoreClick rather than failing.
        switch (this.type) {
            case 0:
                SocialBarView.onLikeClick(this.socialBarView, view);
                break;
            case 1:
                SocialBarView.onCommentClick(this.socialBarView, view);
                break;
            case 2:
                SocialBarView.onShareClick(this.socialBarView, view);
                break;
            case 3:
                SocialBarView.onBookmarkClick(this.socialBarView, view);
                break;
            case 4:
                SocialBarView.onLikeCountClick(this.socialBarView, view);
                break;
            default:
                SocialBarView.onMoreClick(this.socialBarView, view);
                break;
        }
    }
}
