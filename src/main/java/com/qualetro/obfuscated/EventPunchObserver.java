/*
 * Feeds lifecycle Observer updates into DCEventPunchFragmnent. One class observes three different
 * streams, and the selector decides both which fragment handler runs and what type the emitted
 * value is cast to.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.event.DCEventPunchFragmnent;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class EventPunchObserver implements Observer {
    public final int selector;
    public final DCEventPunchFragmnent fragment;

    public EventPunchObserver(DCEventPunchFragmnent dCEventPunchFragmnent, int selector) {
        this.selector = selector;
        this.fragment = dCEventPunchFragmnent;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // 0 expects a DCEnumAnnotation, while 1 and every other value expect a Boolean;
        // registering an instance on a stream of the wrong type throws ClassCastException.
        switch (this.selector) {
            case 0:
                DCEventPunchFragmnent.onPunchStateChanged(this.fragment, (DCEnumAnnotation) obj);
                return;
            case 1:
                DCEventPunchFragmnent.updateEnterCodeButton$lambda$1(this.fragment, (Boolean) obj);
                return;
            default:
                DCEventPunchFragmnent.updateTutorialVisibility$lambda$3(this.fragment, (Boolean) obj);
                return;
        }
    }
}
