/*
 * Feeds lifecycle Observer updates into the sent-connection-requests fragment, one observer per
 * stream. The kind decides whether the value is a new list, a refreshing flag, a refresh-enabled
 * flag or a screen state. Each branch casts the value to the type its handler takes, so an
 * observer must be attached to a stream carrying that type.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.connection.DCConnectionRequestSentFragment;

import java.util.ArrayList;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class ConnectionRequestObserver implements Observer {
    public final int kind;
    public final DCConnectionRequestSentFragment fragment;

    public ConnectionRequestObserver(DCConnectionRequestSentFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DCConnectionRequestSentFragment.updateList(this.fragment, (ArrayList) obj);
                return;
            case 1:
                DCConnectionRequestSentFragment.showRefreshing(this.fragment, (Boolean) obj);
                return;
            case 2:
                DCConnectionRequestSentFragment.onRefreshEnabledChanged(this.fragment, (Boolean) obj);
                return;
            default:
                DCConnectionRequestSentFragment.applyState(this.fragment, (DCEnumAnnotation) obj);
                return;
        }
    }
}
