/*
 * Popup menu listener that stores two untyped references. When an item is clicked, it casts them
 * to the types the selected handler expects and returns that handler's boolean. The selector picks
 * among four handlers across the comment card, video trim and webinar comment screens.
 */
package com.qualetro.obfuscated;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ralmetra.trimvideo.ui.VideoTrimActivity;
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardActionHandler;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment;

public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    /**
     * Always the handler owner (an action handler, an activity or a fragment); its real type
     * depends on the selector.
     */
    public final Object start;
    public final int selector;
    /**
     * A comment model, a TextView or a String, again fixed by the selector.
     */
    public final Object end;

    public MenuItemClickHandler(Object obj, Object obj2, int i) {
        this.selector = i;
        this.start = obj;
        this.end = obj2;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.selector) {
            case 0:
                return SingleCommentCardActionHandler.onCommentMenuItemClick((SingleCommentCardActionHandler) this.start, (WebinarCommentUiModel) this.end, menuItem);
            case 1:
                return VideoTrimActivity.onTextMenuItemClick((VideoTrimActivity) this.start, (TextView) this.end, menuItem);
            case 2:
                return WebinarCommentBottomSheetFragment.onMessageMenuItemClick((WebinarCommentBottomSheetFragment) this.start, (String) this.end, menuItem);
            default:
                return WebinarCommentBottomSheetFragment.onCommentMenuItemClick((WebinarCommentBottomSheetFragment) this.start, (WebinarCommentUiModel) this.end, menuItem);
        }
    }
}
