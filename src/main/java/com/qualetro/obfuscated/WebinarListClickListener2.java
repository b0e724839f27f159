/*
 * Click listener for a WebinarListFragment that passes the fragment and the clicked view to one of
 * four static handlers chosen by kind.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment;

public final class WebinarListClickListener2 implements View.OnClickListener {
    /**
     * 0 runs onBackButtonClicked, 1 runs onFilterButtonClicked, 2 runs onEmptyStateFilterClicked;
     * any other value reaches onErrorStateActionClicked, so an unexpected kind still triggers the
     * error-state action.
     */
    public final int kind;
    public final WebinarListFragment fragment;

    public WebinarListClickListener2(WebinarListFragment webinarListFragment, int i) {
        this.kind = i;
        this.fragment = webinarListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WebinarListFragment.onBackButtonClicked(this.fragment, view);
                return;
            case 1:
                WebinarListFragment.onFilterButtonClicked(this.fragment, view);
                return;
            case 2:
                WebinarListFragment.onEmptyStateFilterClicked(this.fragment, view);
                return;
            default:
                WebinarListFragment.onErrorStateActionClicked(this.fragment, view);
                return;
        }
    }
}
