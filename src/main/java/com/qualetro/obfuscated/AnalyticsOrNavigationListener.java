/*
 * Turns one stored target and boolean into two callback shapes: an ExoPlayer listener-set event
 * that forwards to one of four DefaultAnalyticsCollector helpers, and a Material navigation-bar
 * item listener that forwards to NavigationUI. When used as an event, the target is cast to
 * AnalyticsListener.EventTime. When used as a navigation listener, it is cast to NavController.
 * Using the other shape throws ClassCastException. The type field picks the analytics helper and
 * is ignored for navigation.
 */
package com.qualetro.obfuscated;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.navigation.NavigationBarView;

public final class AnalyticsOrNavigationListener implements ListenerSet.Event, NavigationBarView.OnItemSelectedListener {
    public final int type;
    public final boolean value;
    public final Object target;

    /**
     * The type code comes last, and the boolean reaches whichever helper runs unchanged.
     */
    public AnalyticsOrNavigationListener(Object target, boolean value, int i) {
        this.type = i;
        this.target = target;
        this.value = value;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.type;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Types 0, 1 and 2 have their own helpers, and any other value, such as 3 or -1, reaches
        // K.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.d((AnalyticsListener.EventTime) this.target, this.value, analyticsListener);
                break;
            case 1:
                DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) this.target, this.value, analyticsListener);
                break;
            case 2:
                DefaultAnalyticsCollector.v((AnalyticsListener.EventTime) this.target, this.value, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.K((AnalyticsListener.EventTime) this.target, this.value, analyticsListener);
                break;
        }
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The navigation bar uses the returned boolean to decide whether the tapped item is shown
        // as selected.
        return NavigationUI.b((NavController) this.target, this.value, menuItem);
    }
}
