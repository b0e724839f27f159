/*
 * One FragmentManager back-stack listener type is shared by seven screens. The mode given at
 * construction selects which screen's static back-stack handler runs, and the target object is
 * cast to that screen's type just before the call. The mode and target must match when the
 * listener is created, because the constructor does not check them and the cast happens only when
 * the back stack changes.
 */
package com.qualetro.obfuscated;

import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceHeaderFragmentCompat;

import com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment;
import com.qualetro.feature.composite.dxfeed.activity.DxCardDetailActivity;
import com.qualetro.feature.composite.feed.FeedDetailActivity;
import com.qualetro.feature.composite.webinar.screens.activity.WebinarActivity;
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final int mode;
    /**
     * Held as Object so that one class can serve every screen; its real type must be the one that
     * the mode's branch casts to.
     */
    public final Object target;

    public BackStackChangeListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // A mismatched target shows up here as a ClassCastException on the first back-stack
        // change. Modes 0 to 5 each have their own branch, and any other value, including 6 or a
        // negative number, reaches the webinar detail handler.
        switch (this.mode) {
            case 0:
                CmeResultBottomSheetFragment.onBackStackEmptyCleanup((CmeResultBottomSheetFragment) this.target);
                return;
            case 1:
                DxCardDetailActivity.sendDetailEntryIfTop((DxCardDetailActivity) this.target);
                return;
            case 2:
                FeedDetailActivity.onBackStackChanged((FeedDetailActivity) this.target);
                return;
            case 3:
                PreferenceHeaderFragmentCompat.b((PreferenceHeaderFragmentCompat) this.target);
                return;
            case 4:
                WebinarActivity.onBackStackChanged((WebinarActivity) this.target);
                return;
            case 5:
                WebinarDashboardFragment.onBackStackChanged((WebinarDashboardFragment) this.target);
                return;
            default:
                WebinarDetailFragment.onBackStackChanged((WebinarDetailFragment) this.target);
                return;
        }
    }
}
