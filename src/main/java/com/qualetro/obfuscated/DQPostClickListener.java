/*
 * Lets one View.OnClickListener class stand in for many DQPostFragment click handlers. The
 * constructor stores the fragment and a type. onClick passes the fragment and the clicked view to
 * the static fragment method that type selects; types 0 through 10 each have their own case.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment;

public final class DQPostClickListener implements View.OnClickListener {
    public final int type;
    public final DQPostFragment fragment;

    public DQPostClickListener(DQPostFragment dQPostFragment, int i) {
        this.type = i;
        this.fragment = dQPostFragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases are matched by exact int, and the handler names do not follow the numbering, so
        // check the case before reusing a type value.
        switch (this.type) {
            case 0:
                DQPostFragment.handleViewClick(this.fragment, view);
                return;
            case 1:
                DQPostFragment.onViewCreatedClick2(this.fragment, view);
                return;
            case 2:
                DQPostFragment.handleViewCreatedClick2(this.fragment, view);
                return;
            case 3:
                DQPostFragment.onViewCreatedClick(this.fragment, view);
                return;
            case 4:
                DQPostFragment.onDismissClick(this.fragment, view);
                return;
            case 5:
                DQPostFragment.forwardViewCreatedClick(this.fragment, view);
                return;
            case 6:
                DQPostFragment.handleViewClick2(this.fragment, view);
                return;
            case 7:
                DQPostFragment.onRefineClick(this.fragment, view);
                return;
            case 8:
                DQPostFragment.onPrimaryButtonClick(this.fragment, view);
                return;
            case 9:
                DQPostFragment.onSecondaryButtonClick(this.fragment, view);
                return;
            case 10:
                DQPostFragment.forwardViewCreatedTap(this.fragment, view);
                return;
            // Every value other than 0 to 10 lands here, so an out-of-range type quietly runs
            // handleViewCreatedClick.
            default:
                DQPostFragment.handleViewCreatedClick(this.fragment, view);
                return;
        }
    }
}
