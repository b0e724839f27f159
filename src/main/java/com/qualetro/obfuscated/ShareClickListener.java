/*
 * Click listener for ShareBottomSheet that passes the sheet, the content string and the clicked
 * view to one of five static handlers selected by variant.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.story.ui.ShareBottomSheet;

public final class ShareClickListener implements View.OnClickListener {
    // Selects which share action of the sheet is invoked.
    public final int variant;
    public final ShareBottomSheet sheet;
    /**
     * Every handler gets this same string, fixed at construction, so different content needs a new
     * listener.
     */
    public final String content;

    public ShareClickListener(ShareBottomSheet shareBottomSheet, String str, int i) {
        this.variant = i;
        this.sheet = shareBottomSheet;
        this.content = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variants 0 to 3 map to onViewCreated$lambda$0 through $3; any other value, not only 4,
        // runs onViewCreated$lambda$4.
        switch (this.variant) {
            case 0:
                ShareBottomSheet.onViewCreated$lambda$0(this.sheet, this.content, view);
                return;
            case 1:
                ShareBottomSheet.onViewCreated$lambda$1(this.sheet, this.content, view);
                return;
            case 2:
                ShareBottomSheet.onViewCreated$lambda$2(this.sheet, this.content, view);
                return;
            case 3:
                ShareBottomSheet.onViewCreated$lambda$3(this.sheet, this.content, view);
                return;
            default:
                ShareBottomSheet.onViewCreated$lambda$4(this.sheet, this.content, view);
                return;
        }
    }
}
