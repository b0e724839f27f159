/*
 * Forwards a click, the captured target and the pending-user view to a static
 * ViewPendingUserCommunity handler. Selector 0 calls onRejectClick and any other value calls
 * onAcceptClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter;

public final class PendingUserClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;
    public final DCSearchUserAdapter.ViewPendingUserCommunity v_m;

    public PendingUserClickListener(Object object, DCSearchUserAdapter.ViewPendingUserCommunity viewPendingUserCommunity, int n) {
        this.selector = n;
        this.target = object;
        this.v_m = viewPendingUserCommunity;
    }

    @Override
    public final void onClick(View view) {
        // The target is passed on as Object without a cast. Case 0 falls out of the switch to the
        // reject call.
        switch (this.selector) {
            default: {
                DCSearchUserAdapter.ViewPendingUserCommunity.onAcceptClick(this.target, this.v_m, view);
                return;
            }
            case 0: 
        }
        DCSearchUserAdapter.ViewPendingUserCommunity.onRejectClick(this.target, this.v_m, view);
    }
}
