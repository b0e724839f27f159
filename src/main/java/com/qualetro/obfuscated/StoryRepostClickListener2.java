/*
 * Handles the five buttons of the story repost bottom sheet: repost, repost with caption, share
 * externally, copy link and cancel. Each handler is given the sheet, a stored string and the
 * clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.story.ui.BottomSheetStoryRepostV2;

public final class StoryRepostClickListener2 implements View.OnClickListener {
    /** Selects which bottom sheet click handler runs. */
    public final int type;
    public final BottomSheetStoryRepostV2 sheet;
    /**
     * Passed unchanged to whichever handler runs, including cancel, which still receives it.
     */
    public final String value;

    public StoryRepostClickListener2(BottomSheetStoryRepostV2 sheet, String value, int type) {
        this.type = type;
        this.sheet = sheet;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomSheetStoryRepostV2.onRepostClick(this.sheet, this.value, view);
                return;
            case 1:
                BottomSheetStoryRepostV2.onRepostWithCaptionClick(this.sheet, this.value, view);
                return;
            case 2:
                BottomSheetStoryRepostV2.onShareExternallyClick(this.sheet, this.value, view);
                return;
            case 3:
                BottomSheetStoryRepostV2.onCopyLinkClick(this.sheet, this.value, view);
                return;
            // Type 4 and any value above 4 or below 0 reach the cancel handler.
            default:
                BottomSheetStoryRepostV2.onCancelClick(this.sheet, this.value, view);
                return;
        }
    }
}
