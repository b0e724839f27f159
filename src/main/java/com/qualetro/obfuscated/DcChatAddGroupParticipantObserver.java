/*
 * Routes LiveData updates into the add-group-participant screen. The mode chosen at construction
 * makes the observed value a selected-text String, a DCEnumAnnotation for the top layout or a
 * participant List.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.network.chat.group_chat.DcChatAddGroupParticipant;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DcChatAddGroupParticipantObserver implements Observer {

    /**
     * Screen object that receives every forwarded update.
     */
    public final DcChatAddGroupParticipant participant;
    // Selects which target method this instance forwards to.
    public final int mode;

    public DcChatAddGroupParticipantObserver(DcChatAddGroupParticipant participant,
            int mode) {
        this.mode = mode;
        this.participant = participant;
    }

    @Override
    public final void onChanged(Object obj) {
        // Values other than 0 and 1 fall through to updateParticipantList, which needs a List; a
        // value of another type throws ClassCastException.
        switch (mode) {
            case 0:
                DcChatAddGroupParticipant.setSelectedText(participant, (String) obj);
                break;
            case 1:
                DcChatAddGroupParticipant.setTopLayoutState(participant, (DCEnumAnnotation) obj);
                break;
            default:
                DcChatAddGroupParticipant.updateParticipantList(participant, (List) obj);
        }
    }
}
