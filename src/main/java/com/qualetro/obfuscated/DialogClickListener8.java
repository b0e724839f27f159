/*
 * Turns a dialog click into a call on the posting screen, passing on the dialog and the clicked
 * index unchanged. Mode 0 goes to the screen's gallery selection handler. Any other mode goes to
 * the media choice handler on its gallery click helper.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent;
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent$galleryClick$1;

public final class DialogClickListener8 implements DialogInterface.OnClickListener {
    public final int mode;
    public final DCPostingFeedStep1Parent parent;

    public DialogClickListener8(DCPostingFeedStep1Parent dCPostingFeedStep1Parent, int i) {
        this.mode = i;
        this.parent = dCPostingFeedStep1Parent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                DCPostingFeedStep1Parent.handleGallerySelection(this.parent, dialogInterface, i);
                return;
            default:
                DCPostingFeedStep1Parent$galleryClick$1.handleMediaChoice(this.parent, dialogInterface, i);
                return;
        }
    }
}
