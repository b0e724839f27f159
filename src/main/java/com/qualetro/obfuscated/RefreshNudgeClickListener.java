/*
 * One click listener class for the refresh nudge tooltip, where the mode decides whether a tap is
 * handled as a text, icon, root or close-icon click.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.atomdesign.component.RefreshNudgeTooltipView;

public final class RefreshNudgeClickListener implements View.OnClickListener {

    /**
     * Tooltip view that owns the handlers, kept apart from the clicked view parameter that onClick
     * also forwards.
     */
    public final RefreshNudgeTooltipView view;
    // Selects which target method this instance forwards to.
    public final int mode;

    public RefreshNudgeClickListener(RefreshNudgeTooltipView refreshNudgeTooltipView,
            int mode) {
        this.mode = mode;
        this.view = refreshNudgeTooltipView;
    }

    @Override
    public final void onClick(View view) {
        // Any mode outside 0 to 2 is handled as a close-icon click.
        switch (mode) {
            case 0:
                RefreshNudgeTooltipView.onNudgeTextClick(this.view, view);
                break;
            case 1:
                RefreshNudgeTooltipView.onNudgeIconClick(this.view, view);
                break;
            case 2:
                RefreshNudgeTooltipView.onRootClick(this.view, view);
                break;
            default:
                RefreshNudgeTooltipView.onCloseIconClick(this.view, view);
        }
    }
}
