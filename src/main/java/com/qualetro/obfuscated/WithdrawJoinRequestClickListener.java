/*
 * Routes a click to one of three static handlers on BottomSheetWithdrawJoinRequest, passing the
 * sheet stored at construction and the clicked view. The selector chosen at construction picks the
 * handler, so a single class can serve more than one view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.fragments.BottomSheetWithdrawJoinRequest;

public final class WithdrawJoinRequestClickListener implements View.OnClickListener {

    // Selects which click handler runs.
    public final int kind;

    public final BottomSheetWithdrawJoinRequest sheet;

    public WithdrawJoinRequestClickListener(BottomSheetWithdrawJoinRequest bottomSheetWithdrawJoinRequest, int kind) {
        this.kind = kind;
        this.sheet = bottomSheetWithdrawJoinRequest;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 are matched directly. Every other value reaches listener$lambda$2
        // instead of being rejected.
        switch (this.kind) {
            case 0:
                BottomSheetWithdrawJoinRequest.listener$lambda$0(this.sheet, view);
                break;
            case 1:
                BottomSheetWithdrawJoinRequest.listener$lambda$1(this.sheet, view);
                break;
            default:
                BottomSheetWithdrawJoinRequest.listener$lambda$2(this.sheet, view);
                break;
        }
    }
}
