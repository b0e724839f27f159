package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.network.chat.group_chat.DcChatAddGroupParticipantNew;

/**
 * One LiveData observer class serves many fragments and dialogs. The variant picks the handler,
 * and fragment must be an instance of the class that case casts to.
 */
public final class FragmentEnumObserver implements Observer {
    public final Object fragment;
    public final int variant;

    /**
     * Nothing checks that fragment matches variant. A mismatch only shows up as ClassCastException on the
     * first emitted value.
     */
    public FragmentEnumObserver(Object fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A null value passes every cast below. The handler receives it as null.
        switch (this.variant) {
            case 28:
                DcChatAddGroupParticipantNew.focusSearchOnChange((DcChatAddGroupParticipantNew) this.fragment, (Boolean) obj);
                return;
            default:
                return;
        }
    }
}
