/*
 * Observes a lifecycle-aware value for a notification fragment and forwards each change to one of
 * two static fragment methods, chosen by a code fixed at construction.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.notification.fragment.DcNotificationFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class NotificationObserver implements Observer {
    public final int type;
    public final DcNotificationFragment fragment;

    public NotificationObserver(DcNotificationFragment dcNotificationFragment, int i) {
        this.type = i;
        this.fragment = dcNotificationFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Code 0 expects a DCEnumAnnotation and any other code a Boolean; a non-null value of the
        // other type fails the cast with ClassCastException.
        switch (this.type) {
            case 0:
                DcNotificationFragment.onStateChanged(this.fragment, (DCEnumAnnotation) obj);
                return;
            default:
                DcNotificationFragment.onFlagChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
