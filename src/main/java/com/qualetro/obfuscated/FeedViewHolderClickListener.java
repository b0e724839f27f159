/*
 * Turns clicks inside a feed view holder into calls on static ViewHolder handlers. Each call
 * passes the holder, the item position captured at construction and the clicked View, and the
 * selector chooses among video, image and mixed-media handlers.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;

public final class FeedViewHolderClickListener implements View.OnClickListener {
    public final int classId;
    public final GRFeedDelegateAdapterV2.ViewHolder holder;
    /**
     * Final, so a listener keeps reporting the position it was created with; a new listener is
     * needed when the position changes.
     */
    public final int position;

    /**
     * The second argument is the position and the third the selector. Both are int, so swapping
     * them compiles but sends clicks to the wrong handler or position.
     */
    public FeedViewHolderClickListener(GRFeedDelegateAdapterV2.ViewHolder viewHolder, int i, int i2) {
        this.classId = i2;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls handleVideoPlayerClick, 1 handleImageAtPositionClick, 2 onMixedMediaSlotClicked,
        // and any other value onMixedMediaClicked.
        switch (this.classId) {
            case 0:
                GRFeedDelegateAdapterV2.ViewHolder.handleVideoPlayerClick(this.holder, this.position, view);
                break;
            case 1:
                GRFeedDelegateAdapterV2.ViewHolder.handleImageAtPositionClick(this.holder, this.position, view);
                break;
            case 2:
                GRFeedDelegateAdapterV2.ViewHolder.onMixedMediaSlotClicked(this.holder, this.position, view);
                break;
            default:
                GRFeedDelegateAdapterV2.ViewHolder.onMixedMediaClicked(this.holder, this.position, view);
                break;
        }
    }
}
