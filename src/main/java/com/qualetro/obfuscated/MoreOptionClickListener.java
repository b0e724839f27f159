/*
 * Backs the buttons of a more-options popup. Each button gets an instance with its own selector,
 * and a click passes the popup view, the item data and the clicked View to the matching
 * MoreOptionPopupView handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.views.MoreOptionPopupView;

public final class MoreOptionClickListener implements View.OnClickListener {
    public final int selector;
    public final MoreOptionPopupView view;
    /**
     * Stored as Object and passed unchanged to whichever handler runs.
     */
    public final Object data;

    public MoreOptionClickListener(MoreOptionPopupView moreOptionPopupView, Object data, int selector) {
        this.selector = selector;
        this.view = moreOptionPopupView;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0 to 5 cover view profile, chat, connect, withdraw, accept and reject; 6 and
        // any other value fall to report.
        switch (this.selector) {
            case 0:
                // this.view is the popup, while the bare view parameter is the widget that was
                // clicked.
                MoreOptionPopupView.onViewProfileClicked$lambda$1(this.view, this.data, view);
                return;
            case 1:
                MoreOptionPopupView.onChatClicked$lambda$2(this.view, this.data, view);
                return;
            case 2:
                MoreOptionPopupView.onConnectClicked$lambda$3(this.view, this.data, view);
                return;
            case 3:
                MoreOptionPopupView.onWithdrawClicked$lambda$4(this.view, this.data, view);
                return;
            case 4:
                MoreOptionPopupView.onAcceptClicked$lambda$5(this.view, this.data, view);
                return;
            case 5:
                MoreOptionPopupView.onRejectClicked$lambda$6(this.view, this.data, view);
                return;
            default:
                MoreOptionPopupView.onReportClicked$lambda$7(this.view, this.data, view);
                return;
        }
    }
}
