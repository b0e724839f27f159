package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.deeplink.DCNavigateTo$callSurveyDetailApi$1$1;
import com.qualetro.mychat.ui.cme.viewmodel.DCAddSkpPointVM$pdfWork$1;
import com.qualetro.mychat.ui.network.chatq.DCChatEditImageFragment;
import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedStep1VM;
import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedStep1VM$pdfWork$1;
import com.qualetro.mychat.ui.profile.viewModel.DCProfileFragmentVM;
import com.qualetro.mychat.ui.story.ui.ShareTemplateFragment;
import com.qualetro.mychat.ui.story.ui.StoryCreateFragment;
import com.qualetro.mychat.viewmodel.DCEventPunchFragmnentVM$callApi$1;
import com.qualetro.mychat.viewmodel.DCEventPunchFragmnentVM$callApi$2;
import com.qualetro.util.AlertDialogUtil;
import com.qualetro.util.PermissionDialog;

/**
 * Holds no dialog or screen state. The variant alone picks the handler, so listeners for different
 * dialogs differ only by this number.
 */
public final class AlertDialogClickRouter implements DialogInterface.OnClickListener {
    public final int variant;

    public AlertDialogClickRouter(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Cases 3/4 and 7/8 split the positive and negative buttons of one dialog into separate
        // variants. Their handlers still receive which.
        switch (this.variant) {
            case 0:
                AlertDialogUtil.onAlertDialogButtonClick(i, dialogInterface);
                return;
            case 1:
                com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil.onGrandRoundAlertButtonClick(i, dialogInterface);
                return;
            case 2:
                DCAddSkpPointVM$pdfWork$1.onPdfPermissionDialogClick(i, dialogInterface);
                return;
            case 3:
                DCChatEditImageFragment.onEditImagePositiveClick(i, dialogInterface);
                return;
            case 4:
                DCChatEditImageFragment.onEditImageNegativeClick(i, dialogInterface);
                return;
            case 5:
                DCEventPunchFragmnentVM$callApi$1.onPunchDialogClick(i, dialogInterface);
                return;
            case 6:
                DCEventPunchFragmnentVM$callApi$2.onPunchRetryDialogClick(i, dialogInterface);
                return;
            case 7:
                DCNavigateTo$callSurveyDetailApi$1$1.onSurveyDialogPositiveClick(i, dialogInterface);
                return;
            case 8:
                DCNavigateTo$callSurveyDetailApi$1$1.onSurveyDialogNegativeClick(i, dialogInterface);
                return;
            case 9:
                DCPostingFeedStep1VM.onPostingDialogClick(i, dialogInterface);
                return;
            case 10:
                DCPostingFeedStep1VM$pdfWork$1.onPostingPdfDialogClick(i, dialogInterface);
                return;
            case 11:
                DCProfileFragmentVM.onProfileDialogClick(i, dialogInterface);
                return;
            case 12:
                PermissionDialog.onPermissionDialogClick(i, dialogInterface);
                return;
            case 13:
                ShareTemplateFragment.onShareTemplateDialogClick(i, dialogInterface);
                return;
            // An unlisted number, below 0 or above 13, silently reaches the story-create handler.
            // A new route needs its own case.
            default:
                StoryCreateFragment.onStoryCreateDialogClick(i, dialogInterface);
                return;
        }
    }
}
