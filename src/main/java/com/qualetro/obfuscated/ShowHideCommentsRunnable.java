/*
 * Carries a comment show/hide state change so it can be applied to a view model later as a
 * Runnable. The view model is stored as the shared toolbar base type and cast by type code on run:
 * 0 casts it to the doctalk detail view model and any other code to the full screen video view
 * model. The two ints and two strings are passed in constructor order to the matching companion
 * handler.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM;
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVMRegisterForShowHideComments1;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcFullScreenVideoVM;
import com.qualetro.mychat.ui.video_componet.viewmodel.CommentShowHideListener;

import src.dcapputils.viewmodel.DCToolBarPVM;

public final class ShowHideCommentsRunnable implements Runnable {
    public final int type;
    public final DCToolBarPVM toolBarPVM;
    public final int primaryValue;
    public final int secondaryValue;
    public final String primaryText;
    public final String secondaryText;

    /**
     * type is the last parameter, after the four payload values.
     */
    public ShowHideCommentsRunnable(DCToolBarPVM dCToolBarPVM, int primaryValue, int secondaryValue, String primaryText, String secondaryText, int type) {
        this.type = type;
        this.toolBarPVM = dCToolBarPVM;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        DCToolBarPVM dCToolBarPVM = this.toolBarPVM;
        int primaryValue = this.primaryValue;
        int secondaryValue = this.secondaryValue;
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        switch (type) {
            case 0:
                DcDocTalkNewDetailVMRegisterForShowHideComments1.Companion.applyCommentStateChange((DcDocTalkNewDetailVM) dCToolBarPVM, primaryValue, secondaryValue, primaryText, secondaryText);
                return;
            // When type is not 0, a DCToolBarPVM that is not a DcFullScreenVideoVM fails this
            // cast.
            default:
                CommentShowHideListener.Companion.runUpdateCommentState((DcFullScreenVideoVM) dCToolBarPVM, primaryValue, secondaryValue, primaryText, secondaryText);
                return;
        }
    }
}
