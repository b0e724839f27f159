/*
 * Feeds LiveData updates into the group-creation activity. Kind 0 forwards each emitted List to
 * the list handler, and every other kind forwards a DCEnumAnnotation state to the state handler.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.network.chatq.DCCreateGroupActivity;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class CreateGroupObserver implements Observer {
    public final int kind;
    public final DCCreateGroupActivity activity;

    public CreateGroupObserver(DCCreateGroupActivity dCCreateGroupActivity, int i) {
        this.kind = i;
        this.activity = dCCreateGroupActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast follows kind, so the observer must be attached to a LiveData whose value type
        // matches. A mismatch fails with ClassCastException on the first emission.
        switch (this.kind) {
            case 0:
                DCCreateGroupActivity.onObservedListChanged(this.activity, (List) obj);
                return;
            default:
                DCCreateGroupActivity.onObservedStateChanged(this.activity, (DCEnumAnnotation) obj);
                return;
        }
    }
}
