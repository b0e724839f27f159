/*
 * Adapts an androidx Observer to one of two static handlers on DcChatCreateGroupFrag, chosen by
 * variant, so one class can serve both a List stream and a DCEnumAnnotation stream.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.network.chat.group_chat.DcChatCreateGroupFrag;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class ChatGroupObserver implements Observer {
    // Selects which observed value the fragment handles.
    public final int variant;
    public final DcChatCreateGroupFrag fragment;

    public ChatGroupObserver(DcChatCreateGroupFrag dcChatCreateGroupFrag, int i) {
        this.variant = i;
        this.fragment = dcChatCreateGroupFrag;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Variant 0 casts the value to List and every other variant casts it to DCEnumAnnotation,
        // so a listener paired with the wrong stream throws ClassCastException on the first
        // change.
        switch (this.variant) {
            case 0:
                DcChatCreateGroupFrag.postInit$lambda$2$lambda$0(this.fragment, (List) obj);
                return;
            default:
                DcChatCreateGroupFrag.postInit$lambda$2$lambda$1(this.fragment, (DCEnumAnnotation) obj);
                return;
        }
    }
}
