/*
 * Click listener for the share bottom sheet that passes the sheet and clicked view to one of five
 * actions chosen by kind. Kinds 0 to 2 call the sheet's own cancel, posting and repost handlers.
 * Kinds 3 and above, or below 0, use the share-link helpers.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.story.ui.ShareBottomSheet;
import com.qualetro.mychat.ui.story.ui.ShareBottomSheet$getShareLink$1;

public final class ShareSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareBottomSheet sheet;

    public ShareSheetClickListener(ShareBottomSheet shareBottomSheet, int i) {
        this.kind = i;
        this.sheet = shareBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ShareBottomSheet shareBottomSheet = this.sheet;
        // Kind 3 only copies the link, while every other unlisted kind copies it and dismisses.
        switch (i) {
            case 0:
                ShareBottomSheet.onCancelClick(shareBottomSheet, view);
                return;
            case 1:
                ShareBottomSheet.onPostingClick(shareBottomSheet, view);
                return;
            case 2:
                ShareBottomSheet.onRepostStoryClick(shareBottomSheet, view);
                return;
            case 3:
                ShareBottomSheet$getShareLink$1.copyLink(shareBottomSheet, view);
                return;
            default:
                ShareBottomSheet$getShareLink$1.copyAndDismissLink(shareBottomSheet, view);
                return;
        }
    }
}
