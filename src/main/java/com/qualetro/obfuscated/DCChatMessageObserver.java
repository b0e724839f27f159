/*
 * Observes LiveData for the chat message fragment and forwards each emitted value to one of three
 * onContact handlers, picked by a type code fixed at construction. Code 0 expects String values;
 * code 1 and any other code expect DCEnumAnnotation values. An emission of any other type throws
 * ClassCastException in onChanged.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.network.chatq.DCChatMessageFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DCChatMessageObserver implements Observer {
    public final int type;
    public final DCChatMessageFragment fragment;

    public DCChatMessageObserver(DCChatMessageFragment dCChatMessageFragment, int i) {
        this.type = i;
        this.fragment = dCChatMessageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DCChatMessageFragment.onContact$lambda$14(this.fragment, (String) obj);
                return;
            case 1:
                DCChatMessageFragment.onContact$lambda$15(this.fragment, (DCEnumAnnotation) obj);
                return;
            default:
                DCChatMessageFragment.onContact$lambda$16(this.fragment, (DCEnumAnnotation) obj);
                return;
        }
    }
}
