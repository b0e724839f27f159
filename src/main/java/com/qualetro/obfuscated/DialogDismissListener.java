package com.qualetro.obfuscated;

import android.app.Dialog;
import android.content.DialogInterface;


import com.ralmetra.trimvideo.ui.VideoTrimActivity;
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelDetailAdapterVM;
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelDetailVM;
import com.qualetro.mychat.ui.dialog.DCPreUploadDialog;
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM;
import com.qualetro.mychat.ui.story.ui.ShareTemplateFragment;
import com.qualetro.mychat.ui.story.ui.StoryCreateFragment;
import com.qualetro.mychat.ui.story.ui.StoryFragment;
import com.qualetro.mychat.ui.story.ui.StoryTutorialGR;
import com.qualetro.util.DCDialogUtil;

/**
 * One dismiss listener serving ten owners. Target is stored as Object, so type and target class
 * must be chosen together when the listener is built.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DialogDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int type = this.type;
        Object target = this.target;
        // Each case casts target to its own class. A type paired with the wrong owner throws
        // ClassCastException only at dismiss time, not at construction.
        switch (type) {
            case 0:
                DCChannelDetailAdapterVM.onDialogDismissed((DCChannelDetailAdapterVM) target, dialogInterface);
                return;
            case 1:
                DCChannelDetailVM.onDialogDismissed((DCChannelDetailVM) target, dialogInterface);
                return;
            case 2:
                // Type 2 holds a plain Dialog as target, not a screen or view model.
                DCDialogUtil.onDialogDismissed((Dialog) target, dialogInterface);
                return;
            case 3:
                DCPreUploadDialog.onDialogDismissed((DCPreUploadDialog) target, dialogInterface);
                return;
            case 4:
                DcDocTalkNewDetailVM.onDialogDismissed((DcDocTalkNewDetailVM) target, dialogInterface);
                return;
            case 5:
                ShareTemplateFragment.onDialogDismissed((ShareTemplateFragment) target, dialogInterface);
                return;
            case 6:
                StoryCreateFragment.onDialogDismissed((StoryCreateFragment) target, dialogInterface);
                return;
            case 7:
                StoryFragment.onDialogDismissed((StoryFragment) target, dialogInterface);
                return;
            case 10:
                StoryTutorialGR.onDialogDismissed((StoryTutorialGR) target, dialogInterface);
                return;
            // Type 11 and any unlisted value (8 and 9 included) reach the trim activity handler.
            default:
                VideoTrimActivity.onDialogDismissed((VideoTrimActivity) target, dialogInterface);
                return;
        }
    }
}
