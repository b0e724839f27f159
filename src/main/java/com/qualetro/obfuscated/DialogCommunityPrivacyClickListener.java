/*
 * One listener class behind the seven tappable parts of the community privacy dialog. Each view
 * gets an instance with its own selector, and a click forwards the dialog and view to the matching
 * static handler; going by the handler names, the public and the private option each have a
 * community, image and detail target, plus a close handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.fragments.DialogCommunityPrivacy;

public final class DialogCommunityPrivacyClickListener implements View.OnClickListener {
    public final int selector;

    public final DialogCommunityPrivacy privacy;

    public DialogCommunityPrivacyClickListener(DialogCommunityPrivacy dialogCommunityPrivacy, int i) {
        this.selector = i;
        this.privacy = dialogCommunityPrivacy;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogCommunityPrivacy dialogCommunityPrivacy = this.privacy;
        // Selectors 0 to 2 cover the public targets and 3 to 5 the private ones; 6 and any other
        // value, negatives included, reach onCrossClick.
        switch (this.selector) {
            case 0:
                DialogCommunityPrivacy.onPublicCommunityClick(dialogCommunityPrivacy, view);
                return;
            case 1:
                DialogCommunityPrivacy.onPublicImageClick(dialogCommunityPrivacy, view);
                return;
            case 2:
                DialogCommunityPrivacy.onPublicDetailClick(dialogCommunityPrivacy, view);
                return;
            case 3:
                DialogCommunityPrivacy.onPrivateCommunityClick(dialogCommunityPrivacy, view);
                return;
            case 4:
                DialogCommunityPrivacy.onPrivateImageClick(dialogCommunityPrivacy, view);
                return;
            case 5:
                DialogCommunityPrivacy.onPrivateDetailClick(dialogCommunityPrivacy, view);
                return;
            default:
                DialogCommunityPrivacy.onCrossClick(dialogCommunityPrivacy, view);
                return;
        }
    }
}
