/*
 * A dialog button listener that stores a branch name, a navigation listener and a label. On click
 * it passes these three, together with the dialog and the index of the pressed button, to one of
 * two static helpers. Kind 0 selects confirmError and any other kind selects confirmErrorWithCode.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.listener.OnBranchNavigationListner;
import com.qualetro.util.DCBranchUtils$branchingWorkForDfs$1$1;

public final class BranchNavigationClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final String branchName;
    public final OnBranchNavigationListner navigationListener;
    public final String label;

    /**
     * The order of the constructor arguments differs from the helper's order only in that kind
     * comes last and is never forwarded.
     */
    public BranchNavigationClickListener(String branchName, OnBranchNavigationListner navigationListener, String label, int kind) {
        this.kind = kind;
        this.branchName = branchName;
        this.navigationListener = navigationListener;
        this.label = label;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                DCBranchUtils$branchingWorkForDfs$1$1.confirmError(branchName, navigationListener, label, dialog, which);
                break;
            default:
                DCBranchUtils$branchingWorkForDfs$1$1.confirmErrorWithCode(branchName, navigationListener, label, dialog, which);
                break;
        }
    }

}
