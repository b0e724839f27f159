/*
 * Forwards clicks inside the story repost bottom sheet to four static handlers, passing the
 * BottomSheetStoryRepostV2 held at construction and the clicked view. Types 0 and 1 go to the
 * sheet class itself. Type 2 and every other value go to BottomSheetStoryRepostV2$getShareLink$1,
 * with anything other than 0 to 2 reaching onShareLinkActionClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.story.ui.BottomSheetStoryRepostV2;
import com.qualetro.mychat.ui.story.ui.BottomSheetStoryRepostV2$getShareLink$1;

public final class StoryRepostClickListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetStoryRepostV2 sheet;

    public StoryRepostClickListener(BottomSheetStoryRepostV2 bottomSheetStoryRepostV2, int i) {
        this.type = i;
        this.sheet = bottomSheetStoryRepostV2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomSheetStoryRepostV2.onRepostClick(this.sheet, view);
                return;
            case 1:
                BottomSheetStoryRepostV2.onRepostActionClick(this.sheet, view);
                return;
            case 2:
                BottomSheetStoryRepostV2$getShareLink$1.onShareLinkClick(this.sheet, view);
                return;
            default:
                BottomSheetStoryRepostV2$getShareLink$1.onShareLinkActionClick(this.sheet, view);
                return;
        }
    }
}
