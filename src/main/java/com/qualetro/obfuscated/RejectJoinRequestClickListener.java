/*
 * A click listener tied to one reject-join-request bottom sheet. Kinds 0 and 1 each select their
 * own static handler, and every other value selects the third. Each handler receives the sheet and
 * the clicked View.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.fragment.BottomSheetRejectJoinRequest;

public final class RejectJoinRequestClickListener implements View.OnClickListener {

    // Selects which call onClick() forwards to.
    public final int kind;

    public final BottomSheetRejectJoinRequest request;

    public RejectJoinRequestClickListener(BottomSheetRejectJoinRequest request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BottomSheetRejectJoinRequest.onClickKind0(request, view);
                return;
            case 1:
                BottomSheetRejectJoinRequest.onClickKind1(request, view);
                return;
            default:
                BottomSheetRejectJoinRequest.onClickKind2(request, view);
                return;
        }
    }
}
