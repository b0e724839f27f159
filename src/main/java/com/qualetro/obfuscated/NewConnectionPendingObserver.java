/*
 * Feeds observed value changes into the pending-connections-with-suggestions screen: each instance
 * watches one value and, by its action code, passes the new value to the matching static setter or
 * updater of the screen. The cast applied to the value depends on the code, so an observer must be
 * registered on a source whose value type matches: lists for 0, 3 and 4, DCEnumAnnotation for 1
 * and 2, Boolean for 5 and 6, and String for 7, 8 and above.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.connection.DCNewConnectionPendingWithSuggestion;

import java.util.ArrayList;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class NewConnectionPendingObserver implements Observer {
    // Selects which handler of the screen this observer calls
    public final int action;
    public final DCNewConnectionPendingWithSuggestion screen;

    public NewConnectionPendingObserver(DCNewConnectionPendingWithSuggestion dCNewConnectionPendingWithSuggestion, int action) {
        this.action = action;
        this.screen = dCNewConnectionPendingWithSuggestion;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                // A null value passes the ArrayList cast unchanged, so null handling rests with
                // the screen method.
                DCNewConnectionPendingWithSuggestion.updateSuggestionList(this.screen, (ArrayList) obj);
                return;
            case 1:
                DCNewConnectionPendingWithSuggestion.updateSuggestionProgress(this.screen, (DCEnumAnnotation) obj);
                return;
            case 2:
                DCNewConnectionPendingWithSuggestion.updateRootViewState(this.screen, (DCEnumAnnotation) obj);
                return;
            case 3:
                DCNewConnectionPendingWithSuggestion.updateInviteList(this.screen, (ArrayList) obj);
                return;
            case 4:
                DCNewConnectionPendingWithSuggestion.updateFilterList(this.screen, (ArrayList) obj);
                return;
            case 5:
                // The Boolean is passed boxed, not unboxed, so a null value reaches setRefreshing
                // instead of failing here.
                DCNewConnectionPendingWithSuggestion.setRefreshing(this.screen, (Boolean) obj);
                return;
            case 6:
                DCNewConnectionPendingWithSuggestion.setSwipeEnabled(this.screen, (Boolean) obj);
                return;
            case 7:
                DCNewConnectionPendingWithSuggestion.setConnectionText(this.screen, (String) obj);
                return;
            case 8:
                DCNewConnectionPendingWithSuggestion.setFilterTitle(this.screen, (String) obj);
                return;
            // Codes 9 and above, and negative codes, all go to setFilterType.
            default:
                DCNewConnectionPendingWithSuggestion.setFilterType(this.screen, (String) obj);
                return;
        }
    }
}
